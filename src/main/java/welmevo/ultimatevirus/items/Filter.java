/*
 * Builds filter items and recognises them by an integer durability stored in the item's NBT under
 * a key from NBTKey; that key's presence alone marks an item as a filter. craft reads the
 * material, display name and lore from the items.mask-filter config section, and its no-argument
 * form takes the durability from that section too.
 */
package welmevo.ultimatevirus.items;

import de.tr7zw.nbtapi.NBTItem;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import welmevo.ultimatevirus.Ultimatevirus;
import welmevo.ultimatevirus.enums.NBTKey;
import welmevo.ultimatevirus.utils.ChatUtils;
import welmevo.ultimatevirus.utils.GeneralUtils;

public class Filter {

    private static final Ultimatevirus plugin = Ultimatevirus.getInstance();
    private static final String durabilityKey = NBTKey.FILTER_DURABILITY.getKey();

    public static boolean isFilter(ItemStack item){
        if (item == null || item.getType() == Material.AIR)
            return false;

        return new NBTItem(item).hasKey(durabilityKey);
    }

    /**
     * Returns -1 for null, air or an item lacking the key; otherwise the stored integer.
     */
    public static int getDurability(ItemStack item){
        if (item == null || item.getType() == Material.AIR)
            return -1;

        NBTItem nbi = new NBTItem(item);
        return nbi.hasKey(durabilityKey) ? nbi.getInteger(durabilityKey) : -1;
    }

    public ItemStack craft(int durability){
        // Generate the base item
        ItemStack item = new ItemStack(GeneralUtils.parseMaterial(plugin.getConfig().getString("items.mask-filter.material")));

        // Put the durability
        NBTItem nbi = new NBTItem(item);
        // The durability is written before the meta is edited, so the tagged item from getItem is
        // the one that gets the name and lore.
        nbi.setInteger(durabilityKey, durability);

        // Generate the result
        ItemStack result = nbi.getItem();
        ItemMeta im = result.getItemMeta();
        // Set display name
        im.setDisplayName(ChatUtils.translateColors(plugin.getConfig().getString("items.mask-filter.name")));

        // Set custom lore
        List<String> lore = plugin.getConfig().getStringList("items.mask-filter.lore");
        // Each config lore line is rewritten in place with {durability} swapped for the number, so
        // with durability 50 a line holding {durability} shows 50.
        int i=0;
        for (String str : lore){
            // Replace durability in lore
            lore.set(i, str.replace("{durability}", durability+""));
            i++;
        }

        // Set lore and item meta
        im.setLore(ChatUtils.translateColors(lore));
        result.setItemMeta(im);

        return result;
    }

    public ItemStack craft(){
        return craft(plugin.getConfig().getInt("items.mask-filter.durability"));
    }

}

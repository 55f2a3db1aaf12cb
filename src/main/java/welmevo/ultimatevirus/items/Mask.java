/*
 * Wraps a helmet in an NBTItem to turn it into a mask: craft writes a durability under the mask
 * NBT key, then replaces the lore with the single config line items.mask.lore-info with that
 * durability filled in. isMask tests for the key as Filter does for its own. The private helpers
 * rebuild lore by finding lines shaped like the durability layout line with a quoted regex,
 * removing them from the end backwards and appending a freshly filled line.
 */
package welmevo.ultimatevirus.items;

import de.tr7zw.nbtapi.NBTItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import welmevo.ultimatevirus.Ultimatevirus;
import welmevo.ultimatevirus.enums.NBTKey;
import welmevo.ultimatevirus.utils.ChatUtils;

public class Mask {

    private static final Ultimatevirus plugin = Ultimatevirus.getInstance();
    private static final String durabilityKey = NBTKey.MASK_DURABILITY.getKey();
    private final ItemStack item;
    private final NBTItem nbi;
    /**
     * Used by the no-argument craft, independent of any config value.
     */
    private final int DEFAULT_DURABILITY = 200;

    public Mask(ItemStack item){
        this.item = item;
        this.nbi = new NBTItem(item);
    }

    public Mask(NBTItem nbti){
        this.item = nbti.getItem();
        this.nbi = nbti;
    }

    public static boolean isMask(ItemStack item){
        if (item == null || item.getType() == Material.AIR)
            return false;

        return new NBTItem(item).hasKey(durabilityKey);
    }

    public int getDurability(){
        // -1 means the wrapped item has no mask durability key.
        return nbi.hasKey(durabilityKey) ? nbi.getInteger(durabilityKey) : -1;
    }

    public ItemStack craft(int durability){
        nbi.setInteger(durabilityKey, durability);

        ItemStack result = nbi.getItem();
        // The lore set next replaces all existing lore with one line, so earlier lore on the
        // helmet is dropped.
        ItemMeta im = result.getItemMeta();

        // Set custom lore
        im.setLore(ChatUtils.translateColors(
                // String to list for lore
                List.of(
                        // Get lore and replace durability
                        plugin.getConfig().getString("items.mask.lore-info").replace("{durability}", durability+"")
                )
        ));

        result.setItemMeta(im);
        return result;

    }

    public ItemStack craft(){
        return craft(DEFAULT_DURABILITY);
    }

    private List<String> getUpdatedLore(int durability){
        ItemMeta im = item.getItemMeta();
        // clearedLore is the same list object as currentLore, so returning currentLore returns the
        // lore with old stat lines removed and new ones appended.
        if(im.hasLore()) {
            List<String> currentLore = new ArrayList<>(im.getLore());
            List<String> clearedLore = deleteLoreLinesWithStats(currentLore);// remove old stats
            clearedLore.addAll(getLoreWithStats(item, durability)); // add new stats
            return currentLore;
        }
        return new ArrayList<>(getLoreWithStats(item, durability));
    }

    //removes stat lines from lore before re-adding it
    private List<String> deleteLoreLinesWithStats(List<String> lore) {
        List<Integer> indexes = getLoreUpgradeIndex(lore);
        if (indexes.isEmpty()) return lore;//no old segment to replace
        indexes.forEach(index -> lore.remove((int) index));
        return lore;
    }

    //finds the indexes of the stat lines, highest first
    private ArrayList<Integer> getLoreUpgradeIndex(List<String> lore) {
        List<String> loreLayout = List.of("Durabilit\u00e0: {durability}");

        String lorePattern = "\\Q" + loreLayout.get(0) + "\\E";
        // Quoting keeps the layout literal and only the placeholder becomes [0-9]+, so a line with
        // 150 matches while one with -5 or no number does not.
        lorePattern = lorePattern.replace("{durability}", "\\E[0-9]+\\Q");//where stat is adds Regex
        Pattern firstLinePattern = Pattern.compile(lorePattern);

        ArrayList<Integer> indexes = new ArrayList<>();
        for(int i = 0; i < lore.size(); i++) {
            if(firstLinePattern.matcher(lore.get(i)).matches()) {
                indexes.add(i);
            }
        }
        Collections.sort(indexes);
        Collections.reverse(indexes);
        return indexes;
    }


    private ArrayList<String> getLoreWithStats(ItemStack item, int durability) {
        List<String> loreLayout = List.of("Durabilit\u00e0: {durability}");
        ArrayList<String> translatedLore = new ArrayList<>();

        for (String s: loreLayout) {
            translatedLore.add(s
                    .replace("{durability}", Integer.toString(durability)));
        }
        return translatedLore;
    }
}

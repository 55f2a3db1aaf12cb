// Stand-in for the Bukkit API: an item stack, carrying the NBT tags that NBTItem keeps.
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Equality is identity here; Bukkit's equals compares type, amount and meta.
 */
public class ItemStack {
    private final Material type;
    private int amount = 1;
    private ItemMeta meta = new ItemMeta();
    public final Map<String, Integer> tags = new HashMap<>();

    public ItemStack(Material type) { this.type = type; }
    public Material getType() { return type; }
    public int getAmount() { return amount; }
    public void setAmount(int amount) { this.amount = amount; }
    public ItemMeta getItemMeta() { return meta.clone(); }

    public boolean setItemMeta(ItemMeta itemMeta) {
        meta = itemMeta.clone();
        return true;
    }
    @Override
    public ItemStack clone() {
        ItemStack copy = new ItemStack(type);
        copy.amount = amount;
        copy.meta = meta.clone();
        copy.tags.putAll(tags);
        return copy;
    }

    @Override
    public String toString() { return "ItemStack{" + type + " x " + amount + ", " + meta + ", nbt " + tags + "}"; }
}

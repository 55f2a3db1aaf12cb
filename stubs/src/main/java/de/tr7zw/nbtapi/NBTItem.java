// Stand-in for the NBT library: works on a copy of the item.
package de.tr7zw.nbtapi;

import org.bukkit.inventory.ItemStack;

public class NBTItem {
    private final ItemStack item;

    public NBTItem(ItemStack item) { this.item = item.clone(); }
    public Boolean hasKey(String key) { return item.tags.containsKey(key); }
    public Integer getInteger(String key) { return item.tags.getOrDefault(key, 0); }
    public void setInteger(String key, Integer value) { item.tags.put(key, value); }
    public ItemStack getItem() { return item.clone(); }
}

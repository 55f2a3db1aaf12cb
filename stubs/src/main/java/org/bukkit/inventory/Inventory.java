// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.event.inventory.InventoryType;

public class Inventory {
    private final InventoryType type;
    private final ItemStack[] items;

    public Inventory(InventoryType type, int size) {
        this.type = type;
        this.items = new ItemStack[size];
    }

    public InventoryType getType() { return type; }
    public ItemStack getItem(int index) { return items[index]; }
    public void setItem(int index, ItemStack item) { items[index] = item; }
    public void clear(int index) { items[index] = null; }

    public int firstEmpty() { return Arrays.asList(items).indexOf(null); }

    /**
     * Fills empty slots only; Bukkit first merges into matching stacks, splitting by stack size.
     */
    public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int i = 0; i < add.length; i++) {
            int empty = firstEmpty();
            if (empty < 0) left.put(i, add[i]);
            else items[empty] = add[i];
        }
        return left;
    }

    @Override
    public String toString() { return Arrays.stream(items).filter(Objects::nonNull).toList().toString(); }
}

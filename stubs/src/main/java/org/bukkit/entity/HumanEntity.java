// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.*;

public class HumanEntity extends Entity {
    private final PlayerInventory inventory = new PlayerInventory();
    private ItemStack itemOnCursor;

    public HumanEntity(EntityType type, Location location) { super(type, location); }
    public PlayerInventory getInventory() { return inventory; }
    /**
     * Null when empty; Bukkit returns an air stack.
     */
    public ItemStack getItemOnCursor() { return itemOnCursor; }
    public void setItemOnCursor(ItemStack item) { itemOnCursor = item; }
}

// Stand-in for the Bukkit API.
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {
    /**
     * Not a slot here; in Bukkit, slot 39.
     */
    private ItemStack helmet;

    public PlayerInventory() { super(org.bukkit.event.inventory.InventoryType.PLAYER, 36); }
    public ItemStack getHelmet() { return helmet; }
    public void setHelmet(ItemStack helmet) { this.helmet = helmet; }
}

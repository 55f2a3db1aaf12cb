// Stand-in for the Bukkit API.
package org.bukkit.inventory;

public class AnvilInventory extends Inventory {
    public AnvilInventory() { super(org.bukkit.event.inventory.InventoryType.ANVIL, 3); }
}

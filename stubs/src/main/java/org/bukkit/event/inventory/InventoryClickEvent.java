// Stand-in for the Bukkit API.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;

public record InventoryClickEvent(HumanEntity getWhoClicked, Inventory getInventory, int getSlot, ClickType getClick)
        implements Event {
    /**
     * Always the top inventory; Bukkit's varies.
     */
    public Inventory getClickedInventory() { return getInventory; }
}

// Stand-in for the Bukkit API: the result is shown in the anvil's slot 2.
package org.bukkit.event.inventory;

import org.bukkit.event.Event;
import org.bukkit.inventory.*;

public record PrepareAnvilEvent(AnvilInventory getInventory) implements Event {
    public void setResult(ItemStack result) { getInventory.setItem(2, result); }
}

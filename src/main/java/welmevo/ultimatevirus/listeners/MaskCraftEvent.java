/*
 * Completes the mask craft when a player takes the result from an anvil holding a helmet and a
 * filter: it checks the slots and where the result can go, uses up one filter and the helmet, and
 * gives a mask carrying the filter's durability. MaskPreviewEvent only shows the result; this
 * handler builds the mask again from the same inputs.
 */
package welmevo.ultimatevirus.listeners;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.AnvilInventory;
import org.bukkit.inventory.ItemStack;

import welmevo.ultimatevirus.Ultimatevirus;
import welmevo.ultimatevirus.items.Filter;
import welmevo.ultimatevirus.items.Mask;
import welmevo.ultimatevirus.utils.UltimatevirusUtils;

public class MaskCraftEvent implements Listener {

    private static final Ultimatevirus plugin = Ultimatevirus.getInstance();

    @EventHandler(priority = EventPriority.HIGHEST)
    public void onMaskCreate(InventoryClickEvent e){
        if (e.getClickedInventory() == null)
            return;

        if (e.getClickedInventory().getType() != InventoryType.ANVIL)
            return;

        AnvilInventory ai = (AnvilInventory) e.getInventory();

        if (ai.getItem(0) == null)
            return;
        if (ai.getItem(1) == null)
            return;
        if (!Filter.isFilter(ai.getItem(1)))
            return;

        ItemStack firstItem = ai.getItem(0);

        // Slot 2 is the anvil's output slot, so clicks on the inputs are ignored.
        if (e.getSlot() != 2){
            return;
        }

        assert firstItem != null;
        if (!UltimatevirusUtils.isHelmet(firstItem.getType()))
            return;

        // The mask needs room in the inventory on a shift-click, else an empty cursor.
        ItemStack cursor = e.getWhoClicked().getItemOnCursor();
        // Returning here happens before anything is taken, so a full inventory or a held item
        // leaves both inputs in place.
        if (e.getClick() == ClickType.SHIFT_LEFT || e.getClick() == ClickType.SHIFT_RIGHT
                ? e.getWhoClicked().getInventory().firstEmpty() == -1 : cursor != null && cursor.getType() != Material.AIR)
            return;

        // Set new durability
        ItemStack maskFilter = ai.getItem(1);
        int durability = Filter.getDurability(maskFilter);

        // Remove item
        if (maskFilter.getAmount()-1 == 0){
            // Only one filter is used up: a single filter empties slot 1, while a stack of 3 drops
            // to 2 below.
            ai.clear(1);
        } else {
            maskFilter.setAmount(maskFilter.getAmount()-1);
        }
        ai.clear(0);

        Player p = (Player) e.getWhoClicked();
        // firstItem still refers to the helmet read before slot 0 was cleared, so the mask is
        // built from it.
        Mask mask = new Mask(firstItem);

        // Check if shift
        if (e.getClick() == ClickType.SHIFT_LEFT || e.getClick() == ClickType.SHIFT_RIGHT){
            p.getInventory().addItem(mask.craft(durability));
        } else {
            p.setItemOnCursor(mask.craft(durability));
        }
        // Update inventory
        p.updateInventory();
    }
}

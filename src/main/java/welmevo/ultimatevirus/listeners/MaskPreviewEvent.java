/*
 * Fills the anvil's result slot with a mask preview when slot 0 holds a helmet and slot 1 a
 * filter, using the filter's durability; both inputs stay in place until MaskCraftEvent handles
 * taking the result.
 */
package welmevo.ultimatevirus.listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.PrepareAnvilEvent;
import org.bukkit.inventory.AnvilInventory;
import org.bukkit.inventory.ItemStack;

import welmevo.ultimatevirus.items.Filter;
import welmevo.ultimatevirus.items.Mask;
import welmevo.ultimatevirus.utils.UltimatevirusUtils;

public class MaskPreviewEvent implements Listener {

    @EventHandler(priority = EventPriority.HIGHEST)
    public void onAnvilCraft(PrepareAnvilEvent e){
        AnvilInventory ai = e.getInventory();

        if (ai.getItem(0) == null)
            return;
        if (ai.getItem(1) == null)
            return;

        // Both the helmet and filter checks must pass, otherwise the result is left unchanged.
        if (!UltimatevirusUtils.isHelmet(ai.getItem(0).getType()))
            return;
        if (!Filter.isFilter(ai.getItem(1)))
            return;

        int durability = Filter.getDurability(ai.getItem(1));

        ItemStack firstItem = ai.getItem(0);

        e.setResult(new Mask(firstItem).craft(durability));
    }

}

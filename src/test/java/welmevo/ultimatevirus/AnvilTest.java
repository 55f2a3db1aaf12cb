/*
 * Tests mask crafting at an anvil. anvil() gives the player one durability-30 filter by console
 * command, then puts a new item in slot 0 and that filter, as a stack of two, in slot 1. Left and
 * shift clicks must craft a mask unless the cursor or the inventory is full; stone or plain paper
 * must give nothing.
 */
package welmevo.ultimatevirus;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.inventory.AnvilInventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

import standin.Server;

class AnvilTest extends PluginTest {

    private static final String MASK =
            "ItemStack{IRON_HELMET x 1, name null, lore [§7Durability: §f30], nbt {ultimatevirus_mask_durability=30}}";

    /** An anvil with a new item of the given type and two filters of durability 30. */
    private static AnvilInventory anvil(Player player, Material first) {
        // The next lines read the filter from slot 0, which is cleared below so that anvil() can
        // run again.
        Bukkit.dispatchCommand(Server.console, "virus filter " + player.getName() + " 30");
        AnvilInventory anvil = new AnvilInventory();
        anvil.setItem(0, new ItemStack(first));
        anvil.setItem(1, player.getInventory().getItem(0));
        anvil.getItem(1).setAmount(2);
        player.getInventory().clear(0);
        return anvil;
    }

    @Test
    void helmetAndFilterMakeAMask() {
        Player steve = Server.join("Steve");
        AnvilInventory anvil = anvil(steve, Material.IRON_HELMET);
        assertEquals(MASK, String.valueOf(Server.prepareAnvil(anvil)));
        Server.click(steve, anvil, 2, ClickType.LEFT);
        assertNull(anvil.getItem(0));
        assertEquals(1, anvil.getItem(1).getAmount());
        assertEquals(MASK, String.valueOf(steve.getItemOnCursor()));

        // The cursor still holds the first mask, so the left click below must leave the helmet in
        // the anvil.
        anvil = anvil(steve, Material.IRON_HELMET);
        AnvilInventory full = anvil(steve, Material.IRON_HELMET);
        Server.click(steve, anvil, 2, ClickType.LEFT);
        assertNotNull(anvil.getItem(0));
        // No prepareAnvil ran for this anvil, so the click must build the mask from slots 0 and 1
        // itself.
        Server.click(steve, anvil, 2, ClickType.SHIFT_LEFT);
        assertEquals("[" + MASK + "]", steve.getInventory().toString());

        // Stone fills slots 1 to 35 around the mask in slot 0, so no slot is free for the
        // shift-click.
        for (int i = 1; i < 36; i++) steve.getInventory().addItem(new ItemStack(Material.STONE));
        Server.click(steve, full, 2, ClickType.SHIFT_LEFT);
        assertNotNull(full.getItem(0));
    }

    @Test
    void stoneOrPlainPaperMakeNothing() {
        Player bob = Server.join("Bob");
        AnvilInventory paper = anvil(bob, Material.IRON_HELMET);
        paper.setItem(1, new ItemStack(Material.PAPER));
        for (AnvilInventory anvil : List.of(anvil(bob, Material.STONE), paper)) {
            String items = anvil.toString();
            assertNull(Server.prepareAnvil(anvil));
            Server.click(bob, anvil, 2, ClickType.LEFT);
            assertEquals(items, anvil.toString());
        }
        assertNull(bob.getItemOnCursor());
    }
}

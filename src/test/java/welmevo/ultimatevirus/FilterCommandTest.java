/*
 * Runs /virus filter through dispatchCommand and checks the items given and the messages printed:
 * first as an op with durability 25 and with none, which gives 100, then each error case, which
 * must give nothing.
 */
package welmevo.ultimatevirus;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

import standin.Server;
import welmevo.ultimatevirus.utils.GeneralUtils;

class FilterCommandTest extends PluginTest {

    @Test
    void filterGivesTheConfiguredItem() {
        Player steve = Server.join("Steve");
        steve.setOp(true);
        Bukkit.dispatchCommand(steve, "virus filter Steve 25");
        // The lower-case name still matches Steve, since the lookup ignores case.
        Bukkit.dispatchCommand(steve, "virus filter steve");
        Bukkit.dispatchCommand(steve, "virus");

        String filter = "ItemStack{PAPER x 1, name §aMask filter, lore [§7Put it on an anvil with a helmet., §7Durability: §f%d],"
                + " nbt {ultimatevirus_filter_durability=%<d}}";
        assertEquals("[" + filter.formatted(25) + ", " + filter.formatted(100) + "]", steve.getInventory().toString());
        assertTrue(printed().contains("[Steve] /virus filter <player> [durability] - Give a filter to a player."));
    }

    @Test
    void wrongUseSendsItsMessageAndGivesNothing() {
        Player alex = Server.join("Alex");
        printed();
        Bukkit.dispatchCommand(alex, "virus filter Alex");
        // In order: no arguments gives the usage, an unknown name gives the offline message, and
        // abc and 10000, above the 9999 cap, each give the durability message.
        for (String args : List.of("", " Nobody", " Alex abc", " Alex 10000")) {
            Bukkit.dispatchCommand(Server.console, "virus filter" + args);
        }
        assertEquals("[Alex] §cYou don't have permission to do this.\n§cUsage: /virus filter <player> [durability]\n"
                + "§cThat player is not online.\n" + "§cInsert a valid durability amount (from 0 to 9999).\n".repeat(2), printed());
        assertNull(alex.getInventory().getItem(0));
        // An unknown material name falls back to BARRIER.
        assertEquals(Material.BARRIER, GeneralUtils.parseMaterial("PAPPER"));
    }
}

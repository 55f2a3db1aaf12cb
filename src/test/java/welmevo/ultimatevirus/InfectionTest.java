/*
 * Runs the infection and particle tasks by ticking the scheduler through one InfectionSpreadDelay
 * interval. besideMob puts a masked player 2 blocks from a new mob. The tests check infection, the
 * broadcast, mask wear, the particle print, and that a disabled world gets neither.
 */
package welmevo.ultimatevirus;

import static org.junit.jupiter.api.Assertions.*;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

import standin.Server;
import welmevo.ultimatevirus.items.Mask;
import welmevo.ultimatevirus.tasks.TaskManager;

class InfectionTest extends PluginTest {

    private static void oneInterval() {
        // The config value times 20 ticks.
        for (int i = 0; i < plugin.getConfig().getInt("InfectionSpreadDelay") * 20; i++) {
            Bukkit.getScheduler().tick();
        }
    }

    /** A player wearing a mask of the given durability, 2 blocks from a new mob. */
    private static Player besideMob(String name, World world, int x, EntityType mob, int mask) {
        new Entity(mob, new Location(world, x, 64, 0));
        Player player = Server.join(name);
        player.teleport(new Location(world, x + 2, 64, 0));
        // Durability 0 gives a mask that protects nothing.
        player.getInventory().setHelmet(new Mask(new ItemStack(Material.IRON_HELMET)).craft(mask));
        return player;
    }

    @Test
    void infectionSpreadsMasksProtectAndParticlesShow() {
        Player steve = besideMob("Steve", Server.world, 0, EntityType.ZOMBIE, 0);
        // Alex starts 50 blocks away, next to a pig; his mask ends at 4 after the single exposure
        // below, so the pig exposed nobody.
        Player alex = besideMob("Alex", Server.world, 50, EntityType.PIG, 5);
        printed();
        oneInterval();
        assertTrue(plugin.getUser(steve).isInfected());
        assertTrue(printed().contains("[Steve] §cSteve has been infected!\n[Alex] §cSteve has been infected!\n"));

        // x 5 is 3 blocks from infected Steve at 2, the edge of the range, which still counts, so
        // the mask goes from 5 to 4.
        alex.teleport(new Location(Server.world, 5, 64, 0));
        oneInterval();
        assertFalse(plugin.getUser(alex).isInfected());
        assertEquals(4, new Mask(alex.getInventory().getHelmet()).getDurability());
        assertTrue(printed().contains("[particles] 10 SNEEZE at world 2.0 64.0 0.0\n"));
    }

    @Test
    void disabledWorldsInfectNobodyAndShowNoParticles() {
        Player bob = besideMob("Bob", new World("world_nether"), 0, EntityType.ZOMBIE, 0);
        oneInterval();
        assertFalse(plugin.getUser(bob).isInfected());
        // Forced infection, to check that particles are also skipped in this world.
        plugin.getUser(bob).setInfected(true);
        oneInterval();
        assertFalse(printed().contains("world_nether"));
    }

    @Test
    void checkTasksKeepsLiveTasks() {
        TaskManager.getManager().checkTasks();
        // Tasks 1 and 2 are live, so checkTasks must not schedule a third.
        assertFalse(Bukkit.getScheduler().isQueued(3));
    }
}

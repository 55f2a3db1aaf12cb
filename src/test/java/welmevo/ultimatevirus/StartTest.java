/*
 * Checks that enabling writes config.yml to the data folder, binds an executor to /virus and
 * queues scheduler tasks 1 and 2.
 */
package welmevo.ultimatevirus;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.Test;

class StartTest extends PluginTest {

    @Test
    void enablingWiresConfigCommandAndTasks() {
        assertTrue(new File(plugin.getDataFolder(), "config.yml").isFile());
        assertNotNull(Bukkit.getPluginCommand("virus").getExecutor());
        assertTrue(Bukkit.getScheduler().isQueued(1) && Bukkit.getScheduler().isQueued(2));
    }
}

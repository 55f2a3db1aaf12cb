/*
 * Plug-in entry point: onEnable stores the static instance, builds a ConfigManager, binds /virus
 * to CommandManager, registers the two mask listeners and starts the tasks through TaskManager.
 * getUser keeps the per-player records that the tasks read and change.
 */
package welmevo.ultimatevirus;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

import welmevo.ultimatevirus.commands.CommandManager;
import welmevo.ultimatevirus.database.data.User;
import welmevo.ultimatevirus.listeners.MaskCraftEvent;
import welmevo.ultimatevirus.listeners.MaskPreviewEvent;
import welmevo.ultimatevirus.tasks.TaskManager;

public class Ultimatevirus extends JavaPlugin {

    private static Ultimatevirus instance;
    // Users by UUID, kept in memory while the server runs
    private final Map<String, User> users = new HashMap<>();

    /**
     * Null until onEnable has run.
     */
    public static Ultimatevirus getInstance() {
        return instance;
    }

    @Override
    public void onEnable() {
        // Set first: other classes read it into static fields
        instance = this;
        new ConfigManager(this);

        getCommand("virus").setExecutor(new CommandManager());
        Bukkit.getPluginManager().registerEvents(new MaskPreviewEvent(), this);
        Bukkit.getPluginManager().registerEvents(new MaskCraftEvent(), this);
        TaskManager.getManager().initTasks();
    }

    public User getUser(Player player) {
        String uuid = player.getUniqueId().toString();
        // The first lookup stores a User built from the UUID, the current name, false and 0; later
        // lookups return that same object, so changes made to it persist.
        return users.computeIfAbsent(uuid, key -> new User(uuid, player.getName(), false, 0));
    }
}

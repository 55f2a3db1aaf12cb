// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import standin.Server;

public final class Bukkit {
    public static BukkitScheduler getScheduler() { return Server.scheduler; }
    public static PluginManager getPluginManager() { return Server.pluginManager; }
    public static Collection<? extends Player> getOnlinePlayers() { return List.copyOf(Server.players); }
    public static PluginCommand getPluginCommand(String name) { return Server.commands.get(name); }

    public static Player getPlayer(String name) {
        // Exact names only, ignoring case; Bukkit also matches a name prefix.
        return Server.players.stream().filter(p -> p.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
    }

    public static boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split(" +");
        PluginCommand command = getPluginCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command.");
            return false;
        }
        return command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
}

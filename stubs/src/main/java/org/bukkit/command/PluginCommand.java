// Stand-in for the Bukkit API.
package org.bukkit.command;

public class PluginCommand extends Command {
    /**
     * Null until set here; Bukkit's starts as the owning plug-in.
     */
    private CommandExecutor executor;

    public CommandExecutor getExecutor() { return executor; }
    public void setExecutor(CommandExecutor executor) { this.executor = executor; }
}

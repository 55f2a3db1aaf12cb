/*
 * Base for /virus subcommands: each gives its name, description, syntax and action, and the
 * protected helpers send the shared red error messages.
 */
package welmevo.ultimatevirus.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public abstract class SubCommand {

    public abstract String getName();

    public abstract String getDesc();

    public abstract String getSyntax();

    public abstract void perform(CommandSender sender, String[] args);

    protected void invalidPermission(CommandSender sender) {
        sender.sendMessage(ChatColor.RED + "You don't have permission to do this.");
    }

    protected void invalidArgs(CommandSender sender) {
        // Built from getSyntax, so each subcommand's usage line follows its own syntax string.
        sender.sendMessage(ChatColor.RED + "Usage: " + getSyntax());
    }

    protected void invalidPlayer(CommandSender sender) {
        sender.sendMessage(ChatColor.RED + "That player is not online.");
    }
}

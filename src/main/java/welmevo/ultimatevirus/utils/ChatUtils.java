/*
 * Turns & colour codes into Minecraft § codes, e.g. "&aMask filter" into "§aMask filter"; the list
 * form maps each line into a new list.
 */
package welmevo.ultimatevirus.utils;

import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.ChatColor;

public class ChatUtils {

    // & colour codes become Minecraft colour codes
    public static String translateColors(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }

    public static List<String> translateColors(List<String> lines) {
        return lines.stream().map(ChatUtils::translateColors).collect(Collectors.toList());
    }
}

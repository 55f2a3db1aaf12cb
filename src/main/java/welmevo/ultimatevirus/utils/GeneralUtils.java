package welmevo.ultimatevirus.utils;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

import welmevo.ultimatevirus.Ultimatevirus;

/**
 * Contains General static utilities for the plugin
 */
public class GeneralUtils {
    
    private static final Ultimatevirus plugin = Ultimatevirus.getInstance();
    
    /**
     * Checks if a given world is set as disabled in the config.yml
     * @param world The world to check
     * @return True if it is disabled, false if it is not.
     */
    public static boolean isDisabledWorld(World world) {
        List<String> disabledWorlds = plugin.getConfig().getStringList("DisabledWorlds");
        if (disabledWorlds.isEmpty()) {
            return false;
        }
        
        for (String w : disabledWorlds) {
            // World names match regardless of case.
            if (world.getName().equalsIgnoreCase(w)) {
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * Checks if a given mob is set as enabled in the config.yml
     * @param entityType A EntityType to check
     * @return True if it is enabled, false if not
     */
    public static boolean isEnabledMob(EntityType entityType) {
        List<String> enabledMobs = plugin.getConfig().getStringList("MobTypes");
        if (enabledMobs.isEmpty()) {
            return false;
        }
        
        for (String mobName : enabledMobs) {
            // Names are upper-cased before lookup, so config entries are case-insensitive. A name
            // with no matching EntityType is skipped.
            EntityType parsedType;
            try {
                parsedType = EntityType.valueOf(mobName.toUpperCase());
            } catch (IllegalArgumentException e) {
                continue;
            }
            if (parsedType == entityType) {
                return true;
            }
        }
        
        return false;
    }
    
    public static void broadcast(String msg) {
        for (Player player : Bukkit.getOnlinePlayers()) {
            player.sendMessage(msg);
        }
    }
    
    /**
     * A method to wrap Bukkit.getOnlinePlayers() to return a list of UUID strings instead of Player objects
     * @return List of UUID strings.
     */
    public static ArrayList<String> getOnlinePlayers() {
        ArrayList<String> players = new ArrayList<>();
        
        for (Player p : Bukkit.getOnlinePlayers()) {
            // Players are identified by UUID string.
            players.add(p.getUniqueId().toString());
        }
        
        return players;
    }
    
    public static ArrayList<Player> getOnlinePlayersObject() {
        // Copies the online players into a new list, so later joins and quits do not change it.
        return new ArrayList<>(Bukkit.getOnlinePlayers());
    }
    
    public static Material parseMaterial(String materialName, Material... defaultMaterial) {
        try {
            return Material.valueOf(materialName.toUpperCase());
        } catch (Exception e) {
            // Reached when the name is null or matches no material. The first extra
            // argument is used as the fallback, or BARRIER if none is given.
            return defaultMaterial != null && defaultMaterial.length > 0 ? defaultMaterial[0] : Material.BARRIER;
        }
    }
}

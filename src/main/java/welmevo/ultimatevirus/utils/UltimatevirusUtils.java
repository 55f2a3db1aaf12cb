package welmevo.ultimatevirus.utils;

import org.bukkit.Material;

public class UltimatevirusUtils {

    // Leather, chainmail, iron, golden, diamond, netherite and turtle
    public static boolean isHelmet(Material material) {
        return material.name().endsWith("_HELMET");
    }
}

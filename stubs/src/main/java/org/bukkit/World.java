// Stand-in for the Bukkit API: a world and its entities; particles are printed.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Entity;

public class World {
    private final String name;
    private final List<Entity> entities = new ArrayList<>();

    public World(String name) { this.name = name; }
    public String getName() { return name; }
    public Location getSpawnLocation() { return new Location(this, 0, 64, 0); }
    public List<Entity> getEntities() { return entities; }

    public void spawnParticle(Particle particle, Location location, int count) {
        System.out.println("[particles] " + count + " " + particle + " at " + location);
    }
}

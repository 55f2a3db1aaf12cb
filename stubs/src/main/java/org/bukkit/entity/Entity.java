// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;

public class Entity {
    private final EntityType type;
    private final UUID uniqueId = UUID.randomUUID();
    private Location location;

    public Entity(EntityType type, Location location) {
        this.type = type;
        teleport(location);
    }

    public EntityType getType() { return type; }
    public UUID getUniqueId() { return uniqueId; }
    public Location getLocation() { return location; }
    public World getWorld() { return location.getWorld(); }

    public boolean teleport(Location to) {
        if (location != null) getWorld().getEntities().remove(this);
        location = to;
        return getWorld().getEntities().add(this);
    }

    public List<Entity> getNearbyEntities(double x, double y, double z) {
        // Compares positions only; Bukkit grows this entity's bounding box by x, y, z and tests
        // overlap.
        return getWorld().getEntities().stream().filter(e -> e != this
                && Math.abs(e.location.getX() - location.getX()) <= x && Math.abs(e.location.getY() - location.getY()) <= y
                && Math.abs(e.location.getZ() - location.getZ()) <= z).toList();
    }
}

// Stand-in for Bukkit.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;

public class Entity {
	private EntityType type;
	private Location location;
	public Entity(EntityType type, Location location) { this.type = type; this.location = location; location.getWorld().entities.add(this); }
	public EntityType getType() { return type; }
	public World getWorld() { return location.getWorld(); }
	public Location getLocation() { return location.clone(); }
	/**
	 * Returns void, while Bukkit's teleport returns a boolean and, for players, fires
	 * PlayerTeleportEvent.
	 */
	public void teleport(Location to) { location = to.clone(); }
	public void remove() { getWorld().entities.remove(this); }

	public List<Entity> getNearbyEntities(double x, double y, double z) {
		List<Entity> near = new ArrayList<>();
		for (Entity e : getWorld().entities) if (e != this && Math.abs(e.location.getX() - location.getX()) <= x && Math.abs(e.location.getY() - location.getY()) <= y && Math.abs(e.location.getZ() - location.getZ()) <= z) near.add(e);
		return near;
	}
}

// Stand-in for Bukkit.
package org.bukkit;

/**
 * Has no equals override, so locations compare by identity, unlike Bukkit's Location.
 */
public class Location {
	private World world;
	private double x, y, z;
	private float yaw, pitch;
	public Location(World world, double x, double y, double z) { this.world = world; this.x = x; this.y = y; this.z = z; }
	public World getWorld() { return world; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public float getYaw() { return yaw; }
	public float getPitch() { return pitch; }
	public void setYaw(float yaw) { this.yaw = yaw; }
	public void setPitch(float pitch) { this.pitch = pitch; }
	public Location clone() { Location copy = new Location(world, x, y, z); copy.yaw = yaw; copy.pitch = pitch; return copy; }
}

// Stand-in for Bukkit.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public final class Bukkit {
	private static Server server;
	public static Server getServer() { return server; }
	public static void setServer(Server s) { server = s; }
	public static Inventory createInventory(Object owner, int size, String title) { return new Inventory(size, title); }
	public static Player[] getOnlinePlayers() { return server.players.toArray(new Player[0]); }

	public static Player getPlayer(String name) {
		// Only an exact name matches here, while Bukkit's getPlayer also accepts a
		// case-insensitive name prefix.
		for (Player player : server.players) if (player.getName().equals(name)) return player;
		return null;
	}
}

// Stand-in for Bukkit.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.*;
import org.bukkit.inventory.ItemStack;

public class World {
	public List<Entity> entities = new ArrayList<>();
	public Item dropItem(Location location, ItemStack item) { return new Item(location, item); }
}

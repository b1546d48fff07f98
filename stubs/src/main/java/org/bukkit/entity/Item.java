// Stand-in for Bukkit.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

public class Item extends Entity {
	private ItemStack stack;
	public Item(Location location, ItemStack stack) { super(EntityType.DROPPED_ITEM, location); this.stack = stack; }
	public ItemStack getItemStack() { return stack; }
}

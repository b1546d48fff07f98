// Stand-in for Bukkit.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.*;

public class InventoryClickEvent extends Event {
	private Player whoClicked;
	private Inventory inventory;
	private int slot;
	public InventoryClickEvent(Player whoClicked, Inventory inventory, int slot) { this.whoClicked = whoClicked; this.inventory = inventory; this.slot = slot; }
	public Player getWhoClicked() { return whoClicked; }
	public Inventory getInventory() { return inventory; }
	/**
	 * Reads the slot straight from the given inventory, with no view or raw-slot mapping.
	 */
	public ItemStack getCurrentItem() { return inventory.getItem(slot); }
}

// Stand-in for Bukkit.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Location;
import org.bukkit.inventory.*;

public class Player extends LivingEntity {
	private String name;
	private PlayerInventory inventory = new PlayerInventory();
	private int foodLevel = 20;
	public boolean sneaking;
	public Inventory openInventory;
	public List<String> messages = new ArrayList<>();
	public Player(String name, Location location) { super(EntityType.PLAYER, location); this.name = name; }
	public String getName() { return name; }
	public PlayerInventory getInventory() { return inventory; }
	public void updateInventory() { }
	public int getFoodLevel() { return foodLevel; }
	public void setFoodLevel(int foodLevel) { this.foodLevel = foodLevel; }
	public boolean isSneaking() { return sneaking; }
	/**
	 * Only records the inventory; Bukkit also fires InventoryOpenEvent and returns an
	 * InventoryView.
	 */
	public void openInventory(Inventory inventory) { openInventory = inventory; }
	public void closeInventory() { openInventory = null; }
	public void sendMessage(String message) { messages.add(message); }
}

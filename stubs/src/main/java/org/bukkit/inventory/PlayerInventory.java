// Stand-in for Bukkit.
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {
	private ItemStack helmet;
	public PlayerInventory() { super(36, "Inventory"); }
	public ItemStack getHelmet() { return helmet; }
	public void setHelmet(ItemStack helmet) { this.helmet = helmet; }
}

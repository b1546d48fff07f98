// Stand-in for Bukkit.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {
	private String title;
	private ItemStack[] slots;
	public Inventory(int size, String title) { slots = new ItemStack[size]; this.title = title; }
	public String getTitle() { return title; }
	public ItemStack getItem(int index) { return slots[index]; }
	public void setItem(int index, ItemStack item) { slots[index] = item; }
	public ItemStack[] getContents() { return slots.clone(); }
	public void setContents(ItemStack[] items) { slots = Arrays.copyOf(items, slots.length); }
	/**
	 * Clears one slot that holds this exact stack; Bukkit matches similar stacks by amount.
	 */
	public void removeItem(ItemStack item) { int index = Arrays.asList(slots).indexOf(item); if (index >= 0) slots[index] = null; }
}

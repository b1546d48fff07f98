// Stand-in for Bukkit.
package org.bukkit.inventory.meta;

import java.util.*;

public class ItemMeta {
	private String displayName;
	private List<String> lore;
	public String getDisplayName() { return displayName; }
	public boolean hasDisplayName() { return displayName != null; }
	public void setDisplayName(String name) { displayName = name; }
	public List<String> getLore() { return lore; }
	public void setLore(List<String> lore) { this.lore = lore; }
	/**
	 * Clones share one lore list, where Bukkit's item meta copies it.
	 */
	public ItemMeta clone() { ItemMeta copy = new ItemMeta(); copy.displayName = displayName; copy.lore = lore; return copy; }
}

// Stand-in for Bukkit.
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.Material;

public class ShapedRecipe {
	private ItemStack result;
	public String[] rows;
	public Map<Character, Material> ingredients = new LinkedHashMap<>();
	public ShapedRecipe(ItemStack result) { this.result = result; }
	public ShapedRecipe shape(String... rows) { this.rows = rows; return this; }
	/**
	 * There is no check that the key appears in the shape, which Bukkit requires.
	 */
	public ShapedRecipe setIngredient(char key, Material ingredient) { ingredients.put(key, ingredient); return this; }
	public ItemStack getResult() { return result; }
}

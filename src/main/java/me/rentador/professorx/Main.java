/*
 * Plugin entry point: enabling registers the listener behind the control powers and adds a
 * crafting recipe for the head item those powers require, while disabling only logs.
 */
package me.rentador.professorx;

import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	Logger Log = Logger.getLogger("Minecraft");

	@Override
	public void onEnable() {
		Log.info("Professor X Enabled");
		PluginManager manager = getServer().getPluginManager();
		manager.registerEvents(new ProfXListener(), this);
		
		
		// Damage value 3 selects the player-head variant of the skull item. The lore set next must
		// match the string the listener compares the worn helmet against exactly, or the crafted
		// head grants nothing.
		ItemStack head = new ItemStack(Material.SKULL_ITEM,1, (short)3);
		head = Setname(head, ChatColor.GRAY + "Professor X", "Hero Universe Plugin-Professor X");
		// Command blocks fill the corners, diamond blocks sit above and below the centre, and
		// emerald blocks flank the ink sack in the middle.
		ShapedRecipe recipe = new ShapedRecipe(head).shape(new String[] {
				"rdr",
				"ebe", 
				"rdr"}).setIngredient('r', Material.COMMAND).setIngredient('b', Material.INK_SACK).setIngredient('e', Material.EMERALD_BLOCK).setIngredient('d', Material.DIAMOND_BLOCK);
		
		getServer().addRecipe(recipe);
		
	}

	@Override
	public void onDisable() {
		Log.info("Professor X Disabled");
	}
	
	/**
	 * Changes and returns the same stack. An empty description leaves the lore untouched, which
	 * the Cerebro menu relies on for heads named after players.
	 */
	public static ItemStack Setname(ItemStack iss, String Name, String Description) {
		ItemMeta meta = iss.getItemMeta();

		List<String> lore = Arrays.asList(Description);
		if(!Description.equals("")) {
		meta.setLore(lore);
		}
		iss.setItemMeta(meta);
		
		meta = iss.getItemMeta();
		meta.setDisplayName(Name);
		iss.setItemMeta(meta);
		return iss;
		
	}

}

// Stand-in for Bukkit's Server and the server that loads the plugin.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	public List<Player> players = new ArrayList<>();
	public List<ShapedRecipe> recipes = new ArrayList<>();
	private PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() { return pluginManager; }

	/**
	 * Unlike Bukkit's addRecipe, which returns a boolean, this only stores and prints the recipe.
	 */
	public void addRecipe(ShapedRecipe recipe) {
		recipes.add(recipe);
		ItemMeta meta = recipe.getResult().getItemMeta();
		System.out.println("Recipe added: " + meta.getDisplayName() + " " + meta.getLore() + " " + Arrays.asList(recipe.rows) + " " + recipe.ingredients);
	}

	public static void main(String[] args) throws Exception {
		Properties yml = new Properties();
		yml.load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
		Bukkit.setServer(new Server());
		plugin.onEnable();
		Scanner console = new Scanner(System.in);
		while (console.hasNextLine() && !console.nextLine().equals("stop")) { }
		plugin.onDisable();
	}
}

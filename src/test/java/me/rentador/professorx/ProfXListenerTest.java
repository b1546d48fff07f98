/*
 * Drives the plugin through the Bukkit stubs: each test builds a fresh world with Xavier, Logan
 * and a zombie, enables Main, then sends events straight to the registered listener methods with
 * fire. The state the tests inspect is the static Control map, which tells who steers whom, and
 * ControlInventory; both are static, so they outlive each test instance and are cleared before
 * every test. The checks cover the helmet recipe, taking control of a player, Logan's items
 * showing in Xavier's inventory, movement, drops, attacks, release by sneaking or damage, and the
 * Cerebro player picker.
 */
package me.rentador.professorx;

import static me.rentador.professorx.ProfXListener.Control;
import static org.junit.Assert.*;

import java.util.*;
import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.junit.*;

public class ProfXListenerTest {
	Server server = new Server();
	World world = new World();
	Player xavier = new Player("Xavier", new Location(world, 0, 0, 0)), logan = new Player("Logan", new Location(world, 10, 0, 0));
	/**
	 * Two blocks past Logan along x, and twelve from Xavier.
	 */
	LivingEntity near = new LivingEntity(EntityType.ZOMBIE, new Location(world, 12, 0, 0));
	ItemStack emeralds = new ItemStack(Material.EMERALD_BLOCK, 5, (short) 0), diamonds = new ItemStack(Material.DIAMOND_BLOCK, 2, (short) 0);

	@Before
	public void enable() {
		Control.clear();
		ProfXListener.ControlInventory.clear();
		Bukkit.setServer(server);
		server.players.addAll(Arrays.asList(xavier, logan));
		// Enabling comes after setServer so that whatever the plugin registers lands on this
		// test's server; the recipe is then read back as recipes.get(0), and its result becomes
		// Xavier's helmet.
		new Main().onEnable();
		xavier.getInventory().setHelmet(server.recipes.get(0).getResult());
		xavier.getInventory().setItem(0, emeralds);
		logan.getInventory().setContents(new ItemStack[] {diamonds, emeralds});
	}

	void fire(Event event) { server.getPluginManager().callEvent(event); }

	@Test
	public void recipeMakesTheHelmet() {
		ShapedRecipe recipe = server.recipes.get(0);
		assertEquals("[rdr, ebe, rdr]{r=COMMAND, b=INK_SACK, e=EMERALD_BLOCK, d=DIAMOND_BLOCK}", Arrays.toString(recipe.rows) + recipe.ingredients);
		ItemStack head = recipe.getResult();
		assertEquals("SKULL_ITEM 3 \u00a77Professor X [Hero Universe Plugin-Professor X]", head.getType() + " " + head.damage + " " + head.getItemMeta().getDisplayName() + " " + head.getItemMeta().getLore());
	}

	@Test
	public void takeSteerAndLetGoBySneakingOrWhenHurt() {
		// Taking control of Logan drops Xavier's food from 20 to 10, gives Logan an effect of
		// duration 50, and puts Logan's slot 0 item, the diamonds, in Xavier's slot 0.
		fire(new PlayerInteractEntityEvent(xavier, logan));
		assertEquals(10, xavier.getFoodLevel());
		assertEquals(50, logan.effects.get(0).duration);
		assertSame(diamonds, xavier.getInventory().getItem(0));
		// While Xavier steers, a click in another inventory must be cancelled.
		Event click = new InventoryClickEvent(xavier, new Inventory(27, "Chest"), 0);
		fire(click);
		assertTrue(click.isCancelled());
		Location from = xavier.getLocation(), to = new Location(world, 1, 0, 0);
		to.setYaw(90);
		// After the move, Xavier's slot 1 must be empty, as Logan's now is.
		logan.getInventory().setItem(1, null);
		xavier.teleport(to);
		fire(new PlayerMoveEvent(xavier, from, to));
		// Logan is expected at x 13, while Xavier is put back at x 0 but keeps the new yaw of 90.
		assertArrayEquals(new double[] {13, 0, 90}, new double[] {logan.getLocation().getX(), xavier.getLocation().getX(), xavier.getLocation().getYaw()}, 0);
		assertNull(xavier.getInventory().getItem(1));
		// Sneaking frees Logan and gives Xavier back his emeralds.
		fire(new PlayerToggleSneakEvent(xavier));
		assertTrue(Control.isEmpty());
		assertSame(emeralds, xavier.getInventory().getItem(0));
		// The first take left food at 10, which blocks a new take, as
		// noHelmetOrHungerTakesNoControl checks.
		xavier.setFoodLevel(20);
		fire(new PlayerInteractEntityEvent(xavier, logan));
		// Damage also ends control and restores Xavier's items.
		xavier.damage(1);
		assertTrue(Control.isEmpty());
		assertSame(emeralds, xavier.getInventory().getItem(0));
	}

	@Test
	public void noHelmetOrHungerTakesNoControl() {
		// With food at 10, and then with no helmet, neither click may put an effect on the zombie.
		xavier.setFoodLevel(10);
		fire(new PlayerInteractEntityEvent(xavier, near));
		xavier.setFoodLevel(20);
		xavier.getInventory().setHelmet(null);
		fire(new PlayerInteractEntityEvent(xavier, near));
		assertTrue(near.effects.isEmpty());
	}

	@Test
	public void dropGoesThroughTheControlledPlayer() {
		fire(new PlayerInteractEntityEvent(xavier, logan));
		xavier.getInventory().setItem(0, null);
		// The stub's dropItem adds a fourth world entity, after Xavier, Logan and the zombie, at
		// Xavier's x of 0.
		PlayerDropItemEvent event = new PlayerDropItemEvent(xavier, world.dropItem(xavier.getLocation(), diamonds));
		fire(event);
		assertTrue(event.isCancelled());
		// The entity at index 3 must end at Logan's x of 10, and Logan must lose the diamonds from
		// slot 0.
		assertEquals(10, world.entities.get(3).getLocation().getX(), 0);
		assertArrayEquals(new ItemStack[] {null, emeralds}, Arrays.copyOf(logan.getInventory().getContents(), 2));
	}

	@Test
	public void attackThroughTheControlled() {
		fire(new PlayerInteractEntityEvent(xavier, logan));
		xavier.setFoodLevel(20);
		// A left click while steering must be cancelled.
		PlayerInteractEvent left = new PlayerInteractEvent(xavier, Action.LEFT_CLICK_AIR);
		fire(left);
		assertTrue(left.isCancelled());
		fire(new PlayerInteractEvent(xavier, Action.RIGHT_CLICK_BLOCK));
		// After the right click on a block, Xavier keeps 20 health, Logan is at 19 and the zombie
		// at 18.
		assertArrayEquals(new double[] {20, 19, 18}, new double[] {xavier.health, logan.health, near.health}, 0);
	}

	@Test
	public void cerebroPicksAPlayer() {
		// Sneaking plus a right click in the air opens the picker inventory.
		xavier.sneaking = true;
		fire(new PlayerInteractEvent(xavier, Action.RIGHT_CLICK_AIR));
		Inventory cerebro = xavier.openInventory;
		// With only two players, slot 5 is empty, so the click leaves the picker open.
		fire(new InventoryClickEvent(xavier, cerebro, 5));
		assertSame(cerebro, xavier.openInventory);
		// Slot 0 holds Xavier, first in server.players, so he gets only a refusal message.
		fire(new InventoryClickEvent(xavier, cerebro, 0));
		assertEquals(Arrays.asList("You cannot control yourself!"), xavier.messages);
		// With 28 entries in the player list, the picker must still open, and slot 1 must still
		// pick Logan.
		server.players.addAll(Collections.nCopies(26, logan));
		fire(new PlayerInteractEvent(xavier, Action.RIGHT_CLICK_AIR));
		fire(new InventoryClickEvent(xavier, xavier.openInventory, 1));
		// Picking through the picker costs all 20 food, not the 10 of a direct click; it also sets
		// Control and closes the picker.
		assertEquals(0, xavier.getFoodLevel());
		assertSame(logan, Control.get(xavier));
		assertNull(xavier.openInventory);
	}
}

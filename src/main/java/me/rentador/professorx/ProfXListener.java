/*
 * Lets a player wearing the lore-tagged Professor X head control another living entity. Two static
 * maps, both keyed by controller, hold the controlled entity and, for player targets, the
 * controller's own inventory, saved while it mirrors the target's. Control starts by
 * right-clicking an entity or by picking a head in the Cerebro menu, which opens on a sneaking
 * right-click. Both starts first end any earlier control and restore the saved inventory. A sneak
 * toggle or damage to the controller ends control the same way, while movement, drops and clicks
 * are redirected to the target.
 */
package me.rentador.professorx;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class ProfXListener implements Listener {
	

	/**
	 * Static, so every handler shares one controller-to-target table. An entry stays until a sneak
	 * toggle, damage to the controller, or a new target replaces it.
	 */
	public static final HashMap<Player, Entity> Control = new HashMap<Player, Entity>();
	/**
	 * Holds an entry only while the target is a player. Restoring it before removing it is what
	 * gives the controller their own items back.
	 */
	public static final HashMap<Player, ItemStack[]> ControlInventory = new HashMap<Player, ItemStack[]>();

	/**
	 * Pressing or releasing sneak both end control. updateInventory pushes the restored contents
	 * to the client.
	 */
	@EventHandler
	public void LetGo(PlayerToggleSneakEvent event) {
		Player player = event.getPlayer();

		
		if (Control.containsKey(event.getPlayer())) {
			Control.remove(event.getPlayer());
		}
		
		if(ControlInventory.containsKey(player)) {
			player.getInventory().setContents(ControlInventory.get(player));
			ControlInventory.remove(player);
			player.updateInventory();
		}
		
	}

	/**
	 * Damage of any cause to a controller breaks control the same way. Damage to non-player
	 * entities, including a controlled creature, is ignored here.
	 */
	@EventHandler
	public void LetGoOFME(EntityDamageEvent event) {
		Entity entity = event.getEntity();
		if (entity.getType().equals(EntityType.PLAYER)) {

			Player player = (Player) entity;
			if (Control.containsKey(player)) {
				Control.remove(player);
							}
			if(ControlInventory.containsKey(player)) {
			player.getInventory().setContents(ControlInventory.get(player));
			ControlInventory.remove(player);
			player.updateInventory();
			}
		}
		
	}
	@EventHandler
	public void Control(PlayerMoveEvent event) {
			Player player = event.getPlayer();
			if(Control.containsKey(player)) {
				Entity control = Control.get(player);
				
				double xoffset = 0;
				double yoffset = 0;
				double zoffset = 0;
				
				// Each step is measured from the event's from and to points. A step from x=10.0 to
				// x=10.2 gives 0.2, tripled to 0.6 and added to the target's current x.
				xoffset = event.getTo().getX()-event.getFrom().getX();
				yoffset = event.getTo().getY()-event.getFrom().getY();
				zoffset = event.getTo().getZ()-event.getFrom().getZ();
				
			// The controlled entity moves three times as far as the controller
			xoffset*=3;
			yoffset*=3;
			zoffset*=3;
			
				// This location carries no yaw or pitch, so each teleport leaves the target facing
				// yaw 0 and pitch 0.
				Location location = new Location(control.getWorld(), control.getLocation().getX()+xoffset, control.getLocation().getY()+yoffset, control.getLocation().getZ()+zoffset);
				control.teleport(location);
				
				// Keep the controller in place but let them look around
				Location loc = event.getFrom();
				loc.setYaw(event.getTo().getYaw());
				loc.setPitch(event.getTo().getPitch());
				player.teleport(loc);
				
				// A player target's inventory is copied into the controller's on every move, so
				// the controller sees the target's changes. The controller's own items live only
				// in the saved map.
				if (control.getType().equals(EntityType.PLAYER)) {
					player.getInventory().setContents(((Player) control).getInventory().getContents());
				}
				}
	}

	/**
	 * Right-click control needs the head with exactly the crafted lore and food above 10. The 10
	 * points are spent before the clicked entity is checked: food 14 drops to 4 even when a
	 * non-living entity was clicked.
	 */
	@EventHandler
	public void TakeControl(PlayerInteractEntityEvent event) {
		Player player = event.getPlayer();

		ItemStack helmet = player.getInventory().getHelmet();
		if (helmet != null) {
			if (helmet.getType().equals(Material.SKULL_ITEM)) {
				if (helmet.getItemMeta().getLore() != null) {

					List<String> lore = Arrays
							.asList("Hero Universe Plugin-Professor X");
					if (helmet.getItemMeta().getLore().equals(lore)) {
						if(player.getFoodLevel() > 10){
							player.setFoodLevel(player.getFoodLevel()-10);

						Entity entity = event.getRightClicked();
						if (entity instanceof LivingEntity) {
							LivingEntity creature = (LivingEntity) entity;
							// The new target is blinded for 50 ticks at amplifier 1.
							creature.addPotionEffect(new PotionEffect(
									PotionEffectType.BLINDNESS, 50, 1));

							// Ending the previous control and restoring first stops the save below
							// from storing the previous target's mirrored items as the
							// controller's own.
							if (Control.containsKey(player)) {
								Control.remove(player);
							}

							if (ControlInventory.containsKey(player)) {
								player.getInventory().setContents(ControlInventory.get(player));
								player.updateInventory();
								ControlInventory.remove(player);
							}

							Control.put(player, creature);

							// Only player targets swap inventories: the controller's contents are
							// saved, then replaced with the target's.
							if (entity.getType().equals(EntityType.PLAYER)) {
								ControlInventory.put(player, player.getInventory()
										.getContents());
								player.getInventory().setContents(
										((Player) entity).getInventory()
												.getContents());



								player.updateInventory();

							}
						}
					}
				}

			}
		}
	}
	}

	/**
	 * A controller's drop is cancelled. With a player target, the dropped stack is instead spawned
	 * at the target's position and removed from both inventories, so the target appears to throw
	 * it.
	 */
	@EventHandler
	public void dropMyItem(PlayerDropItemEvent event) {
		
		if(Control.containsKey(event.getPlayer())) {
			event.setCancelled(true);
			// The spawned item entity is removed at once, so nothing appears at the controller's
			// feet.
			event.getItemDrop().remove();
			Entity entity = Control.get(event.getPlayer());
			if(entity.getType().equals(EntityType.PLAYER)){
			entity.getWorld().dropItem(entity.getLocation(),event.getItemDrop().getItemStack());
			((Player)entity).getInventory().removeItem(event.getItemDrop().getItemStack());
			event.getPlayer().getInventory().removeItem(event.getItemDrop().getItemStack());
			((Player)entity).updateInventory();
			event.getPlayer().updateInventory();
			event.setCancelled(true);
		}
			
		
	}}
	/**
	 * Clicks by a head wearer with food above 10 drive the powers, and none of them spend food.
	 * While controlling, the click is cancelled; otherwise a sneaking right-click opens the
	 * Cerebro menu.
	 */
	@EventHandler
	public void IKILLYOU(PlayerInteractEvent event) {
		
		Player player = event.getPlayer();
		
		
		ItemStack helmet = player.getInventory().getHelmet();
		if(helmet!=null) {
					if(helmet.getType().equals(Material.SKULL_ITEM)) {
						if(helmet.getItemMeta().getLore()!=null) {
					
					List<String> lore = Arrays.asList("Hero Universe Plugin-Professor X");
					if(helmet.getItemMeta().getLore().equals(lore)) {
						if(player.getFoodLevel()>10) {
							
					        if(Control.containsKey(player)){
					        	
						
						
						event.setCancelled(true);
						Entity entity = Control.get(player);
				if(event.getAction().equals(Action.LEFT_CLICK_BLOCK)||
						event.getAction().equals(Action.LEFT_CLICK_AIR)) {
				// The box reaches 3 blocks each way from the target, and each living entity in it
				// takes 2 damage per left click.
				List<Entity> enemies = entity.getNearbyEntities(3, 3, 3);
				for(int i=0; i<enemies.size();i++) {
					Entity e = enemies.get(i);
					if(e instanceof LivingEntity) {
						((LivingEntity) e).damage(2);
						
					}
				}
				}
				
				// A right click deals 1 damage to the target itself. The cast holds because both
				// paths that fill Control store living entities.
				if(event.getAction().equals(Action.RIGHT_CLICK_BLOCK)||
						event.getAction().equals(Action.RIGHT_CLICK_AIR)) {

					((LivingEntity) entity).damage(1);
				

				}
					        
					    }else if(player.isSneaking()&&(event.getAction().equals(Action.RIGHT_CLICK_BLOCK)||
								event.getAction().equals(Action.RIGHT_CLICK_AIR))){
						
							// Open the Cerebro menu listing every online player's head
							Inventory invent = Bukkit.createInventory(null, 27, "Cerebro");
							Player [] opl = Bukkit.getOnlinePlayers();
						// Only the first 27 online players get a head, one per slot of the
						// three-row menu. Each head's display name is the player name OnCerebro
						// later looks up.
						for (int i=0;i<opl.length&&i<27;i++){
							ItemStack head = new ItemStack(Material.SKULL_ITEM,1, (short)3);
							head = Main.Setname(head, opl[i].getName(),"");
							invent.setItem(i, head);
						}
						player.openInventory(invent);
					}
						
			}}}}
				}
			}

	
	@EventHandler
	public void OnCerebro (InventoryClickEvent event) {
		// A controller's items are copies: keep them in its inventory
		if(ControlInventory.containsKey(event.getWhoClicked())) {
			event.setCancelled(true);
		}
		Inventory inventory = event.getInventory();
		// The menu is recognised by its title alone, so any inventory titled Cerebro is handled
		// here and all clicks in it are cancelled.
		if(inventory.getTitle().equals("Cerebro")) {
			event.setCancelled(true);
			ItemStack item = event.getCurrentItem();
			// Empty slots and items without a display name leave the menu open.
			if(item == null || !item.hasItemMeta() || !item.getItemMeta().hasDisplayName()) {
				return;
			}
			String person = item.getItemMeta().getDisplayName();
			Player player = (Player) event.getWhoClicked();
			if(person.equals(player.getName())){
				player.sendMessage("You cannot control yourself!");
			}else {
				// Menu control costs 20 food, so it needs a full bar: food 20 becomes 0. An
				// offline name leaves food unchanged, but the menu still closes.
				if(player.getFoodLevel()>=20){
					Player controlPlayer = Bukkit.getPlayer(person);
					if(controlPlayer!=null) {
						player.setFoodLevel(player.getFoodLevel()-20);
							if(controlPlayer instanceof LivingEntity) {
								controlPlayer.addPotionEffect(new PotionEffect(
										PotionEffectType.BLINDNESS, 50, 1
										));
								
								 // As with right-click control, the previous control ends first,
								 // so the saved copy stays the controller's own items.
								 if(Control.containsKey(player)){
									 Control.remove(player);
							        }
								 
								 if(ControlInventory.containsKey(player)){
									 player.getInventory().setContents(ControlInventory.get(player));
									 ControlInventory.remove(player);
								        }
								 
								 Control.put(player, controlPlayer);
								 if(controlPlayer.getType().equals(EntityType.PLAYER)){
									 ControlInventory.put(player, player.getInventory().getContents());
									 player.getInventory().setContents(controlPlayer.getInventory().getContents());
								        }
							}}
				}
			}
			// Any click on a named item closes the menu, whether or not control began.
			player.closeInventory();
			
		}
	}
	}

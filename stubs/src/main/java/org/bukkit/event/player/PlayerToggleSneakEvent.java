// Stand-in for Bukkit.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Has no isSneaking here.
 */
public class PlayerToggleSneakEvent extends PlayerEvent {
	public PlayerToggleSneakEvent(Player player) { super(player); }
}

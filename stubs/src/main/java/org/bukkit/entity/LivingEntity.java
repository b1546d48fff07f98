// Stand-in for Bukkit.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.potion.PotionEffect;

public class LivingEntity extends Entity {
	public double health = 20;
	public List<PotionEffect> effects = new ArrayList<>();
	public LivingEntity(EntityType type, Location location) { super(type, location); }
	public void addPotionEffect(PotionEffect effect) { effects.add(effect); }
	/**
	 * Lowers health before firing and ignores cancelling, unlike Bukkit.
	 */
	public void damage(double amount) { health -= amount; Bukkit.getServer().getPluginManager().callEvent(new EntityDamageEvent(this)); }
}

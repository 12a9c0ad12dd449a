// Bukkit 1.8 API stand-in, not the real API.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class EntityDamageByEntityEvent extends Event implements Cancellable {
	private boolean cancel;
	private final Entity damager, damagee;

	/**
	 * This takes no cause or damage amount, unlike Bukkit's constructor.
	 */
	public EntityDamageByEntityEvent(Entity damager, Entity damagee) {
		this.damager = damager;
		this.damagee = damagee;
	}

	public Entity getDamager() {
		return damager;
	}

	public Entity getEntity() {
		return damagee;
	}

	public boolean isCancelled() {
		return cancel;
	}

	public void setCancelled(boolean cancel) {
		this.cancel = cancel;
	}
}

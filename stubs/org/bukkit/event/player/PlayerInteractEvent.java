// Bukkit 1.8 API stand-in, not the real API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

// A right click with the item in hand; the stand-in plays no other click.
public class PlayerInteractEvent extends PlayerEvent {
	private final ItemStack item;

	public PlayerInteractEvent(Player who, ItemStack item) {
		super(who);
		this.item = item;
	}

	public ItemStack getItem() {
		return item;
	}
}

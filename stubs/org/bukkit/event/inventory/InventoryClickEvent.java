// Bukkit 1.8 API stand-in, not the real API.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;

// A click on one slot of the inventory the player has open (the view's top inventory).
public class InventoryClickEvent extends Event implements Cancellable {
	private boolean cancel;
	private final HumanEntity who;
	private final Inventory inventory;
	private final int rawSlot;

	public InventoryClickEvent(HumanEntity who, Inventory inventory, int rawSlot) {
		this.who = who;
		this.inventory = inventory;
		this.rawSlot = rawSlot;
	}

	public HumanEntity getWhoClicked() {
		return who;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public int getRawSlot() {
		return rawSlot;
	}

	public boolean isCancelled() {
		return cancel;
	}

	public void setCancelled(boolean cancel) {
		this.cancel = cancel;
	}
}

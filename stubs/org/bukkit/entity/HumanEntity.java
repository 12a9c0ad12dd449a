// Bukkit 1.8 API stand-in, not the real API.
package org.bukkit.entity;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

public interface HumanEntity extends Entity {
	String getName();

	PlayerInventory getInventory();

	void openInventory(Inventory inventory);

	void closeInventory();
}

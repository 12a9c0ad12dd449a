// Bukkit 1.8 API stand-in, not the real API.
package org.bukkit.inventory;

public interface Inventory {
	String getTitle();

	ItemStack getItem(int index);

	void setItem(int index, ItemStack item);

	void clear();
}

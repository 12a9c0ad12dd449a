// Bukkit 1.8 API stand-in, not the real API.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

/**
 * Only five of Bukkit's many Server methods appear.
 */
public interface Server {
	PluginManager getPluginManager();

	CommandSender getConsoleSender();

	PluginCommand getPluginCommand(String name);

	World getWorld(String name);

	Inventory createInventory(InventoryHolder owner, int size, String title);
}

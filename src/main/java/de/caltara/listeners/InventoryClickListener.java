/*
 * Whenever someone clicks in any inventory while in the lobby world, this resets their inventory
 * to just the navigator compass and closes the open view.
 */
package de.caltara.listeners;

import de.caltara.MiniLobby.utils.createItems;

import java.io.File;

import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InventoryClickListener implements Listener {
	
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		File file = new File("plugins/MiniLobby", "Config.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		if(p.getLocation().getWorld().getName().equals(cfg.getString("Spawn.WeltName"))) {
			// Clearing first means the compass placed next is the only item left in the main
			// inventory. Slot 4 is the centre of hotbar slots 0–8. The click itself is not
			// cancelled.
			p.getInventory().clear();
			p.getInventory().setItem(4, createItems.createNormal("§cNavigator", Material.COMPASS, "", 1));
			p.closeInventory();
		}
	}

}

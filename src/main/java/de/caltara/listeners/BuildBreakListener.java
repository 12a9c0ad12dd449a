/*
 * Stops block placing and breaking in the lobby world for players who have neither lobby.build nor
 * operator status, and tells them why. Both handlers reread Config.yml on each event and treat the
 * world named by Spawn.WeltName as the lobby.
 */
package de.caltara.listeners;

import de.caltara.MiniLobby.main.MiniLobby;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

public class BuildBreakListener implements Listener {
	
	@EventHandler
	public void onPlaceBlock(BlockPlaceEvent e) {
		Player p = e.getPlayer();
		File file = new File("plugins/MiniLobby", "Config.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		// The check uses the player's world, not the block's. If Spawn.WeltName is unset,
		// getString returns null, equals is false, and building is allowed everywhere.
		if(!p.hasPermission("lobby.build") && !p.isOp() && p.getLocation().getWorld().getName().equals(cfg.getString("Spawn.WeltName"))) {
			p.sendMessage(MiniLobby.noperms);
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onBreakBlock(BlockBreakEvent e) {
		Player p = e.getPlayer();
		File file = new File("plugins/MiniLobby", "Config.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		if(!p.hasPermission("lobby.build") && !p.isOp() && p.getLocation().getWorld().getName().equals(cfg.getString("Spawn.WeltName"))) {
			p.sendMessage(MiniLobby.noperms);
			e.setCancelled(true);
		}
	}
	
	

}

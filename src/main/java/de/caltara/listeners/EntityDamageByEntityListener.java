/*
 * Cancels all entity-caused damage to players standing in the lobby world while the static
 * LobbyPvPCommand.allowPvP flag is false, so that flag alone switches lobby PvP on and off.
 */
package de.caltara.listeners;

import de.caltara.MiniLobby.commands.LobbyPvPCommand;
import de.caltara.MiniLobby.main.MiniLobby;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class EntityDamageByEntityListener implements Listener {
	
	@EventHandler
	public void onDamageEntityByEntity(EntityDamageByEntityEvent e) {
		// only damage to players is handled here
		if(!(e.getEntity() instanceof Player)) {
			return;
		}
		Player p = (Player) e.getEntity();
		File file = new File("plugins/MiniLobby", "Config.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		if(p.getLocation().getWorld().getName().equals(cfg.getString("Spawn.WeltName"))) {
			// Damage from mobs and projectiles is cancelled as well. Only a damager that is itself
			// a Player gets the refusal message.
			if(!LobbyPvPCommand.allowPvP) {
				e.setCancelled(true);
				if(e.getDamager() instanceof Player) {
					((Player) e.getDamager()).sendMessage(MiniLobby.prefix + "§cDu kannst den Spieler nicht schlagen!");
				}
			}
		}
	}

}

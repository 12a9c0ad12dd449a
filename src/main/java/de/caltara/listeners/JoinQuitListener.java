/*
 * Replaces the join and quit broadcasts with prefixed messages that name the player. On join it
 * also puts the navigator compass into hotbar slot 4, whichever world the player joins in.
 */
package de.caltara.listeners;

import de.caltara.MiniLobby.main.MiniLobby;
import de.caltara.MiniLobby.utils.createItems;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class JoinQuitListener implements Listener {
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		e.setJoinMessage(MiniLobby.prefix + "§aDer Spieler §7" + p.getName() + " §aist getjoint!");
		// This overwrites whatever the player's saved inventory held in slot 4. The empty lore
		// argument still adds one blank lore line.
		p.getInventory().setItem(4, createItems.createNormal("§c» Navigator «", Material.COMPASS, "", 1));
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		e.setQuitMessage(MiniLobby.prefix + "§cDer Spieler §7" + p.getName() + " §cist gequittet!");
	}

}

/*
 * Lets players save their current position as one of three spawn points in
 * plugins/MiniLobby/Config.yml by reacting to chat commands before the server dispatches them.
 * /setspawn, /setbw and /setsw each write X, Y, Z, Pitch, Yaw and WeltName under Spawn, SpawnBW or
 * SpawnSW. The listeners compare a player's world against Spawn.WeltName to decide whether that
 * player is in the lobby. A permission gate runs first and only answers with the no-permission
 * message and a sound; the event itself is not cancelled here.
 */
package de.caltara.MiniLobby.navigator;

import de.caltara.MiniLobby.main.MiniLobby;

import java.io.File;
import java.io.IOException;

import org.bukkit.Sound;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class NavigatorCommand implements Listener {
	@EventHandler
	public void onCommand(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		// The regex has to match the whole message, case-insensitively, so only the bare commands
		// are gated: "/setspawn 1" neither triggers the refusal nor reaches any branch below.
		if(!p.hasPermission("lobby.setspawns") && !p.isOp() && e.getMessage().matches("(?i)/set(spawn|bw|sw)")) {
			p.sendMessage(MiniLobby.noperms);
			p.playSound(p.getLocation(), Sound.ENDERMAN_HIT, 3, 1);
		} else {
			// Reached by permitted players and by every other command. Because these are exact,
			// case-insensitive comparisons, anything that isn't one of the three commands passes
			// through untouched.
			if(e.getMessage().equalsIgnoreCase("/setspawn")) {
				File file = new File("plugins/MiniLobby", "Config.yml");
				// The file is reloaded on each call, so the save writes back every other key
				// already in it, not only the spawn fields.
				YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
				cfg.set("Spawn.X", p.getLocation().getX());
				cfg.set("Spawn.Y", p.getLocation().getY());
				cfg.set("Spawn.Z", p.getLocation().getZ());
				cfg.set("Spawn.Pitch", p.getLocation().getPitch());
				cfg.set("Spawn.Yaw", p.getLocation().getYaw());
				cfg.set("Spawn.WeltName", p.getLocation().getWorld().getName());
				p.sendMessage(MiniLobby.prefix + "§aDu hast den Spawn erfolgreich gesetzt!");
				p.playSound(p.getLocation(), Sound.ORB_PICKUP, 3, 1);
				try {
					// The save happens only after all six values are set, so the stored entry is
					// written as a whole. If it throws, the changes held in cfg are dropped when
					// the method returns.
					cfg.save(file);
				} catch (IOException ex) {
					p.sendMessage(MiniLobby.prefix + "§cEin Fehler ist aufgetreten. Bitte starte den Server neu!");
					p.playSound(p.getLocation(), Sound.ENDERMAN_HIT, 3, 1);
				}
			} else if(e.getMessage().equalsIgnoreCase("/setbw")) {
				File file = new File("plugins/MiniLobby", "Config.yml");
				YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
				cfg.set("SpawnBW.X", p.getLocation().getX());
				cfg.set("SpawnBW.Y", p.getLocation().getY());
				cfg.set("SpawnBW.Z", p.getLocation().getZ());
				cfg.set("SpawnBW.Pitch", p.getLocation().getPitch());
				cfg.set("SpawnBW.Yaw", p.getLocation().getYaw());
				cfg.set("SpawnBW.WeltName", p.getLocation().getWorld().getName());
				p.sendMessage(MiniLobby.prefix + "§aDu hast den Spawn für BedWars erfolgreich gesetzt!");
				p.playSound(p.getLocation(), Sound.ORB_PICKUP, 3, 1);
				try {
					cfg.save(file);
				} catch (IOException ex) {
					p.sendMessage(MiniLobby.prefix + "§cEin Fehler ist aufgetreten. Bitte starte den Server neu!");
					p.playSound(p.getLocation(), Sound.ENDERMAN_HIT, 3, 1);
				}
			} else if(e.getMessage().equalsIgnoreCase("/setsw")) {
                File file = new File("plugins/MiniLobby", "Config.yml");
                YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
                cfg.set("SpawnSW.X", p.getLocation().getX());
                cfg.set("SpawnSW.Y", p.getLocation().getY());
                cfg.set("SpawnSW.Z", p.getLocation().getZ());
                cfg.set("SpawnSW.Pitch", p.getLocation().getPitch());
                cfg.set("SpawnSW.Yaw", p.getLocation().getYaw());
                cfg.set("SpawnSW.WeltName", p.getLocation().getWorld().getName());
                p.sendMessage(MiniLobby.prefix + "§aDu hast den Spawn für SkyWars erfolgreich gesetzt!");
                p.playSound(p.getLocation(), Sound.ORB_PICKUP, 3, 1);
                try {
                    cfg.save(file);
                } catch (IOException ex) {
                    p.sendMessage(MiniLobby.prefix + "§cEin Fehler ist aufgetreten. Bitte starte den Server neu!");
                    p.playSound(p.getLocation(), Sound.ENDERMAN_HIT, 3, 1);
                }
            }
		}
	}
}

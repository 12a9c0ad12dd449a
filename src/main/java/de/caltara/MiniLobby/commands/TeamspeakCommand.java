/*
 * Answers /teamspeak for players by reading Data.yml afresh on each call and printing the stored
 * TeamspeakIP with a pickup sound. If the lookup condition fails, it stores a default IP, shows it
 * and saves the file.
 */
package de.caltara.MiniLobby.commands;

import de.caltara.MiniLobby.main.MiniLobby;

import java.io.File;
import java.io.IOException;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class TeamspeakCommand implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(MiniLobby.prefix + "§cDas können nur Spieler!");
			return true;
		}
		Player p = (Player) sender;
		// The path is relative to the server's working directory. A missing file loads as an empty
		// configuration, which leads to the default branch.
		File file = new File("plugins/MiniLobby", "Data.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		if(cfg.contains("TeamspeakIP") && !cfg.contains("HierDeineTSIP.de")) {
			if(cfg.contains("TeamspeakIP")) {
				p.sendMessage(MiniLobby.prefix + "§aUnsere Teamspeak IP: §e" + cfg.getString("TeamspeakIP"));
				p.playSound(p.getLocation(), Sound.ORB_PICKUP, 3, 1);
			}
		} else {
			// No IP configured yet: write the default entry to Data.yml
			cfg.set("TeamspeakIP", "HierDeineTSIP.de");
			p.sendMessage(MiniLobby.prefix + "§aUnsere Teamspeak IP: §e" + cfg.getString("TeamspeakIP"));
			p.playSound(p.getLocation(), Sound.ORB_PICKUP, 3, 1);
			try {
				// If saving throws IOException, the entry exists only in this in-memory
				// configuration. The next call reloads the file and writes the default again.
				cfg.save(file);
			} catch (IOException e) {
				p.sendMessage(MiniLobby.prefix + "§cEin Fehler ist aufgetreten. Bitte starte den Server neu!");
				p.playSound(p.getLocation(), Sound.ENDERMAN_HIT, 3, 1);
			}
		}
		return true;
	}

}

package de.caltara.MiniLobby.commands;

import de.caltara.MiniLobby.main.MiniLobby;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

/**
 * Brings the player back to the lobby spawn that /setspawn stored. Any player may use it.
 */
public class LobbyCommand implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(MiniLobby.prefix + "§cDas können nur Spieler!");
			return true;
		}
		teleport((Player) sender, "Spawn");
		return true;
	}
	
	/**
	 * Teleports the player to the place that NavigatorCommand stored in the given Config.yml
	 * section (Spawn, SpawnBW or SpawnSW). While that section is not set, the player stays.
	 */
	public static void teleport(Player p, String section) {
		File file = new File("plugins/MiniLobby", "Config.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		if(cfg.contains(section + ".WeltName")) {
			p.teleport(new Location(Bukkit.getWorld(cfg.getString(section + ".WeltName")), cfg.getDouble(section + ".X"), cfg.getDouble(section + ".Y"), cfg.getDouble(section + ".Z"), (float) cfg.getDouble(section + ".Yaw"), (float) cfg.getDouble(section + ".Pitch")));
			p.sendMessage(MiniLobby.prefix + "§aDu wurdest teleportiert!");
			p.playSound(p.getLocation(), Sound.ORB_PICKUP, 3, 1);
		} else {
			p.sendMessage(MiniLobby.prefix + "§cDieser Spawn wurde noch nicht gesetzt!");
			p.playSound(p.getLocation(), Sound.ENDERMAN_HIT, 3, 1);
		}
	}

}

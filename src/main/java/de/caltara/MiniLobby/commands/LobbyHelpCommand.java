/*
 * Prints the plugin's command list to players who hold lobby.help or are operators, with a pickup
 * sound. Others get the shared no-permission message and a hurt sound, and non-player senders are
 * turned away.
 */
package de.caltara.MiniLobby.commands;

import de.caltara.MiniLobby.main.MiniLobby;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class LobbyHelpCommand implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Console and command-block senders are rejected here, before the cast below, which would
		// otherwise throw ClassCastException.
		if(!(sender instanceof Player)) {
			sender.sendMessage(MiniLobby.prefix + "§cDas können nur Spieler!");
			return true;
		}
		Player p = (Player) sender;
		if(p.hasPermission("lobby.help") || p.isOp()) {
			p.sendMessage(MiniLobby.prefix + "§e- /LobbyPerms | §3Um die Permissions von diesem Plugin zu sehen.");
			p.sendMessage(MiniLobby.prefix + "§e- /setspawn | §3Um den Spawn zu setzen.");
			p.sendMessage(MiniLobby.prefix + "§e- /setbw | §3Um den BedWars Spawn zu setzen.");
			p.sendMessage(MiniLobby.prefix + "§e- /setsw | §3Um den SkyWars Spawn zu setzen.");
			p.sendMessage(MiniLobby.prefix + "§e- /LobbyPvP <§aenable§e/§cdisable§e> | §3Um Lobby PvP zu togglen.");
			p.sendMessage(MiniLobby.prefix + "§e- /teamspeak | §3Zeigt die TS IP aus der Data.yml");
			p.sendMessage(MiniLobby.prefix + "§e- /discord | §3Zeigt den Discord Link aus der Data.yml");
			// Volume 3 and pitch 1, the same pair used for every sound in these commands.
			p.playSound(p.getLocation(), Sound.ORB_PICKUP, 3, 1);
		} else {
			p.sendMessage(MiniLobby.noperms);
			p.playSound(p.getLocation(), Sound.ENDERMAN_HIT, 3, 1);
		}
		return true;
	}

}

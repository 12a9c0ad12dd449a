/*
 * Lists the permission nodes the plugin checks and the commands each one unlocks. Only players
 * with lobby.showperms or operators see the list; everyone else gets the no-permission message.
 */
package de.caltara.MiniLobby.commands;

import de.caltara.MiniLobby.main.MiniLobby;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class LobbyPermissionsCommand implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(MiniLobby.prefix + "§cDas können nur Spieler!");
			return true;
		}
		Player p = (Player) sender;
		// Operators pass even without the node, so they see the list however permissions are
		// assigned.
		if(p.hasPermission("lobby.showperms") || p.isOp()) {
			p.sendMessage(MiniLobby.prefix + "§e- lobby.build | §3Zum bauen/abbauen in der Lobby.");
			p.sendMessage(MiniLobby.prefix + "§e- lobby.togglepvp | §3/LobbyPvP.");
			p.sendMessage(MiniLobby.prefix + "§e- lobby.setspawns | §3/SetSpawn, /SetBW, /SetSW.");
			p.sendMessage(MiniLobby.prefix + "§e- lobby.help | §3/LobbyHelp.");
			p.sendMessage(MiniLobby.prefix + "§e- lobby.showperms | §3/LobbyPerms.");
			p.playSound(p.getLocation(), Sound.ORB_PICKUP, 3, 1);
		} else {
			p.sendMessage(MiniLobby.noperms);
			p.playSound(p.getLocation(), Sound.ENDERMAN_HIT, 3, 1);
		}	
		return true;
	}

}

/*
 * Lets permitted players switch lobby PvP on or off by setting a static flag. The command only
 * writes that flag, so any code that should honour it must read LobbyPvPCommand.allowPvP.
 */
package de.caltara.MiniLobby.commands;

import de.caltara.MiniLobby.main.MiniLobby;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class LobbyPvPCommand implements CommandExecutor {
	
	/**
	 * One value shared across every instance and never saved, so PvP starts disabled after each
	 * restart.
	 */
	public static boolean allowPvP = false;
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(MiniLobby.prefix + "§cDas können nur Spieler!");
			return true;
		}
		Player p = (Player) sender;
		if(p.hasPermission("lobby.togglepvp") || p.isOp()) {
			if(args.length == 0) {
				p.sendMessage(MiniLobby.prefix + "§cBenutze: /LobbyPvP <enable/disable>");
				p.playSound(p.getLocation(), Sound.ENDERMAN_HIT, 3, 1);
			} else if(args[0].equals("enable")) {
				allowPvP = true;
				// Appending "d" to the argument turns "enable" into "enabled" in the reply.
				p.sendMessage(MiniLobby.prefix + "§ePvP wurde in der Lobby §a" + args[0] + "d!");
				p.playSound(p.getLocation(), Sound.ORB_PICKUP, 3, 1);
			} else if(args[0].equals("disable")) {
				allowPvP = false;
				p.sendMessage(MiniLobby.prefix + "§ePvP wurde in der Lobby §c" + args[0] + "d!");
				p.playSound(p.getLocation(), Sound.ORB_PICKUP, 3, 1);
			} else {
				p.sendMessage(MiniLobby.prefix + "§cBenutze: /LobbyPvP <enable/disable>");
				p.playSound(p.getLocation(), Sound.ENDERMAN_HIT, 3, 1);
			}
		} else {
			p.sendMessage(MiniLobby.noperms);
			p.playSound(p.getLocation(), Sound.ENDERMAN_HIT, 3, 1);
		}	
		return true;
	}

}

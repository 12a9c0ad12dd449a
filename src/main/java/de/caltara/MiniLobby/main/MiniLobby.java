/*
 * Plugin entry point. On enable it logs to the console, registers six listener objects for events
 * and binds command names to executor instances. The command classes read the static prefix and
 * noperms strings for every reply.
 */
package de.caltara.MiniLobby.main;

import de.caltara.MiniLobby.commands.DiscordCommand;
import de.caltara.MiniLobby.commands.LobbyCommand;
import de.caltara.MiniLobby.commands.LobbyHelpCommand;
import de.caltara.MiniLobby.commands.LobbyPermissionsCommand;
import de.caltara.MiniLobby.commands.LobbyPvPCommand;
import de.caltara.MiniLobby.commands.TeamspeakCommand;
import de.caltara.MiniLobby.navigator.NavigatorCommand;
import de.caltara.MiniLobby.navigator.NavigatorItem;
import de.caltara.listeners.BuildBreakListener;
import de.caltara.listeners.EntityDamageByEntityListener;
import de.caltara.listeners.InventoryClickListener;
import de.caltara.listeners.JoinQuitListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class MiniLobby extends JavaPlugin {
	
	public static String prefix = "§8» §cLobby §8« ";
	/**
	 * Holds its own copy of the prefix text instead of concatenating prefix, so changing prefix at
	 * runtime leaves this message unchanged.
	 */
	public static String noperms = "§8» §cLobby §8« §cDazu hast du kein Recht!";
	
	@Override
	public void onEnable() {
		Bukkit.getConsoleSender().sendMessage(prefix + "§aPlugin aktiviert!");
		// NavigatorCommand is registered here as an event listener, not as a command executor.
		getServer().getPluginManager().registerEvents(new NavigatorCommand(), this);
		getServer().getPluginManager().registerEvents(new NavigatorItem(), this);
		getServer().getPluginManager().registerEvents(new JoinQuitListener(), this);
		getServer().getPluginManager().registerEvents(new BuildBreakListener(), this);
		getServer().getPluginManager().registerEvents(new EntityDamageByEntityListener(), this);
		getServer().getPluginManager().registerEvents(new InventoryClickListener(), this);
		// Each name must be declared in plugin.yml, because getCommand returns null otherwise and
		// setExecutor would throw, stopping the enable.
		getCommand("LobbyPvP").setExecutor(new LobbyPvPCommand());
		getCommand("LobbyHelp").setExecutor(new LobbyHelpCommand());
		getCommand("LobbyPerms").setExecutor(new LobbyPermissionsCommand());
		// Lobby, L and Hub each get a separate LobbyCommand instance.
		getCommand("Lobby").setExecutor(new LobbyCommand());
		getCommand("L").setExecutor(new LobbyCommand());
		getCommand("Hub").setExecutor(new LobbyCommand());
		getCommand("Teamspeak").setExecutor(new TeamspeakCommand());
		getCommand("Discord").setExecutor(new DiscordCommand());
	}

}

/*
 * Tests run the plug-in end to end through StandInServer: text actions such as "Bob hit Alice" are
 * played, and the checks look for substrings of the captured output, including the server's "...
 * cancelled" lines. Files in plugins/MiniLobby and the static LobbyPvPCommand.allowPvP outlive a
 * test, so start() clears both before it builds each server.
 */
package de.caltara.MiniLobby;

import static de.caltara.MiniLobby.main.MiniLobby.noperms;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.caltara.MiniLobby.commands.LobbyPvPCommand;
import de.caltara.MiniLobby.utils.createItems;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandInServer;

/**
 * Each test starts the stand-in server on an empty plugins/MiniLobby, plays players' actions and
 * reads what they print.
 */
class MiniLobbyTest {
	
	/**
	 * This path is relative to the working directory and is the same folder that
	 * LobbyCommand.teleport reads Config.yml from.
	 */
	private static final File DIR = new File("plugins/MiniLobby");
	/**
	 * It gets everything the server prints from construction on, so the enable message is still
	 * there for the first check.
	 */
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private StandInServer server;
	
	@BeforeEach
	void start() throws Exception {
		// A missing folder gives an empty loop instead of the null that listFiles returns.
		for(File f : DIR.exists() ? DIR.listFiles() : new File[0]) {
			f.delete();
		}
		// a freshly loaded plug-in starts with PvP off
		LobbyPvPCommand.allowPvP = false;
		// Constructing the server enables the plug-in, so the cleanup and the PvP reset have to
		// run first.
		server = new StandInServer(new PrintStream(bytes, true, "UTF-8"));
	}
	
	/** Plays the actions and checks that what they print holds each of the parts. */
	private String play(String actions, String... parts) throws Exception {
		bytes.reset();
		// Actions are split on comma plus space, so no single action may contain that pair.
		for(String action : actions.split(", ")) {
			server.play(action);
		}
		String out = bytes.toString("UTF-8");
		for(String part : parts) {
			assertTrue(out.contains(part), out);
		}
		return out;
	}
	
	@Test
	void enablingBindsAllEightCommands() throws Exception {
		assertTrue(bytes.toString("UTF-8").contains("[console] §8» §cLobby §8« §aPlugin aktiviert!"));
		play("join Alice op");
		for(String command : "LobbyPvP LobbyHelp LobbyPerms Lobby L Hub Teamspeak Discord".split(" ")) {
			play("Alice /" + command, "[Alice] §8» §cLobby §8« ");
		}
	}
	
	@Test
	void lobbyPvPSwitchesPvP() throws Exception {
		play("join Alice lobby.togglepvp, join Bob");
		play("Alice /lobbypvp enable", "§aenabled!", "ORB_PICKUP");
		assertTrue(LobbyPvPCommand.allowPvP);
		play("Alice /LobbyPvP disable", "§cdisabled!");
		assertFalse(LobbyPvPCommand.allowPvP);
		play("Alice /lobbypvp, Alice /lobbypvp on", "Benutze: /LobbyPvP <enable/disable>", "ENDERMAN_HIT");
		play("Bob /lobbypvp enable", noperms);
		assertFalse(LobbyPvPCommand.allowPvP);
	}
	
	@Test
	void helpAndPermsNeedTheirNodes() throws Exception {
		play("join Bob, join Carl lobby.help lobby.showperms");
		// This counts occurrences: two refusals cut the output into three pieces, the last being
		// the final newline, so length - 1 is 2.
		assertEquals(2, play("Bob /lobbyhelp, Bob /lobbyperms").split(noperms).length - 1);
		play("Carl /LobbyHelp, Carl /LobbyPerms", "§e- /discord | ", "§e- lobby.setspawns | ");
	}
	
	@Test
	void teamspeakAndDiscordWriteAPlaceholderThenShowTheSetValue() throws Exception {
		play("join Bob, Bob /teamspeak, Bob /discord", "IP: §eHierDeineTSIP.de", "Link: §eHierDeinDiscordLink.de");
		File data = new File(DIR, "Data.yml");
		assertEquals("HierDeinDiscordLink.de", YamlConfiguration.loadConfiguration(data).getString("DiscordLink"));
		Files.write(data.toPath(), "TeamspeakIP: ts.lobby.de\nDiscordLink: dc.lobby.de\n".getBytes("UTF-8"));
		// The new values show without a restart, so both commands read Data.yml again on each use.
		play("Bob /teamspeak, Bob /discord", "IP: §ets.lobby.de", "Link: §edc.lobby.de");
	}
	
	@Test
	void joinAndQuitAreAnnouncedAndJoinGivesTheCompass() throws Exception {
		play("join Bob, Bob inventory, quit Bob", "[chat] §8» §cLobby §8« §aDer Spieler §7Bob §aist getjoint!", "[4] §c» Navigator « (COMPASS)", "§7Bob §cist gequittet!");
	}
	
	@Test
	void hitsInTheLobbyWorldAreBlockedWhilePvPIsOff() throws Exception {
		play("join Alice op, join Bob, Alice /setspawn");
		// Alice's /setspawn in world made world the lobby world, where Bob's hit is refused while
		// PvP is off.
		play("Bob hit Alice", "[Bob] §8» §cLobby §8« §cDu kannst den Spieler nicht schlagen!", "EntityDamageByEntityEvent cancelled");
		assertFalse(play("Alice /lobbypvp enable, Bob hit Alice").contains("cancelled"));
		// With Alice moved to bw, the same hit goes through although PvP is off again.
		assertFalse(play("Alice /lobbypvp disable, Alice move bw 0 64 0, Bob hit Alice").contains("cancelled"));
	}
	
	@Test
	void lobbyTeleportsToTheSetSpawn() throws Exception {
		play("join Alice, Alice /l", "Dieser Spawn wurde noch nicht gesetzt!", "ENDERMAN_HIT");
		play("join Carl lobby.setspawns, Carl move world 10 70 -5 90 0, Carl /setspawn, Alice move other 0 64 0");
		play("Alice /hub", "[Alice] teleported to world 10.0 70.0 -5.0", "Du wurdest teleportiert!", "ORB_PICKUP");
		assertEquals(90, server.players.get("Alice").getLocation().getYaw());
	}
	
	@Test
	void theNavigatorTeleportsToTheSetSpawns() throws Exception {
		play("join Alice op, Alice move bw 5 80 5, Alice /setbw, Alice move world 0 64 0");
		play("Alice use 4", "opened inventory §c» Navigator «: [2] §aSpawn (NETHER_STAR) [4] §cBedWars (BED) [6] §bSkyWars (GRASS)");
		play("Alice click 4", "closed inventory", "teleported to bw 5.0 80.0 5.0", "InventoryClickEvent cancelled");
		// SpawnSW was never set, so slot 6 only reports that.
		assertFalse(play("Alice use 4, Alice click 6", "noch nicht gesetzt!").contains("teleported"));
		// The menu closed on the last click, so this one lands on Alice's own inventory, whose
		// title differs, and nothing is printed.
		assertEquals("", play("Alice click 4"));
	}
	
	@Test
	void setCommandsStoreThePlaceAndNeedLobbySetspawns() throws Exception {
		play("join Bob, Bob /setspawn", noperms);
		// A refused /setspawn must not even create Config.yml.
		assertFalse(new File(DIR, "Config.yml").exists());
		assertFalse(play("Bob /discord").contains(noperms));
		play("join Carl lobby.setspawns, Carl move world 1 65 2 45 10, Carl /SetSpawn, Carl move bw 3 70 4, Carl /setbw, Carl move sw 5 75 6, Carl /setsw");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(new File(DIR, "Config.yml"));
		// One joined string checks all the stored fields at once; 45.0 and 10.0 are the yaw and
		// pitch from Carl's first move.
		assertEquals("world 1.0 65.0 2.0 45.0 10.0 bw 3.0 sw 6.0", cfg.getString("Spawn.WeltName") + " " + cfg.getDouble("Spawn.X") + " " + cfg.getDouble("Spawn.Y") + " " + cfg.getDouble("Spawn.Z") + " " + cfg.getDouble("Spawn.Yaw") + " " + cfg.getDouble("Spawn.Pitch") + " " + cfg.getString("SpawnBW.WeltName") + " " + cfg.getDouble("SpawnBW.X") + " " + cfg.getString("SpawnSW.WeltName") + " " + cfg.getDouble("SpawnSW.Z"));
	}
	
	@Test
	void buildingInTheLobbyWorldNeedsLobbyBuildOrOp() throws Exception {
		play("join Alice op, join Bob, join Dan lobby.build, Alice /setspawn");
		play("Bob place, Bob break", noperms, "BlockPlaceEvent cancelled", "BlockBreakEvent cancelled");
		// Dan holds lobby.build and Alice is op, and Bob places and breaks only after moving to
		// bw, so nothing may print.
		assertEquals("", play("Dan place, Dan break, Alice place, Alice break, Bob move bw 0 64 0, Bob place, Bob break"));
	}
	
	@Test
	void aClickInTheLobbyWorldLeavesOnlyTheCompass() throws Exception {
		play("join Alice op, Alice /setspawn, join Bob, join Cleo, Cleo move bw 0 64 0, Bob use 4");
		for(String name : new String[] {"Bob", "Cleo"}) {
			server.players.get(name).getInventory().setItem(0, createItems.createNormal("§eBlock", Material.GRASS, "", 1));
		}
		// Slot 8 is null in NavigatorItem's SECTIONS, yet the menu closes, so any click in the
		// lobby world is acted on apart from the navigator.
		play("Bob click 8", "[Bob] closed inventory §c» Navigator «");
		// The newline right after the compass shows it is the only item left, now named
		// §cNavigator.
		play("Bob inventory", "[Bob] inventory Inventar: [4] §cNavigator (COMPASS)\n");
		// Cleo stands in bw, so her block and her joined compass stay.
		play("Cleo click 0, Cleo inventory", "[Cleo] inventory Inventar: [0] §eBlock (GRASS) [4] §c» Navigator « (COMPASS)");
	}

}

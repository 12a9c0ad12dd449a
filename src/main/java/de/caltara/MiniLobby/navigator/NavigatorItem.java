/*
 * A right click with any compass builds a fresh nine-slot menu and opens it. A later click in an
 * inventory with the same title is mapped by raw slot through SECTIONS to a Config.yml section and
 * passed to LobbyCommand.teleport. The item slots set in onInteract (2, 4, 6) must match the
 * non-null entries of SECTIONS, or a menu item leads nowhere.
 */
package de.caltara.MiniLobby.navigator;

import de.caltara.MiniLobby.commands.LobbyCommand;
import de.caltara.MiniLobby.utils.createItems;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;

/**
 * The compass from slot 4 opens the navigator; its items teleport to the spawns that
 * NavigatorCommand stores.
 */
public class NavigatorItem implements Listener {
	
	private static final String TITLE = "§c» Navigator «";
	/**
	 * The Config.yml section that each navigator slot leads to, null for an empty slot.
	 */
	private static final String[] SECTIONS = {null, null, "Spawn", null, "SpawnBW", null, "SpawnSW", null, null};
	
	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		if(e.getItem() != null && e.getItem().getType() == Material.COMPASS) {
			Inventory inv = Bukkit.createInventory(null, 9, TITLE);
			inv.setItem(2, createItems.createNormal("§aSpawn", Material.NETHER_STAR, "§7Zurück zum Spawn", 1));
			inv.setItem(4, createItems.createEnchanted("§cBedWars", Material.BED, "§7Zum BedWars Spawn", Enchantment.DURABILITY, 1, 1));
			inv.setItem(6, createItems.createNormal("§bSkyWars", Material.GRASS, "§7Zum SkyWars Spawn", 1));
			e.getPlayer().openInventory(inv);
		}
	}
	
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		int slot = e.getRawSlot();
		// Only the title marks the menu, and raw slots 9 and up, such as the player's own
		// inventory below it, are skipped. Example: raw slot 4 gives SpawnBW.
		if(e.getInventory().getTitle().equals(TITLE) && slot >= 0 && slot < SECTIONS.length && SECTIONS[slot] != null) {
			Player p = (Player) e.getWhoClicked();
			e.setCancelled(true);
			p.closeInventory();
			LobbyCommand.teleport(p, SECTIONS[slot]);
		}
	}

}

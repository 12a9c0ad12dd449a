// Stand-in for a player on a Minecraft server, not a real one: it prints what the player is sent,
// hears and sees through the stand-in server, and keeps their place, inventory and open inventory.
package standin;

import java.util.Collection;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

public class StandInPlayer implements Player {
	private final StandInServer server;
	private final String name;
	private final boolean op;
	private final Collection<String> permissions;
	private final StandInServer.StandInInventory inventory = new StandInServer.StandInInventory(36, "Inventar");
	Location location;
	/** The inventory the player has open, null while they see none. */
	Inventory open;

	public StandInPlayer(StandInServer server, String name, boolean op, Collection<String> permissions, Location location) {
		this.server = server;
		this.name = name;
		this.op = op;
		this.permissions = permissions;
		this.location = location;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		server.print(name, message);
	}

	/** As on a server: a node that no plug-in declares is granted to operators. */
	public boolean hasPermission(String node) {
		return op || permissions.contains(node);
	}

	public boolean isOp() {
		return op;
	}

	public Location getLocation() {
		return location;
	}

	public boolean teleport(Location to) {
		location = to;
		server.print(name, "teleported to " + to.getWorld().getName() + " " + to.getX() + " " + to.getY() + " " + to.getZ());
		return true;
	}

	public void playSound(Location at, Sound sound, float volume, float pitch) {
		server.print(name, "sound " + sound);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public void openInventory(Inventory inventory) {
		open = inventory;
		server.print(name, "opened inventory " + inventory);
	}

	public void closeInventory() {
		if(open != null) {
			server.print(name, "closed inventory " + open.getTitle());
		}
		open = null;
	}
}

// Stand-in for a Minecraft server with the Bukkit 1.8 API, not a real one: it loads the plug-in
// from plugin.yml as a server does, then plays players' actions, one a line from standard input,
// and prints what each player sees and hears. Every world name stands for a loaded world.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager {
	private final PrintStream out;
	/** plugin.yml's commands by their lower-case names. */
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	/** Each registered handler as {listener, method}, in the order of registration. */
	private final List<Object[]> handlers = new ArrayList<Object[]>();
	private final Map<String, World> worlds = new HashMap<String, World>();
	public final Map<String, StandInPlayer> players = new HashMap<String, StandInPlayer>();
	private final CommandSender console = new StandInPlayer(this, "console", true, Collections.<String>emptyList(), null);

	public StandInServer(PrintStream out) throws ReflectiveOperationException {
		this.out = out;
		Bukkit.setServer(this);
		Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		for(Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put(name.toString().toLowerCase(), new PluginCommand());
		}
		((Plugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance()).onEnable();
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(new PrintStream(System.out, true, "UTF-8"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for(String line; (line = in.readLine()) != null;) {
			server.play(line);
		}
	}

	void print(String who, String text) {
		out.println("[" + who + "] " + text);
	}

	/** Plays one action; a line it cannot play is said so, and the server goes on. */
	public void play(String line) {
		String[] w = line.trim().split("\\s+");
		try {
			if(w[0].isEmpty() || w[0].startsWith("#")) {
				return;
			} else if(w[0].equals("join")) {
				StandInPlayer p = new StandInPlayer(this, w[1], w.length > 2 && w[2].equals("op"), Arrays.asList(w).subList(2, w.length), new Location(getWorld("world"), 0, 64, 0, 0, 0));
				players.put(w[1], p);
				PlayerJoinEvent e = new PlayerJoinEvent(p, "§e" + w[1] + " joined the game.");
				callEvent(e);
				// A null join message prints as null here, where a server broadcasts nothing.
				print("chat", e.getJoinMessage());
			} else if(w[0].equals("quit")) {
				PlayerQuitEvent e = new PlayerQuitEvent(player(w[1]), "§e" + w[1] + " left the game.");
				callEvent(e);
				players.remove(w[1]);
				// The same holds for a null quit message.
				print("chat", e.getQuitMessage());
			} else if(w.length < 2) {
				throw new IllegalArgumentException("unknown action");
			} else if(w[1].startsWith("/")) {
				StandInPlayer p = player(w[0]);
				PlayerCommandPreprocessEvent e = new PlayerCommandPreprocessEvent(p, line.trim().substring(w[0].length()).trim());
				callEvent(e);
				PluginCommand command = commands.get(w[1].substring(1).toLowerCase());
				if(e.isCancelled()) {
					return;
				} else if(command == null) {
					print(w[0], "Unknown command. Type \"/help\" for help.");
				} else {
					command.execute(p, w[1].substring(1), Arrays.copyOfRange(w, 2, w.length));
				}
			} else if(w[1].equals("move")) {
				float yaw = w.length > 6 ? Float.parseFloat(w[6]) : 0, pitch = w.length > 7 ? Float.parseFloat(w[7]) : 0;
				player(w[0]).location = new Location(getWorld(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]), Double.parseDouble(w[5]), yaw, pitch);
			} else if(w[1].equals("place")) {
				callEvent(new BlockPlaceEvent(player(w[0])));
			} else if(w[1].equals("break")) {
				callEvent(new BlockBreakEvent(player(w[0])));
			} else if(w[1].equals("hit")) {
				callEvent(new EntityDamageByEntityEvent(player(w[0]), player(w[2])));
			} else if(w[1].equals("use")) {
				callEvent(new PlayerInteractEvent(player(w[0]), player(w[0]).getInventory().getItem(Integer.parseInt(w[2]))));
			} else if(w[1].equals("click")) {
				StandInPlayer p = player(w[0]);
				callEvent(new InventoryClickEvent(p, p.open != null ? p.open : p.getInventory(), Integer.parseInt(w[2])));
			} else if(w[1].equals("inventory")) {
				print(w[0], "inventory " + player(w[0]).getInventory());
			} else {
				throw new IllegalArgumentException("unknown action");
			}
		} catch(RuntimeException ex) {
			out.println("[server] cannot play \"" + line.trim() + "\": " + ex.getMessage());
		}
	}

	private StandInPlayer player(String name) {
		StandInPlayer p = players.get(name);
		if(p == null) {
			throw new IllegalArgumentException("unknown player " + name);
		}
		return p;
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		// Only public methods are scanned and the plugin is ignored; Bukkit also registers a
		// listener's non-public handlers.
		for(Method m : listener.getClass().getMethods()) {
			if(m.isAnnotationPresent(EventHandler.class)) {
				handlers.add(new Object[] {listener, m});
			}
		}
	}

	/** Hands the event to each handler that takes its very class, as a server's handler lists do. */
	public void callEvent(Event event) {
		// Handlers run in registration order here; Bukkit orders them by priority.
		for(Object[] handler : handlers) {
			Method m = (Method) handler[1];
			if(m.getParameterTypes()[0] == event.getClass()) {
				try {
					m.invoke(handler[0], event);
				} catch(ReflectiveOperationException ex) {
					out.println("[server] could not pass " + event.getClass().getSimpleName() + " to " + handler[0].getClass().getSimpleName() + ": " + ex.getCause());
				}
			}
		}
		if(event instanceof Cancellable && ((Cancellable) event).isCancelled()) {
			out.println("[server] " + event.getClass().getSimpleName() + " cancelled");
		}
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public World getWorld(String name) {
		// Any name makes a world, so this never gives null; Bukkit gives null for a world that is
		// not loaded.
		return worlds.computeIfAbsent(name, n -> () -> n);
	}

	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new StandInInventory(size, title);
	}

	/** An inventory of numbered slots; it prints as its title and the names of the items it holds. */
	static class StandInInventory implements PlayerInventory {
		private final ItemStack[] items;
		private final String title;

		StandInInventory(int size, String title) {
			items = new ItemStack[size];
			this.title = title;
		}

		public String getTitle() {
			return title;
		}

		public ItemStack getItem(int index) {
			return items[index];
		}

		public void setItem(int index, ItemStack item) {
			items[index] = item;
		}

		public void clear() {
			Arrays.fill(items, null);
		}

		@Override
		public String toString() {
			StringBuilder text = new StringBuilder(title + ":");
			for(int i = 0; i < items.length; i++) {
				if(items[i] != null) {
					text.append(" [" + i + "] " + items[i].getItemMeta().getDisplayName() + " (" + items[i].getType() + ")");
				}
			}
			return text.toString();
		}
	}
}

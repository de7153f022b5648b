/*
 * Loads one plug-in from plugin.yml, then reads each line as a name and an action: join, a slash
 * command, tab completion, effect, click, place, break or chat. All state sits in Bukkit's static
 * fields, which the constructor resets.
 */
package server;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashSet;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Stand-in for the Minecraft server: it loads one plug-in and plays it from typed lines, one
 * action a line, as the README lists them. The tests drive the plug-in through it too.
 */
public class ConsoleServer {
	public final JavaPlugin plugin;

	/** Starts an empty server and loads the plug-in whose plugin.yml the loader holds. */
	public ConsoleServer(ClassLoader loader) throws Exception {
		Bukkit.players.clear();
		Bukkit.console.log.clear();
		Bukkit.pluginManager = new PluginManager();
		plugin = JavaPlugin.load(loader);
	}

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		if (args.length != 1 || !new File(args[0]).isFile()) {
			System.out.println("usage: ConsoleServer PLUGIN.jar");
			System.exit(2);
		}
		URL jar = new File(args[0]).toURI().toURL();
		ConsoleServer server = new ConsoleServer(new URLClassLoader(new URL[] { jar }, ConsoleServer.class.getClassLoader()));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			server.line(line);
		}
		server.plugin.onDisable();
	}

	/** Carries out one typed line and returns the event that it fired, or null. */
	public Event line(String line) {
		// The limit -1 keeps trailing empty words, so "tab /gamemode " passes an empty last
		// argument.
		String[] w = line.split(" ", -1);
		try {
			if (line.trim().isEmpty()) {
				return null;
			}
			if (w[0].equals("join")) {
				return join(w[1], Arrays.copyOfRange(w, 2, w.length));
			}
			CommandSender sender = w[0].equals("console") ? Bukkit.getConsoleSender() : Bukkit.getPlayer(w[0]);
			// A line of one word has nothing after its name, so substring throws and the catch
			// below reports the line.
			String rest = line.substring(w[0].length() + 1);
			if (sender == null) {
				System.out.println("error: no player " + w[0] + " is online");
			} else if (rest.startsWith("/")) {
				command(sender, rest.substring(1).split(" "), false);
			} else if (rest.startsWith("tab /")) {
				command(sender, rest.substring(5).split(" ", -1), true);
			} else if (!(sender instanceof Player)) {
				System.out.println("error: the console can only run commands");
			} else {
				return act((Player) sender, rest, w);
			}
		} catch (RuntimeException e) {
			System.out.println("error: cannot read \"" + line + "\" (" + e + ")");
		}
		return null;
	}

	private Event join(String name, String[] permissions) {
		if (Bukkit.getPlayer(name) != null || name.equals("console")) {
			throw new IllegalArgumentException(name + " is taken");
		}
		Player p = new Player(name, new HashSet<>(Arrays.asList(permissions)));
		Bukkit.players.add(p);
		PlayerJoinEvent e = new PlayerJoinEvent(p, "§e" + name + " joined the game");
		fire(e);
		if (e.getJoinMessage() != null) {
			broadcast(e.getJoinMessage());
		}
		return e;
	}

	private Event act(Player p, String rest, String[] w) {
		if (w[1].equals("effect") && w.length == 3) {
			p.addPotionEffect(new PotionEffect(PotionEffectType.valueOf(w[2])));
			return null;
		}
		if (w[1].equals("click") && w.length == 3) {
			if (p.openInventory == null) {
				throw new IllegalStateException(p.getName() + " has no inventory open");
			}
			return fire(new InventoryClickEvent(p, p.openInventory, Integer.parseInt(w[2])));
		}
		Event e = fire(rest.equals("place") ? new BlockPlaceEvent(p)
				: rest.equals("break") ? new BlockBreakEvent(p) : new PlayerChatEvent(p, rest));
		if (e instanceof PlayerChatEvent && !e.isCancelled()) {
			broadcast("<" + p.getDisplayName() + "> " + rest);
		}
		return e;
	}

	private Event fire(Event e) {
		Bukkit.getPluginManager().callEvent(e);
		if (e.isCancelled()) {
			System.out.println("cancelled " + e.getClass().getSimpleName());
		}
		return e;
	}

	private void broadcast(String message) {
		for (Player p : Bukkit.getOnlinePlayers()) {
			p.sendMessage(message);
		}
	}

	private void command(CommandSender sender, String[] w, boolean tab) {
		PluginCommand c = plugin.getCommand(w[0]);
		String[] args = Arrays.copyOfRange(w, 1, w.length);
		if (c == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return;
		}
		try {
			if (tab) {
				System.out.println(sender.getName() + " tab: " + c.tabComplete(sender, w[0], args));
			} else {
				c.execute(sender, w[0], args);
			}
		} catch (RuntimeException e) {
			System.out.println("Unhandled exception executing command '" + w[0] + "'");
			e.printStackTrace(System.out);
			sender.sendMessage("§cAn internal error occurred while attempting to perform this command");
		}
	}
}

/*
 * Checks the plug-in end to end: each test builds a fresh ConsoleServer, which empties Bukkit's
 * static player list and console log, installs a new plug-in manager and loads the main class
 * named in plugin.yml. The test then types lines such as "join Bob build.true", "Admin /build Bob"
 * or "Bob place", and asserts on the returned event, on player fields and on each sender's log.
 * The words after a joining name are its permission nodes, and the console holds every node.
 * Main.build and Main.spec are static, but each test joins new Player objects, and Player has no
 * equals, so entries left from an earlier test never match.
 */
package de.zaldelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.zaldelio.build.Data;
import de.zaldelio.build.Main;
import de.zaldelio.cmds.DeveloperCMD;
import de.zaldelio.cmds.GMtab;
import de.zaldelio.listeners.BauEvents;
import de.zaldelio.listeners.Events;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.junit.Before;
import org.junit.Test;

import server.ConsoleServer;

/** Loads the plug-in from plugin.yml through the stand-in server and drives it by typed lines. */
public class BuildSystemTest {
	/**
	 * Every command that plugin.yml must declare with an executor. getCommand gives null for an
	 * undeclared name, so a missing one fails with a NullPointerException before the assert runs.
	 */
	private static final String[] COMMANDS = { "build", "gamemode", "developer", "spectate", "heal", "fly" };
	private ConsoleServer server;

	@Before
	public void start() throws Exception {
		// The test class loader finds plugin.yml among the test classpath resources.
		server = new ConsoleServer(getClass().getClassLoader());
	}

	/**
	 * Joins under the first word and looks the player up by it; the lookup ignores case, so "bob"
	 * and "Bob" find the same player.
	 */
	private Player join(String nameAndPermissions) {
		server.line("join " + nameAndPermissions);
		return Bukkit.getPlayer(nameAndPermissions.split(" ")[0]);
	}

	@Test
	public void startRegistersCommandsListenersAndBanner() {
		for (String name : COMMANDS) {
			assertNotNull(name, server.plugin.getCommand(name).getExecutor());
		}
		assertTrue(server.plugin.getCommand("gamemode").getTabCompleter() instanceof GMtab);
		List<Class<?>> listeners = new ArrayList<>();
		// registerEvents only appends, so this list keeps the order in which onEnable registered
		// the listeners.
		for (Listener l : Bukkit.getPluginManager().listeners) {
			listeners.add(l.getClass());
		}
		assertEquals(Arrays.asList(DeveloperCMD.class, BauEvents.class, Events.class), listeners);
		// The banner must be the second line that the console got since this server started.
		assertEquals(Main.Prefix + "§awurde gestartet...", Bukkit.getConsoleSender().log.get(1));
	}

	@Test
	public void buildGrantsAndRevokes() {
		Player admin = join("Admin build.true"), bob = join("Bob");
		// The lower-case "bob" still reaches Bob, because Bukkit.getPlayer ignores case.
		server.line("Admin /build bob");
		assertTrue(Main.build.contains(bob));
		assertEquals(GameMode.CREATIVE, bob.gameMode);
		assertTrue(bob.log.contains(Main.Prefix + "§aDu hast Build-Rechte bekommen."));
		assertTrue(admin.log.contains(Main.Prefix + "§8[§c§l!!!§8] §r§eDu hast einem Spieler Build-Rechte gegeben! §l§8[§c§l!!!§8]"));
		// A second /build on a player who already has rights takes them away and sets ADVENTURE.
		server.line("Admin /build Bob");
		assertFalse(Main.build.contains(bob));
		assertEquals(GameMode.ADVENTURE, bob.gameMode);
	}

	@Test
	public void blocksNeedBuildRights() {
		join("Admin build.true");
		join("Bob");
		// line returns the fired event, so the cancel flag that BauEvents set can be read
		// directly.
		assertTrue(server.line("Bob place").isCancelled());
		assertTrue(server.line("Bob break").isCancelled());
		server.line("Admin /build Bob");
		assertFalse(server.line("Bob place").isCancelled());
		assertFalse(server.line("Bob break").isCancelled());
	}

	@Test
	public void gamemodeSetsModesAndCompletesFirstArgument() {
		Player anna = join("Anna gamemode.true");
		List<GameMode> modes = Arrays.asList(GameMode.SURVIVAL, GameMode.CREATIVE, GameMode.ADVENTURE, GameMode.SPECTATOR);
		// Counts down so that the last mode set is SURVIVAL (0), which the message check below
		// relies on; argument i must give modes.get(i).
		for (int i = 3; i >= 0; i--) {
			server.line("Anna /gamemode " + i);
			assertEquals(modes.get(i), anna.gameMode);
		}
		assertEquals(Main.Prefix + "§7Du hast nun den GameMode §9SURVIVAL§7.", last(anna));
		PluginCommand gamemode = server.plugin.getCommand("gamemode");
		// An empty first argument offers all four numbers; while a second argument is typed, the
		// list is empty.
		assertEquals(Arrays.asList("0", "1", "2", "3"), gamemode.tabComplete(anna, "gamemode", new String[] { "" }));
		assertEquals(Collections.emptyList(), gamemode.tabComplete(anna, "gamemode", new String[] { "1", "" }));
	}

	@Test
	public void developerMenuOpensLockedCommandList() {
		Player dev = join("Dev");
		server.line("Dev /developer");
		assertEquals("§cBuild-System", dev.openInventory.getName());
		// Each slot prints as type, display name and lore, and a head adds its owner, as the
		// stubbed ItemStack and meta toString build it.
		assertTrue(dev.log.containsAll(Arrays.asList("  slot 2: PAPER §bVersion: [, §8» §e1.1,     ]",
				"  slot 4: SKULL_ITEM §cBauherr (head of Bauherr)", "  slot 6: BOOK §bCommands [,     ]")));
		// Slot 2 is cancelled and leaves the menu open; slot 6 is cancelled too but opens a second
		// inventory.
		assertTrue(server.line("Dev click 2").isCancelled());
		assertEquals("§cBuild-System", dev.openInventory.getName());
		assertTrue(server.line("Dev click 6").isCancelled());
		assertEquals("§bCommands", dev.openInventory.getName());
		// openInventory prints slots in rising order, so slot 8 is the last line of the Commands
		// list.
		assertEquals("  slot 8: PAPER §7/? [, §8» §5COMING SOON,     ]", last(dev));
		assertTrue(dev.log.contains("  slot 0: PAPER §7/build [Spieler] [, §8» §ebuild.true,     ]"));
		assertTrue(server.line("Dev click 0").isCancelled());
	}

	@Test
	public void spectateToggles() {
		join("Admin spectate.true");
		Player bob = join("Bob");
		server.line("Admin /spectate Bob");
		assertTrue(Main.spec.contains(bob));
		assertEquals(GameMode.SPECTATOR, bob.gameMode);
		// A second /spectate removes Bob from Main.spec and returns him to ADVENTURE.
		server.line("Admin /spectate Bob");
		assertFalse(Main.spec.contains(bob));
		assertEquals(GameMode.ADVENTURE, bob.gameMode);
	}

	@Test
	public void healRestoresTarget() {
		join("Medic heal.true");
		Player bob = join("Bob");
		// Fields are set directly, which damages Bob without the logging setters.
		bob.health = 3;
		bob.foodLevel = 2;
		bob.fireTicks = 80;
		// The console server's "effect" line adds a PotionEffect of the named type.
		server.line("Bob effect POISON");
		server.line("Bob effect SLOW");
		server.line("Medic /heal Bob");
		assertEquals(20.0, bob.health, 0);
		assertEquals(20, bob.foodLevel);
		assertEquals(0, bob.fireTicks);
		assertTrue(bob.effects.isEmpty());
		assertTrue(bob.log.contains(Main.Prefix + "§aDu wurdest geheilt"));
	}

	@Test
	public void flyToggles() {
		join("Admin fly.true");
		Player bob = join("Bob");
		server.line("Admin /fly Bob");
		assertTrue(bob.allowFlight);
		server.line("Admin /fly Bob");
		assertFalse(bob.allowFlight);
	}

	@Test
	public void buildChatReachesOnlyBuildChatReaders() {
		Player writer = join("Writer chat.true"), reader = join("Reader build.chat"), other = join("Other");
		// A line starting with # from a chat.true player is cancelled and reaches, without the
		// first #, only build.chat holders; the writer lacks build.chat and gets nothing.
		assertTrue(server.line("Writer #Plot #5 ist fertig").isCancelled());
		assertEquals(Data.BuildChat + "§aWriter §8|§f Plot #5 ist fertig", last(reader));
		assertTrue(writer.log.isEmpty());
		assertTrue(other.log.isEmpty());
		// Plain chat is not cancelled, so the server broadcasts "<name> text" to everyone, and
		// Other's log holds both lines in order.
		assertFalse(server.line("Writer Hallo").isCancelled());
		assertFalse(server.line("Other Hallo").isCancelled());
		assertEquals(Arrays.asList("<Writer> Hallo", "<Other> Hallo"), other.log);
		// Without chat.true, a # line gets only Data.noperm back.
		assertEquals(Data.noperm, run(other, "#Hallo").get(0));
	}

	@Test
	public void joinSuppressesMessageAndGreetsExamplePlayer() {
		Player bob = join("Bob");
		// The join listener clears the message, so nothing is broadcast and Bob's log stays empty;
		// only ExamplePlayer gets the two prefix lines.
		assertNull(((PlayerJoinEvent) server.line("join ExamplePlayer")).getJoinMessage());
		assertTrue(bob.log.isEmpty());
		assertEquals(Arrays.asList(Main.Prefix + "§8[§6§l✔§8]", Main.Prefix + "§8[§c§l❤§8]"), Bukkit.getPlayer("ExamplePlayer").log);
	}

	@Test
	public void commandsRefuseWhereTheCodeRefuses() {
		// None has no nodes; All has every node that the five guarded commands check.
		Player none = join("None"), all = join("All build.true gamemode.true spectate.true heal.true fly.true");
		String[] guarded = { "build", "gamemode", "spectate", "heal", "fly" };
		for (String name : guarded) {
			assertTrue(name, run(none, "/" + name + " All").contains(Data.noperm));
			// Two arguments give a usage line that names the command, whatever colour codes
			// surround it.
			assertTrue(name, run(all, "/" + name + " All All").get(0).matches(".*Benutze: .*/" + name + " .*"));
		}
		// 4 is outside 0 to 3, so /gamemode answers with its usage.
		assertEquals(Main.Prefix + "§7Benutze: §e/gamemode [0-3]", run(all, "/gamemode 4").get(0));
		for (String name : guarded) {
			// The console gets exactly one line per command, the refusal, because it is not a
			// Player.
			List<String> lines = run(Bukkit.getConsoleSender(), "/" + name + " All");
			assertEquals(name, 1, lines.size());
			assertTrue(name, lines.get(0).startsWith(Main.Prefix + "§cDu musst ein Spieler sein"));
		}
		for (String name : new String[] { "build", "spectate", "heal", "fly" }) {
			// For these four commands an offline target name gets no reply at all.
			assertEquals(name, Collections.emptyList(), run(all, "/" + name + " Nobody"));
		}
	}

	/** The lines that the sender gets for one typed line. */
	private List<String> run(CommandSender sender, String line) {
		// Clears first, so the returned list holds only this line's replies; it is the sender's
		// live log, not a copy.
		sender.log.clear();
		server.line(sender.getName() + " " + line);
		return sender.log;
	}

	private static String last(Player p) {
		// Throws IndexOutOfBoundsException on an empty log.
		return p.log.get(p.log.size() - 1);
	}
}

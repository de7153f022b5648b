/*
 * Plugin entry point. On enable it stores itself in plugin, binds each command name to its
 * executor, registers three event listeners, then prints a start banner to the console. On disable
 * it prints a stop banner. The static build and spec lists are the state that the build and
 * specPlayer commands toggle players in and out of.
 */
package de.zaldelio.build;

import de.zaldelio.cmds.DeveloperCMD;
import de.zaldelio.cmds.FlyCMD;
import de.zaldelio.cmds.GMtab;
import de.zaldelio.cmds.GameModeCMD;
import de.zaldelio.cmds.HeilungCMD;
import de.zaldelio.cmds.build;
import de.zaldelio.cmds.specPlayer;
import de.zaldelio.listeners.BauEvents;
import de.zaldelio.listeners.Events;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	/**
	 * Players toggled by /build. Membership is matched with Player.equals, and the build command
	 * only adds a player the list does not already contain.
	 */
	public static ArrayList<Player> build = new ArrayList<>();
	public static ArrayList<Player> spec = new ArrayList<>();
	
	public static Main plugin;
	
	public static String Prefix = "§8│§cBUILD §8» ";
	
	@Override
	public void onEnable() {
		RegisterCMD();
		RegisterListener();
		Bukkit.getConsoleSender().sendMessage("§6#######################################");
		Bukkit.getConsoleSender().sendMessage(Prefix + "§awurde gestartet...");
		Bukkit.getConsoleSender().sendMessage(Prefix + "§Plugin by Bauherr");
		Bukkit.getConsoleSender().sendMessage("§6#######################################");
		
	}
	
	private void RegisterCMD() {
		// Set before any executor is bound, so Main.plugin is non-null by the time any command
		// runs.
		plugin = this;
		// Each name must be declared in the plugin descriptor, otherwise getCommand returns null
		// and this call throws.
		getCommand("build").setExecutor(new build());
		getCommand("gamemode").setExecutor(new GameModeCMD());
		getCommand("gamemode").setTabCompleter(new GMtab());
		getCommand("developer").setExecutor(new DeveloperCMD());
		getCommand("spectate").setExecutor(new specPlayer());
		getCommand("heal").setExecutor(new HeilungCMD());
		getCommand("fly").setExecutor(new FlyCMD());
	}
	
	private void RegisterListener() {
		// A second DeveloperCMD instance handles the menu clicks. It holds no fields, so it does
		// not need to be the same instance as the executor.
		Bukkit.getPluginManager().registerEvents(new DeveloperCMD(), this);
		Bukkit.getPluginManager().registerEvents(new BauEvents(), this);
		Bukkit.getPluginManager().registerEvents(new Events(), this);
	}
	
	
	@Override
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage("§6#######################################");
		Bukkit.getConsoleSender().sendMessage(Prefix + "§cwurde gestoppt...");
		Bukkit.getConsoleSender().sendMessage(Prefix + "§Plugin by Bauherr");
		Bukkit.getConsoleSender().sendMessage("§6#######################################");
	}
}

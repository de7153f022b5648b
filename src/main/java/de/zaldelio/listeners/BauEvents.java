package de.zaldelio.listeners;

import de.zaldelio.build.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

/**
 * Enforces the build rights that /build grants: only players in Main.build may place or break
 * blocks.
 */
public class BauEvents implements Listener {

	@EventHandler

	// Place
	public void Place(BlockPlaceEvent e) {
		if (!Main.build.contains(e.getPlayer())) {
			e.setCancelled(true);
		}
	}

	@EventHandler

	// Break
	public void Break(BlockBreakEvent e) {
		if (!Main.build.contains(e.getPlayer())) {
			e.setCancelled(true);
		}
	}

}

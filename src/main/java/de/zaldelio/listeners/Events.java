/*
 * Handles player joins and chat: joins lose the server-wide join message, and chat lines starting
 * with "#" from senders holding chat.true are relayed to every online player with build.chat and
 * kept out of public chat.
 */
package de.zaldelio.listeners;

import de.zaldelio.build.Data;
import de.zaldelio.build.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class Events implements Listener {

	@EventHandler

	// Join Messages
	public void LogIn(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		// Null suppresses the broadcast join message for everyone.
		e.setJoinMessage(null);

		// Name match ignores case.
		if (p.getName().equalsIgnoreCase("ExamplePlayer")) {
			p.sendMessage(Main.Prefix + "§8[§6§l✔§8]");
			p.sendMessage(Main.Prefix + "§8[§c§l❤§8]");
		}
	}

	@EventHandler

	// Chat
	public void BuildChat(PlayerChatEvent e) {
		Player p = e.getPlayer();

		if (p.hasPermission("chat.true")) {

			if (e.getMessage().startsWith("#")) {

				for (Player all : Bukkit.getOnlinePlayers()) {

					if (all.hasPermission("build.chat")) {
						// Only the leading "#" marker becomes a space. Later "#" characters stay.
						all.sendMessage(Data.BuildChat + "§a" + p.getDisplayName() + " §8|§f" + e.getMessage().replaceFirst("#", " "));
					}
				}

				// Cancelled only after relaying, so the marked message never reaches normal chat.
				e.setCancelled(true);
			}
		} else if (e.getMessage().startsWith("#")) {
			// Senders lacking chat.true get this notice, but their event is not cancelled, so the
			// "#" line still goes to public chat.
			p.sendMessage(Data.noperm);
		}
	}

}

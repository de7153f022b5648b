/*
 * Toggles a named online player's entry in Main.build and switches their game mode with it: added
 * players go to creative, removed ones to adventure. The sender needs build.true. Both the target
 * and the sender are told, and an unknown name gets no reply.
 */
package de.zaldelio.cmds;

import de.zaldelio.build.Data;
import de.zaldelio.build.Main;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class build implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender s, Command c, String l, String[] args) {
		if (!(s instanceof Player)) {
			s.sendMessage(Main.Prefix + "§cDu musst ein Spieler sein.");
			return true;
		}
		Player p = (Player) s;
		if (p.hasPermission("build.true")) {
			if (args.length == 1) {
				String name = args[0];
				if(Bukkit.getPlayer(name) != null) {
					Player target = Bukkit.getPlayer(name);

					// List membership decides the direction. Running the command twice on a player
					// leaves them in adventure, not in the mode they had before.
					if (Main.build.contains(target)) {
						Main.build.remove(target);
						target.sendMessage(Main.Prefix + "§cDu hast nun keine Build-Rechte mehr.");
						p.sendMessage(Main.Prefix + "§8[§c§l!!!§8] §r" + "§eDu hast einem Spieler Build-Rechte weggenommen! §l§8[§c§l!!!§8]");
						target.setGameMode(GameMode.ADVENTURE);
					} else {
						Main.build.add(target);
						target.sendMessage(Main.Prefix + "§aDu hast Build-Rechte bekommen.");
						p.sendMessage(Main.Prefix + "§8[§c§l!!!§8] §r" + "§eDu hast einem Spieler Build-Rechte gegeben! §l§8[§c§l!!!§8]");
						// The list is updated before the mode changes, so Main.build already holds
						// the target when they reach creative.
						target.setGameMode(GameMode.CREATIVE);
					}
				}
			} else {
				p.sendMessage(Main.Prefix + "§7Benutze: §e/build §8[§fSpieler§8]");
			}
		} else {
			p.sendMessage(Data.noperm);
		}
		return true;
	}
}

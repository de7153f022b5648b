/*
 * Toggles whether a named online player may fly and tells both the target and the sender. The
 * sender needs fly.true and may name themselves.
 */
package de.zaldelio.cmds;

import de.zaldelio.build.Data;
import de.zaldelio.build.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FlyCMD implements CommandExecutor{
	@Override
	public boolean onCommand(CommandSender s, Command c, String l, String[] args) {
		if (!(s instanceof Player)) {
			s.sendMessage(Main.Prefix + "§cDu musst ein Spieler sein.");
		} else {
			Player p = (Player) s;
			
			if(p.hasPermission("fly.true")) {
				if(args.length == 1) {
					
					String name = args[0];
					
					// An unknown or offline name gets no reply at all.
					if(Bukkit.getPlayer(name) != null) {
						Player target = Bukkit.getPlayer(name);
						
						if(target.getAllowFlight()) {
							target.setAllowFlight(false);
							target.sendMessage(Main.Prefix + "§cDu kannst nun nicht mehr fliegen.");
							p.sendMessage(Main.Prefix + "§8[§c§l!!!§8] §r" + "§eDu hast einem Spieler Fly-Rechte weggenommen! §l§8[§c§l!!!§8]");
						} else {
							target.setAllowFlight(true);
							target.sendMessage(Main.Prefix + "§aDu kannst nun fliegen.");
							p.sendMessage(Main.Prefix + "§8[§c§l!!!§8] §r" + "§eDu hast einem Spieler Fly-Rechte gegeben! §l§8[§c§l!!!§8]");
						}
					}
					
				} else {
					p.sendMessage(Main.Prefix + "§7Benutze: §e/fly §8[§fSpieler§8]");
				}
			} else {
				p.sendMessage(Data.noperm);
			}
		}
		// Returning true in every branch keeps Bukkit from printing the command's usage text; the
		// usage message above takes its place.
		return true;
	}

}

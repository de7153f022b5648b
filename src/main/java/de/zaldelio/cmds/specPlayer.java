/*
 * Toggles a named online player in and out of spectator mode, tracked in Main.spec, and sends both
 * sides a message. The sender needs spectate.true, and an unknown name gets no reply.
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

public class specPlayer implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender s, Command c, String l, String[] args) {
		if (!(s instanceof Player)) {
			s.sendMessage(Main.Prefix + "§cDu musst ein Spieler sein, um diesen Befehl zu verwenden.");
			return true;
		}
		
		Player p = (Player) s;
		
		if(p.hasPermission("spectate.true")) {
			if(args.length == 1) {
				String name = args[0];
				
				if(Bukkit.getPlayer(name) != null) {
					Player target = Bukkit.getPlayer(name);
			
					// The list, not the current game mode, decides the direction. A player put
					// into spectator some other way is not in spec, so the command sets spectator
					// again instead of ending it.
					if (Main.spec.contains(target)) {
						Main.spec.remove(target);
						target.sendMessage(Main.Prefix + "§cDu bist nicht mehr im SpectateModus.");
						p.sendMessage(Main.Prefix + "§8[§c§l!!!§8] §r" + "§eDu hast einem Spieler SpecatateModus weggenommen §l§8[§c§l!!!§8]");
						// Leaving always sets adventure, whatever mode the player held before
						// spectating, and Main.build is not touched.
						target.setGameMode(GameMode.ADVENTURE);
					} else {
						Main.spec.add(target);
						target.sendMessage(Main.Prefix + "§aDu bist nun im SpectateModus.");
						p.sendMessage(Main.Prefix + "§8[§c§l!!!§8] §r" + "§eDu hast einem Spieler SpecatateModus gegeben §l§8[§c§l!!!§8]");
						target.setGameMode(GameMode.SPECTATOR);
					}
					
				}
			} else {
				p.sendMessage(Main.Prefix + "§eBenutze: /spectate §8[§fSpieler§8]");
			}
		} else {
			p.sendMessage(Data.noperm);
		}
		
		return true;
	}

}

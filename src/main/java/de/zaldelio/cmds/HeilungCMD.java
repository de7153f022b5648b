/*
 * Heals a named online player: restores health and food to 20, puts out fire, removes every active
 * potion effect and plays a sound to them. The sender needs heal.true. Only the target is told;
 * the sender gets no confirmation, and an unknown name gets no reply.
 */
package de.zaldelio.cmds;

import de.zaldelio.build.Data;
import de.zaldelio.build.Main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;

public class HeilungCMD implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender s, Command c, String l, String[] args) {
		if (!(s instanceof Player)) {
			s.sendMessage(Main.Prefix + "§cDu musst ein Spieler sein.");
			return true;
		}
		Player p = (Player) s;

		if(p.hasPermission("heal.true")) {
			// Any argument count other than exactly one gets the usage line.
			if (args.length != 1) {
				p.sendMessage(Main.Prefix + "§7Benutze: §e/heal §8[§fSpieler§8]");

			} else if (args.length == 1) {

				String name = args[0];

				if(Bukkit.getPlayer(name) != null) {
					Player target = Bukkit.getPlayer(name);
					// Health is set before max health, so 20.0 must lie within the player's
					// current maximum when this runs.
					target.setHealth(20.0);
					target.setMaxHealth(20.0);
					target.setFoodLevel(20);
					// Zero fire ticks ends burning at once.
					target.setFireTicks(0);
					// getActivePotionEffects() returns a copy, so each effect is removed explicitly
					for (PotionEffect effect : target.getActivePotionEffects()) {
						target.removePotionEffect(effect.getType());
					}
					target.sendMessage(Main.Prefix + "§aDu wurdest geheilt");
					target.playSound(target.getLocation(), Sound.BURP, 10, 10);
				}
			}

		} else {
			p.sendMessage(Data.noperm);
		}
		return true;
	}
}

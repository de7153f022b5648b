/*
 * Sets the sender's own game mode from a single numeric argument: 0 survival, 1 creative, 2
 * adventure, 3 spectator. The sender first needs the gamemode.true permission. Any other argument
 * count or value gets the usage message, and console senders are refused.
 */
package de.zaldelio.cmds;

import de.zaldelio.build.Data;
import de.zaldelio.build.Main;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GameModeCMD implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;

            if(p.hasPermission("gamemode.true")) {
                if (args.length == 0) {
                    p.sendMessage(Main.Prefix + "§7Benutze: §e/gamemode [0-3]");

                    return true;
                }

                if (args.length == 1) {
                    String mode = args[0];

                    // Stays null unless one of the four checks matches, which is how an invalid
                    // value reaches the usage branch. For example, /gamemode 1 sets CREATIVE,
                    // while /gamemode c leaves it null.
                    GameMode gameMode = null;

                    // The checks are separate ifs, but the four values differ, so at most one of
                    // them matches.
                    if (mode.equalsIgnoreCase("0")) {
                        gameMode = GameMode.SURVIVAL;
                    }

                    if (mode.equalsIgnoreCase("1")) {
                        gameMode = GameMode.CREATIVE;
                    }

                    if (mode.equalsIgnoreCase("2")) {
                        gameMode = GameMode.ADVENTURE;
                    }

                    if (mode.equalsIgnoreCase("3")) {
                        gameMode = GameMode.SPECTATOR;
                    }

                    if (gameMode != null) {
                        p.setGameMode(gameMode);
                        // name() gives the enum constant, so the reply shows, for example,
                        // CREATIVE.
                        p.sendMessage(Main.Prefix + "§7Du hast nun den GameMode §9" + gameMode.name() + "§7.");
                        return true;
                    } else {
                        p.sendMessage(Main.Prefix + "§7Benutze: §e/gamemode [0-3]");
                        return true;
                    }
                } else {
                    p.sendMessage(Main.Prefix + "§7Benutze: §e/gamemode [0-3]");
                    return true;
                }
            } else {
                p.sendMessage(Data.noperm);
                return true;
            }
        } else {
            sender.sendMessage(Main.Prefix + "§cDu musst ein Spieler sein.");
            return true;
        }

    }
}

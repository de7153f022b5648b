/*
 * Offers the game mode numbers 0 to 3 while the first /gamemode argument is typed. The full list
 * is returned regardless of the partial text already entered.
 */
package de.zaldelio.cmds;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class GMtab implements TabCompleter {

	@Override
	public List<String> onTabComplete(CommandSender s, Command c, String l, String[] args) {
		List<String> modes = new ArrayList<String>();
		
		modes.add("0");
		modes.add("1");
		modes.add("2");
		modes.add("3");
		
		// suggestions only for the first argument
		if(args.length != 1) {
			modes.clear();
		}
		return modes;
	}

}

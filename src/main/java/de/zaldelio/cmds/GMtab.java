package de.zaldelio.cmds;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

/**
 * Offers the four numeric modes that GameModeCMD accepts.
 */
public class GMtab implements TabCompleter {

	@Override
	public List<String> onTabComplete(CommandSender s, Command c, String l, String[] args) {
		List<String> sm = new ArrayList<String>();
		
		sm.add("0");
		sm.add("1");
		sm.add("2");
		sm.add("3");
		
		// suggestions only for the first argument
		if(args.length != 1) {
			sm.clear();
		}
		return sm;
	}

}

package org.bukkit.command;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for the Bukkit API: a sender prints each line that it gets under its name and keeps it
 * in log. Null permissions grant every node, as the console has them.
 */
public class CommandSender {
	public final List<String> log = new ArrayList<>();
	private final String name;
	private final Collection<String> permissions;

	public CommandSender(String name, Collection<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String node) {
		return permissions == null || permissions.contains(node);
	}

	public void sendMessage(String message) {
		out(message);
	}

	protected void out(String line) {
		log.add(line);
		System.out.println(name + ": " + line);
	}
}

// Stand-in for Bukkit.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public record Player(String getName, java.util.List<String> permissions) implements CommandSender {
	public boolean hasPermission(String permission) {
		// Only listed permissions count, ignoring op.
		return permissions.contains(permission);
	}

	public void sendMessage(String message) {
		System.out.println("[" + getName + "] " + message);
	}
}

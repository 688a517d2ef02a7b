// Stand-in for Bukkit.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerEvent {
	Player player;
	public String message;

	PlayerEvent(Player player, String message) {
		this.player = player;
		this.message = player.getName() + message;
	}

	public Player getPlayer() {
		return player;
	}
}

// Stand-in for Bukkit.
package org.bukkit.event.player;

public class PlayerJoinEvent extends PlayerEvent {
	public PlayerJoinEvent(org.bukkit.entity.Player player) {
		// Uncoloured, unlike Bukkit's yellow default.
		super(player, " joined the game");
	}

	public void setJoinMessage(String message) {
		this.message = message;
	}
}

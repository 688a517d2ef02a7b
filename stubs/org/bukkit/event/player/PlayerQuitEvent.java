// Stand-in for Bukkit.
package org.bukkit.event.player;

public class PlayerQuitEvent extends PlayerEvent {
	public PlayerQuitEvent(org.bukkit.entity.Player player) {
		// Uncoloured, unlike Bukkit's yellow default.
		super(player, " left the game");
	}

	public void setQuitMessage(String message) {
		this.message = message;
	}
}

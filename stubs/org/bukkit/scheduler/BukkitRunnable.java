// Stand-in for Bukkit.
package org.bukkit.scheduler;

import java.util.concurrent.*;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
	public void runTaskLater(Plugin plugin, long ticks) {
		// Runs off Bukkit's main thread.
		CompletableFuture.delayedExecutor(ticks * 50, TimeUnit.MILLISECONDS).execute(this);
	}
}

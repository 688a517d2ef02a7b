// Stand-in for Bukkit and the Minecraft server.
package org.bukkit;

import java.util.*;
import me.torroria.joinmessage.main;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;

/**
 * Ignores the plugin argument.
 */
public class Bukkit {
	static List<Listener> listeners = new ArrayList<>();
	static Map<String, Player> players = new HashMap<>();

	public static PluginManager getPluginManager() {
		return (listener, plugin) -> listeners.add(listener);
	}

	public static CommandSender getConsoleSender() {
		return System.out::println;
	}

	public static Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public static int getMaxPlayers() {
		// Fixed, unlike Bukkit's configured limit.
		return 20;
	}

	public static void main(String[] args) throws Exception {
		main plugin = new main();
		plugin.onEnable();
		for (Scanner console = new Scanner(System.in); console.hasNextLine();) {
			String[] words = console.nextLine().split(" +");
			if (words.length < 2)
				continue;
			String name = words[0];
			String[] rest = Arrays.copyOfRange(words, 2, words.length);
			switch (words[1]) {
			case "join" -> call(new PlayerJoinEvent(players.compute(name, (key, old) -> new Player(name, List.of(rest)))));
			case "quit" -> {
				call(new PlayerQuitEvent(players.get(name)));
				players.remove(name);
			}
			case "jm" -> plugin.onCommand(name.equals("console") ? getConsoleSender() : players.get(name), null, "jm", rest);
			}
		}
		plugin.onDisable();
	}

	static void call(PlayerEvent event) throws Exception {
		// Unlike Bukkit, handlers need no @EventHandler: any public method taking exactly this
		// event class runs.
		for (Listener listener : listeners)
			for (var method : listener.getClass().getMethods())
				if (List.of(method.getParameterTypes()).equals(List.of(event.getClass())))
					method.invoke(listener, event);
		if (event.message != null)
			System.out.println(event.message);
	}
}

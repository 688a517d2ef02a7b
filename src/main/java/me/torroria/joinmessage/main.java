/*
 * A Bukkit plugin that rewrites the server's join and quit broadcasts from the Ranck section of
 * config.yml and adds a /jm reload command. For each key under Ranck whose Permission the player
 * holds, the handlers either set that key's message or clear the broadcast. On join, each such key
 * also schedules its Message lines to be sent to the player a second later. Because matching keys
 * overwrite each other, the last matching key in section order decides the broadcast.
 */
package me.torroria.joinmessage;

import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class main extends JavaPlugin implements Listener{

	/**
	 * Holds the plugin once onEnable has run; the join handler schedules its delayed tasks against
	 * it.
	 */
	public static Plugin instance;
	
	@Override
	public void onEnable() {
		
		Bukkit.getPluginManager().registerEvents(this, this);
	    // copyDefaults fills keys missing from the loaded config with those in the bundled
	    // config.yml, and saveDefaultConfig writes the bundled file only when none exists on disk.
	    getConfig().options().copyDefaults(true); // config.yml
	    saveDefaultConfig();
	    instance = this;
		Bukkit.getConsoleSender().sendMessage("§7============================");
		Bukkit.getConsoleSender().sendMessage("§bJoinMessage   §7|   §8Version: " + this.getDescription().getVersion());
		Bukkit.getConsoleSender().sendMessage("§aEnable        §7|   §3By ExampleDev");
		Bukkit.getConsoleSender().sendMessage("§7============================");
	}
	
	@Override
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage("§7============================");
		Bukkit.getConsoleSender().sendMessage("§bJoinMessage   §7|   §8Version: " + this.getDescription().getVersion());
		Bukkit.getConsoleSender().sendMessage("§cDisable       §7|   §3By ExampleDev");
		Bukkit.getConsoleSender().sendMessage("§7============================");
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Matches on the alias typed rather than the command name, so only the label JM, in any
		// case, is handled here.
		if (label.equalsIgnoreCase("JM")) {
			if (sender instanceof Player) {
				// Если игрок
				Player p = (Player) sender;
				// Players without jm.admin fall through to return true and get no reply.
				if (p.hasPermission("jm.admin")) {
					if (args.length <= 0) {
						sender.sendMessage("§b§o§lJoinMessage §3» §a§oUse /jm reload");
					} else if (args[0].equalsIgnoreCase("reload")) {
						reloadConfig();
						sender.sendMessage("§b§o§lJoinMessage §3» §a§oConfig Reloading.");
						return true;
					}
				}
			} else {
				// Если это не игрок
				if (args.length <= 0) {
					sender.sendMessage("§aUse /jm reload");
				} else if (args[0].equalsIgnoreCase("reload")) {
					reloadConfig();
					sender.sendMessage("§aConfig Reloading.");
					return true;
				}
			}
			// Returning true here also stops Bukkit from printing the command's usage text.
			return true;
		}
		return false;
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		for (String key : getConfig().getConfigurationSection("Ranck").getKeys(false)) {
			String join = getConfig().getString("Ranck." + key + ".Join-Message").replace("&", "§").replace("%player%", p.getName() + "").replace("%online%", Bukkit.getOnlinePlayers().size() + "").replace("%max%", Bukkit.getMaxPlayers() + "");
			List<String> jm = getConfig().getStringList("Ranck." + key + ".Message");
			// Compared as text, so any value other than exactly true returns before this or any
			// later key is applied.
			if (!getConfig().getString("Enable-Messages").equals("true")) {
				return;
			}
			String permission = getConfig().getString("Ranck." + key + ".Permission");
			// A delay of 20 ticks is about one second at the normal 20 ticks per second, so the
			// lines arrive after the join has completed.
			if (p.hasPermission(permission)) new BukkitRunnable() {
				@Override
				public void run() {
					for(String j : jm) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', j));
					}
				}
			}.runTaskLater(instance, 20 * 1);
			
			if (p.hasPermission(permission)) {
				if (getConfig().getString("Ranck." + key + ".Enable-Join-Message").equals("true")) {
				e.setJoinMessage(join);
				} else {
					// A null join message hides the broadcast entirely.
					e.setJoinMessage(null);
				}
			}
		}
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
			for (String key : getConfig().getConfigurationSection("Ranck").getKeys(false)) {
				// For example, "&e%player% left" for a player named Steve becomes "§eSteve left".
				String quit = getConfig().getString("Ranck." + key + ".Quit-Message").replace("&", "§").replace("%player%", p.getName() + "").replace("%online%", Bukkit.getOnlinePlayers().size() + "").replace("%max%", Bukkit.getMaxPlayers() + "");
				String permission = getConfig().getString("Ranck." + key + ".Permission");
				if (p.hasPermission(permission)) {
					if (getConfig().getString("Ranck." + key + ".Enable-Quit-Message").equals("true")) {
						e.setQuitMessage(quit);
					} else {
						e.setQuitMessage(null);
					}
				}
			}
	}
	
}

/*
 * Runs the /event command for players. set stores the sender's position in the config, toggle
 * flips the shared in-memory event flag and announces activation, and join teleports to the stored
 * position only while that flag is on and a position exists. Each subcommand acts only when given
 * with no further arguments.
 */
package de.Calveria.ServerSystem;

import Data.SystemData;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

public class TutorialCommand implements CommandExecutor {
	
	/**
	 * Copied once when the class is first initialized, which happens after Main has assigned
	 * instance.
	 */
	public static Main plugin = Main.instance;
	
	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		
		if(!(cs instanceof Player)) {
			cs.sendMessage(SystemData.Console);
			return false;
		}
		Player p = (Player) cs;
		
		if(args.length == 0) {
			if(!(p.hasPermission("ServerSystem.event.OP"))) {
				p.sendMessage(SystemData.helpmsg + "§b/event join");
			} else {
				p.sendMessage(SystemData.helpmsg + "§b/event <join>");
				p.sendMessage(SystemData.helpmsg + "§b/event <set>");
				p.sendMessage(SystemData.helpmsg + "§b/event <toggle>");
			
			}
		} else if(args[0].equalsIgnoreCase("set")) {
			if(args.length == 1) {
			if(p.hasPermission("DSS.event.op.set")) {
				// The world name and coordinates are stored as separate keys, and join rebuilds
				// the Location from them.
				plugin.getConfig().set("event.w", p.getWorld().getName());
				plugin.getConfig().set("event.x", p.getLocation().getX());
				plugin.getConfig().set("event.y", p.getLocation().getY());
				plugin.getConfig().set("event.z", p.getLocation().getZ());
				plugin.getConfig().set("event.yaw", p.getLocation().getYaw());
				plugin.getConfig().set("event.pitch", p.getLocation().getPitch());
				plugin.saveConfig();
				p.sendMessage("§aEvent auf deine Location geändert.");
			} else {
				p.sendMessage(SystemData.noPerm);
			}
		}
		} else if(args[0].equalsIgnoreCase("join")) {
			if(args.length == 1) {
			// Only the world key is checked; the coordinates are expected to have been saved
			// alongside it by set.
			if(plugin.getConfig().contains("event.w")) {
				if(SystemData.isEvent == true) {
				World w = Bukkit.getWorld(plugin.getConfig().getString("event.w"));
				// getString returns the stored number's text, so 12.5 becomes "12.5", which
				// valueOf parses back.
				double x = Double.valueOf(plugin.getConfig().getString("event.x"));
				double y = Double.valueOf(plugin.getConfig().getString("event.y"));
				double z = Double.valueOf(plugin.getConfig().getString("event.z"));
				float yaw = Float.valueOf(plugin.getConfig().getString("event.yaw"));
				float pitch = Float.valueOf(plugin.getConfig().getString("event.pitch"));
				Location event = new Location(w, x, y, z, yaw, pitch);
				p.teleport(event);
				
			} else {
				p.sendMessage("§cEs läuft zurzeit kein Event.");
			}
			} else {
				p.sendMessage("§cKein Event gesetzt.");
			}
		}
		} else if(args[0].equalsIgnoreCase("toggle")) {
			if(args.length == 1) {
			if(p.hasPermission("ServerSystem.event.op.toggle")) {
				// The flag is static and not saved, so it starts false on every load and a restart
				// ends the event.
				if(SystemData.isEvent == true) {
					SystemData.isEvent = false;
					 p.sendMessage("§aEvent deaktiviert!");
				} else {
					SystemData.isEvent = true;
					String event = plugin.getConfig().getString("Config.Event-toggle./eventtoggle.event");
					Bukkit.broadcastMessage(event);
					p.sendMessage("§aEvent aktiviert!");
					
				}
			} else {
				p.sendMessage(SystemData.noPerm);
			}
		}
	}
	return false;
	}
}

package Command;

import Data.SystemData;
import de.Calveria.ServerSystem.Main;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

public class Tp implements CommandExecutor
{
public static Main plugin = Main.instance;
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if(!(sender instanceof Player))
		{sender.sendMessage(SystemData.Console);
		return true;
		}
		final Player p = ((Player) sender);
		if(p.hasPermission("ServerSystem.tp"))
		{
	           String tp = plugin.getConfig().getString("Config.TP./tp.Zeile1");
	
	// Both zero arguments and two or more reach this branch. Returning false lets Bukkit print the
	// command's usage text as well.
	if(args.length != 1)
	
		{p.sendMessage("Zu viele Argumente!");
		return false;
		}
	
	if(args.length == 1)
	{
		Player ziel = plugin.getServer().getPlayer(args[0]);
		// getPlayer yields null when no online player matches the given name.
		if(ziel == null)
		{p.sendMessage(ChatColor.RED + "Spieler nicht gefunden");
		return true;
		}
		ziel.getDisplayName();
		Location loc = ziel.getLocation();
		p.teleport(loc);
		p.sendMessage(ChatColor.AQUA + "   " + tp);
		return true;
	}
	}
		else
			{p.sendMessage("Du hast keine Permissions");
		return true;
			}{ return false; }}
}

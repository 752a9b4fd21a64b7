package Command;

import Data.SystemData;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

public class nacht implements CommandExecutor {
	public boolean onCommand(CommandSender sender, Command cmd,String label, String[] args)
	{
		if(sender instanceof Player){
			final Player p = (Player)sender;
			if(p.hasPermission("ServerSystem.nacht")){
				// With extra arguments the time is left unchanged, and no message is sent.
				if(args.length == 0){
					p.getWorld().setTime(15000);
					p.sendMessage(ChatColor.GREEN + "Die Zeit in " + p.getWorld().getName() + SystemData.nacht);
				}
			}
		}
		return true;
	}
}

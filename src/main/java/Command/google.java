package Command;

import de.Calveria.ServerSystem.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

public class google implements CommandExecutor
{ 
	public static Main plugin = Main.instance;
	
	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
	
		if (sender instanceof Player)
		{
			final Player p = (Player)sender;
			
			if (p.hasPermission("ServerSystem.HTTP"))
				{ 
				String google= plugin.getConfig().getString("Config.HTTP.google");
				p.sendMessage(ChatColor.RED + "[GOOGLE]" +ChatColor.WHITE+ google);
				}}

	// Returns true whether or not anything was sent.
	return true;
	}}

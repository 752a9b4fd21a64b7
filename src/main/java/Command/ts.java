package Command;

import de.Calveria.ServerSystem.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

public class ts implements CommandExecutor
{ 
	public static Main plugin = Main.instance;
	
	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
	
		if (sender instanceof Player)
		{
			final Player p = (Player)sender;
			
				{ 
				String ts= plugin.getConfig().getString("Config.HTTP.ts");
				// The label has no brackets or trailing space, so the configured text follows it
				// directly.
				p.sendMessage(ChatColor.GRAY + "TS3" +ChatColor.WHITE+ ts);
				}}

	return true;
	}}

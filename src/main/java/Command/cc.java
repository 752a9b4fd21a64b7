package Command;

import Data.SystemData;
import de.Calveria.ServerSystem.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

public class cc implements CommandExecutor {

	public static Main plugin = Main.instance;
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if(!(sender instanceof Player))
		{
			sender.sendMessage(SystemData.Console);
			return true;
		}
		final Player player = ((Player)sender);
		if(player.hasPermission("ServerSystem.cc"))
		{
			for(Player p : Bukkit.getOnlinePlayers())
			{
				for(int x = 0; x < 120; x++)
				{
					p.sendMessage(" ");
					// On the last pass, when x is 119, the message from Config.ChatClear./cc.cc is
					// sent with %p% replaced by that recipient's own name, for example Alex.
					if(x==119)
					{
						String cc = plugin.getConfig().getString("Config.ChatClear./cc.cc");
						cc = cc.replace("%p%", p.getName());
						p.sendMessage(cc);
					}
				}
			}
		}
		else
		{
			return true;
		}
		return true;
	}
}

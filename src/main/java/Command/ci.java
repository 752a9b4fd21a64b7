package Command;

import Data.SystemData;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

public class ci implements CommandExecutor
{
  public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args)
  {
    if (!(sender instanceof Player))
    {
      sender.sendMessage(SystemData.Console);
      return true;
    }
    Player p = (Player)sender;
    if (p.hasPermission("ServerSystem.ci"))
    {
      if (args.length == 0)
      {
        p.getInventory().clear();
        p.sendMessage(ChatColor.GREEN + "Dein Inventar wurde gelert.");
        return true;
      }
      if (args.length == 1)
      {
        // The lookup covers online players only. When a target is found, its inventory is cleared
        // without any message to either side.
        Player ziel = Bukkit.getPlayer(args[0]);
        if (ziel == null)
        {
          p.sendMessage(ChatColor.RED + "Spieler nicht gefunden");
          return true;
        }
        ziel.getInventory().clear();
        return true;
      }
      // Reached only with two or more arguments, since 0 and 1 have already returned. Returning
      // false makes Bukkit add the usage text.
      if (args.length >= 1)
      {
        p.sendMessage("Zu viele Argumente.");
        return false;
      }
    }
    else
    {
      p.sendMessage("Du hast keine Permissions");
      return false;
    }
    return true;
  }
}

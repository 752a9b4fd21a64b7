/* Stand-in for the Bukkit API (the Minecraft server's plugin API), which no registry here serves. */
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {
	private final String name;
	private final Inventory inventory, enderChest;
	private Location location;
	private boolean op;

	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
		inventory = new Inventory(name + "'s inventory");
		enderChest = new Inventory(name + "'s ender chest");
	}

	public String getName() { return name; }
	public String getDisplayName() { return name; }
	public World getWorld() { return location.getWorld(); }
	public Location getLocation() { return location; }
	public Inventory getInventory() { return inventory; }
	public Inventory getEnderChest() { return enderChest; }
	public void setOp(boolean op) { this.op = op; }

	/** An op has every permission; others none that plugin.yml doesn't declare. */
	public boolean hasPermission(String permission) {
		// The permission name is ignored; Bukkit checks it against the player's permissions and
		// their defaults.
		return op;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	/** The player walks there. */
	public void setLocation(Location location) {
		this.location = location;
	}

	public boolean teleport(Location location) {
		this.location = location;
		System.out.println("* " + name + " teleported to " + location);
		return true;
	}

	public void openInventory(Inventory inventory) {
		System.out.println("* " + name + " opened " + inventory);
	}
}

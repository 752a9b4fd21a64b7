/* Stand-in for the Bukkit API (the Minecraft server's plugin API), which no registry here serves. */
package org.bukkit.command;

public class Command {
	private final String name;

	public Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}

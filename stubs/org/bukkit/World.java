/* Stand-in for the Bukkit API (the Minecraft server's plugin API), which no registry here serves. */
package org.bukkit;

public class World {
	private final String name;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setTime(long time) {
		// Bukkit sets the time silently; this prints it.
		System.out.println("* time in " + name + " set to " + time);
	}
}

// Stand-in for the Bukkit API: the console or a player; what it receives is printed with its name in front.
package org.bukkit.command;

public class CommandSender {
	private final String name;

	public CommandSender(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String msg) {
		System.out.println("[" + name + "] " + msg);
	}
}

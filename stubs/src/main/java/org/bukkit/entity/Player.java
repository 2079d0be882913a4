// Stand-in for the Bukkit API: an online player with the permissions given when joining.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	private final List<String> perms;

	public Player(String name, List<String> perms) {
		super(name);
		this.perms = perms;
	}

	public boolean hasPermission(String perm) {
		return perms.contains(perm);
	}
}

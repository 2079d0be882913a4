// Stand-in for the Bukkit API: the server's log and its online players.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import org.bukkit.entity.Player;

public class Bukkit {
	static final Map<String, Player> players = new HashMap<>();
	private static final Logger log = new Logger("Server", null) {
		public void log(LogRecord r) {
			System.out.println("[Server] " + r.getMessage());
		}
	};

	public static Logger getLogger() {
		return log;
	}

	public static Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}
}

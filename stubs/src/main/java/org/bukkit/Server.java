// Stand-in for the game server: loads one plug-in jar, then takes commands from standard input (README.md).
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	public static JavaPlugin load(ClassLoader loader) throws Exception {
		String main = new Scanner(loader.getResourceAsStream("plugin.yml"), "UTF-8").findWithinHorizon("(?m)^main:.*", 0);
		JavaPlugin p = (JavaPlugin) loader.loadClass(main.substring(5).trim()).getDeclaredConstructor().newInstance();
		p.onEnable();
		return p;
	}

	public static void run(JavaPlugin p, String line) {
		String[] w = line.trim().split(" +");
		if (w[0].equals("join")) {
			Bukkit.players.put(w[1].toLowerCase(), new Player(w[1], Arrays.asList(w).subList(2, w.length)));
			return;
		}
		CommandSender s = new CommandSender("Console");
		int i = 0;
		if (w[0].endsWith(":")) {
			s = Bukkit.getPlayer(w[i++].replace(":", ""));
		}
		String label = w[i].replaceFirst("^/", "");
		// The result of onCommand is ignored and every command word reaches the plug-in, whereas
		// Bukkit dispatches only registered commands and prints the plugin.yml usage on false.
		p.onCommand(s, new Command(label), label, Arrays.copyOfRange(w, i + 1, w.length));
	}

	public static void main(String[] args) throws Exception {
		JavaPlugin p = load(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Server.class.getClassLoader()));
		Scanner in = new Scanner(System.in, "UTF-8");
		while (in.hasNextLine()) {
			try {
				run(p, in.nextLine());
			} catch (RuntimeException e) {
				System.out.println("[Server] " + e);
			}
		}
		p.onDisable();
	}
}

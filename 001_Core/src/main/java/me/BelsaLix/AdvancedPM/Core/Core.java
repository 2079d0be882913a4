/*
 * Relays a private message between online players through the msg command. onCommand checks, in
 * order, that the sender is a player, that arguments were given, that the target is online and
 * that the sender holds Pm.Use, then shows the same three-line framed message to both target and
 * sender. Enabling and disabling only log a line.
 */
package me.BelsaLix.AdvancedPM.Core;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin {
/**
 * Shared prefix for status and error replies; the three-line message frames don't use it.
 */
public static String TAG = "§8[§3PM§8] §e";
    

	public void onEnable() {
		// This method will execute when the plugin is activated.
		
		Bukkit.getLogger().info("Plugin Enabled! Created by ExampleAuthor!");
	    
	   
	    
	}
	
	@Override
	public void onDisable() {
		
		Bukkit.getLogger().info("Plugin Disabled! Created by ExampleAuthor!");
		
	}
	@Override
	public  boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    //Only the msg command is handled here
		if (cmd.getName().equalsIgnoreCase("msg") ) {
        	if(!(sender instanceof Player)) {
        		sender.sendMessage(TAG + "§cOnly players can use this command!");
        		return true;
        	}
        	Player player = (Player) sender; //Turning the CommandSender into a Player.
        	// With no arguments the usage help is shown and nothing is sent.
        	if(args.length <=0) {
        		player.sendMessage(TAG + "§lYour Humble Help Menu...");
        		player.sendMessage(TAG + "§oCommands...");
        		player.sendMessage(TAG + "§eUsage: §c/msg <Player> <Message>");
        		player.sendMessage(TAG + "Plugin created by §4ExampleAuthor§e!");
        		return true;
        	}
            Player target = Bukkit.getPlayer(args[0]);
            if(target == null) {
            	player.sendMessage(TAG + "§cI couldn't find anyone with the name: " + args[0] + "!" );
            	return true;
            }
            // The target lookup runs before this check, so a player without permission who names
            // someone offline gets the not-found reply.
            if(!player.hasPermission("Pm.Use")) {
            	player.sendMessage(TAG + "§cThe Command returned to an error: §4You don't have permission to execute this command!");
            	return true;
            }
            StringBuilder message = new StringBuilder();
            // Joins args[1] onward with spaces; "/msg Sam hi there" yields "hi there" after trim,
            // and a bare name yields an empty message that is still sent.
            for(int i = 1; i <args.length;i++) {
            	message.append(args[i] + " ");
            }
            target.sendMessage("§8["+"§3"+"PrivateMessage"+"§8"+"]");
            target.sendMessage("§7"+"§o(§3§oFrom: " + player.getName() + "§3§o!§7§o)");
            target.sendMessage("§8<§b" + player.getName() + "§8> §3-> §8<§b" + target.getName() + "§8>" + ": §7" + message.toString().trim());
            player.sendMessage("§8["+"§3"+"PrivateMessage" + "§8"+ "]");
            player.sendMessage("§7"+ "§o(§3§oTo: " + target.getName() + "§3§o!§7§o)");
            player.sendMessage("§8<§b" + player.getName() + "§8> §3-> §8<§b" + target.getName() + "§8>" + ": §7" + message.toString().trim());
            return true;
        }
        // Other commands return false, so Bukkit treats them as unhandled.
        return false;
    }
}

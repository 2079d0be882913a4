/*
 * Handles the msg command for a Bukkit plugin: a player names another online player and gives a
 * message, and both players receive a formatted copy. Enabling and disabling only write a log
 * line.
 */
package me.BelsaLix.AdvancedPM.Core;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin {

	/**
	 * Prefix put before the plugin's chat lines; the § sequences are Minecraft formatting codes.
	 */
	public static String TAG = "§8[§3PM§8] §e";
	
	public void onEnable(){
		Bukkit.getLogger().info("Plugin Enabled! Created by SampleAuthor!");
	}
	
	public void onDisable(){
		Bukkit.getLogger().info("Plugin Disabled! Created by SampleAuthor!");}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){	
		    if (cmd.getName().equalsIgnoreCase("msg") ){
		    	if(!(sender instanceof Player)){
		    		sender.sendMessage(TAG + "§cOnly players can use this command!");
		    		return true;
		    	}
		    	Player player = (Player) sender;
		    	// With no arguments the sender gets the usage text instead of an error.
		    	if(args.length <= 0){
			    	player.sendMessage(TAG+ "§lYour Humble Help Menu...");
		    		player.sendMessage(TAG + "§oCommands...");
		    		player.sendMessage(TAG + "§eUsage: §c/msg <Player> <Message>");
		    		player.sendMessage(TAG + "Plugin created by §4SampleAuthor§e!");
		    		return true;
		    	}
		    	Player target = Bukkit.getPlayer(args[0]);
		    	// The lookup runs before the permission check, so a sender without permission
		    	// still learns whether the name matched an online player.
		    	if(target == null){
		    		player.sendMessage(TAG + "§cI couldn't find anyone with the name: " + args[0] + "!");
		    		return true;
		    	}
		    	if(!player.hasPermission("Pm.Use")){
		    		player.sendMessage(TAG + "§cThe Command returned to an error: §4You don't have permission to execute this command!");
		    		return true;
		    	}
		    	StringBuilder message = new StringBuilder();
		    	// Words after the name are joined with spaces, so "/msg Ann hi there" gives "hi
		    	// there " and the trim below cuts the trailing space. With only a name the loop
		    	// never runs and an empty message is still sent.
		    	for(int i = 1; i<args.length; i++){
		    		message.append(args[i] + " ");
		    	}
		    	target.sendMessage(TAG);
		    	target.sendMessage("§7§o(§3§oFrom: " + player.getName() + "§3§o!§7§o)");
		    	target.sendMessage("§8<§b"+player.getName() + "§8> §3-> §8<§b" + target.getName()+"§8>"+": §7" + message.toString().trim());
		    	player.sendMessage(TAG);
		    	player.sendMessage("§7§o(§3§oTo: " + target.getName() + "§3§o!§7§o)");
		    	player.sendMessage("§8<§b"+player.getName() + "§8> §3-> §8<§b" + target.getName()+"§8>"+": §7" + message.toString().trim());
		    return true;
		    }
	// Returning false for any other command tells Bukkit it was not handled here.
	return false;
	}
}

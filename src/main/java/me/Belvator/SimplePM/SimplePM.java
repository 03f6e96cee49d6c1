/*
 * Handles private messaging for a Bukkit plugin through onCommand, which acts on the labels msg
 * and tell and branches on whether the sender is the console or a player. The console can message
 * any online player without a permission check. A player can write to the console by naming
 * console or server, which prints to standard output, or can message an online player if they hold
 * SimplePM.message or SimplePM.* or are an operator. Each delivery path joins the arguments after
 * the first into the message text. onEnable and onDisable only print status lines with the plugin
 * version.
 */
package me.Belvator.SimplePM;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class SimplePM extends JavaPlugin {
    @Override
    public void onDisable() {
        System.out.println("[SimplePM] v" + this.getDescription().getVersion() + " has been Disabled!");
    }

    @Override
    public void onEnable() {
        System.out.println("[SimplePM] v" + this.getDescription().getVersion() + " has been Enabled!");
    }
    
    /**
     * Receives every command routed to this plugin but acts only on the msg and tell labels, and
     * returns false on every path.
     */
    public boolean onCommand(CommandSender sender, Command command, String commandLabel, String[] args) {
    	
    	 // START CONSOLE MESSAGING
    	 
   	 	if (sender instanceof ConsoleCommandSender) {
   	 		  // The comparison ignores case, so /MSG and /Tell also match.
   	 		  if (commandLabel.equalsIgnoreCase("msg") || commandLabel.equalsIgnoreCase("tell")) { 
   	 			if(args.length==0) {
   			     sender.sendMessage("Too few Arguments!");
   			     sender.sendMessage("Usage: /msg [Player]");
   	 				}
   				
   	 			// A single argument names a target but carries no text, so it gets the same usage
   	 			// reply as an empty list; with no arguments, this if and its else-if both skip
   	 			// delivery.
   	 			if(args.length==1) {
   			     sender.sendMessage("Too few Arguments!");
   			     sender.sendMessage("Usage: /msg [Player]");
   	 				}
   				
   				
   			else if ((args.length==2)||((args.length>2))) {
   				    // getPlayer returns null when no online player matches args[0], which leads to
   				    // the not-online reply below.
   				    if(sender.getServer().getPlayer(args[0])!= null) {
    				    Player targetPlayer = sender.getServer().getPlayer(args[0]);
     			     
     			    StringBuilder msg = new StringBuilder();
     			    // Starts at index 1 because index 0 is the target name; a space goes before
     			    // each word after the first, so args [Steve, hi, there] gives "hi there".
     			    for(int i = 1;i <args.length;i++){
    						if (i > 1){
    						msg.append(" ");
    						}
    						msg.append(args[i]);
     			    	}
    						String msgchecked = msg.toString();
    						if (msgchecked == null) {
    						   sender.sendMessage(ChatColor.RED + "Message cannot be empty!");
    						   sender.sendMessage(ChatColor.RED + "Usage: /msg [Player]");
    						   
    						return false;
     			    	}
    				if (msgchecked != null) {
    				// messagesent goes to the recipient and names the sender, while messageyou is
    				// echoed to the sender with the recipient's display name.
    				String messagesent = ChatColor.DARK_PURPLE + "[Message] " + ChatColor.GRAY + sender.getName() + " said: " + ChatColor.WHITE + msg;
    				String messageyou = ChatColor.DARK_PURPLE + "[Message] " + ChatColor.WHITE + msg + ChatColor.GRAY + " sent to: " + targetPlayer.getDisplayName();
    				sender.sendMessage(messageyou);
    				targetPlayer.sendMessage(messagesent);
     			    	}		
    						return false;
    				}
    				    else
    				    	sender.sendMessage(args[0] + " is not online or you spelt the name wrong!");
   					}
   	 		  }	
   			
   	 		}
   	 	 
   	 	 // END CONSOLE MESSAGING
        
   	 	 // START PLAYER MESSAGING
    if (sender instanceof Player) {
     if (commandLabel.equalsIgnoreCase("msg") || commandLabel.equalsIgnoreCase("tell")) { 
      if(args.length==0) {
    sender.sendMessage(ChatColor.RED + "Too few Arguments!");
	sender.sendMessage(ChatColor.RED + "Usage: /msg [Player]");
      }
    	
      if(args.length==1) {
    sender.sendMessage(ChatColor.RED + "Too few Arguments!");
	sender.sendMessage(ChatColor.RED + "Usage: /msg [Player]");
      }
	
	
	else if ((args.length==2)||((args.length>2))) {
		
		 // START REPLY TO CONSOLE
		 if ((args[0].equalsIgnoreCase("console"))||(args[0].equalsIgnoreCase("server"))) {
			
		StringBuilder msg = new StringBuilder();
		for(int i = 1;i <args.length;i++){
		if (i > 1){
		msg.append(" ");
		}
		msg.append(args[i]);
		}
		String msgchecked = msg.toString();
		if (msgchecked == null) {
		   sender.sendMessage(ChatColor.RED + "Message cannot be empty!");
		   sender.sendMessage(ChatColor.RED + "Usage: /msg [Player]");
		return false;
		}
		
		String messagesent = "[Message] " + sender.getName() + " said: " + msg;
		String messageyou = ChatColor.DARK_PURPLE + "[Message] " + ChatColor.WHITE + msg + ChatColor.GRAY + " sent to: " + args[0];
		// The console has no Player object on this path, so the message reaches it by printing to
		// standard output.
		System.out.println(messagesent);
		sender.sendMessage(messageyou);
		
		return false;
		
		 // END REPLY TO CONSOLE
		 
		 }
		
		 // Either permission node or operator status is enough to message other players.
		 if((sender.hasPermission("SimplePM.message"))||(sender.hasPermission("SimplePM.*"))||(sender.isOp())) {
				
				if(sender.getServer().getPlayer(args[0])!= null) {
				Player targetPlayer = sender.getServer().getPlayer(args[0]);
				// This cast cannot fail, because the block only runs when sender is a Player.
				Player player = (Player) sender;
				StringBuilder msg = new StringBuilder();
				for(int i = 1;i <args.length;i++){
				if (i > 1){
				msg.append(" ");
				}
				msg.append(args[i]);
				}
				String msgchecked = msg.toString();
				if (msgchecked == null) {
				   sender.sendMessage(ChatColor.RED + "Message cannot be empty!");
				   sender.sendMessage(ChatColor.RED + "Usage: /msg [Player]");
				return false;
				}
				
				String messagesent = ChatColor.DARK_PURPLE + "[Message] " + ChatColor.GRAY + player.getName() + " said: " + ChatColor.WHITE + msg;
				String messageyou = ChatColor.DARK_PURPLE + "[Message] " + ChatColor.WHITE + msg + ChatColor.GRAY + " sent to: " + targetPlayer.getDisplayName();
				// Logs each player-to-player message to standard output as a one-line record:
				// sender, arrow, target, then the text.
				System.out.println("[Message] " + player.getDisplayName() + " -> " + targetPlayer.getDisplayName() + " " + msg);
				sender.sendMessage(messageyou);
				targetPlayer.sendMessage(messagesent);
				return false;
				}
		    else
		    	sender.sendMessage(args[0] + " is not online or you spelt the name wrong!");
		}
		 else
			 sender.sendMessage(ChatColor.RED + "Sorry, You do not have Permission to send Messages");
		}
     }	
	}
    	// Reached when the label is neither msg nor tell, when the sender is neither console nor
    	// player, or after a usage or error reply.
    	return false;
    }
}

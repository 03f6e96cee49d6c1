// Stand-in for Bukkit's online player.
package org.bukkit.entity;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
    public Player(String name, Server server) {
        super(name, server, false);
    }

    /**
     * Always the name, unlike Bukkit.
     */
    public String getDisplayName() {
        return getName();
    }
}

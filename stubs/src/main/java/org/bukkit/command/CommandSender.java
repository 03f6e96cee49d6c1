// Stand-in for Bukkit's command sender: it prints what it is sent.
package org.bukkit.command;

import org.bukkit.Server;

public class CommandSender {
    private final String name;
    private final Server server;
    private boolean op;

    public CommandSender(String name, Server server, boolean op) {
        this.name = name;
        this.server = server;
        this.op = op;
    }

    public void sendMessage(String message) {
        System.out.println("(to " + name + ") " + message);
    }

    public Server getServer() {
        return server;
    }

    public String getName() {
        return name;
    }

    /**
     * Ignores which permission is asked and answers op status, unlike Bukkit.
     */
    public boolean hasPermission(String permission) {
        return op;
    }

    public boolean isOp() {
        return op;
    }

    public void setOp(boolean op) {
        this.op = op;
    }
}

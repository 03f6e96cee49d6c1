// Stand-in for a Bukkit server: it loads a plug-in and runs the lines typed at its console.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final Map<String, Player> players = new HashMap<>();

    public Player getPlayer(String name) {
        return players.get(name.toLowerCase());
    }

    /**
     * Bukkit's Server is an interface without main. Here main loads the plug-in named in
     * plugin.yml and runs the stdin lines: "Name: command" acts as that online player, anything
     * else acts as the console, and end of input calls onDisable.
     */
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        for (String name : Arrays.copyOfRange(args, 1, args.length)) {
            server.players.put(name.toLowerCase(), new Player(name, server));
        }
        ClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Server.class.getClassLoader());
        PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
        plugin.initialize(description);
        plugin.onEnable();
        CommandSender console = new ConsoleCommandSender(server);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null;) {
            String[] typed = line.split(": ", 2);
            CommandSender sender = typed.length == 2 ? server.getPlayer(typed[0]) : null;
            if (sender == null) {
                sender = console;
            } else {
                line = typed[1];
            }
            String[] words = line.trim().split(" +");
            if (sender == console && words[0].equals("op") && words.length == 2) {
                server.getPlayer(words[1]).setOp(true);
            } else if (description.getCommands().containsKey(words[0])) {
                plugin.onCommand(sender, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
            } else {
                System.out.println("Unknown command: " + words[0]);
            }
        }
        plugin.onDisable();
    }
}

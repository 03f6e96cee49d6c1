// Stand-in for Bukkit's command, which SimplePM only receives.
package org.bukkit.command;

/**
 * Unlike Bukkit's Command, this carries no name or aliases.
 */
public class Command {
}

// Stand-in for Bukkit's reader of plugin.yml.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
    private final Map<String, Object> map;

    /**
     * Unlike Bukkit, a missing main or version throws nothing here.
     */
    public PluginDescriptionFile(InputStream stream) {
        map = new Yaml().load(stream);
    }

    public String getMain() {
        return (String) map.get("main");
    }

    public String getVersion() {
        return String.valueOf(map.get("version"));
    }

    public Map<?, ?> getCommands() {
        return (Map<?, ?>) map.get("commands");
    }
}

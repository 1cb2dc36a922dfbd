/*
 * Hands out one ConfigManager, created when the class loads.
 */
package mod.client.core.config;

public class ClientConfig {
    private static final ConfigManager manager = new ConfigManager();

    public static ConfigManager getManager() {
        return manager;
    }
}

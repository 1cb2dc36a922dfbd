/*
 * Builds the whole properties text in memory from ConfigA's module list, skipping any module that
 * is not a BaseModule, then writes it in one go. Values are written with their string form, so a
 * module "Miner" with a setting "slot" of 2.0 gives "Miner.slot=2.0", and a null value is written
 * as "null".
 */
package mod.client.core.config;

import a.a.a.a.ConfigA;
import a.a.a.c.c.Setting;
import a.a.a.e.BaseModule;
import client.core.feature.module.Module;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import net.minecraft.class_310;

/**
 * Writes every setting of the registered modules to config/client-mod.properties in the game
 * directory, one "Module.setting=value" line each.
 */
public class ConfigManager {
    public void save() {
        StringBuilder lines = new StringBuilder();
        for (Module module : ConfigA.instance.getModules()) {
            if (!(module instanceof BaseModule baseModule)) continue;
            for (Setting<?> setting : baseModule.getSettings()) {
                lines.append(module.getName()).append('.').append(setting.getName()).append('=').append(setting.getValue()).append('\n');
            }
        }
        File file = new File(class_310.method_1551().field_1697, "config/client-mod.properties");
        try {
            // The config folder may not exist yet; creating it does nothing when it already does.
            Files.createDirectories(file.toPath().getParent());
            // The file is replaced each time, and an I/O failure surfaces as an unchecked
            // exception.
            Files.writeString(file.toPath(), lines);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

package mod.client.core.config;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import a.a.a.a.ConfigA;
import a.a.a.c.c.BindK;
import a.a.a.c.c.BuffC;
import a.a.a.e.CalcG;
import a.a.a.e.c.SlotR;
import net.minecraft.class_310;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import testsupport.Game;

class ConfigManagerTest {
    @TempDir
    Path gameDir;

    @Test
    void savesOneLinePerSettingAndNothingBeforeStart() throws Exception {
        Game.fresh(64);
        class_310.method_1551().field_1697 = gameDir.toFile();
        Path file = gameDir.resolve("config/client-mod.properties");

        ConfigA.instance = null; // mod not started yet
        ClientConfig.getManager().save();
        assertFalse(Files.exists(file));

        new ConfigA().onInitializeClient();
        CalcG miner = ConfigA.instance.getModule(SlotR.class);
        miner.addSettings(new BindK("slot", 4.0, 1.0, 9.0, 1.0), new BuffC("alert", true));
        ClientConfig.getManager().save();
        String prefix = miner.getName() + ".";
        assertEquals(prefix + "slot=4.0\n" + prefix + "alert=true\n", Files.readString(file));
    }
}

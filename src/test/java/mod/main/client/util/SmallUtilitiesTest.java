/*
 * Checks several small helpers. TextNormalizer folds look-alike characters into plain lower-case
 * text. RandomUtil keeps results within its bounds, and Timer reports elapsed time correctly.
 * ConfigA's client initialization followed by the ClientConfig manager's save writes a properties
 * file under field_1697, which here is a JUnit temporary directory. edgeRules covers empty input,
 * unmapped letters, and reversed or equal bounds.
 */
package mod.main.client.util;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import a.a.a.a.ConfigA;
import mod.client.base.util.RandomUtil;
import mod.client.core.config.ClientConfig;
import mod.client.core.util.Timer;
import net.minecraft.class_310;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import testsupport.Game;

/** Small utilities. */
class SmallUtilitiesTest {
    @TempDir
    Path gameDir;

    @Test
    void utilitiesNormaliseRandomiseTimeAndSave() throws Exception {
        // full-width letters, ideographic space, Cyrillic/Greek homoglyphs, small capitals
        assertEquals("hello world \"copy\" shop!",
                TextNormalizer.normalizeText("\uFF28\uFF45\uFF4C\uFF4C\uFF4F\u3000W\u041Erld \u2033\u0421\u043E\u0440\u0443\u2033 \uA731\u029C\u1D0F\u1D18\uFF01"));

        for (int i = 0; i < 50; i++) {
            // randomInt includes both ends, 3 and 5, while randomDouble excludes its upper bound
            // of 2.5.
            int n = RandomUtil.randomInt(3, 5);
            double d = RandomUtil.randomDouble(1.5, 2.5);
            assertTrue(n >= 3 && n <= 5, "int " + n);
            assertTrue(d >= 1.5 && d < 2.5, "double " + d);
        }

        // A fresh Timer has not passed 60 s. After a 30 ms sleep it has passed 20 ms, through both
        // the double and the float overloads, and restart makes it fresh again.
        Timer timer = new Timer();
        assertFalse(timer.hasElapsed(60_000.0));
        Thread.sleep(30);
        assertTrue(timer.hasElapsed(20.0));
        assertTrue(timer.hasElapsed(20f));
        timer.restart();
        assertFalse(timer.hasElapsed(60_000f));

        Game.fresh(64);
        // Points field_1697 at the temporary directory, so save writes
        // config/client-mod.properties there.
        class_310.method_1551().field_1697 = gameDir.toFile();
        new ConfigA().onInitializeClient();
        ClientConfig.getManager().save();
        assertTrue(Files.isRegularFile(gameDir.resolve("config/client-mod.properties")));
    }

    @Test
    void edgeRules() {
        assertEquals("", TextNormalizer.normalizeText(""));
        // Greek nu and eta read as v and n; unmapped non-Latin letters are only lower-cased
        assertEquals("vn\u0431", TextNormalizer.normalizeText("\u03BD\u03B7\u0411"));
        assertEquals(7, RandomUtil.randomInt(7, 2)); // reversed bounds give min
        assertEquals(4.0, RandomUtil.randomDouble(4.0, 1.0));
        // Equal bounds return that bound.
        assertEquals(4.0f, RandomUtil.randomFloat(4f, 4f));
    }
}

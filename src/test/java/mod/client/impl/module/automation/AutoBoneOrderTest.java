/*
 * Runs AutoBoneOrder end to end. Main.boneOrderWorld sets up mc and Main.startMod starts the mod.
 * The module is then fetched from ConfigA and switched on with toggle. Inside the loop, each
 * mc.tick drives the module and Main.Server.react answers it, and that alternation moves the cycle
 * forward. Results are read back from the clicks recorded on field_1761, the commands on
 * field_3944, and field_1724's inventory and yaw.
 */
package mod.client.impl.module.automation;

import a.a.a.a.ConfigA;
import host.Main;
import net.minecraft.class_1713;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_433;
import net.minecraft.class_636;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import testsupport.Game;

import static org.junit.jupiter.api.Assertions.*;

class AutoBoneOrderTest {
    private class_310 mc;
    private AutoBoneOrder bot;

    /**
     * Each test calls this first. The module can only be looked up after startMod has run, and
     * toggle then switches it on.
     */
    private void start() throws Exception {
        mc = Game.fresh(64);
        Main.boneOrderWorld(mc);
        Main.startMod();
        bot = ConfigA.instance.getModule(AutoBoneOrder.class);
        bot.toggle();
    }

    @AfterEach
    void stop() {
        // Turns the module off if a test left it on, so an enabled module does not carry into the
        // next test.
        if (bot != null && bot.isEnabled()) bot.toggle();
    }

    @Test
    void runsTheWholeOrderCycleAndStartsAgain() throws Exception {
        start();
        Main.Server server = new Main.Server();
        for (int i = 0; i < 200; i++) {
            mc.tick();
            server.react(mc);
        }
        var clicks = mc.field_1761.clicks;
        // The first argument, read back later as syncId, is 1 here and reaches 5 when the second
        // cycle loots again.
        var loot = new class_636.Click(1, 0, 0, class_1713.field_7794);
        assertEquals(loot, clicks.get(0), "bones taken from the spawner");
        assertEquals(new class_636.Click(2, 13, 0, class_1713.field_7790), clicks.get(2), "the order picked");
        assertEquals(new class_636.Click(3, 27, 0, class_1713.field_7794), clicks.get(3), "bones delivered");
        assertEquals(new class_636.Click(4, 15, 0, class_1713.field_7790), clicks.get(5), "confirmed");
        assertEquals(class_1713.field_7794, clicks.get(6).action(), "the next cycle loots again");
        assertEquals(5, clicks.get(6).syncId());
        assertEquals(2, mc.field_1724.field_3944.commands.size());
        assertEquals(0, mc.field_1724.method_31548().field_7547.stream().filter(s -> s.method_7909() == class_1802.field_8606).count());
        assertEquals(0f, mc.field_1724.method_36454());
        assertTrue(bot.isEnabled());
    }

    @Test
    void switchesItselfOffOnATimeoutOrWhenTheSpawnerIsGone() throws Exception {
        start();
        // Nothing calls Server.react here. The loop ends as soon as the module disables itself, or
        // after 80 ticks if it never does.
        for (int i = 0; i < 80 && bot.isEnabled(); i++) mc.tick(); // nothing opens the spawner
        assertFalse(bot.isEnabled(), "timed out waiting for the spawner screen");
        assertTrue(mc.field_1761.clicks.isEmpty());
    }

    @Test
    void aPauseScreenIsClosedAndTheCycleRestarts() throws Exception {
        start();
        // Yaw 30 is set before the pause screen opens, so the restart saves 30 as its view.
        mc.field_1724.method_36456(30f);
        mc.method_1507(new class_433(true));
        mc.tick();
        assertNull(mc.field_1755);
        assertTrue(bot.isEnabled());
        // The second tick checks that yaw stays at the saved 30 rather than turning anywhere else.
        mc.tick();
        assertEquals(30f, mc.field_1724.method_36454(), "the view saved at the restart is kept");
    }
}

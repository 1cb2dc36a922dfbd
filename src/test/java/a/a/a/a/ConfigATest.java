/*
 * Starts the mod on a fresh game, then checks three things. Both modules are registered and also
 * listed in the active profile. A single client tick posts exactly one TickEvent on the shared
 * bus. That tick also lets the enabled AutoBoneOrder run once.
 */
package a.a.a.a;

import a.a.a.e.c.TunnelMiner;
import client.core.feature.event.impl.TickEvent;
import client.core.feature.event.impl.TickListener;
import client.core.feature.manager.ClientContext;
import client.core.util.profile.ProfileManager;
import host.Main;
import mod.client.impl.module.automation.AutoBoneOrder;
import net.minecraft.class_310;
import org.junit.jupiter.api.Test;
import testsupport.Game;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class ConfigATest {

    @Test
    void startRegistersTheModulesAndEachClientTickPostsATickAndTicksTheEnabledOnes() throws Exception {
        class_310 mc = Game.fresh(64);
        Main.startMod();

        TunnelMiner miner = ConfigA.instance.getModule(TunnelMiner.class);
        AutoBoneOrder bot = ConfigA.instance.getModule(AutoBoneOrder.class);
        assertNotNull(miner);
        assertNotNull(bot);
        // containsAll ignores order and any other modules in the profile.
        assertTrue(ProfileManager.instance.getActiveProfile().getModules().containsAll(List.of(miner, bot)));

        List<TickEvent> ticks = new ArrayList<>();
        TickListener listener = ticks::add;
        // The bus is static and shared, so the listener is removed in finally to keep later tests
        // from collecting ticks.
        ClientContext.getEventBus().register(TickListener.class, listener);
        try {
            bot.toggle(); // no spawner in sight: its first tick switches it off again
            // One tick must post exactly one TickEvent and give the toggled module its single
            // update.
            mc.tick();
            assertEquals(1, ticks.size());
            assertFalse(bot.isEnabled());
        } finally {
            ClientContext.getEventBus().unregister(TickListener.class, listener);
        }
    }
}

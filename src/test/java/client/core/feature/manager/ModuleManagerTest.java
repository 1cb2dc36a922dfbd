/*
 * Checks the module manager's tick pass and lookups. fireAll calls onUpdate on enabled registered
 * modules in registration order and then posts a reload event on the shared event bus. A module
 * that throws does not stop the modules after it or the reload event. Each test registers its
 * reload listener on the global bus and removes it in finally, so no listener carries into other
 * tests.
 */
package client.core.feature.manager;

import static org.junit.jupiter.api.Assertions.*;

import client.core.feature.event.impl.ReloadListener;
import client.core.feature.module.Category;
import client.core.feature.module.Module;
import client.core.util.profile.ProfileManager;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class ModuleManagerTest {
    /**
     * Each tick appends the module's name to the shared log, so the log order shows which modules
     * ran and in what order.
     */
    static class Counting extends Module {
        final List<String> log;
        Counting(String name, Category c, List<String> log) { super(name, "", c); this.log = log; }
        @Override public void onUpdate() { log.add(getName()); }
    }

    /**
     * The name is logged before the throw, so the log proves the failing module was still called.
     */
    static class Throwing extends Counting {
        Throwing(String name, List<String> log) { super(name, Category.MISC, log); }
        @Override public void onUpdate() { log.add(getName()); throw new IllegalStateException("boom"); }
    }

    /** Enabled modules tick, disabled do not, a ReloadEvent follows; lookups and the active profile see the module. */
    @Test
    void fireAllTicksEnabledThenReloadsAndLookupsFindModule() throws Exception {
        ProfileManager pm = new ProfileManager();
        pm.setActiveProfile(new ProfileManager.Profile("p"));
        // The static instance lets the manager reach the active profile; the finally block resets
        // it to null so other tests do not see this profile.
        ProfileManager.instance = pm;
        List<String> log = new ArrayList<>();
        Counting on = new Counting("Alpha", Category.RENDER, log);
        Counting off = new Counting("Beta", Category.MISC, log);
        // Only Alpha is enabled, so the expected log holds "Alpha" but not "Beta" before "reload".
        on.toggle();
        ModuleManager mm = new ModuleManager();
        mm.register(on);
        mm.register(off);
        ReloadListener reload = () -> log.add("reload");
        ClientContext.getEventBus().register(ReloadListener.class, reload);
        try {
            mm.fireAll();
            assertEquals(List.of("Alpha", "reload"), log);
            // Both modules end up in the active profile, the disabled one included, in
            // registration order.
            assertEquals(List.of(on, off), pm.getActiveProfile().getModules());
            // The mixed-case query shows that name lookup ignores case.
            assertSame(on, mm.findByName("aLPHA"));
            // Both modules are Counting instances, so the class lookup is expected to return the
            // first one registered, Alpha.
            assertSame(on, mm.getByClass(Counting.class));
            assertEquals(List.of(off), mm.modulesByCategory(Category.MISC));
            assertEquals(List.of(on, off), mm.snapshot());
        } finally {
            ClientContext.getEventBus().unregister(ReloadListener.class, reload);
            ProfileManager.instance = null;
        }
    }

    /** A throwing module is swallowed, later modules still tick and ReloadEvent is still posted. */
    @Test
    void fireAllSurvivesThrowingModule() throws Exception {
        List<String> log = new ArrayList<>();
        Throwing bad = new Throwing("Bad", log);
        Counting good = new Counting("Good", Category.CT, log);
        bad.toggle();
        good.toggle();
        ModuleManager mm = new ModuleManager();
        // A null registration must be tolerated: fireAll still runs both real modules afterwards.
        mm.register(null);
        mm.register(bad);
        mm.register(good);
        ReloadListener reload = () -> log.add("reload");
        ClientContext.getEventBus().register(ReloadListener.class, reload);
        try {
            mm.fireAll();
            // "Bad" appears before "Good", so the exception from Bad was caught and the pass went
            // on to Good and then to the reload post.
            assertEquals(List.of("Bad", "Good", "reload"), log);
        } finally {
            ClientContext.getEventBus().unregister(ReloadListener.class, reload);
        }
    }
}

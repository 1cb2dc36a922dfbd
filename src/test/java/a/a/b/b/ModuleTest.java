package a.a.b.b;

import static org.junit.jupiter.api.Assertions.*;

import a.a.b.a.ServiceHolder;
import a.a.b.a.ClientHolder;
import a.a.b.b.a.StringSetting;
import a.a.b.b.a.BooleanSetting;
import a.a.b.b.a.Setting;
import client.core.feature.module.Category;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class ModuleTest {
    static class Probe extends Module {
        final List<String> calls = new ArrayList<>();
        Probe(String name, Category layer) { super(name, "desc", "cat", layer); }
        @Override public void onEnable() { calls.add("enable"); }
        @Override public void onDisable() { calls.add("disable"); }
    }

    /** Toggling calls onEnable/onDisable; settings and key bind kept; ClientHolder lists a layer's modules from the registry. */
    @Test
    void toggleSettingsKeyAndLayerListing() {
        // The registry list is shared and live, so it is cleared before and after to leave only
        // these two probes.
        List<Module> registry = ServiceHolder.INSTANCE.getModuleRegistry().getModules();
        registry.clear();
        Probe render = new Probe("R", Category.RENDER);
        Probe misc = new Probe("M", Category.MISC);
        registry.add(render);
        registry.add(misc);
        try {
            render.toggle();
            assertTrue(render.isEnabled());
            render.toggle();
            assertFalse(render.isEnabled());
            assertEquals(List.of("enable", "disable"), render.calls);

            BooleanSetting flag = new BooleanSetting("f", true);
            // The key bind is itself a setting and comes first in getSettings.
            render.setKeyCode(71);
            render.addSettings(flag);
            assertEquals(71, render.getKeyCode());
            assertEquals(71, render.getKeyBind().getKeyCode());
            assertEquals(List.of(render.getKeyBind(), flag), render.getSettings());

            assertEquals(List.of(render), ClientHolder.INSTANCE.getLayerModules(Category.RENDER));
        } finally {
            registry.clear();
        }
    }

    /** setEnabled to the current state calls nothing; addSettings keeps every setting given, in order. */
    @Test
    void setEnabledSameStateAndAddSeveralSettings() {
        Probe m = new Probe("P", Category.CT);
        // A new module is already disabled, so false calls no hook, and the second true adds no
        // second "enable".
        m.setEnabled(false);
        assertEquals(List.of(), m.calls);
        m.setEnabled(true);
        m.setEnabled(true);
        assertEquals(List.of("enable"), m.calls);
        m.setEnabled(false);
        assertEquals(List.of("enable", "disable"), m.calls);

        Setting a = new BooleanSetting("a", false), b = new StringSetting("b", "x"), c = new BooleanSetting("c", true);
        m.addSettings(a, b, c);
        // An empty call adds nothing.
        m.addSettings();
        assertEquals(List.of(m.getKeyBind(), a, b, c), m.getSettings());
    }
}

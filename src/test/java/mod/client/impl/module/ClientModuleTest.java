/*
 * Tests how ClientModule turns options into settings. addOptions registers each option, and
 * getSettings returns one setting per option kind after the module's own entry at index 0. Each
 * setting writes changes back to the option it came from. Mod is a minimal concrete subclass, and
 * JUnit builds a new test instance per method, so the five option fields start fresh in each test.
 * Together the tests fix which value types a setting accepts, converts or ignores.
 */
package mod.client.impl.module;

import static org.junit.jupiter.api.Assertions.*;

import a.a.b.b.a.Setting;
import java.util.List;
import mod.client.impl.config.option.BooleanOption;
import mod.client.impl.config.option.KeybindOption;
import mod.client.impl.config.option.NumberOption;
import mod.client.impl.config.option.StringOption;
import mod.client.impl.config.option.UnboundOption;
import org.junit.jupiter.api.Test;

class ClientModuleTest {
    /**
     * ClientModule needs a concrete subclass to be built; the constructor arguments play no part
     * in these tests.
     */
    static class Mod extends ClientModule {
        Mod() { super("Mod", "d", ModuleGroup.RENDER); }
    }

    final BooleanOption bool = new BooleanOption("b", true);
    /**
     * The arguments are read back later as value, min, max and step: 2.0 within 0.0 to 10.0, in
     * steps of 0.5.
     */
    final NumberOption num = new NumberOption("n", 2.0, 0.0, 10.0, 0.5);
    /**
     * This option is registered but gets no setting, which is why five options give four settings.
     */
    final UnboundOption<String> free = new UnboundOption<>("u", "v");
    final StringOption str = new StringOption("s", "abc");
    final KeybindOption key = new KeybindOption("k", 70);

    private List<Setting> build(Mod m) {
        m.addOptions(bool, num, free, str, key);
        List<Setting> s = m.getSettings();
        return s.subList(1, s.size());            // index 0 is Module's own key bind
    }

    /** Each option gets a setting of its kind (unbound none); changing the setting updates the option. */
    @Test
    void optionsGetSettingsAndChangesFlowBack() {
        Mod m = new Mod();
        List<Setting> s = build(m);
        assertEquals(List.of(bool, num, free, str, key), m.getOptions());
        assertEquals(4, s.size());
        BooleanOptionSetting b = assertInstanceOf(BooleanOptionSetting.class, s.get(0));
        NumberOptionSetting n = assertInstanceOf(NumberOptionSetting.class, s.get(1));
        StringOptionSetting t = assertInstanceOf(StringOptionSetting.class, s.get(2));
        KeybindOptionSetting k = assertInstanceOf(KeybindOptionSetting.class, s.get(3));
        assertEquals(true, b.getValue());
        assertEquals(List.of(2.0, 0.0, 10.0, 0.5), List.of(n.getValue(), n.getMin(), n.getMax(), n.getStep()));
        assertEquals("abc", t.getValue());
        assertEquals(70, k.getKeyCode());

        // The option fields are then read directly, which proves that each setter reaches its
        // source option and does not only store the value locally.
        b.setValue(false);
        n.setValue(7.5);
        t.setValue("xyz");
        k.setValue(82);
        assertEquals(false, bool.getValue());
        assertEquals(7.5, num.getValue());
        assertEquals("xyz", str.getValue());
        assertEquals(82, key.getValue());
        assertEquals(List.of(false, 7.5, "xyz", 82), List.of(b.getValue(), n.getValue(), t.getValue(), k.getValue()));
    }

    /** toggle and setKeyCode also reach the option; wrong value types touch neither side; repeated changes keep flowing. */
    @Test
    void toggleKeyCodeAndWrongTypes() {
        Mod m = new Mod();
        List<Setting> s = build(m);
        BooleanOptionSetting b = (BooleanOptionSetting) s.get(0);
        NumberOptionSetting n = (NumberOptionSetting) s.get(1);
        StringOptionSetting t = (StringOptionSetting) s.get(2);
        KeybindOptionSetting k = (KeybindOptionSetting) s.get(3);

        b.toggle();
        assertEquals(false, bool.getValue());
        b.toggle();
        assertEquals(true, bool.getValue());
        k.setKeyCode(90);
        assertEquals(90, k.getKeyCode());
        assertEquals(90, key.getValue());
        // A double key code is narrowed by dropping the fraction, so 65.9 becomes 65.
        k.setValue(65.9);
        assertEquals(65, key.getValue());

        // Each value here has the wrong type for its setting. Both the option and the setting keep
        // their earlier values: true, 2.0, abc and 65.
        b.setValue("no");
        n.setValue("5");
        t.setValue(3);
        k.setValue("1");
        assertEquals(true, bool.getValue());
        assertEquals(2.0, num.getValue());
        assertEquals("abc", str.getValue());
        assertEquals(65, key.getValue());
        assertEquals(true, b.getValue());
        assertEquals(2.0, n.getValue());
        assertEquals("abc", t.getValue());
        assertEquals(65, k.getKeyCode());

        // Unlike the string "5" above, which is refused, an Integer is accepted for a number
        // setting.
        n.setValue(4);                                // Integer is widened for the option
        assertEquals(4.0, num.getValue());
    }
}

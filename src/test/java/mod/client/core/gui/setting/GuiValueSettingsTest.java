/*
 * Checks the value settings used by the GUI: the item, enum, string, int-range and double-range
 * settings. The listener fires on real changes, a nested set from inside the listener is ignored,
 * and a throwing listener does not leave the setting locked. Enum names match the constant name
 * and ignore case. Ranges outside the limits or reversed are rejected, and a reset installs a copy
 * of the default without calling the listener.
 */
package mod.client.core.gui.setting;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import mod.client.core.util.DoubleRange;
import mod.client.core.util.IntRange;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import org.junit.jupiter.api.Test;

/** GUI value settings. */
class GuiValueSettingsTest {
    /**
     * WARP's toString is "hyper", so a match on "warp" shows names come from the constant name and
     * not from toString.
     */
    enum Speed { SLOW, FAST, WARP { @Override public String toString() { return "hyper"; } } }

    @Test
    void valuesKeepDefaultTellListenerCycleAndClampRanges() throws Exception {
        List<String> heard = new ArrayList<>();
        ItemSetting item = new ItemSetting("bone", class_1802.field_8606);
        // Each entry records whether the old value was the default item and whether the new one is
        // the other item; "false->false" comes from the reset, which changes the other item back
        // to the default.
        item.setListener((o, n) -> heard.add((o == class_1802.field_8606) + "->" + (n == class_1802.field_8162)));
        item.setValue(class_1802.field_8162);
        assertSame(class_1802.field_8162, item.getItem());
        item.resetToDefault();
        assertSame(class_1802.field_8606, item.getItem());
        assertEquals(List.of("true->true", "false->false"), heard);

        EnumSetting<Speed> speed = new EnumSetting<>("speed", Speed.SLOW, Speed.class);
        // From SLOW, cycling goes to FAST, the next constant.
        speed.cycleNext();
        assertEquals(Speed.FAST, speed.getValue());
        speed.setFromName("warp");
        assertEquals(Speed.WARP, speed.getValue());

        IntRangeSetting ints = new IntRangeSetting("ints", new IntRange(1, 2), 0, 10);
        ints.clamp(new IntRange(4, 5));
        DoubleRangeSetting doubles = new DoubleRangeSetting("doubles", new DoubleRange(1, 2), 0, 10);
        doubles.clamp(new DoubleRange(4, 5));
        // The size and magnitude are sampled at random, so the bounds are checked many times: size
        // within 4..5 inclusive, magnitude in [4,5).
        for (int i = 0; i < 50; i++) {
            int s = ints.getSize();
            double m = doubles.getMagnitude();
            assertTrue(s >= 4 && s <= 5, "size " + s);
            assertTrue(m >= 4 && m < 5, "magnitude " + m);
        }
    }

    @Test
    void listenerSkipsSameValueAndNestedSetAndSurvivesThrow() {
        List<String> heard = new ArrayList<>();
        ValueSetting<String> s = new ValueSetting<>("s", "a") {};
        // The listener calls setValue again while it is running; the setting must ignore that
        // call.
        s.setListener((o, n) -> { heard.add(o + "->" + n); s.setValue("nested"); });
        s.setValue("a"); // same object: ignored
        s.setValue("b");
        assertEquals("b", s.getValue()); // the nested set from the listener had no effect
        assertEquals(List.of("a->b"), heard);

        s.setListener((o, n) -> { throw new IllegalStateException("boom"); });
        assertThrows(IllegalStateException.class, () -> s.setValue("c"));
        s.setListener((o, n) -> heard.add(o + "->" + n));
        // The "c->d" entry shows the throwing call had still stored "c" before the listener
        // failed.
        s.setValue("d"); // not left locked by the throwing listener
        assertEquals("d", s.getValue());
        assertEquals(List.of("a->b", "c->d"), heard);
    }

    @Test
    void enumIgnoresUnknownOrNullNames() throws Exception {
        EnumSetting<Speed> e = new EnumSetting<>("e", Speed.WARP, Speed.class);
        e.setFromName("nope");
        e.setFromName(null);
        assertEquals(Speed.WARP, e.getValue());
        // toString gives the constant name "WARP", not the overridden "hyper".
        assertEquals("WARP", e.toString());
    }

    @Test
    void rangesRejectInvalidInputAndResetToACopy() {
        DoubleRangeSetting d = new DoubleRangeSetting("d", new DoubleRange(1, 2), 0, 10);
        List<String> heard = new ArrayList<>();
        d.setListener((o, n) -> heard.add(n.min + ".." + n.max));
        d.clamp(new DoubleRange(-0.5, 5));  // below the lower limit
        d.clamp(new DoubleRange(1, 10.5));  // above the upper limit
        d.clamp(new DoubleRange(6, 3));     // reversed
        // Each of the rejected ranges leaves the value unchanged and calls no listener.
        assertEquals(List.of(), heard);
        d.clamp(new DoubleRange(0, 10));    // both limits are inclusive
        d.clamp(new DoubleRange(7, 7));
        assertEquals(List.of("0.0..10.0", "7.0..7.0"), heard);
        // With min and max both 7, the magnitude is exactly 7.0.
        assertEquals(7.0, d.getMagnitude());
        d.resetToDefault();
        // The reset value is a separate object equal to the default.
        assertNotSame(d.getDefaultValue(), d.getValue());
        assertEquals(1.0, d.getValue().min);
        assertEquals(2.0, d.getValue().max);
        assertEquals(2, heard.size()); // reset writes quietly

        IntRangeSetting i = new IntRangeSetting("i", new IntRange(1, 2), 0, 10);
        // The int setting rejects the same three cases, and its value stays 1..2.
        i.clamp(new IntRange(-1, 5));
        i.clamp(new IntRange(1, 11));
        i.clamp(new IntRange(6, 3));
        assertEquals(1, i.getValue().min);
        assertEquals(2, i.getValue().max);
        i.clamp(new IntRange(0, 10));
        assertEquals(0, i.getValue().min);
        assertEquals(10, i.getValue().max);
        i.clamp(new IntRange(3, 3));
        assertEquals(3, i.getSize());
        i.resetToDefault();
        assertNotSame(i.getDefaultValue(), i.getValue());
        assertEquals(1, i.getValue().min);
        assertEquals(2, i.getValue().max);
        i.value = null; // no value: sample from the default
        int s = i.getSize();
        // Drawn from the default 1..2.
        assertTrue(s == 1 || s == 2, "size " + s);

        DoubleRangeSetting limited = new DoubleRangeSetting("l", new DoubleRange(1, 2), 0, 0, 10, 10, true);
        // The extended constructor, with its limits and true flag, still accepts 2..5 and keeps
        // the maximum at 5.
        limited.clamp(new DoubleRange(2, 5)); // the maximum is held to the upper limit
        assertEquals(5.0, limited.getValue().max);
        IntRangeSetting limitedInts = new IntRangeSetting("li", new IntRange(1, 2), 0, 0, 10, 10, true);
        limitedInts.clamp(new IntRange(2, 5));
        assertEquals(5, limitedInts.getValue().max);
    }
}

package a.a.b.b.a;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import org.junit.jupiter.api.Test;

/** The a.a.b.b.a setting family (BooleanSetting, NumberSetting, RangeSetting, ModeSetting, StringSetting, KeybindSetting, ColorSetting). */
class SettingsTest {

    /** Each setting stores its kind of value. */
    @Test
    void eachSettingStoresItsKindOfValue() {
        BooleanSetting bool = new BooleanSetting("b", false);
        bool.toggle();
        assertEquals(true, bool.getValue());
        // Here the order is name, min, max, default and step, unlike the a.a.a.c.c NumberSetting.
        NumberSetting num = new NumberSetting("n", 0, 10, 5, 1);
        num.setValue(7);
        assertEquals(7.0, num.getValue());
        RangeSetting range = new RangeSetting("r", 0, 100, 10, 20, 1);
        range.setValue(new double[]{30, 60});
        assertEquals(30, range.getLow());
        assertEquals(60, range.getHigh());
        ModeSetting mode = new ModeSetting("m", "A", "A", "B");
        mode.cycle();
        assertEquals("B", mode.getValue());
        StringSetting text = new StringSetting("t", "x");
        text.setValue("hello");
        assertEquals("hello", text.getValue());
        KeybindSetting key = new KeybindSetting("k", -1, false);
        key.setValue(82);
        assertEquals(82, key.getKeyCode());
        ColorSetting col = new ColorSetting("c", Color.RED);
        col.setValue(Color.BLUE);
        assertEquals(Color.BLUE, col.getValue());
    }

    /** NumberSetting clamps to min/max, snaps to step, increment stops at max, ignores non-numbers. */
    @Test
    void numberClampAndStep() {
        NumberSetting n = new NumberSetting("n", 1, 5, 2, 0.5);
        // 2.26 snaps to the nearest 0.5 step, which is 2.5, not 2.0.
        n.setValue(2.26);
        assertEquals(2.5, n.getValue());
        n.setValue(99);
        assertEquals(5.0, n.getValue());
        n.increment();
        assertEquals(5.0, n.getValue());
        n.setValue(-3);
        assertEquals(1.0, n.getValue());
        n.decrement();
        assertEquals(1.0, n.getValue());
        n.increment();
        assertEquals(1.5, n.getValue());
        // getIntValue turns 1.5 into 1.
        assertEquals(1, n.getIntValue());
        // A String is not taken as a number, so "4" is ignored.
        n.setValue("4");
        assertEquals(1.5, n.getValue());
    }

    /** RangeSetting clamps both ends to [min,max], ignores bad input; setLow/setHigh cannot cross. */
    @Test
    void rangeClampAndOrder() {
        RangeSetting r = new RangeSetting("r", 0, 10, 2, 8, 1);
        r.setValue(new double[]{-5, 50});
        assertEquals(0, r.getLow());
        assertEquals(10, r.getHigh());
        // A one-element array and a string are both ignored, and the range stays 0..10.
        r.setValue(new double[]{3});
        r.setValue("3-4");
        assertEquals(0, r.getLow());
        assertEquals(10, r.getHigh());
        r.setValue(new double[]{4, 6});
        // setLow(9) stops at the high end of 6, and setHigh(1) stops at the low end of 6.
        r.setLow(9);
        assertEquals(6, r.getLow());
        r.setHigh(1);
        assertEquals(6, r.getHigh());
    }

    /** ModeSetting wraps from last mode to first; unknown current mode cycles to the first; only strings set it. */
    @Test
    void modeCycleWrap() {
        ModeSetting m = new ModeSetting("m", "C", "A", "B", "C");
        m.cycle();
        assertEquals("A", m.getValue());
        assertTrue(m.isSelected("A"));
        assertFalse(m.isSelected("C"));
        // A number is ignored; an unknown string is stored, and cycle then goes to the first mode.
        m.setValue(3);
        assertEquals("A", m.getValue());
        m.setValue("zzz");
        m.cycle();
        assertEquals("A", m.getValue());
    }

    /** Wrong value types are ignored; KeybindSetting truncates numbers; ColorSetting unpacks ARGB keeping alpha. */
    @Test
    void typeGuardsAndConversions() {
        BooleanSetting b = new BooleanSetting("b", true);
        b.setValue("false");
        assertEquals(true, b.getValue());
        StringSetting t = new StringSetting("t", "keep");
        t.setValue(5);
        assertEquals("keep", t.getValue());
        KeybindSetting k = new KeybindSetting("k", 10, true);
        // 65.9 truncates to 65, and a numeric string is not taken.
        k.setValue(65.9);
        assertEquals(65, k.getValue());
        k.setValue("66");
        assertEquals(65, k.getValue());
        ColorSetting c = new ColorSetting("c", Color.RED);
        // ARGB int: alpha 0x80, then 0x11, 0x22 and 0x33; a hex string is ignored.
        c.setValue(0x80112233);
        assertEquals(new Color(0x11, 0x22, 0x33, 0x80), c.getValue());
        c.setValue("#ffffff");
        assertEquals(new Color(0x11, 0x22, 0x33, 0x80), c.getValue());
    }
}

/*
 * Tests the a.a.a.c.c setting types directly. The cases are listener calls with old and new
 * values, clamping of numbers to bounds and steps, and slider percent mapping and rounding.
 * Further cases are list edits that drop bad input, key display names, block lists, and a random
 * range that keeps lower at most upper.
 */
package a.a.a.c.c;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2246;
import org.junit.jupiter.api.Test;

/** The a.a.a typed settings keep their values by their rules and tell their listener. */
class TypedSettingsTest {
    /**
     * A local enum, independent of TunnelMode, used only as EnumSetting's type.
     */
    enum Mode { CRAWL, STANDING, AMETHYST }

    @Test
    void typedSettingsKeepValuesByTheirRulesAndTellListener() {
        List<String> heard = new ArrayList<>();

        NumberSetting slot = new NumberSetting("slot", 2.0, 1.0, 9.0, 1.0);
        slot.listener = (o, n) -> heard.add(o + "->" + n);
        // 42 is above max 9, so the stored value and the listener's new value are both 9.0.
        slot.setValue(42.0);
        assertEquals(9.0, slot.getValue());

        BooleanSetting alert = new BooleanSetting("alert", false);
        alert.listener = (o, n) -> heard.add(o + "->" + n);
        alert.toggle();
        assertTrue(alert.getValue());

        EnumSetting<Mode> mode = new EnumSetting<>("mode", Mode.AMETHYST, Mode.class);
        mode.listener = (o, n) -> heard.add(o + "->" + n);
        mode.setValue(Mode.CRAWL);
        // Each setter reports old->new in call order; the list shows the clamped 9.0, not 42.
        assertEquals(List.of("2.0->9.0", "false->true", "AMETHYST->CRAWL"), heard);

        SliderSetting speed = new SliderSetting("speed", 5, 0, 10, 0.5);
        // setPercentValue takes a whole percent: 25 of the 0..10 span is 2.5, which is on the 0.5
        // step.
        speed.setPercentValue(25);
        assertEquals(2.5, speed.getValue());
        assertEquals(0.25, speed.getPercent(), 1e-9);

        StringListSetting names = new StringListSetting("names", List.of("alice"));
        names.add("bob");
        names.set(0, "carol");
        // alice becomes carol, and bob is added and then removed at index 1.
        names.remove(1);
        assertEquals(List.of("carol"), names.getEntries());

        KeySetting key = new KeySetting("key", 65);
        assertEquals("A", key.getDisplayName());

        // Bounds 0 to 100 with lower 10 and upper 20; every draw must fall in [10, 20).
        RangeSetting delay = new RangeSetting("delay", 0, 100, 1, 10, 20);
        for (int i = 0; i < 50; i++) {
            double d = delay.randomDouble();
            int n = delay.randomInt();
            assertTrue(d >= 10 && d < 20, "double " + d);
            assertTrue(n >= 10 && n < 20, "int " + n);
        }
    }

    @Test
    void numbersClampAtBothBoundsStepAndRound() {
        NumberSetting slot = new NumberSetting("slot", 9.0, 1.0, 9.0, 1.0); // no listener: must not throw
        // Already at max, increment leaves 9.0.
        slot.increment();
        assertEquals(9.0, slot.getValue());
        slot.setValue(1.5);
        // Decrementing from 1.5 cannot go below min 1.0.
        slot.decrement();
        assertEquals(1.0, slot.getValue());

        // The last argument is the decimal places, so 3.14159 is stored as 3.14.
        SliderSetting c = new SliderSetting("c", 0, 0, 10, 0.25, 2);
        c.setValue(3.14159);
        assertEquals(3.14, c.getValue());
        // Increment adds step 0.25 to 3.14 without snapping to the step grid, giving 3.39.
        c.increment();
        assertEquals(3.39, c.getValue(), 1e-9);
        // setPercent takes a fraction, clamped to 0..1: -1 gives min, 2 gives max.
        c.setPercent(-1);
        assertEquals(0.0, c.getValue());
        c.setPercent(2);
        assertEquals(10.0, c.getValue());
        c.setValue(-5.0);
        assertEquals(0.0, c.getValue());
        assertEquals(0.0, new SliderSetting("flat", 4, 4, 4, 1).getPercent()); // max == min: no division by zero
        SliderSetting whole = new SliderSetting("whole", 0, 0, 10, 1, 0);
        whole.setValue(6.6);
        // With 0 decimals, 6.6 rounds to 7 for display.
        assertEquals("7", whole.getDisplayText());

        BoundedNumberSetting l = new BoundedNumberSetting("l", 50, 0, 10); // the default is clamped too
        assertEquals(10.0, l.getValue());
        // Decreasing 10 by 25 clamps at min 0.
        l.decrease(25);
        assertEquals(0.0, l.getValue());
        l.increase(3);
        // A null value is ignored, keeping 3.0.
        l.setValue(null);
        assertEquals(3.0, l.getValue());
    }

    @Test
    void listEditsRejectBadInputAndOutOfRangeIndexes() {
        StringListSetting d = new StringListSetting("d");
        // null, blank and duplicate entries are dropped, leaving a and b.
        d.add(null);
        d.add("   ");
        d.add("a");
        d.add("a");
        d.add("b");
        assertEquals(List.of("a", "b"), d.getEntries());
        // Out-of-range indexes are ignored without throwing, and getItem returns null for them.
        d.remove(-1);
        d.remove(2);
        assertNull(d.getItem(2));
        assertNull(d.getItem(-1));
        // set also ignores bad indexes and null or blank text.
        d.set(-1, "x");
        d.set(2, "x");
        d.set(0, null);
        d.set(0, "  ");
        assertEquals(List.of("a", "b"), d.getEntries());
        d.removeItem("a");
        assertEquals("b", d.getItem(0));
        d.clearItems();
        assertTrue(d.isEmpty());

        // A null initial block list still yields an empty list that can be edited.
        BlockListSetting blocks = new BlockListSetting("blocks", null);
        blocks.addBlock(class_2246.field_10164);
        assertTrue(blocks.containsBlock(class_2246.field_10164));
        blocks.removeBlock(class_2246.field_10164);
        assertTrue(blocks.getBlocks().isEmpty());
    }

    @Test
    void randomRangeKeepsLowerBelowUpperWithinLimits() {
        RangeSetting p = new RangeSetting("p", 0, 100, 1, 10, 20);
        // Lower cannot go above upper 20.
        p.setLower(30);
        assertEquals(20.0, p.getLower());
        // setValue sets the lower bound, clamped at min 0.
        p.setValue(-5.0);
        assertEquals(0.0, p.getLower());
        p.setLower(10);
        // Upper cannot drop below lower 10.
        p.setUpper(5);
        assertEquals(10.0, p.getUpper());
        // Upper is capped at max 100.
        p.setUpper(500);
        assertEquals(100.0, p.getUpper());
        // With lower and upper both 10, both draws return exactly 10.
        p.setUpper(10);
        assertEquals(10, p.randomInt());
        assertEquals(10.0, p.randomDouble());
    }
}

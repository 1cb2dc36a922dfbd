/*
 * Tests WorldUtil against mc.field_1687 and mc.field_1761. It checks which loaded chunks count as
 * nearby and reads the field_23153 charge of class_2246.field_23152 blocks. It also checks
 * interactBlock, which records a block use and, when asked, a swing. The recorded blockUses and
 * swings lists are read back to see what happened.
 */
package mod.main.client.util;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_1268;
import net.minecraft.class_1923;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3965;
import net.minecraft.class_4969;
import org.junit.jupiter.api.Test;
import testsupport.Game;

class WorldUtilTest {
    @Test
    void nearbyChunksAnchorChargeAndBlockUse() {
        class_310 mc = Game.fresh(64);
        mc.field_1724.method_5814(40, 64, -20);            // chunk (2, -2); view 12 + 3 = 15 around it
        // With radius 15 around (2, -2), x runs from -13 to 17 and z from -17 to 13. (17, -17) and
        // (-13, 13) sit on the edge. (18, -2) is one past in x and (2, 14) one past in z, which
        // leaves 3.
        for (int[] c : new int[][]{{2, -2}, {17, -17}, {-13, 13}, {18, -2}, {2, 14}}) mc.field_1687.loadedChunks.add(new class_1923(c[0], c[1]));
        assertEquals(3, WorldUtil.getNearbyChunks().count());
        // The radius drops to 5, so only (2, -2) and the new (7, 3), exactly 5 away on both axes,
        // count.
        mc.field_1690.viewDistance = 0;                    // at least 2 + 3
        mc.field_1687.loadedChunks.add(new class_1923(7, 3));
        assertEquals(2, WorldUtil.getNearbyChunks().count());

        class_2338 pos = new class_2338(3, 64, 3);
        // Setting field_23153 to 1 is enough for the block to count as charged and not empty.
        mc.field_1687.method_8501(pos, class_2246.field_23152.method_9564().method_11657(class_4969.field_23153, 1));
        assertTrue(WorldUtil.isAnchorCharged(pos));
        assertFalse(WorldUtil.isAnchorEmpty(pos));
        assertTrue(WorldUtil.isBlockAt(pos, class_2246.field_23152));

        class_3965 hit = class_3965.method_17778(new class_243(3.5, 65, 3.5), class_2350.field_11036, pos);
        // true asks for a swing, so one swing is recorded alongside the block use with hand
        // field_5808.
        WorldUtil.interactBlock(hit, true);
        assertEquals(1, mc.field_1761.blockUses.size());
        assertSame(hit, mc.field_1761.blockUses.get(0).hit());
        assertEquals(class_1268.field_5808, mc.field_1761.blockUses.get(0).hand());
        assertEquals(1, mc.field_1724.swings.size());
    }

    @Test
    void anchorChargeBoundariesAndNoPlayer() {
        class_310 mc = Game.fresh(64);
        class_2338 empty = new class_2338(0, 64, 0), air = new class_2338(2, 64, 0);
        // The default state, with no charge set, counts as empty.
        mc.field_1687.method_8501(empty, class_2246.field_23152.method_9564());
        assertTrue(WorldUtil.isAnchorEmpty(empty));
        assertFalse(WorldUtil.isAnchorCharged(empty));
        assertFalse(WorldUtil.isAnchorCharged(air) || WorldUtil.isAnchorEmpty(air));   // not an anchor

        // Even a null hit is recorded as a use, and with false no swing follows.
        WorldUtil.interactBlock(null, false);              // no swing asked
        assertTrue(mc.field_1724.swings.isEmpty());
        // With field_1724 null, the call returns without recording anything, so the use count
        // stays at 1.
        mc.field_1724 = null;
        assertDoesNotThrow(() -> WorldUtil.interactBlock(null, true));
        assertEquals(1, mc.field_1761.blockUses.size());
    }
}

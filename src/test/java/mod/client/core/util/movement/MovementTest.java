/*
 * Tests RotationHandler and BlockCenterer, which work together on field_1724. RotationHandler
 * turns the view a limited number of degrees on each updateRotation call and runs a callback when
 * the turn ends. BlockCenterer holds movement keys in field_1690 until the position is close to
 * the block centre. The first test links the two by passing centerer::updateTarget as the rotation
 * callback, so centring starts only once the turn has finished. Each test begins with Game.fresh,
 * so positions and key states do not carry over from one test to the next.
 */
package mod.client.core.util.movement;

import static org.junit.jupiter.api.Assertions.*;

import java.util.concurrent.atomic.AtomicInteger;
import mod.main.client.util.RotationUtil;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_315;
import org.junit.jupiter.api.Test;
import testsupport.Game;

class MovementTest {
    /**
     * Calls updateRotation until isActive turns false and returns how many calls that took. The
     * cap of 100 stops a handler that never finishes from hanging the test; such a handler shows
     * up as a count of 100.
     */
    static int turn(RotationHandler h, boolean fast) {
        int n = 0;
        while (h.isActive() && n < 100) { h.updateRotation(false, fast); n++; }
        return n;
    }

    @Test
    void turnsToAPointThenWalksOntoTheBlockCentre() {
        class_310 mc = Game.fresh(64);
        mc.field_1724.method_5814(0.9, 64, 0.5);            // 0.4 east of the block centre
        mc.field_1724.method_36456(20);
        // The target is 1.62 above the feet at y 64. An expected pitch of 0 therefore means
        // getRotationToPoint measures from that height.
        float[] rot = RotationUtil.getRotationToPoint(new class_243(0.9, 65.62, 10));   // straight ahead on +z
        assertEquals(0, rot[0], 1e-3); assertEquals(0, rot[1], 1e-3);

        RotationHandler rotator = new RotationHandler(mc);
        BlockCenterer centerer = new BlockCenterer(mc);
        rotator.startRotation(rot[0], rot[1], centerer::updateTarget);
        int ticks = turn(rotator, false);
        // Yaw starts at 20 and the target is 0, so at one degree per call the turn takes 20 calls.
        // The window allows one call either way.
        assertTrue(ticks >= 19 && ticks <= 21, "about 1 degree a tick: " + ticks);
        assertEquals(0, mc.field_1724.method_36454(), 1e-6);
        assertTrue(centerer.isAiming(), "the callback started the centring");

        // aimTick returns true even while no key is down, so aiming carries on through ticks on
        // which nothing is pressed.
        assertTrue(centerer.aimTick());                      // odd tick: keys stay up
        assertFalse(mc.field_1690.field_1849.method_1434());
        // The position x is 0.9, which is 0.4 past the centre at 0.5, so the correction runs
        // toward -x. Only field_1849 goes down; the two keys checked next stay up.
        assertTrue(centerer.aimTick());                      // facing +z, west is to the right
        assertTrue(mc.field_1690.field_1849.method_1434());
        assertFalse(mc.field_1690.field_1913.method_1434() || mc.field_1690.field_1894.method_1434());

        // This position is within 0.05 of the centre on both axes, which the next call accepts as
        // centred.
        mc.field_1724.method_5814(0.55, 64, 0.45);
        assertFalse(centerer.aimTick());                     // centred: stops and lets go
        assertFalse(centerer.isAiming() || mc.field_1690.field_1849.method_1434());
    }

    @Test
    void turnsWrapAroundAndFinishOnceAtTheTarget() {
        class_310 mc = Game.fresh(64);
        mc.field_1724.method_36456(170);
        AtomicInteger done = new AtomicInteger();
        RotationHandler h = new RotationHandler(mc);
        h.updateRotation(false, false);                      // idle: nothing moves
        assertEquals(170, mc.field_1724.method_36454());

        h.startRotation(-170, 0, done::incrementAndGet);
        h.updateRotation(false, false);
        // Going from 170 to -170 the short way is +20 degrees through 180, so the first one-degree
        // step gives 171 rather than 169.
        assertEquals(171, mc.field_1724.method_36454(), 1e-4, "short way, through 180");
        assertTrue(turn(h, false) < 25);
        assertEquals(-170, mc.field_1724.method_36454());
        // An extra update after the handler has gone idle leaves the count at 1, so the callback
        // is not run a second time.
        h.updateRotation(false, false);
        assertEquals(1, done.get());

        // Yaw is already at -170, so only pitch moves: from 0 to 60 at 3 degrees per call, which
        // takes 20 calls.
        h.startRotation(-170, 60, null);                     // fast mode: 3 degrees; no callback is fine
        h.updateRotation(false, true);
        assertEquals(3, mc.field_1724.method_36455(), 1e-4);
        assertTrue(turn(h, true) < 25);
        assertEquals(60, mc.field_1724.method_36455());

        // With field_1724 null, the update must return quietly. The count staying at 1 shows that
        // a turn which cannot run never reports completion.
        mc.field_1724 = null;                                // no player: nothing happens
        h.startRotation(0, 0, done::incrementAndGet);
        assertDoesNotThrow(() -> h.updateRotation(true, true));
        assertEquals(1, done.get());
    }

    @Test
    void centringKeysStartAndTimeout() {
        class_310 mc = Game.fresh(64);
        BlockCenterer c = new BlockCenterer(mc);
        // A fresh game puts the position at (0.5, 0.5), the block centre itself, so there is
        // nothing to correct and aimTick has no work.
        assertFalse(c.updateTarget(), "already centred");
        assertFalse(c.aimTick());

        mc.field_1724.method_5814(0.5, 64, 0.9);             // ahead of the centre, facing +z: walk back
        assertTrue(c.updateTarget());
        // Two calls are needed because the first aimTick after a start leaves the keys up.
        c.aimTick(); c.aimTick();
        class_315 o = mc.field_1690;
        assertTrue(o.field_1881.method_1434());
        assertFalse(o.field_1894.method_1434() || o.field_1849.method_1434() || o.field_1913.method_1434());

        // ticks counts the two calls above, and the loop adds one for each further true result.
        // The final false call is the +1 in the assertion, so aimTick runs 102 times in all.
        int ticks = 2;                                       // never arrives: gives up after 100 ticks
        while (c.aimTick()) ticks++;
        assertEquals(102, ticks + 1);
        assertFalse(c.isAiming() || o.field_1881.method_1434());

        // Without field_1724, updateTarget reports false rather than starting a correction.
        mc.field_1724 = null;
        assertFalse(c.updateTarget());
    }
}

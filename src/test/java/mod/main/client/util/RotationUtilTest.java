/*
 * Tests RotationUtil's angle maths and its saved-view state. calcRotation returns {yaw, pitch}
 * from one point to another. The point and entity helpers measure from field_1724's eye height.
 * normalizeAngle maps into [-180, 180), and stepAngle moves at most one step the short way.
 * setRotation wraps yaw, clamps pitch to ±90 and sets isRotating; after resetRotation, field_1724
 * again shows the yaw and pitch it had before.
 */
package mod.main.client.util;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_746;
import org.junit.jupiter.api.Test;
import testsupport.Game;

class RotationUtilTest {
    static final class_243 O = class_243.field_1353;

    @Test
    void anglesToPointsAndEntities() {
        assertArrayEquals(new float[]{0, 0}, RotationUtil.calcRotation(O, new class_243(0, 0, 5)), 1e-4f);    // +z is yaw 0
        assertArrayEquals(new float[]{90, 0}, RotationUtil.calcRotation(O, new class_243(-5, 0, 0)), 1e-4f);  // -x is yaw 90
        assertEquals(-90, RotationUtil.calcRotation(O, new class_243(0, 3, 0))[1], 1e-4f);                    // straight up
        float[] same = RotationUtil.calcRotation(O, O);                                                        // zero-length
        // A zero-length direction must not give NaN: pitch is 0 and yaw may be any finite value.
        assertTrue(Float.isFinite(same[0]) && same[1] == 0);

        class_310 mc = Game.fresh(64);
        class_746 other = new class_746();
        // The target is at the same x and 5 blocks ahead on z, so yaw is 0 and pitch is
        // atan2(0.72, 5), about 8.2 degrees. Looking down is positive, since straight up is -90.
        other.method_5814(0.5, 64, 5.5);                   // aims at its middle, 0.72 below the eyes
        float[] r = RotationUtil.getRotationToEntity(other);
        assertEquals(0, r[0], 1e-3f);
        assertEquals(Math.toDegrees(Math.atan2(0.72, 5)), r[1], 1e-3);
        mc.field_1724.method_36457(r[1]);
        assertTrue(RotationUtil.isAimedAtEntity(other, 1));
        // The point lies 9.5 toward +x at eye height, far outside a 10-degree tolerance from a
        // view facing +z.
        assertFalse(RotationUtil.isAimedAt(new class_243(10, 65.62, 0.5), 10));
    }

    @Test
    void wrapClampAndNoPlayer() {
        assertEquals(-180, RotationUtil.normalizeAngle(180));
        assertEquals(-180, RotationUtil.normalizeAngle(540));
        assertEquals(170, RotationUtil.normalizeAngle(-190));
        // The difference takes the short way across 360: from 350 to 10 is 20, not -340.
        assertEquals(20, RotationUtil.angleDifference(350, 10));
        assertEquals(175, RotationUtil.stepAngle(170, -170, 5));      // the short way, over 180
        assertEquals(-170, RotationUtil.stepAngle(-172, -170, 5));    // within a step: lands on target

        class_310 mc = Game.fresh(64);
        // Game.fresh does not touch RotationUtil, so it is reset here before the view it will
        // restore is set.
        RotationUtil.resetRotation();
        mc.field_1724.method_36456(33); mc.field_1724.method_36457(4);
        // 370 wraps to 10, and pitch 120 is clamped to 90.
        RotationUtil.setRotation(370, 120);
        assertTrue(RotationUtil.isRotating());
        assertEquals(10, RotationUtil.getYaw());
        assertEquals(90, RotationUtil.getPitch());
        RotationUtil.setRotation(0, -100);
        assertEquals(-90, RotationUtil.getPitch());
        RotationUtil.resetRotation();                                 // back to where it started
        assertEquals(33, mc.field_1724.method_36454());
        assertEquals(4, mc.field_1724.method_36455());
        assertFalse(RotationUtil.isRotating());

        // With field_1724 null, every call falls back: zero angles, false for aiming, a distance
        // of 0, and setRotation does nothing.
        mc.field_1724 = null;
        assertArrayEquals(new float[]{0, 0}, RotationUtil.getRotationToPoint(new class_243(1, 2, 3)));
        assertArrayEquals(new float[]{0, 0}, RotationUtil.getRotationToEntity(new class_746()));
        assertFalse(RotationUtil.isAimedAt(O, 180));
        assertEquals(0, RotationUtil.getAngleDistance(O));
        RotationUtil.setRotation(5, 5);
        assertFalse(RotationUtil.isRotating());
    }
}

package a.a.a.g;

import static org.junit.jupiter.api.Assertions.*;

import a.a.a.g.f.Rotation;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_746;
import org.junit.jupiter.api.Test;
import testsupport.Game;

class RotationMathTest {
    /**
     * Compares vectors component by component within 1e-3.
     */
    static void near(class_243 expected, class_243 actual) {
        assertEquals(expected.field_1352, actual.field_1352, 1e-3, "x of " + actual);
        assertEquals(expected.field_1351, actual.field_1351, 1e-3, "y of " + actual);
        assertEquals(expected.field_1350, actual.field_1350, 1e-3, "z of " + actual);
    }

    @Test
    void anglesAndDirectionsAgree() {
        class_310 mc = Game.fresh(64);
        // Yaw 0 looks along +z and yaw 90 along -x.
        near(new class_243(0, 0, 1), RotationMath.directionFromAngles(0, 0));
        near(new class_243(-1, 0, 0), RotationMath.directionFromAngles(90, 0));
        near(new class_243(0, -1, 0), RotationMath.directionFromAngles(0, 90));        // positive pitch looks down

        class_243 target = new class_243(-3.5, 66, 7.5);                        // from the feet, then back again
        Rotation rot = RotationMath.rotationTo(mc.field_1724, target);
        class_243 dir = target.method_1020(mc.field_1724.method_73189()).method_1029();
        // The angles from rotationTo, turned back into a vector, must match the unit vector to the
        // target.
        near(dir, RotationMath.directionFromAngles((float) rot.x(), (float) rot.y()));
        // A target straight along -z is yaw 180, reported as -180 because the yaw is wrapped.
        assertEquals(-180, RotationMath.rotationTo(mc.field_1724, new class_243(0.5, 64, -5)).x(), 1e-3);   // wrapped
        // A target straight above gives pitch -90.
        assertEquals(-90, RotationMath.rotationTo(mc.field_1724, new class_243(0.5, 70, 0.5)).y(), 1e-3);

        mc.field_1724.method_36456(350);
        mc.field_1724.method_36457(5);
        near(RotationMath.directionFromAngles(350, 5), RotationMath.getLocalLookVector());
        assertEquals(20, RotationMath.angleFromView(new Rotation(10, 5)), 1e-3);          // 350 vs 10 is 20 degrees
        // At 0.5 the result is halfway: yaw 20 between 0 and 40, pitch 10 between -10 and 30.
        Rotation half = RotationMath.lerpRotation(new Rotation(0, -10), new Rotation(40, 30), 0.5);
        assertEquals(20, half.x(), 1e-4); assertEquals(10, half.y(), 1e-4);
        assertEquals(new class_2338(0, 65, 0), RotationMath.getPlayerBlockPos());      // at the eyes
        // Negative coordinates round down: x -0.5 is block -1 and z -3.5 is block -4.
        mc.field_1724.method_5814(-0.5, 64, -3.5);
        assertEquals(new class_2338(-1, 65, -4), RotationMath.getPlayerBlockPos());    // the block holding them
    }

    @Test
    void facingTargetOnlyWhenItLooksAway() {
        class_310 mc = Game.fresh(64);
        // A second player 5 blocks south of the local player.
        class_746 target = new class_746();
        target.method_5814(0.5, 64, 5.5);
        target.method_36456(0);                                                  // looks along +z, away from us
        assertTrue(FacingCheck.isFacingTarget(target));
        target.method_36456(180);                                                // looks at us
        assertFalse(FacingCheck.isFacingTarget(target));
        target.method_5814(0.5, 50, 0.5);                                        // straight below: no direction
        assertFalse(FacingCheck.isFacingTarget(target));
        // Without a local player the check returns false instead of throwing.
        mc.field_1724 = null;
        assertFalse(FacingCheck.isFacingTarget(target));
    }

    @Test
    void rotationDistanceWrapsTheYaw() {
        // The assert expects 25 in total: 20 of wrapped yaw and 5 of pitch.
        assertEquals(20, RotationMath.rotationDistance(new Rotation(350, 0), new Rotation(10, 5)) - 5, 1e-3, "350 vs 10 yaw");
    }
}

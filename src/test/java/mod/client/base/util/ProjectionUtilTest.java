/*
 * Checks ProjectionUtil.worldToScreen after setMatrices has stored a view and a projection matrix.
 * Points are placed in view space and mapped to world positions around a fixed camera, so the
 * expected screen spot does not depend on the camera's turn. Points behind the camera, past the
 * far plane or before the near plane must give null, and isOnScreen must reject null and
 * off-screen results.
 */
package mod.client.base.util;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_243;
import net.minecraft.class_310;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.joml.Vector4f;
import org.junit.jupiter.api.Test;
import testsupport.Game;

class ProjectionUtilTest {
    static final class_243 CAMERA = new class_243(100, 70, -40);

    /**
     * Inverting the view matrix takes a view-space point back to an offset from the camera, and
     * adding the camera position gives the world point that projects there.
     */
    static class_243 worldPoint(Matrix4f view, float x, float y, float z) {
        Vector3f rel = new Matrix4f(view).invert().transformPosition(new Vector3f(x, y, z));   // view space -> world offset
        return CAMERA.method_1031(rel.x, rel.y, rel.z);
    }

    @Test
    void aPointStraightAheadLandsAtTheScreenCentre() {
        class_310 mc = Game.fresh(64);
        mc.field_1773.camera.pos = CAMERA;
        mc.window.scaledWidth = 400; mc.window.scaledHeight = 200;
        // The camera is rotated on two axes so the centre result is not just true for an unrotated
        // view.
        Matrix4f view = new Matrix4f().rotateX(0.4f).rotateY(2.2f);            // turned and tilted camera
        Matrix4f proj = new Matrix4f().perspective((float) Math.toRadians(70), 2f, 0.05f, 1000f);
        ProjectionUtil.setMatrices(view, proj);

        Vector4f s = ProjectionUtil.worldToScreen(worldPoint(view, 0, 0, -10));
        assertNotNull(s);
        // The centre of the 400 x 200 scaled window is (200, 100).
        assertEquals(200, s.x, 1e-2);
        assertEquals(100, s.y, 1e-2);
        assertTrue(ProjectionUtil.isOnScreen(s));

        Vector4f upRight = ProjectionUtil.worldToScreen(worldPoint(view, 1, 1, -10));
        assertTrue(upRight.x > 200 && upRight.y < 100, "right is +x, up is -y on screen");
    }

    @Test
    void behindOrBeyondThePlanesIsNotShown() {
        class_310 mc = Game.fresh(64);
        mc.field_1773.camera.pos = CAMERA;
        mc.window.scaledWidth = 400; mc.window.scaledHeight = 200;
        Matrix4f view = new Matrix4f();
        // With the identity view, -z is straight ahead and +z is behind the camera.
        ProjectionUtil.setMatrices(view, new Matrix4f().perspective(1.2f, 2f, 0.05f, 100f));
        assertNull(ProjectionUtil.worldToScreen(worldPoint(view, 0, 0, 10)));       // behind
        assertNull(ProjectionUtil.worldToScreen(worldPoint(view, 0, 0, -500)));     // past the far plane
        // A depth of 0.01 is closer than the near plane at 0.05.
        assertNull(ProjectionUtil.worldToScreen(worldPoint(view, 0, 0, -0.01f)));   // before the near plane
        assertFalse(ProjectionUtil.isOnScreen(null));
        // With a vertical field of view of 1.2 rad and aspect 2, the half-width visible at depth
        // 10 is about tan(0.6) * 10 * 2 ≈ 13.7, so x = 60 is far outside.
        assertFalse(ProjectionUtil.isOnScreen(ProjectionUtil.worldToScreen(worldPoint(view, 60, 0, -10))));   // far off to the side
    }
}

/*
 * Projects world positions to screen pixels using the matrices saved by setMatrices, which start
 * as JOML identity matrices. worldToScreen moves the point relative to the camera, applies
 * model-view and then projection, divides by w, and scales to the window size. isOnScreen then
 * checks that result against the window bounds.
 */
package mod.client.base.util;

import net.minecraft.class_243;
import net.minecraft.class_310;

import org.joml.Matrix4f;
import org.joml.Vector4f;

public class ProjectionUtil {
    private static final class_310 client = class_310.method_1551();
    private static Matrix4f modelView = new Matrix4f();
    private static Matrix4f projection = new Matrix4f();

    /**
     * Stores the caller's matrix objects themselves, so later changes to them affect projection.
     */
    public static void setMatrices(Matrix4f modelViewMatrix, Matrix4f projectionMatrix) {
        modelView = modelViewMatrix;
        projection = projectionMatrix;
    }

    public static Vector4f worldToScreen(class_243 worldPos) {
        int check = FlowState.getCheckValue();

        // While FlowState's state is 0 the check value is 58, so a null field_1773 or window makes
        // this return null.
        if (check != 0 && client.field_1773 == null) return null;
        if (check != 0 && client.method_22683() == null) return null;

        // Subtracts the position from field_1773's camera, so the matrices see a camera-relative
        // vector.
        class_243 relativePos = worldPos.method_1020(
                client.field_1773.method_19418().method_71156()
        );

        Vector4f pos = new Vector4f(
                (float) relativePos.field_1352,
                (float) relativePos.field_1351,
                (float) relativePos.field_1350,
                1.0f
        );

        // JOML's mul multiplies the matrix by the vector, so the result is projection × modelView
        // × pos.
        pos.mul(modelView);
        pos.mul(projection);

        int width;
        if (check != 0) {
            // A w of 0 or less means the point is behind the viewer, and dividing by it would flip
            // or blow up the coordinates.
            if (pos.w <= 0.0f) return null;

            pos.x /= pos.w;
            pos.y /= pos.w;
            pos.z /= pos.w;

            // A z outside -1 to 1 lies past the near or far clip plane.
            if (pos.z < -1.0f) return null;
            if (pos.z > 1.0f) return null;

            width = client.method_22683().method_4486();
        } else {
            // Without the check value the sign of w takes the place of the width
            width = pos.w < 0.0f ? -1 : pos.w == 0.0f ? 0 : 1;
        }

        int height = client.method_22683().method_4502();

        // Maps -1..1 to 0..width. With width 800, x 0.5 gives 600. The y axis is flipped so that y
        // 1 lands at pixel row 0.
        float screenX = (pos.x * 0.5f + 0.5f) * width;
        float screenY = (1.0f - (pos.y * 0.5f + 0.5f)) * height;

        return new Vector4f(screenX, screenY, pos.z, pos.w);
    }

    public static boolean isOnScreen(Vector4f screenPos) {
        // The bounds below are inclusive, so a point exactly on the right or bottom edge counts as
        // on screen.
        if (screenPos == null) return false;

        int width = client.method_22683().method_4486();
        int height = client.method_22683().method_4502();

        return screenPos.x >= 0 && screenPos.x <= width &&
                screenPos.y >= 0 && screenPos.y <= height &&
                screenPos.z >= -1 && screenPos.z <= 1;
    }
}

package mod.main.client.util;

import net.minecraft.class_1297;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3532;

public class RotationUtil {

    private static final class_310 mc = class_310.method_1551();

    private static boolean rotating = false;
    private static float targetYaw = 0;
    private static float targetPitch = 0;
    private static float savedYaw = 0;
    private static float savedPitch = 0;

    public static float[] calcRotation(class_243 from, class_243 to) {
        double diffX = to.field_1352 - from.field_1352;
        double diffY = to.field_1351 - from.field_1351;
        double diffZ = to.field_1350 - from.field_1350;

        double dist = Math.sqrt(diffX * diffX + diffZ * diffZ);

        float yaw = (float) (Math.atan2(diffZ, diffX) * 180.0 / Math.PI) - 90.0f;
        float pitch = (float) -(Math.atan2(diffY, dist) * 180.0 / Math.PI);

        return new float[]{yaw, pitch};
    }

    public static float[] getRotationToEntity(class_1297 entity) {
        if (mc.field_1724 == null) return new float[]{0, 0};

        class_243 from = mc.field_1724.method_33571();
        class_243 to = entity.method_73189().method_1031(0, entity.method_17682() / 2.0F, 0);

        return calcRotation(from, to);
    }

    public static float[] getRotationToPoint(class_243 point) {
        if (mc.field_1724 == null) return new float[]{0, 0};

        class_243 from = mc.field_1724.method_33571();
        return calcRotation(from, point);
    }

    public static void setRotation(float yaw, float pitch) {
        if (mc.field_1724 == null) return;

        if (!rotating) {
            savedYaw = mc.field_1724.method_36454();
            savedPitch = mc.field_1724.method_36455();
            rotating = true;
        }

        targetYaw = normalizeAngle(yaw);
        targetPitch = class_3532.method_15363(pitch, -90.0f, 90.0f);
    }

    public static void resetRotation() {
        if (mc.field_1724 == null || !rotating) return;

        mc.field_1724.method_36456(savedYaw);
        mc.field_1724.method_36457(savedPitch);
        rotating = false;
        targetYaw = 0;
        targetPitch = 0;
    }

    public static float getYaw() {
        return rotating ? targetYaw : (mc.field_1724 != null ? mc.field_1724.method_36454() : 0);
    }

    public static float getPitch() {
        return rotating ? targetPitch : (mc.field_1724 != null ? mc.field_1724.method_36455() : 0);
    }

    public static boolean isRotating() {
        return rotating;
    }

    public static float normalizeAngle(float angle) {
        angle %= 360.0f;
        if (angle >= 180.0f) angle -= 360.0f;
        if (angle < -180.0f) angle += 360.0f;
        return angle;
    }

    public static float angleDifference(float a, float b) {
        float diff = Math.abs(a - b) % 360.0f;
        if (diff > 180.0f) diff = 360.0f - diff;
        return diff;
    }

    public static float stepAngle(float current, float target, float maxStep) {
        float diff = normalizeAngle(target - current);

        if (Math.abs(diff) <= maxStep) {
            return target;
        }

        return diff > 0 ? current + maxStep : current - maxStep;
    }

    public static float[] stepRotation(float currentYaw, float currentPitch,
                                        float targetYaw, float targetPitch, float maxStep) {
        float newYaw = stepAngle(currentYaw, targetYaw, maxStep);
        float newPitch = stepAngle(currentPitch, targetPitch, maxStep);
        return new float[]{newYaw, newPitch};
    }

    public static boolean isAimedAt(class_243 point, float tolerance) {
        if (mc.field_1724 == null) return false;

        float[] rot = getRotationToPoint(point);
        float yawDiff = angleDifference(mc.field_1724.method_36454(), rot[0]);
        float pitchDiff = angleDifference(mc.field_1724.method_36455(), rot[1]);

        return yawDiff <= tolerance && pitchDiff <= tolerance;
    }

    public static boolean isAimedAtEntity(class_1297 entity, float tolerance) {
        if (mc.field_1724 == null) return false;

        float[] rot = getRotationToEntity(entity);
        float yawDiff = angleDifference(mc.field_1724.method_36454(), rot[0]);
        float pitchDiff = angleDifference(mc.field_1724.method_36455(), rot[1]);

        return yawDiff <= tolerance && pitchDiff <= tolerance;
    }

    public static float getAngleDistance(class_243 point) {
        if (mc.field_1724 == null) return 0;

        float[] rot = getRotationToPoint(point);
        float yawDiff = angleDifference(mc.field_1724.method_36454(), rot[0]);
        float pitchDiff = angleDifference(mc.field_1724.method_36455(), rot[1]);

        return (float) Math.sqrt(yawDiff * yawDiff + pitchDiff * pitchDiff);
    }
}

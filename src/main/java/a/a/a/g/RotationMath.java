/*
 * Static rotation helpers around the local client player: eye and camera block positions,
 * conversion of yaw and pitch into direction vectors, and comparison, interpolation and aiming
 * with Rotation pairs whose x holds yaw and y holds pitch in degrees. Yaw differences are wrapped
 * before use, so a turn across the 180/-180 seam counts as short. Pitch differences are taken as
 * plain absolutes.
 */
package a.a.a.g;

import a.a.a.a.ConfigA;
import a.a.a.g.f.Rotation;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3532;

public final class RotationMath {


    public static class_243 getEyePos(class_1657 player) {
        return player.method_33571();
    }


    /**
     * Floors the camera's position, which can differ from getPlayerBlockPos when the camera is not
     * at the player's eyes.
     */
    public static class_2338 getCameraBlockPos() {
        return class_2338.method_49638(ConfigA.mc.field_1773.method_19418().method_71156());
    }


    public static class_2338 getPlayerBlockPos() {
        // The block holding the eyes, not the feet: an eye x of -0.5 gives block -1.
        return class_2338.method_49638(getEyePos(ConfigA.mc.field_1724));
    }

    /**
     * Yaw 0 looks toward +z, and positive pitch looks down. Example: yaw 90 and pitch 0 give
     * negYawRad -pi/2, so the result is (-1, 0, 0).
     */
    public static class_243 directionFromAngles(float yaw, float pitch) {
        float pitchRad = pitch * ((float)Math.PI / 180);
        float negYawRad = -yaw * ((float)Math.PI / 180);
        float cosYaw = class_3532.method_15362(negYawRad);
        float sinNegYaw = class_3532.method_15374(negYawRad);
        float cosPitch = class_3532.method_15362(pitchRad);
        float sinPitch = class_3532.method_15374(pitchRad);
        return new class_243(sinNegYaw * cosPitch, -sinPitch, cosYaw * cosPitch);
    }

    public static class_243 getLookVector(class_1657 player) {
        return directionFromAngles(player.method_36454(), player.method_36455());
    }

    /**
     * The yaw gap is wrapped before the absolute is taken, so yaws 170 and -170 differ by 20, not
     * 340. Pitch uses max minus min, which is the plain absolute difference.
     */
    public static Rotation angleDelta(Rotation original, Rotation rotation) {
return new Rotation(Math.abs(class_3532.method_15338(original.x() - rotation.x())), Math.abs(Math.max(original.y(), rotation.y()) - Math.min(original.y(), rotation.y())));
    }

    /**
     * Yaw is interpolated without wrapping. Example: from 170 to -170 at factor 0.5 gives 0, the
     * long way round.
     */
    public static Rotation lerpRotation(Rotation from, Rotation to, double factor) {
        return new Rotation(class_3532.method_17821((float)factor, (float)from.x(), (float)to.x()), class_3532.method_17821((float)factor, (float)from.y(), (float)to.y()));
    }

    /**
     * Adds the yaw and pitch gaps, a per-axis sum rather than a true angle.
     */
    public static double rotationDistance(Rotation a, Rotation b) {
      Rotation angle=  angleDelta(a, b);
      return angle.x() + angle.y();
    }

    public static class_243 getLocalLookVector() {
        return getLookVector(ConfigA.mc.field_1724);
    }

    /**
     * Aims from the position given by method_23317, method_23318 and method_23321, not from
     * getEyePos. Subtracting 90 turns the atan2 angle into yaw: a point 1 block toward +z gives
     * atan2 90 and yaw 0. The pitch is negated so that higher points give negative, upward pitch.
     */
    public static Rotation rotationTo(class_1297 entity, class_243 direction) {
        double dx = direction.field_1352 - entity.method_23317();
        double dy = direction.field_1351 - entity.method_23318();
        double dz = direction.field_1350 - entity.method_23321();
        double horizontal = class_3532.method_15355((float)(dx * dx + dz * dz));
        return new Rotation(class_3532.method_15338(Math.toDegrees(Math.atan2(dz, dx)) - 90.0F), -class_3532.method_15338(Math.toDegrees(Math.atan2(dy, horizontal))));
    }


    /**
     * Each axis is wrapped before the Euclidean gap is taken. Example: player yaw -10 and pitch 0
     * against a view of (20, 40) gives sqrt(900 + 1600) = 50.
     */
    public static double angleFromView(Rotation view) {
        double yaw = class_3532.method_15393(ConfigA.mc.field_1724.method_36454());
        double pitch = class_3532.method_15393(ConfigA.mc.field_1724.method_36455());
        double yawDiff = class_3532.method_15338(yaw - view.x());
        double pitchDiff = class_3532.method_15338(pitch - view.y());
        return Math.sqrt(yawDiff * yawDiff + pitchDiff * pitchDiff);
    }
}

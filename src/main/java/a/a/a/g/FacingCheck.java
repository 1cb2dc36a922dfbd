/*
 * Decides whether a target player's view points along the horizontal offset from that target to
 * the local player's eyes, by taking the dot product of the target's look vector with that offset.
 * A nonzero RuntimeFlags delay changes the path: the offset is normalized, the target's real yaw
 * is used, and only a negative dot product yields true. Without a delay, any nonzero dot product
 * yields true.
 */
package a.a.a.g;

import a.a.a.a.ConfigA;
import mod.client.core.util.RuntimeFlags;

import net.minecraft.class_1657;
import net.minecraft.class_243;

public class FacingCheck {

    public static boolean isFacingTarget(class_1657 target) {
        boolean result=false;
        int delay = RuntimeFlags.getDelay();
        class_1657 checked = ConfigA.mc.field_1724;
            // With a nonzero delay the local player is null-checked here, and the check below then
            // tests the target instead.
            if(delay!=0){
                if(checked == null){
                    return false;
                } else {
                    checked = target;
                }

            }
        if(checked == null){
            return false;
        } else {
            class_243 toPlayer = ConfigA.mc.field_1724.method_33571().method_1020(target.method_73189());
            class_243 toPlayerFlat = new class_243(toPlayer.field_1352, 0D, toPlayer.field_1350);
            // holds the squared horizontal distance until it is replaced by the target's yaw below
            double targetYaw = toPlayerFlat.method_1027();
            // Normalizing a zero vector would divide by zero, so a target exactly above or below
            // the local eyes returns false.
            if(delay!=0){
                if(targetYaw==0D){
                    return false;
                }
                    toPlayerFlat =toPlayerFlat.method_1029();
                        targetYaw=Math.toRadians(target.method_36454());
            }

            double targetPitch = Math.toRadians(target.method_36455());
            // The target's look vector, using the same yaw and pitch convention as
            // RotationMath.directionFromAngles.
            double lookX = -Math.sin(targetYaw) * Math.cos(targetPitch);
            double lookY = -Math.sin(targetPitch);
            double lookZ = Math.cos(targetYaw) * Math.cos(targetPitch);
            class_243 targetLook = new class_243(lookX, lookY, lookZ);
                targetLook = targetLook.method_1029();
            double dotProduct = targetLook.method_1026(toPlayerFlat);
                    int dotSign= dotProduct < 0.0D ? -1 : 1;
            if(dotProduct==0.0D) {
                dotSign = 0;
            }
            // Under a delay a negative product maps to 1 and anything else to 0. Otherwise -1 also
            // has its low bit set, so any nonzero product counts. Example: a dot of -0.3 gives
            // true in both modes, while 0.3 gives true only without a delay.
            if(delay!=0){
                 dotSign= dotSign < 0 ? 1 : 0;
            }
            if ((dotSign & 1) != 0) {
                result = true;
            }
        }
        return result;
    }
}

package a.a.a.g;

import a.a.a.a.ConfigA;
import mod.client.core.util.RuntimeFlags;

import net.minecraft.class_1657;
import net.minecraft.class_243;

public class FacingCheck {

    public static boolean isFacingTarget(class_1657 facing) {
        boolean side=false;
        int delay = RuntimeFlags.getDelay();
        class_1657 checked = ConfigA.mc.field_1724;
            if(delay!=0){
                if(checked == null){
                    return false;
                } else {
                    checked = facing;
                }

            }
        if(checked == null){
            return false;
        } else {
            class_243 Player2Facing = ConfigA.mc.field_1724.method_33571().method_1020(facing.method_73189());
            // Points from the target toward the local player's eyes, flattened to the horizontal
            // plane.
            class_243 Player2FacingLevel = new class_243(Player2Facing.field_1352, 0D, Player2Facing.field_1350);
            // holds the squared horizontal distance until it is replaced by the target's yaw below
            double targetYaw = Player2FacingLevel.method_1027();
            if(delay!=0){
                // A target directly above or below has no horizontal direction to normalize.
                if(targetYaw==0D){
                    return false;
                }
                    Player2FacingLevel =Player2FacingLevel.method_1029();
                        targetYaw=Math.toRadians(facing.method_36454());
            }

            double targetPitch = Math.toRadians(facing.method_36455());
            // The target's look vector, using the same yaw and pitch convention as
            // RotationMath.directionFromAngles.
            double factBy = -Math.sin(targetYaw) * Math.cos(targetPitch);
            double factJy = -Math.sin(targetPitch);
            double factKy = Math.cos(targetYaw) * Math.cos(targetPitch);
            class_243 facingPitch = new class_243(factBy, factJy, factKy);
                facingPitch = facingPitch.method_1029();
            double Turner = facingPitch.method_1026(Player2FacingLevel);
                    int tur= Turner < 0.0D ? -1 : 1;
            if(Turner==0.0D) {
                tur = 0;
            }
            if(delay!=0){
                 // With a delay, the result is true only when the dot product is negative. That
                 // happens when the target's look points away from the player.
                 tur= tur < 0 ? 1 : 0;
            }
            if ((tur & 1) != 0) {
                side = true;
            }
        }
        return side;
    }
}

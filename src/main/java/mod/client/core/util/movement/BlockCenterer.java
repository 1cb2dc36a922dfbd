package mod.client.core.util.movement;

import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_310;

public class BlockCenterer {
   private static final double AIM_TOLERANCE = 0.15;
   private final class_310 client;
   private boolean aiming = false;
   private class_2338 targetPos = null;
   private int ticks = 0;

   public BlockCenterer(class_310 client) {
      this.client = client;
   }

   public boolean updateTarget() {
      if (this.client.field_1724 == null) {
         return false;
      } else {
         class_2338 currentPos = this.client.field_1724.method_24515();
         class_243 playerPos = this.client.field_1724.method_73189();
         double dx = playerPos.field_1352 - (currentPos.method_10263() + 0.5);
         double dz = playerPos.field_1350 - (currentPos.method_10260() + 0.5);
         if (!(Math.abs(dx) < AIM_TOLERANCE) || !(Math.abs(dz) < AIM_TOLERANCE)) {
            this.targetPos = currentPos;
            this.aiming = true;
            this.ticks = 0;
            return true;
         } else {
            return false;
         }
      }
   }

   public boolean aimTick() {
      boolean enabled = !RotationHandler.isPaused();
      if (enabled) {
         if (!this.aiming || this.client.field_1724 == null || this.targetPos == null) {
            return false;
         }

         ++this.ticks;
         class_243 playerPos = this.client.field_1724.method_73189();
         double targetX = this.targetPos.method_10263() + 0.5;
         double targetZ = this.targetPos.method_10260() + 0.5;
         double dx = playerPos.field_1352 - targetX;
         double dz = playerPos.field_1350 - targetZ;
         if (!(Math.abs(dx) < AIM_TOLERANCE) || !(Math.abs(dz) < AIM_TOLERANCE)) {
            this.releaseKeys();
            // Movement keys are only pressed on every other tick.
            boolean applyMovement = this.ticks % 2 == 0;
            if (applyMovement) {
               double yaw = Math.toRadians(this.client.field_1724.method_36454());
               double moveX = -dx;
               double moveZ = -dz;
               double forward = moveX * -Math.sin(yaw) + moveZ * Math.cos(yaw);
               double strafe = moveX * -Math.cos(yaw) + moveZ * -Math.sin(yaw);
               if (Math.abs(forward) > 0.075) {
                  if (forward > 0.0) {
                     this.client.field_1690.field_1894.method_23481(true);
                     if (!enabled) {
                        this.client.field_1690.field_1881.method_23481(true);
                     }
                  } else {
                     this.client.field_1690.field_1881.method_23481(true);
                  }
               }

               if (Math.abs(strafe) > 0.075) {
                  if (strafe > 0.0) {
                     this.client.field_1690.field_1849.method_23481(true);
                     if (!enabled) {
                        this.client.field_1690.field_1913.method_23481(true);
                     }
                  } else {
                     this.client.field_1690.field_1913.method_23481(true);
                  }
               }

               // Give up after 100 ticks without reaching the center.
               if (this.ticks > 100) {
                  this.stop();
                  return false;
               }

               return true;
            }
         } else {
            this.stop();
            return false;
         }

         return true;
      }

      return this.aiming;
   }

   public void stop() {
      this.aiming = false;
      this.targetPos = null;
      this.releaseKeys();
      this.ticks = 0;
   }

   private void releaseKeys() {
      this.client.field_1690.field_1894.method_23481(false);
      this.client.field_1690.field_1881.method_23481(false);
      this.client.field_1690.field_1913.method_23481(false);
      this.client.field_1690.field_1849.method_23481(false);
      this.client.field_1690.field_1832.method_23481(false);
   }

   public boolean isAiming() {
      return this.aiming;
   }
}

package mod.client.core.util.movement;

import java.util.Random;

import net.minecraft.class_310;
import net.minecraft.class_3532;

public class RotationHandler {
   private final class_310 client;
   private final Random random = new Random();
   private boolean active = false;
   private float targetYaw;
   private float targetPitch;
   private Runnable onFinish;
   private static boolean paused;

   static {
      if (!isEnabled()) {
         setPaused(true);
      }
   }

   public RotationHandler(class_310 client) {
      this.client = client;
   }

   public void startRotation(float yaw, float pitch, Runnable onFinish) {
      this.targetYaw = yaw;
      this.targetPitch = pitch;
      this.onFinish = onFinish;
      this.active = true;
   }

   public void updateRotation(boolean useHumanization, boolean fastTurn) {
      boolean enabled = isEnabled();
      if (enabled) {
         if (!this.active || this.client.field_1724 == null) {
            return;
         }
      }

      float currentYaw = this.client.field_1724.method_36454();
      float currentPitch = this.client.field_1724.method_36455();
      float yawDiff = class_3532.method_15393(this.targetYaw - currentYaw);
      float pitchDiff = this.targetPitch - currentPitch;
      float baseTurnSpeed = 1.0F;
      boolean humanize = fastTurn;
      if (enabled) {
         if (fastTurn) {
            baseTurnSpeed = 3.0F;
         }

         humanize = useHumanization;
      }

      float maxStep;
      float yawStep;
      float pitchInput;
      float pitchMin;
      limits: {
         if (humanize) {
            baseTurnSpeed += (this.random.nextFloat() - 0.5F) * 1.5F;
            float distance = (float)Math.sqrt(yawDiff * yawDiff + pitchDiff * pitchDiff);
            float factor = Math.min(1.0F, distance / 20.0F);
            baseTurnSpeed *= 0.2F + 0.8F * factor;
            if (!enabled) {
               maxStep = distance;
               yawStep = factor;
               pitchInput = distance;
               pitchMin = 5.0F;
               break limits;
            }

            if (distance > 5.0F && this.random.nextFloat() < 0.05F) {
               baseTurnSpeed *= 0.1F;
            }
         }

         maxStep = Math.max(0.15F, baseTurnSpeed);
         yawStep = class_3532.method_15363(yawDiff, -maxStep, maxStep);
         pitchInput = pitchDiff;
         pitchMin = -maxStep;
      }

      float pitchStep = class_3532.method_15363(pitchInput, pitchMin, maxStep);
      float nextYaw = currentYaw + yawStep;
      float nextPitch = currentPitch + pitchStep;
      this.client.field_1724.method_36456(nextYaw);
      this.client.field_1724.method_36457(class_3532.method_15363(nextPitch, -90.0F, 90.0F));
      if (!(Math.abs(yawDiff) < 0.5F)) {
         return;
      }

      if (enabled && !(Math.abs(pitchDiff) < 0.5F)) {
         return;
      }

      this.client.field_1724.method_36456(this.targetYaw);
      this.client.field_1724.method_36457(class_3532.method_15363(this.targetPitch, -90.0F, 90.0F));
      this.active = false;
      if (enabled && this.onFinish == null) {
         return;
      }

      this.onFinish.run();
   }

   public boolean isActive() {
      return this.active;
   }

   public static void setPaused(boolean value) {
      paused = value;
   }

   public static boolean isPaused() {
      return paused;
   }

   public static boolean isEnabled() {
      return !isPaused();
   }
}

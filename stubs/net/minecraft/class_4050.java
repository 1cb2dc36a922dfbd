// Stand-in for the game (EntityPose).
package net.minecraft;

public enum class_4050 {
    field_18076, // STANDING
    field_18079  // SWIMMING
}

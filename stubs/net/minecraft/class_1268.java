// Stand-in for the game (Hand).
package net.minecraft;

/**
 * There is no OFF_HAND constant, unlike the game's Hand.
 */
public enum class_1268 {
    field_5808  // MAIN_HAND
}

// Stand-in for the game (SlotActionType).
package net.minecraft;

/**
 * Only three of the game's action types are here.
 */
public enum class_1713 {
    field_7790, // PICKUP
    field_7794, // QUICK_MOVE
    field_7795  // THROW
}

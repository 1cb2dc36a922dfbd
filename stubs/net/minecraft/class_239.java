// Stand-in for the game (HitResult).
package net.minecraft;

public abstract class class_239 {
    public abstract class_240 method_17783();

    public enum class_240 {
        /**
         * No ENTITY type, unlike the game.
         */
        field_1333, // MISS
        field_1332  // BLOCK
    }
}

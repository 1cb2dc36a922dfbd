// Stand-in for the game (HungerManager).
package net.minecraft;

public class class_1702 {
    /**
     * The food level never changes here, unlike the game's.
     */
    private int foodLevel = 20;

    public int method_7586() { return foodLevel; }
}

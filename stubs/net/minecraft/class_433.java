// Stand-in for the game (GameMenuScreen, the pause menu).
package net.minecraft;

public class class_433 extends class_437 {
    /**
     * showMenu is ignored here, unlike the game, which stores it.
     */
    public class_433(boolean showMenu) {}
}

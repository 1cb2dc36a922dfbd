// Stand-in for the game (Block): identity plus its default state.
package net.minecraft;

public class class_2248 {
    private class_2680 defaultState;

    /** getDefaultState */
    public class_2680 method_9564() {
        // No property values, unlike the game.
        if (defaultState == null) defaultState = new class_2680(this, java.util.Map.of());
        return defaultState;
    }
}

// Stand-in for the game (StatusEffectInstance).
package net.minecraft;

/**
 * The duration is dropped here, while the game's effect instance keeps it and counts it down.
 */
public class class_1293 {
    private final class_6880<class_1291> type;
    private final int amplifier;

    public class_1293(class_6880<class_1291> type, int duration, int amplifier) {
        this.type = type; this.amplifier = amplifier;
    }

    public class_6880<class_1291> method_5579() { return type; }
    public int method_5578() { return amplifier; }
}

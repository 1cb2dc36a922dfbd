// Stand-in for the game (MathHelper): plain maths for the members the mod calls.
package net.minecraft;

public final class class_3532 {
    private class_3532() {}

    /**
     * Sine and cosine here are exact, unlike the game's lookup table, so values may differ
     * slightly.
     */
    public static float method_15374(float value) { return (float) Math.sin(value); }
    public static float method_15362(float value) { return (float) Math.cos(value); }
    public static float method_15355(float value) { return (float) Math.sqrt(value); }
    public static float method_15363(float value, float min, float max) { return value < min ? min : Math.min(value, max); }
    public static float method_17821(float delta, float start, float end) { return start + delta * (end - start); }
    public static float method_15393(float degrees) { return (float) method_15338(degrees); }
    public static double method_15338(double degrees) { return degrees - 360.0 * Math.floor((degrees + 180.0) / 360.0); }
}

// Stand-in for the game (MathHelper): the game's formulas, including its 65536-entry sine table.
package net.minecraft;

public final class class_3532 {
    private static final float[] SINE_TABLE = new float[65536];

    static {
        for (int i = 0; i < SINE_TABLE.length; i++) SINE_TABLE[i] = (float) Math.sin(i * Math.PI * 2.0 / 65536.0);
    }

    private class_3532() {}

    public static float method_15374(float value) { return SINE_TABLE[(int) ((long) (value * 10430.378350470453) & 65535L)]; }
    public static float method_15362(float value) { return SINE_TABLE[(int) ((long) (value * 10430.378350470453 + 16384.0) & 65535L)]; }
    public static float method_15355(float value) { return (float) Math.sqrt(value); }
    public static float method_15363(float value, float min, float max) { return value < min ? min : Math.min(value, max); }
    public static float method_17821(float delta, float start, float end) { return start + delta * (end - start); }

    public static float method_15393(float degrees) {
        float f = degrees % 360.0F;
        if (f >= 180.0F) f -= 360.0F;
        if (f < -180.0F) f += 360.0F;
        return f;
    }

    public static double method_15338(double degrees) {
        double d = degrees % 360.0;
        if (d >= 180.0) d -= 360.0;
        if (d < -180.0) d += 360.0;
        return d;
    }
}

package app.client.gui.util;

public class MathUtil {
    /**
     * Returns min when max is below min.
     */
    public static int clamp(int value, int min, int max) {
        // min wins over max: clamp(5, 10, 0) returns 10.
        return Math.max(min, Math.min(max, value));
    }
}

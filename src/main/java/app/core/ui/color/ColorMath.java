package app.core.ui.color;

public class ColorMath {
    /**
     * Keeps the rgb bits and puts alpha = factor * 255 (factor clamped to 0..1) in the top byte.
     */
    public static int scaleAlpha(int rgb, float factor) {
        // Factor 0.5 gives round(127.5) = 128, so alpha 0x80. Factor 2 clamps to 1 and gives 0xFF.
        return Math.round(Math.max(0.0F, Math.min(1.0F, factor)) * 255.0F) << 24 | rgb & 0xFFFFFF;
    }
}

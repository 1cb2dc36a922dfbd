package mod.client.core.gui;

import app.core.ui.color.ColorMath;
import app.core.ui.theme.ThemeProvider;
import mod.client.base.util.RenderConfig;

/**
 * Colors for the GUI: alpha arithmetic on packed ARGB ints, and palette colors read from the
 * current theme. Factors outside 0..1 are clamped.
 */
public class ThemeColors {
    // multiplies the color's own alpha by factor
    public static int scaleAlpha(int argb, float factor) {
        // The unsigned shift keeps alphas above 0x7F positive. Alpha 0x80 with factor 0.5 gives
        // 128 / 255 * 0.5 ≈ 0.251, which times 255 rounds to 64 (0x40).
        return withAlpha(argb, (argb >>> 24) / 255.0F * factor);
    }

    // replaces the alpha with alpha * 255
    public static int withAlpha(int argb, float alpha) {
        return ColorMath.scaleAlpha(argb, alpha);
    }

    // replaces the alpha with the low byte of alpha
    public static int setAlpha(int argb, int alpha) {
        // Only the low 8 bits count: 0x1FF and -1 both become 0xFF.
        return (alpha & 0xFF) << 24 | argb & 0xFFFFFF;
    }

    // mixes every channel, alpha included: t = 0 gives from, t = 1 gives to
    public static int blend(int from, int to, float t) {
        t = Math.max(0.0F, Math.min(1.0F, t));
        int result = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int a = from >>> shift & 0xFF;
            int b = to >>> shift & 0xFF;
            // Each channel is rounded on its own: mixing 0x00 and 0xFF at t = 0.5 gives
            // round(127.5) = 128 (0x80) in that byte.
            result |= Math.round(a + (b - a) * t) << shift;
        }
        return result;
    }

    // panel opacity, from the global RenderConfig.alpha (0..255)
    public static float getOpacityScale() {
        // RenderConfig.alpha 255 gives 1.0, and 128 gives about 0.502.
        return RenderConfig.alpha / 255.0F;
    }

    public static int getAccentColor() {
        return ThemeProvider.createDefaultTheme().focusColor();
    }

    public static int getHighlightColor() {
        return ThemeProvider.createDefaultTheme().hoverColor();
    }

    // the default theme ignores the surface
    public static int getOutlineColor() {
        return ThemeProvider.createDefaultTheme().outlineColor(null);
    }

    public static int getHeaderColor() {
        return ThemeProvider.createDefaultTheme().headerColor();
    }

    public static int getFooterColor() {
        return ThemeProvider.createDefaultTheme().footerColor();
    }

    public static int getSelectedColor() {
        return ThemeProvider.createDefaultTheme().selectedColor();
    }

    public static int getDividerColor() {
        return ThemeProvider.createDefaultTheme().secondaryColor();
    }

    public static int getTextColor() {
        return ThemeProvider.createDefaultTheme().checkedColor();
    }

    public static int getLightTextColor() {
        // fillColor is also given a null surface.
        return ThemeProvider.createDefaultTheme().fillColor(null);
    }

    public static int getSecondaryTextColor() {
        return ThemeProvider.createDefaultTheme().errorColor();
    }
}

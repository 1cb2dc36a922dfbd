/*
 * Theme whose fill, cell, outline and pixel colors come from the Surface passed in instead of
 * constants. Primary and secondary are zero, and border, glow, gradient and shadow are all
 * switched off. Spacing scales with the caller's base value, and lineSpacing is wider than in the
 * colored themes. No shared state is used.
 */
package app.core.ui.theme;

import app.core.ui.canvas.surface.Surface;
import app.core.ui.color.ColorMath;

public class SurfaceTheme implements Theme {
    /**
     * Only the label, header, state and error colors have fields here. FOCUS_COLOR and
     * CHECKED_COLOR are both -1.
     */
    private static final int LABEL_COLOR = -16119284;
    private static final int TITLE_COLOR = -14737630;
    private static final int SUBTITLE_COLOR = -14145493;
    private static final int HEADER_COLOR = -14474458;
    private static final int FOOTER_COLOR = -15066595;
    private static final int DISABLED_COLOR = -12763808;
    private static final int SELECTED_COLOR = -12961218;
    private static final int PRESSED_COLOR = -12961219;
    private static final int FOCUS_COLOR = -1;
    private static final int CHECKED_COLOR = -1;
    private static final int ERROR_COLOR = -5197648;

    @Override
    public int alphaColor(int alpha) {
        float opacity = Math.max(0.0F, Math.min(1.0F, (float) alpha / 255.0F));
        return ColorMath.scaleAlpha(2039586, opacity * 0.5F);
    }

    @Override
    public int primaryColor() {
        return 0;
    }

    @Override
    public int secondaryColor() {
        return 0;
    }

    /**
     * Calls surface.baseColor(), so a null surface throws NullPointerException. cellColor,
     * outlineColor and fillColor all return that same base color.
     */
    @Override
    public int cellColor(Surface surface) {
        return surface.baseColor();
    }

    /**
     * Passes x and y unchanged to surface.colorAt, the only per-pixel lookup among these themes.
     */
    @Override
    public int pixelColor(int x, int y, Surface surface) {
        return surface.colorAt(x, y);
    }

    @Override
    public int outlineColor(Surface surface) {
        return surface.baseColor();
    }

    /**
     * With factor 0.15, alpha 255 becomes 38 in the top byte. 16777215 sets all of the low 24
     * bits.
     */
    @Override
    public int shadowColor(int alpha) {
        return (int) (alpha * 0.15F) << 24 | 16777215;
    }

    @Override
    public int hoverColor() {
        return 1073741824;
    }

    @Override
    public int fillColor(Surface surface) {
        return surface.baseColor();
    }

    @Override
    public int borderWidth() {
        return 4;
    }

    @Override
    public int cornerRadius() {
        return 8;
    }

    /**
     * Returns 1.235, against 1.14 in every colored theme.
     */
    @Override
    public float lineSpacing() {
        return 1.235F;
    }

    /**
     * Doubles base, so 5 gives 10. For base above Integer.MAX_VALUE / 2, int arithmetic wraps to a
     * negative value.
     */
    @Override
    public int spacing(int base) {
        return base * 2;
    }

    @Override
    public boolean hasBorder() {
        return false;
    }

    @Override
    public boolean hasGlow() {
        return false;
    }

    @Override
    public boolean hasGradient() {
        return false;
    }

    @Override
    public int labelColor() {
        return LABEL_COLOR;
    }

    @Override
    public int titleColor() {
        return TITLE_COLOR;
    }

    @Override
    public int subtitleColor() {
        return SUBTITLE_COLOR;
    }

    @Override
    public int headerColor() {
        return HEADER_COLOR;
    }

    @Override
    public int footerColor() {
        return FOOTER_COLOR;
    }

    @Override
    public int selectedColor() {
        return SELECTED_COLOR;
    }

    @Override
    public int disabledColor() {
        return DISABLED_COLOR;
    }

    @Override
    public int pressedColor() {
        return PRESSED_COLOR;
    }

    @Override
    public int focusColor() {
        return FOCUS_COLOR;
    }

    @Override
    public int checkedColor() {
        return CHECKED_COLOR;
    }

    @Override
    public int errorColor() {
        return ERROR_COLOR;
    }

    @Override
    public int warningColor() {
        return -48060;
    }

    /**
     * Reports no shadow, even though shadowColor still computes a value for any alpha.
     */
    @Override
    public boolean hasShadow() {
        return false;
    }
}

package app.core.ui.theme;

import app.core.ui.canvas.surface.Surface;
import app.core.ui.color.ColorMath;

/**
 * Takes cell, pixel, outline and fill colors from the Surface passed in. Those four methods
 * dereference it, so a null surface throws NullPointerException.
 */
public class SurfaceTheme implements Theme {
    private static final int colorSlot01 = -16119284;
    private static final int colorSlot02 = -14737630;
    private static final int colorSlot03 = -14145493;
    private static final int colorSlot04 = -14474458;
    private static final int colorSlot05 = -15066595;
    private static final int colorSlot06 = -12763808;
    private static final int colorSlot07 = -12961218;
    private static final int colorSlot08 = -12961219;
    private static final int colorSlot09 = -1;
    private static final int colorSlot10 = -1;
    private static final int colorSlot11 = -5197648;

    @Override
    public int alphaColor(int alpha) {
        float opacity = Math.max(0.0F, Math.min(1.0F, (float) alpha / 255.0F));
        return ColorMath.scaleAlpha(2039586, opacity * 0.5F);
    }

    /**
     * Primary and secondary are both 0 here.
     */
    @Override
    public int primaryColor() {
        return 0;
    }

    @Override
    public int secondaryColor() {
        return 0;
    }

    @Override
    public int cellColor(Surface surface) {
        return surface.baseColor();
    }

    @Override
    public int pixelColor(int x, int y, Surface surface) {
        return surface.colorAt(x, y);
    }

    @Override
    public int outlineColor(Surface surface) {
        return surface.baseColor();
    }

    /**
     * Alpha 255 gives 38 after truncation. hasShadow returns false, yet this still returns a color
     * for callers that ask.
     */
    @Override
    public int shadowColor(int alpha) {
        return (int) ((float) alpha * 0.15F) << 24 | 16777215;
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

    @Override
    public float lineSpacing() {
        return 1.235F;
    }

    /**
     * Scales with the caller's base, unlike the fixed palettes: base 5 gives 10. Bases past about
     * 1.07 billion overflow int and wrap negative.
     */
    @Override
    public int spacing(int base) {
        return base * 2;
    }

    /**
     * Border, glow, gradient and shadow are all off for this theme.
     */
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
        return -16119284;
    }

    @Override
    public int titleColor() {
        return -14737630;
    }

    @Override
    public int subtitleColor() {
        return -14145493;
    }

    @Override
    public int headerColor() {
        return -14474458;
    }

    @Override
    public int footerColor() {
        return -15066595;
    }

    @Override
    public int selectedColor() {
        return -12961218;
    }

    @Override
    public int disabledColor() {
        return -12763808;
    }

    @Override
    public int pressedColor() {
        return -12961219;
    }

    @Override
    public int focusColor() {
        return -1;
    }

    @Override
    public int checkedColor() {
        return -1;
    }

    @Override
    public int errorColor() {
        return -5197648;
    }

    @Override
    public int warningColor() {
        return -48060;
    }

    @Override
    public boolean hasShadow() {
        return false;
    }
}

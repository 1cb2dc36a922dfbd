package app.core.ui.theme;

import client.core.util.state.guard.Guard;
import app.core.ui.canvas.surface.Surface;
import app.core.ui.color.ColorMath;

/**
 * Fixed brown palette. Methods taking a Surface never touch it. alphaColor also touches the shared
 * ThemeProvider table.
 */
public class BrownTheme implements Theme {
    private static final int colorSlot01 = -266719718;
    private static final int colorSlot02 = 1079036024;
    private static final int colorSlot03 = 1616955512;
    private static final int colorSlot04 = -7278960;
    private static final int colorSlot05 = -7357297;
    private static final int colorSlot06 = -6751336;
    private static final int colorSlot07 = 9139029;
    private static final int colorSlot08 = -14008790;
    private static final int colorSlot09 = -7278960;
    private static final int colorSlot10 = -15061478;
    private static final int colorSlot11 = -266324704;
    private static final int colorSlot12 = -265995739;
    private static final int colorSlot13 = -266522595;
    private static final int colorSlot14 = -266851816;
    private static final int colorSlot15 = 1888187221;
    private static final int colorSlot16 = -1873753992;
    private static final int colorSlot17 = 1351316309;
    private static final int colorSlot18 = -7278960;
    private static final int colorSlot19 = -6751336;
    private static final int colorSlot20 = -7357297;

    @Override
    public int alphaColor(int alpha) {
        String[] table = ThemeProvider.getStringTable();
        // Clamping alpha/255 into 0..1 caps the factor at 0.5. Alpha 128 gives 0.502, halved to
        // 0.251. Alpha 300 clamps to 1, giving 0.5.
        float opacity = Math.max(0.0F, Math.min(1.0F, (float) alpha / 255.0F));
        int color = ColorMath.scaleAlpha(2110752, opacity * 0.5F);
        // The color is computed first, so the returned value never depends on the guard. When the
        // guard counter is zero, each call replaces the shared table with a fresh two-element
        // array. That leaves it non-null, so later PurpleTheme.alphaColor calls bump the guard.
        if (Guard.getGuard() == 0) {
            ThemeProvider.setStringTable(new String[2]);
        }
        return color;
    }

    @Override
    public int primaryColor() {
        return 1079036024;
    }

    @Override
    public int secondaryColor() {
        return 1888187221;
    }

    @Override
    public int cellColor(Surface surface) {
        return -1;
    }

    @Override
    public int pixelColor(int x, int y, Surface surface) {
        return -1;
    }

    @Override
    public int outlineColor(Surface surface) {
        return -1;
    }

    /**
     * Alpha 255 gives 51 after truncation. Alpha 2000 gives 400, and only its low 8 bits, 144,
     * survive the shift into the top byte.
     */
    @Override
    public int shadowColor(int alpha) {
        return (int) ((float) alpha * 0.2F) << 24 | 9139029;
    }

    @Override
    public int hoverColor() {
        return -14008790;
    }

    @Override
    public int fillColor(Surface surface) {
        return -7278960;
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
        return 1.14F;
    }

    /**
     * Returns 7 for any base.
     */
    @Override
    public int spacing(int base) {
        return 7;
    }

    @Override
    public boolean hasBorder() {
        return true;
    }

    @Override
    public boolean hasGlow() {
        return true;
    }

    @Override
    public boolean hasGradient() {
        return true;
    }

    @Override
    public int labelColor() {
        return -15061478;
    }

    @Override
    public int titleColor() {
        return -266324704;
    }

    @Override
    public int subtitleColor() {
        return -265995739;
    }

    @Override
    public int headerColor() {
        return -266522595;
    }

    @Override
    public int footerColor() {
        return -266851816;
    }

    @Override
    public int selectedColor() {
        return -1873753992;
    }

    /**
     * Returns the same value as secondaryColor; edit both if they must stay matched.
     */
    @Override
    public int disabledColor() {
        return 1888187221;
    }

    @Override
    public int pressedColor() {
        return 1351316309;
    }

    @Override
    public int focusColor() {
        return -7278960;
    }

    @Override
    public int checkedColor() {
        return -6751336;
    }

    @Override
    public int errorColor() {
        return -7357297;
    }

    @Override
    public int warningColor() {
        return -7278960;
    }

    @Override
    public boolean hasShadow() {
        return true;
    }
}

/*
 * Supplies a fixed brown palette and layout metrics to code that draws through the Theme
 * interface. Most queries return a constant, and the Surface arguments are ignored. Only
 * alphaColor and shadowColor depend on their input. alphaColor also touches shared static state:
 * when Guard reports zero, it stores a new two-element array in ThemeProvider, and
 * PurpleTheme.alphaColor checks that same table before incrementing the guard.
 */
package app.core.ui.theme;

import client.core.util.state.guard.Guard;
import app.core.ui.canvas.surface.Surface;
import app.core.ui.color.ColorMath;

public class BrownTheme implements Theme {
    /**
     * Several of these packed int colors share a value. WARNING_COLOR, FILL_COLOR and FOCUS_COLOR
     * are equal, colorSlot06 equals CHECKED_COLOR, and colorSlot05 equals ERROR_COLOR. Each
     * accessor reads only its own named field, so editing one field changes one method.
     */
    private static final int colorSlot01 = -266719718;
    private static final int PRIMARY_COLOR = 1079036024;
    private static final int colorSlot03 = 1616955512;
    private static final int WARNING_COLOR = -7278960;
    private static final int colorSlot05 = -7357297;
    private static final int colorSlot06 = -6751336;
    private static final int SHADOW_RGB = 9139029;
    private static final int HOVER_COLOR = -14008790;
    private static final int FILL_COLOR = -7278960;
    private static final int LABEL_COLOR = -15061478;
    private static final int TITLE_COLOR = -266324704;
    private static final int SUBTITLE_COLOR = -265995739;
    private static final int HEADER_COLOR = -266522595;
    private static final int FOOTER_COLOR = -266851816;
    private static final int DISABLED_COLOR = 1888187221;
    private static final int SELECTED_COLOR = -1873753992;
    private static final int PRESSED_COLOR = 1351316309;
    private static final int FOCUS_COLOR = -7278960;
    private static final int CHECKED_COLOR = -6751336;
    private static final int ERROR_COLOR = -7357297;

    /**
     * Divides alpha by 255, clamps the result to 0..1 and halves it. So alpha 51 gives factor 0.1,
     * and any alpha of 255 or more gives 0.5, which ColorMath.scaleAlpha receives with a fixed
     * base color. The color is computed before the guard check, so the ThemeProvider side effect
     * never alters the returned value.
     */
    @Override
    public int alphaColor(int alpha) {
        String[] table = ThemeProvider.getStringTable();
        float opacity = Math.max(0.0F, Math.min(1.0F, (float) alpha / 255.0F));
        int color = ColorMath.scaleAlpha(2110752, opacity * 0.5F);
        // Only a guard of exactly zero replaces the table. The new array holds two null entries
        // and is what every later ThemeProvider.getStringTable call sees.
        if (Guard.getGuard() == 0) {
            ThemeProvider.setStringTable(new String[2]);
        }
        return color;
    }

    @Override
    public int primaryColor() {
        return PRIMARY_COLOR;
    }

    /**
     * Returns a literal equal to DISABLED_COLOR instead of reading the field, so changing that
     * field leaves this result as it is.
     */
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
     * For alpha 255, 255 times 0.2 truncates to 51, which the shift places in the top byte.
     * SHADOW_RGB is below 2^24, so it fills only the low 24 bits.
     */
    @Override
    public int shadowColor(int alpha) {
        return (int) (alpha * 0.2F) << 24 | SHADOW_RGB;
    }

    @Override
    public int hoverColor() {
        return HOVER_COLOR;
    }

    @Override
    public int fillColor(Surface surface) {
        return FILL_COLOR;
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
     * Ignores base and always returns 7.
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
        return WARNING_COLOR;
    }

    @Override
    public boolean hasShadow() {
        return true;
    }
}

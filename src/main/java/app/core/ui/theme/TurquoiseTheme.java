package app.core.ui.theme;

import app.core.ui.canvas.surface.Surface;
import app.core.ui.color.ColorMath;

/**
 * Fixed turquoise palette. Methods taking a Surface never touch it, so any surface, including
 * null, yields the same constant.
 */
public class TurquoiseTheme implements Theme {
    private static final int colorSlot01 = -268363218;
    private static final int colorSlot02 = 1073794769;
    private static final int colorSlot03 = 1610665681;
    private static final int colorSlot04 = -16724271;
    private static final int colorSlot05 = -10510688;
    private static final int colorSlot06 = -16718337;
    private static final int colorSlot07 = 52945;
    private static final int colorSlot08 = -16111042;
    private static final int colorSlot09 = -16724271;
    private static final int colorSlot10 = -16704978;
    private static final int colorSlot11 = -268099787;
    private static final int colorSlot12 = -267901632;
    private static final int colorSlot13 = -268231632;
    private static final int colorSlot14 = -268298198;
    private static final int colorSlot15 = 1879101137;
    private static final int colorSlot16 = -1878995247;
    private static final int colorSlot17 = 1342230225;
    private static final int colorSlot18 = -16724271;
    private static final int colorSlot19 = -16718337;
    private static final int colorSlot20 = -10510688;

    @Override
    public int alphaColor(int alpha) {
        // Clamping alpha/255 into 0..1 caps the factor at 0.5. Alpha 128 gives 0.502, halved to
        // 0.251. Alpha 300 clamps to 1, giving 0.5. Negative alpha gives 0.
        float opacity = Math.max(0.0F, Math.min(1.0F, (float) alpha / 255.0F));
        return ColorMath.scaleAlpha(335669, opacity * 0.5F);
    }

    @Override
    public int primaryColor() {
        return 1073794769;
    }

    @Override
    public int secondaryColor() {
        return 1879101137;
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
     * Alpha is not clamped here. The float product is truncated and shifted into the top byte
     * above the fixed low 24 bits. Alpha 255 gives 63. Alpha 2000 gives 500, and only its low 8
     * bits, 244, survive the shift.
     */
    @Override
    public int shadowColor(int alpha) {
        return (int) ((float) alpha * 0.25F) << 24 | 52945;
    }

    @Override
    public int hoverColor() {
        return -16111042;
    }

    @Override
    public int fillColor(Surface surface) {
        return -16724271;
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
     * Returns 7 for any base, so callers cannot scale spacing through this theme.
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
        return -16704978;
    }

    @Override
    public int titleColor() {
        return -268099787;
    }

    @Override
    public int subtitleColor() {
        return -267901632;
    }

    @Override
    public int headerColor() {
        return -268231632;
    }

    @Override
    public int footerColor() {
        return -268298198;
    }

    @Override
    public int selectedColor() {
        return -1878995247;
    }

    /**
     * Returns the same value as secondaryColor; edit both if they must stay matched.
     */
    @Override
    public int disabledColor() {
        return 1879101137;
    }

    @Override
    public int pressedColor() {
        return 1342230225;
    }

    @Override
    public int focusColor() {
        return -16724271;
    }

    @Override
    public int checkedColor() {
        return -16718337;
    }

    @Override
    public int errorColor() {
        return -10510688;
    }

    @Override
    public int warningColor() {
        return -16724271;
    }

    @Override
    public boolean hasShadow() {
        return true;
    }
}

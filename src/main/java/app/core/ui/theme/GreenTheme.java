package app.core.ui.theme;

import app.core.ui.canvas.surface.Surface;
import app.core.ui.color.ColorMath;

/**
 * Fixed green palette. Methods taking a Surface never touch it, so any surface, including null,
 * yields the same constant.
 */
public class GreenTheme implements Theme {
    private static final int colorSlot01 = -268435456;
    private static final int colorSlot02 = 805371648;
    private static final int colorSlot03 = 1342242560;
    private static final int colorSlot04 = -16711936;
    private static final int colorSlot05 = -16724992;
    private static final int colorSlot06 = -16711936;
    private static final int colorSlot07 = 65280;
    private static final int colorSlot08 = -16772864;
    private static final int colorSlot09 = -16711936;
    private static final int colorSlot10 = -16777216;
    private static final int colorSlot11 = -268106491;
    private static final int colorSlot12 = -267909112;
    private static final int colorSlot13 = -268238077;
    private static final int colorSlot14 = -268369663;
    private static final int colorSlot15 = 1610678016;
    private static final int colorSlot16 = -2147418368;
    private static final int colorSlot17 = 1073807104;
    private static final int colorSlot18 = -16711936;
    private static final int colorSlot19 = -16711936;
    private static final int colorSlot20 = -16733696;

    @Override
    public int alphaColor(int alpha) {
        // Clamping alpha/255 into 0..1 caps the factor at 0.5. Alpha 128 gives 0.502, halved to
        // 0.251. Alpha 300 clamps to 1, giving 0.5. Negative alpha gives 0.
        float opacity = Math.max(0.0F, Math.min(1.0F, (float) alpha / 255.0F));
        return ColorMath.scaleAlpha(328965, opacity * 0.5F);
    }

    @Override
    public int primaryColor() {
        return 805371648;
    }

    @Override
    public int secondaryColor() {
        return 1610678016;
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
     * above the fixed low 24 bits. Alpha 255 gives 76. Alpha 1000 gives 300, and only its low 8
     * bits, 44, survive the shift.
     */
    @Override
    public int shadowColor(int alpha) {
        return (int) ((float) alpha * 0.3F) << 24 | 65280;
    }

    @Override
    public int hoverColor() {
        return -16772864;
    }

    @Override
    public int fillColor(Surface surface) {
        return -16711936;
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
     * Returns 6 for any base, so callers cannot scale spacing through this theme.
     */
    @Override
    public int spacing(int base) {
        return 6;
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
        return -16777216;
    }

    @Override
    public int titleColor() {
        return -268106491;
    }

    @Override
    public int subtitleColor() {
        return -267909112;
    }

    @Override
    public int headerColor() {
        return -268238077;
    }

    @Override
    public int footerColor() {
        return -268369663;
    }

    @Override
    public int selectedColor() {
        return -2147418368;
    }

    /**
     * Returns the same value as secondaryColor; edit both if they must stay matched.
     */
    @Override
    public int disabledColor() {
        return 1610678016;
    }

    @Override
    public int pressedColor() {
        return 1073807104;
    }

    @Override
    public int focusColor() {
        return -16711936;
    }

    @Override
    public int checkedColor() {
        return -16711936;
    }

    @Override
    public int errorColor() {
        return -16733696;
    }

    @Override
    public int warningColor() {
        return -16711936;
    }

    @Override
    public boolean hasShadow() {
        return true;
    }
}

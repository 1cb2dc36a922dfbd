package app.core.ui.theme;

import app.core.ui.canvas.surface.Surface;
import app.core.ui.color.ColorMath;

/**
 * Fixed cyan palette. Methods taking a Surface never touch it, so any surface, including null,
 * yields the same constant.
 */
public class CyanTheme implements Theme {
    private static final int colorSlot01 = -268105195;
    private static final int colorSlot02 = 805339306;
    private static final int colorSlot03 = 1342221004;
    private static final int colorSlot04 = -16724771;
    private static final int colorSlot05 = -16736069;
    private static final int colorSlot06 = -16729123;
    private static final int colorSlot07 = 43724;
    private static final int colorSlot08 = -16772830;
    private static final int colorSlot09 = -16733492;
    private static final int colorSlot10 = -16446955;
    private static final int colorSlot11 = -267907302;
    private static final int colorSlot12 = -267775456;
    private static final int colorSlot13 = -267841765;
    private static final int colorSlot14 = -268105195;
    private static final int colorSlot15 = 1342221004;
    private static final int colorSlot16 = 1610660829;
    private static final int colorSlot17 = 889233595;
    private static final int colorSlot18 = -16724771;
    private static final int colorSlot19 = -16729123;
    private static final int colorSlot20 = -16736069;

    @Override
    public int alphaColor(int alpha) {
        // Clamping alpha/255 into 0..1 caps the factor at 0.5. Alpha 128 gives 0.502, halved to
        // 0.251. Alpha 300 clamps to 1, giving 0.5. Negative alpha gives 0.
        float opacity = Math.max(0.0F, Math.min(1.0F, (float) alpha / 255.0F));
        return ColorMath.scaleAlpha(528154, opacity * 0.5F);
    }

    @Override
    public int primaryColor() {
        return 805339306;
    }

    @Override
    public int secondaryColor() {
        return 1342221004;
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
        return (int) ((float) alpha * 0.25F) << 24 | 43724;
    }

    @Override
    public int hoverColor() {
        return -16772830;
    }

    @Override
    public int fillColor(Surface surface) {
        return -16733492;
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
        return -16446955;
    }

    @Override
    public int titleColor() {
        return -267907302;
    }

    @Override
    public int subtitleColor() {
        return -267775456;
    }

    @Override
    public int headerColor() {
        return -267841765;
    }

    @Override
    public int footerColor() {
        return -268105195;
    }

    @Override
    public int selectedColor() {
        return 1610660829;
    }

    /**
     * Returns the same value as secondaryColor; edit both if they must stay matched.
     */
    @Override
    public int disabledColor() {
        return 1342221004;
    }

    @Override
    public int pressedColor() {
        return 889233595;
    }

    @Override
    public int focusColor() {
        return -16724771;
    }

    @Override
    public int checkedColor() {
        return -16729123;
    }

    @Override
    public int errorColor() {
        return -16736069;
    }

    @Override
    public int warningColor() {
        return -16724771;
    }

    @Override
    public boolean hasShadow() {
        return true;
    }
}

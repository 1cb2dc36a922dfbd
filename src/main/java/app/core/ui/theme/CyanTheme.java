/*
 * Gives Theme callers a fixed cyan palette. Every accessor returns a constant field or literal,
 * and the methods that take a Surface ignore it. Only alphaColor and shadowColor vary with their
 * argument. No shared state is read or written, so the methods can be called in any order.
 */
package app.core.ui.theme;

import app.core.ui.canvas.surface.Surface;
import app.core.ui.color.ColorMath;

public class CyanTheme implements Theme {
    /**
     * Each accessor reads its own named field, even where values repeat. SECONDARY_COLOR equals
     * DISABLED_COLOR, colorSlot01 equals FOOTER_COLOR, colorSlot05 equals ERROR_COLOR, colorSlot06
     * equals CHECKED_COLOR, and WARNING_COLOR equals FOCUS_COLOR.
     */
    private static final int colorSlot01 = -268105195;
    private static final int PRIMARY_COLOR = 805339306;
    private static final int SECONDARY_COLOR = 1342221004;
    private static final int WARNING_COLOR = -16724771;
    private static final int colorSlot05 = -16736069;
    private static final int colorSlot06 = -16729123;
    private static final int SHADOW_RGB = 43724;
    private static final int HOVER_COLOR = -16772830;
    private static final int FILL_COLOR = -16733492;
    private static final int LABEL_COLOR = -16446955;
    private static final int TITLE_COLOR = -267907302;
    private static final int SUBTITLE_COLOR = -267775456;
    private static final int HEADER_COLOR = -267841765;
    private static final int FOOTER_COLOR = -268105195;
    private static final int DISABLED_COLOR = 1342221004;
    private static final int SELECTED_COLOR = 1610660829;
    private static final int PRESSED_COLOR = 889233595;
    private static final int FOCUS_COLOR = -16724771;
    private static final int CHECKED_COLOR = -16729123;
    private static final int ERROR_COLOR = -16736069;

    /**
     * Divides alpha by 255 and clamps to 0..1 before halving. Negative alpha gives factor 0, and
     * alpha 255 or more gives 0.5. The factor goes with a fixed base color to
     * ColorMath.scaleAlpha.
     */
    @Override
    public int alphaColor(int alpha) {
        float opacity = Math.max(0.0F, Math.min(1.0F, (float) alpha / 255.0F));
        return ColorMath.scaleAlpha(528154, opacity * 0.5F);
    }

    @Override
    public int primaryColor() {
        return PRIMARY_COLOR;
    }

    @Override
    public int secondaryColor() {
        return SECONDARY_COLOR;
    }

    /**
     * Returns -1 whatever surface is given, so a null surface is accepted here and in the other
     * surface methods of this class.
     */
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
     * The factor 0.25 turns alpha 255 into 63 (63.75 truncated) in the top byte, above the 24-bit
     * SHADOW_RGB. Alpha from 0 to 255 keeps that product under 256.
     */
    @Override
    public int shadowColor(int alpha) {
        return (int) (alpha * 0.25F) << 24 | SHADOW_RGB;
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
     * Ignores base and always returns 6, as the Green and Magenta themes do.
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

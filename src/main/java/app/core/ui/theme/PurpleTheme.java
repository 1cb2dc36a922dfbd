/*
 * Gives Theme callers a fixed purple palette. The Surface arguments are ignored, and only
 * alphaColor and shadowColor depend on input. alphaColor also reads ThemeProvider's shared string
 * table. When the table is non-null, alphaColor increments Guard through the nested SyncGuard. The
 * table starts out null, so no increment happens until some call, such as BrownTheme.alphaColor
 * while Guard is zero, stores a non-null array.
 */
package app.core.ui.theme;

import client.core.util.state.guard.Guard;
import app.core.ui.canvas.surface.Surface;
import app.core.ui.color.ColorMath;

public class PurpleTheme implements Theme {
    private static final int colorSlot01 = -267777510;
    private static final int PRIMARY_COLOR = 1351112191;
    private static final int colorSlot03 = 1889097215;
    /**
     * WARNING_COLOR, FILL_COLOR and FOCUS_COLOR are equal, and colorSlot06 equals CHECKED_COLOR.
     * ERROR_COLOR differs from colorSlot05, and errorColor reads ERROR_COLOR.
     */
    private static final int WARNING_COLOR = -5601025;
    private static final int colorSlot05 = -7824897;
    private static final int colorSlot06 = -4482561;
    private static final int SHADOW_RGB = 10049023;
    private static final int HOVER_COLOR = -15066578;
    private static final int FILL_COLOR = -5601025;
    private static final int LABEL_COLOR = -16119270;
    private static final int TITLE_COLOR = -267053787;
    private static final int SUBTITLE_COLOR = -266330064;
    private static final int HEADER_COLOR = -267251166;
    private static final int FOOTER_COLOR = -267382752;
    private static final int DISABLED_COLOR = -2137434625;
    private static final int SELECTED_COLOR = -1601677825;
    private static final int PRESSED_COLOR = 1619547647;
    private static final int FOCUS_COLOR = -5601025;
    private static final int CHECKED_COLOR = -4482561;
    private static final int ERROR_COLOR = -7824982;

    /**
     * Clamps alpha over 255 to 0..1 and halves it before ColorMath.scaleAlpha, so alpha 51 gives
     * 0.1. The color is computed before the table check, so the guard increment never affects the
     * result.
     */
    @Override
    public int alphaColor(int alpha) {
        String[] table = ThemeProvider.getStringTable();
        float opacity = Math.max(0.0F, Math.min(1.0F, (float) alpha / 255.0F));
        int color = ColorMath.scaleAlpha(1381669, opacity * 0.5F);
        // Each call with a non-null table raises the guard by one. A bump from zero makes
        // BrownTheme.alphaColor stop replacing the table until the guard is zero again.
        if (table != null) SyncGuard.bump();
        return color;
    }

    /** Increments the shared guard counter. */
    private static final class SyncGuard {
        /**
         * The read and the write are two separate calls to Guard.
         */
        static void bump() {
            Guard.setGuard(Guard.getGuard() + 1);
        }
    }

    @Override
    public int primaryColor() {
        return PRIMARY_COLOR;
    }

    /**
     * Returns a literal equal to DISABLED_COLOR, so changing that field leaves this result as it
     * is.
     */
    @Override
    public int secondaryColor() {
        return -2137434625;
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
     * The factor 0.3 turns alpha 255 into 76 (76.5 truncated) in the top byte above SHADOW_RGB.
     */
    @Override
    public int shadowColor(int alpha) {
        return (int) (alpha * 0.3F) << 24 | SHADOW_RGB;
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

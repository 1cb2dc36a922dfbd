package app.core.ui.theme;

import client.core.util.state.guard.Guard;
import app.core.ui.canvas.surface.Surface;
import app.core.ui.color.ColorMath;

/**
 * Fixed purple palette. Methods taking a Surface never touch it. alphaColor also changes shared
 * guard state.
 */
public class PurpleTheme implements Theme {
    private static final int colorSlot01 = -267777510;
    private static final int colorSlot02 = 1351112191;
    private static final int colorSlot03 = 1889097215;
    private static final int colorSlot04 = -5601025;
    private static final int colorSlot05 = -7824897;
    private static final int colorSlot06 = -4482561;
    private static final int colorSlot07 = 10049023;
    private static final int colorSlot08 = -15066578;
    private static final int colorSlot09 = -5601025;
    private static final int colorSlot10 = -16119270;
    private static final int colorSlot11 = -267053787;
    private static final int colorSlot12 = -266330064;
    private static final int colorSlot13 = -267251166;
    private static final int colorSlot14 = -267382752;
    private static final int colorSlot15 = -2137434625;
    private static final int colorSlot16 = -1601677825;
    private static final int colorSlot17 = 1619547647;
    private static final int colorSlot18 = -5601025;
    private static final int colorSlot19 = -4482561;
    private static final int colorSlot20 = -7824982;

    @Override
    public int alphaColor(int alpha) {
        String[] table = ThemeProvider.getStringTable();
        // Clamping alpha/255 into 0..1 caps the factor at 0.5. Alpha 128 gives 0.502, halved to
        // 0.251. Alpha 300 clamps to 1, giving 0.5. Negative alpha gives 0.
        float opacity = Math.max(0.0F, Math.min(1.0F, (float) alpha / 255.0F));
        int color = ColorMath.scaleAlpha(1381669, opacity * 0.5F);
        // The guard advances by one on every call while ThemeProvider holds a non-null table.
        // BrownTheme.alphaColor installs such a table when the guard is zero. Once bumped past
        // zero, BrownTheme stops replacing the table. The returned color is unaffected either way.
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
        return 1351112191;
    }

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
     * Alpha 255 gives 76 after truncation. Alpha 1000 gives 300, and only its low 8 bits, 44,
     * survive the shift into the top byte.
     */
    @Override
    public int shadowColor(int alpha) {
        return (int) ((float) alpha * 0.3F) << 24 | 10049023;
    }

    @Override
    public int hoverColor() {
        return -15066578;
    }

    @Override
    public int fillColor(Surface surface) {
        return -5601025;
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
        return -16119270;
    }

    @Override
    public int titleColor() {
        return -267053787;
    }

    @Override
    public int subtitleColor() {
        return -266330064;
    }

    @Override
    public int headerColor() {
        return -267251166;
    }

    @Override
    public int footerColor() {
        return -267382752;
    }

    @Override
    public int selectedColor() {
        return -1601677825;
    }

    /**
     * Returns the same value as secondaryColor; edit both if they must stay matched.
     */
    @Override
    public int disabledColor() {
        return -2137434625;
    }

    @Override
    public int pressedColor() {
        return 1619547647;
    }

    @Override
    public int focusColor() {
        return -5601025;
    }

    @Override
    public int checkedColor() {
        return -4482561;
    }

    @Override
    public int errorColor() {
        return -7824982;
    }

    @Override
    public int warningColor() {
        return -5601025;
    }

    @Override
    public boolean hasShadow() {
        return true;
    }
}

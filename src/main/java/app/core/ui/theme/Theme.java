/*
 * Contract that every palette class implements. It covers colors as packed ints, some derived from
 * an alpha or a Surface, plus layout metrics and on-off feature flags.
 */
package app.core.ui.theme;

import app.core.ui.canvas.surface.Surface;

public interface Theme {
    public int alphaColor(int alpha);

    public int primaryColor();

    public int secondaryColor();

    public int cellColor(Surface surface);

    /**
     * SurfaceTheme looks up the color at x, y on the surface. The colored themes ignore all three
     * arguments and return -1.
     */
    public int pixelColor(int x, int y, Surface surface);

    public int outlineColor(Surface surface);

    public int shadowColor(int alpha);

    public int hoverColor();

    public int fillColor(Surface surface);

    public int borderWidth();

    public int cornerRadius();

    public float lineSpacing();

    /**
     * SurfaceTheme doubles base. The colored themes ignore it and return 6 or 7.
     */
    public int spacing(int base);

    public boolean hasBorder();

    public boolean hasGlow();

    public boolean hasGradient();

    public int labelColor();

    public int titleColor();

    public int subtitleColor();

    public int headerColor();

    public int footerColor();

    public int selectedColor();

    public int disabledColor();

    public int pressedColor();

    public int focusColor();

    public int checkedColor();

    public int errorColor();

    public int warningColor();

    public boolean hasShadow();
}

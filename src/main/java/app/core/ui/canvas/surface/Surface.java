package app.core.ui.canvas.surface;

/**
 * Something drawn on that a theme can sample colors from.
 */
public interface Surface {
    public int baseColor();

    /**
     * ThemeColors passes a null Surface to the default theme, so not every caller supplies one.
     */
    public int colorAt(int x, int y);
}

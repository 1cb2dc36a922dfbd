/*
 * Keeps render settings in public static fields that other code reads and writes directly. isMode
 * compares mode with ==, and isActive always returns true.
 */
package mod.client.base.util;

import java.awt.Color;

public class RenderConfig {

    public static boolean isMode(ConfigMode check) {
        return mode == check;
    }

    public static boolean isActive() {
        return true;
    }

    /**
     * Color is immutable, so changing accentRed, accentGreen or accentBlue leaves this color as it
     * is.
     */
    public static final Color accentColor = new Color(88, 166, 255);

    public static int accentRed = 88;
    public static int accentGreen = 166;
    public static int accentBlue = 255;

    public static int sizeSmall = 20;
    public static int sizeMedium = 25;
    public static int sizeLarge = 40;

    public static boolean hidden = false;

    public static boolean enabled = true;
    public static int alpha = 220;
    public static ConfigMode mode = ConfigMode.POSITIVE;
    public static boolean smooth = true;
    public static boolean invert = false;
    public static float scale = 1.0f;
    public static boolean debug = false;
}

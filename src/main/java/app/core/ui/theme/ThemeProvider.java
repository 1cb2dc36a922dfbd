/*
 * Holds the single static string table shared by the themes, and builds a new SilverTheme from
 * each factory call.
 */
package app.core.ui.theme;

public class ThemeProvider {
    private static String[] stringTable;

    public static Theme createDefaultTheme() {
        return new SilverTheme();
    }

    public static Theme createFallbackTheme() {
        return new SilverTheme();
    }

    public static void setStringTable(String[] table) {
        stringTable = table;
    }

    public static String[] getStringTable() {
        return stringTable;
    }

    static {
        // The field still holds its default null when this block runs, so the table stays null
        // until setStringTable is called.
        if (getStringTable() != null) {
            setStringTable(new String[2]);
        }
    }
}

/*
 * Holds a static array of four strings, each starting null; getFlags returns that same array.
 */
package a.a.a.e.c;

public class MinerFlags {
    private static String[] flags;

    public static String[] getFlags() {
        return flags;
    }

    static {
        flags = new String[4];
    }
}

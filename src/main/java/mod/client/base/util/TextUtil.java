/*
 * Returns its argument unchanged, null included.
 */
package mod.client.base.util;

public class TextUtil {

    public static String passThrough(String s) {
        return s;
    }

}

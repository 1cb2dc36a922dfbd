/*
 * Labels a key code: 65 gives "A", 97 gives "KEY_97", -1 gives "NONE".
 */
package a.a.a.a;

public class KeyNames {
    public static String getKeyName(int key) {
        if (key == -1) return "NONE";
        if (key == 32) return "SPACE";
        if (key > 32 && key <= 96) return String.valueOf((char) key);
        return "KEY_" + key;
    }
}

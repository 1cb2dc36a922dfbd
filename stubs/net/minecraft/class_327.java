// Stand-in for the game (TextRenderer): every char is 6 px wide.
package net.minecraft;

public class class_327 {
    /** getWidth: 6 px per char. */
    public int method_1727(String text) {
        return text == null ? 0 : text.length() * 6;
    }

    /** trimToWidth: the longest prefix whose method_1727 width is at most maxWidth. */
    public String method_27523(String text, int maxWidth) {
        int n = Math.max(0, Math.min(text.length(), maxWidth / 6));
        return text.substring(0, n);
    }
}

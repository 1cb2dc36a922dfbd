// Stand-in for the game (TextureManager).
package net.minecraft;

/**
 * registerTexture keeps nothing here; the game stores the texture under its id.
 */
public class class_1060 {
    /** registerTexture */
    public void method_4616(class_2960 id, class_1044 texture) {}
}

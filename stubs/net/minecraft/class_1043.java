// Stand-in for the game (NativeImageBackedTexture).
package net.minecraft;

import java.util.function.Supplier;

/**
 * The name and image are only stored here; the game uploads a texture.
 */
public class class_1043 extends class_1044 {
    public final class_1011 image;

    public class_1043(Supplier<String> name, class_1011 image) { this.image = image; }
}

// Stand-in for the game (GameOptions): the key bindings the mod presses and the view distance.
package net.minecraft;

public class class_315 {
    public final class_304 field_1894 = new class_304("key.forward");
    public final class_304 field_1881 = new class_304("key.back");
    public final class_304 field_1913 = new class_304("key.left");
    public final class_304 field_1849 = new class_304("key.right");
    public final class_304 field_1903 = new class_304("key.jump");
    public final class_304 field_1832 = new class_304("key.sneak");
    public final class_304 field_1886 = new class_304("key.attack");
    public final class_304 field_1904 = new class_304("key.use");
    public int viewDistance = 12;

    /**
     * No cap by the server's view distance, unlike the game.
     */
    public int method_38521() { return viewDistance; }

    /** Stand-in helper: the key bindings above, in order. */
    public class_304[] keys() {
        return new class_304[] {field_1894, field_1881, field_1913, field_1849, field_1903, field_1832, field_1886, field_1904};
    }
}

// Stand-in for the game (Window): plain sizes and handle; getters as in the game.
package net.minecraft;

public class class_1041 {
    public int scaledWidth = 427, scaledHeight = 240;
    public long handle = 1L;

    public int method_4486() { return scaledWidth; }
    public int method_4502() { return scaledHeight; }
    public long method_4490() { return handle; }
}

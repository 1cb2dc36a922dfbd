// Stand-in for the game (PistonBlockEntity).
package net.minecraft;

public class class_2669 extends class_2586 {
    public class_2669(class_2338 pos) { super(pos); }
}

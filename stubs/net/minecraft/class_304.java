// Stand-in for the game (KeyBinding): a pressed flag.
package net.minecraft;

public class class_304 {
    private final String name;
    private boolean pressed;

    public class_304(String name) { this.name = name; }

    public void method_23481(boolean pressed) { this.pressed = pressed; }
    public boolean method_1434() { return pressed; }

    @Override
    public String toString() { return name; }
}

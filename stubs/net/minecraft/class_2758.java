// Stand-in for the game (IntProperty).
package net.minecraft;

public final class class_2758 extends class_2769<Integer> {
    private class_2758(String name) { super(name); }

    /** of(name, min, max) */
    public static class_2758 method_11867(String name, int min, int max) { return new class_2758(name); }
}

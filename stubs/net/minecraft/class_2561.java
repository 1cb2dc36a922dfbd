// Stand-in for the game (Text): a string.
package net.minecraft;

@FunctionalInterface
public interface class_2561 {
    String getString();

    /** literal */
    static class_2561 method_43470(String text) { return () -> text; }
}

// Stand-in for the game (RegistryEntry).
package net.minecraft;

@FunctionalInterface
public interface class_6880<T> {
    T comp_349();

    /** of: a direct entry */
    static <T> class_6880<T> method_40223(T value) { return () -> value; }
}

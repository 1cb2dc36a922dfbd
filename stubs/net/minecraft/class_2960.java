// Stand-in for the game (Identifier): namespace:path.
package net.minecraft;

/**
 * Accepts any namespace and path, without the game's identifier character checks.
 */
public final class class_2960 {
    public final String namespace, path;

    private class_2960(String namespace, String path) { this.namespace = namespace; this.path = path; }

    /** of */
    public static class_2960 method_60655(String namespace, String path) { return new class_2960(namespace, path); }

    @Override
    public boolean equals(Object o) { return o instanceof class_2960 id && id.namespace.equals(namespace) && id.path.equals(path); }

    @Override
    public int hashCode() { return 31 * namespace.hashCode() + path.hashCode(); }

    @Override
    public String toString() { return namespace + ":" + path; }
}

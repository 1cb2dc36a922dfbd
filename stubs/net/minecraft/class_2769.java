// Stand-in for the game (Property): a named key.
package net.minecraft;

public abstract class class_2769<T extends Comparable<T>> {
    private final String name;

    protected class_2769(String name) { this.name = name; }

    @Override
    public String toString() { return name; }
}

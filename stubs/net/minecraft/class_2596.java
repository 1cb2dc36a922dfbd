// Stand-in for the game (Packet): a type only.
package net.minecraft;

public interface class_2596<T> {
}

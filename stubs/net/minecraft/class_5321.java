// Stand-in for the game (RegistryKey): a type only.
package net.minecraft;

public final class class_5321<T> {
}

// Stand-in for the game (NativeImage): a type only.
package net.minecraft;

public class class_1011 {
}

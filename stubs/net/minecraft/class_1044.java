// Stand-in for the game (AbstractTexture): a type only.
package net.minecraft;

public abstract class class_1044 {
}

// Stand-in for the game (MatrixStack): a type only.
package net.minecraft;

public class class_4587 {
}

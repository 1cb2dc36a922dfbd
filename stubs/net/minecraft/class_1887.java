// Stand-in for the game (Enchantment): a type only.
package net.minecraft;

public class class_1887 {
}

// Stand-in for the game (StatusEffect): identity only.
package net.minecraft;

public class class_1291 {
}

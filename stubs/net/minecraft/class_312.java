// Stand-in for the game (Mouse): only an object the accessor returns.
package net.minecraft;

public class class_312 implements mod.main.mixin.accessor.MouseAccessor {
}

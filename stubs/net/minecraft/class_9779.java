// Stand-in for the game (RenderTickCounter): the frame's tick counter that the HUD callback gets; the mod reads none of it.
package net.minecraft;

public class class_9779 {}

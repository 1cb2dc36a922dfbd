// Stand-in for the game (InventoryScreen): shows the player's own screen handler.
package net.minecraft;

public class class_490 extends class_465<class_1723> {
    public class_490(class_1657 player) { super(player.field_7498); }
}

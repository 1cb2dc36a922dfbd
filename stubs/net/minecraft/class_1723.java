// Stand-in for the game (PlayerScreenHandler), sync id 0: 0 result, 1-4 crafting, 5-8 armour, 9-35 main, 36-44 hotbar, 45 off hand.
package net.minecraft;

public class class_1723 extends class_1703 {
    public class_1723(class_1661 inventory) {
        super(0);
        // Plain result slot, unlike the game's.
        class_1277 crafting = new class_1277(5);
        for (int i = 0; i < 5; i++) method_7621(new class_1735(crafting, i));
        for (int i = 39; i >= 36; i--) method_7621(new class_1735(inventory, i));
        addPlayerSlots(inventory);
        method_7621(new class_1735(inventory, class_1661.OFF_HAND_SLOT));
    }
}

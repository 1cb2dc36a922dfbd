// Stand-in for the game (PlayerEntity): inventory, hunger, the player screen handler and the current one.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661();
    private final class_1702 hungerManager = new class_1702();
    public final class_1723 field_7498 = new class_1723(inventory);
    public class_1703 field_7512 = field_7498;

    public class_1661 method_31548() { return inventory; }
    public class_1702 method_7344() { return hungerManager; }
    public class_1799 method_6047() {
        int selected = inventory.field_7545;
        return selected >= 0 && selected < 9 ? inventory.method_5438(selected) : class_1799.field_8037;
    }
    public class_1799 method_6079() { return inventory.method_5438(class_1661.OFF_HAND_SLOT); }

    /** closeHandledScreen */
    public void method_7346() { field_7512 = field_7498; }
}

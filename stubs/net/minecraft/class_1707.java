// Stand-in for the game (GenericContainerScreenHandler): rows*9 container slots, then 27 main and 9 hotbar slots.
package net.minecraft;

public class class_1707 extends class_1703 {
    private final int rows;

    public class_1707(int syncId, class_1661 playerInventory, class_1263 inventory, int rows) {
        super(syncId);
        this.rows = rows;
        for (int i = 0; i < rows * 9; i++) method_7621(new class_1735(inventory, i));
        addPlayerSlots(playerInventory);
    }

    public int method_17388() { return rows; }
}

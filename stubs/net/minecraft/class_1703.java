// Stand-in for the game (ScreenHandler): slots, sync id, cursor; onSlotClick does PICKUP (swap with cursor) and THROW.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    public final int field_7763;
    public final List<class_1735> field_7761 = new ArrayList<>();
    private class_1799 cursor = class_1799.field_8037;

    protected class_1703(int syncId) { this.field_7763 = syncId; }

    protected void method_7621(class_1735 slot) { field_7761.add(slot); }
    public class_1735 method_7611(int index) { return field_7761.get(index); }
    public class_1799 method_34255() { return cursor; }

    /** Adds the player inventory as 27 main slots (9-35) then 9 hotbar slots (0-8). */
    protected void addPlayerSlots(class_1661 inventory) {
        for (int i = 9; i < 36; i++) method_7621(new class_1735(inventory, i));
        for (int i = 0; i < 9; i++) method_7621(new class_1735(inventory, i));
    }

    /** onSlotClick: PICKUP swaps the slot's stack with the cursor, THROW drops one (button 0) or all, QUICK_MOVE moves the
     *  stack to the first empty slot of the other inventory. */
    public void method_7593(int slotIndex, int button, class_1713 action, class_1657 player) {
        if (slotIndex < 0 || slotIndex >= field_7761.size()) return;
        class_1735 slot = method_7611(slotIndex);
        // PICKUP only swaps; the game also merges equal stacks and halves the stack on a right
        // click.
        if (action == class_1713.field_7790) {
            class_1799 held = cursor;
            cursor = slot.method_7677();
            slot.method_7673(held);
        } else if (action == class_1713.field_7795 && cursor.method_7960() && slot.method_7681()) {
            class_1799 stack = slot.method_7677();
            if (button == 0 && stack.count > 1) stack.count--; else slot.method_7673(class_1799.field_8037);
        } else if (action == class_1713.field_7794 && slot.method_7681()) {
            for (class_1735 target : field_7761) {
                if (target.field_7871 == slot.field_7871 || target.method_7681()) continue;
                target.method_7673(slot.method_7677());
                slot.method_7673(class_1799.field_8037);
                return;
            }
        }
    }
}

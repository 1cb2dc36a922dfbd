// Stand-in for the game (PlayerInventory): main 0-35 (hotbar 0-8), armour 36-39, off hand 40.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1661 implements class_1263 {
    public static final int OFF_HAND_SLOT = 40;
    public final List<class_1799> field_7547 = new ArrayList<>(Collections.nCopies(36, class_1799.field_8037));
    private final List<class_1799> armorAndOffHand = new ArrayList<>(Collections.nCopies(5, class_1799.field_8037));
    public int field_7545;

    public int method_5439() { return 41; }

    public class_1799 method_5438(int slot) {
        return slot < 36 ? field_7547.get(slot) : slot <= OFF_HAND_SLOT ? armorAndOffHand.get(slot - 36) : class_1799.field_8037;
    }

    public void method_5447(int slot, class_1799 stack) {
        if (slot < 36) field_7547.set(slot, stack); else armorAndOffHand.set(slot - 36, stack);
    }
}

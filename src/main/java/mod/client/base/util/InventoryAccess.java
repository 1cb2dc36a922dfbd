package mod.client.base.util;

import java.util.List;

import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

public final class InventoryAccess {

    public static void setSelectedSlot(class_1661 inventory, int slot) {
        // Writes the field directly with no range check; the caller must pass a valid slot index.
        inventory.field_7545 = slot;
    }

    public static List<class_1799> getMainInventory(class_1661 inventory) {
        // Returns the inventory's own list, so changes through it change the inventory.
        return inventory.field_7547;
    }

    /**
     * The field_8436 item, the one whose contents InventoryUtil.hasStatusEffect reads.
     */
    public static boolean isPreferredItem(class_1792 item) {
        return item == class_1802.field_8436;
    }

    /**
     * The field_8288 item, the one InventoryUtil.findTargetSlot and pickRandomSlot look for.
     */
    public static boolean isTrackedItem(class_1792 item) {
        return item == class_1802.field_8288;
    }
}

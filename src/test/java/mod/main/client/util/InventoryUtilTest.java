/*
 * Tests the static InventoryUtil methods against field_1724's inventory after Game.fresh has reset
 * mc. Slots are filled directly with method_5447. The checks cover selecting a hotbar slot by item
 * and by index, counting over the main inventory and over an open container, the slot search in
 * findTotemInMainInventory, and the isUnmovable rule.
 */
package mod.main.client.util;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_1277;
import net.minecraft.class_1661;
import net.minecraft.class_1707;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_9334;
import org.junit.jupiter.api.Test;
import testsupport.Game;

class InventoryUtilTest {
    @Test
    void hotbarSelectionAndCountsFromTheInventory() {
        class_310 mc = Game.fresh(64);
        class_1661 inv = mc.field_1724.method_31548();
        inv.method_5447(2, new class_1799(class_1802.field_8288, 1));
        inv.method_5447(5, new class_1799(class_1802.field_8288, 1));
        // Slot 12 lies outside 0 to 8, the range selectHotbarSlot accepts, so only slots 2 and 5
        // can be chosen. findTotemInMainInventory later returns 12 for this stack.
        inv.method_5447(12, new class_1799(class_1802.field_8288, 1));
        inv.method_5447(20, new class_1799(class_1802.field_8606, 16));
        inv.method_5447(30, new class_1799(class_1802.field_8606, 5));
        inv.method_5447(7, new class_1799(class_1802.field_8606, 64));   // hotbar: not counted as main

        assertTrue(InventoryUtil.selectHotbarItem(class_1802.field_8288));
        assertEquals(2, inv.field_7545);                                  // lowest slot wins
        // An item with no stack in the hotbar returns false and leaves field_7545 at 2.
        assertFalse(InventoryUtil.selectHotbarItem(class_1802.field_8634));
        assertEquals(2, inv.field_7545);
        // The count is 16 + 5 from slots 20 and 30. The 64 in slot 7 is not included.
        assertEquals(21, InventoryUtil.countItemInMainInventory(class_1802.field_8606));
        assertEquals(12, InventoryUtil.findTotemInMainInventory());
    }

    @Test
    void slotBoundsContainersAndUnmovableItems() {
        class_310 mc = Game.fresh(64);
        class_1661 inv = mc.field_1724.method_31548();
        // Slot 8 is accepted. 9 and -1 are out of range and ignored, so field_7545 stays at 8.
        InventoryUtil.selectHotbarSlot(8);
        InventoryUtil.selectHotbarSlot(9);
        InventoryUtil.selectHotbarSlot(-1);
        assertEquals(8, inv.field_7545);
        // -1 means no matching stack was found in a fresh inventory.
        assertEquals(-1, InventoryUtil.findTotemInMainInventory());

        assertEquals(0, InventoryUtil.countItemInContainer(class_1802.field_8606));   // own inventory is no container
        class_1277 chest = new class_1277(27);
        chest.method_5447(0, new class_1799(class_1802.field_8606));
        chest.method_5447(26, new class_1799(class_1802.field_8606));
        inv.method_5447(0, new class_1799(class_1802.field_8606));                   // player's own: not counted
        // field_7512 is given a class_1707 built from both inv and chest. The count covers only
        // the chest's slots, so the result is 2, not 3.
        mc.field_1724.field_7512 = new class_1707(3, inv, chest, 3);
        assertEquals(2, InventoryUtil.countItemInContainer(class_1802.field_8606));

        // A stack counts as unmovable when it carries the field_54196 component set to true, or
        // when its item is field_22022.
        class_1799 tagged = new class_1799(class_1802.field_8606);
        tagged.method_57379(class_9334.field_54196, Boolean.TRUE);
        assertTrue(InventoryUtil.isUnmovable(new class_1799(class_1802.field_22022)));
        assertTrue(InventoryUtil.isUnmovable(tagged));
        assertFalse(InventoryUtil.isUnmovable(new class_1799(class_1802.field_8606)));
    }
}

/*
 * Checks InventoryUtil against the player's inventory in a fresh game. These checks cover hotbar
 * selection, item counts across hotbar, main and off hand, the screen slot numbers that
 * findTargetSlot returns, and potion effect amplifier bounds. Once the player is set to null,
 * every call must return its empty result.
 */
package mod.client.base.util;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_310;
import net.minecraft.class_6880;
import net.minecraft.class_9334;
import org.junit.jupiter.api.Test;
import testsupport.Game;

class InventoryUtilTest {
    @Test
    void hotbarSelectionAndCountsFromTheInventory() {
        class_310 mc = Game.fresh(64);
        class_1661 inv = mc.field_1724.method_31548();
        inv.method_5447(6, new class_1799(class_1802.field_8288, 1));
        // Hotbar indices 6 and 3 both hold the item, and selection settles on 3, the lower index.
        inv.method_5447(3, new class_1799(class_1802.field_8288, 1));
        inv.method_5447(20, new class_1799(class_1802.field_8288, 2));
        inv.method_5447(40, new class_1799(class_1802.field_8288, 1));   // off hand

        assertTrue(InventoryUtil.selectItem(class_1802.field_8288));
        assertEquals(3, inv.field_7545);
        // A missing item returns false and leaves the selected slot at 3.
        assertFalse(InventoryUtil.selectItem(class_1802.field_8634));
        assertEquals(3, inv.field_7545);
        // Worked sum: 1 in slot 3, 1 in slot 6, 2 in slot 20 and 1 in the off hand give 5.
        assertEquals(5, InventoryUtil.countItem(class_1802.field_8288));                          // hotbar, main, off hand
        // Only slot 20 lies in the main section, so the count is its stack of 2.
        assertEquals(2, InventoryUtil.countMatchingInventory(i -> i == class_1802.field_8288));   // main only
        assertEquals(20, InventoryUtil.findTargetSlot());            // screen slot numbers: main 9-35 first
        inv.method_5447(20, class_1799.field_8037);
        assertEquals(39, InventoryUtil.findTargetSlot());            // hotbar index 3 is slot 39
    }

    @Test
    void noPlayerAndPotionAmplifierBounds() {
        class_310 mc = Game.fresh(64);
        class_1291 speed = new class_1291();
        class_1799 potion = new class_1799(class_1802.field_8436);
        // The potion carries one effect with duration 100 and amplifier 1.
        potion.method_57379(class_9334.field_49651, new class_1844(List.of(new class_1293(class_6880.method_40223(speed), 100, 1))));
        // The four calls bound where amplifier 1 is accepted: it passes (1,2) and (2,2) but fails
        // (1,1) and (3,4).
        assertTrue(InventoryUtil.hasStatusEffect(speed, 1, 2, potion));     // amplifiers 0..1 accepted
        assertTrue(InventoryUtil.hasStatusEffect(speed, 2, 2, potion));
        assertFalse(InventoryUtil.hasStatusEffect(speed, 1, 1, potion));    // above the range
        assertFalse(InventoryUtil.hasStatusEffect(speed, 3, 4, potion));    // below the range
        // A different effect instance does not match, even with wide bounds.
        assertFalse(InventoryUtil.hasStatusEffect(new class_1291(), 1, 5, potion));
        assertFalse(InventoryUtil.hasStatusEffect(speed, 1, 5, new class_1799(class_1802.field_8436)));   // no contents
        mc.field_1724.method_31548().method_5447(14, potion);
        // findEffectSlot returns the raw inventory index 14, not a screen slot number.
        assertEquals(14, InventoryUtil.findEffectSlot(speed, 1, 2));
        assertEquals(-1, InventoryUtil.findEffectSlot(speed, 1, 1));

        // With no player, each lookup falls back to false, 0 or -1 instead of touching the
        // inventory.
        mc.field_1724 = null;
        assertFalse(InventoryUtil.selectItem(class_1802.field_8288));
        assertFalse(InventoryUtil.selectMatch(i -> true));
        assertEquals(0, InventoryUtil.countItem(class_1802.field_8288));
        assertEquals(-1, InventoryUtil.findTargetSlot());
        assertEquals(-1, InventoryUtil.pickRandomSlot());
    }
}

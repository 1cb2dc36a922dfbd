/*
 * Finds and selects items in the player's inventory through client.field_1724. Every method
 * returns false, 0 or -1 when that field is null. The selecting methods scan inventory slots 0–8
 * and switch the selected slot through InventoryAccess on the first match. The counting methods
 * add up stack counts. The slot finders scan slots 9–44 of field_7498 and return those indices.
 * hasStatusEffect reads potion contents and changes its rules when FlowState's state is not 0.
 */
package mod.client.base.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_310;
import net.minecraft.class_9334;

public class InventoryUtil {

    /**
     * Fetched once when the class loads; each method reads the current player from it on every
     * call.
     */
    private static final class_310 client = class_310.method_1551();
    private static final Random random = new Random();

    /**
     * The lowest matching slot from 0 to 8 wins, so with duplicates the leftmost is selected.
     */
    public static boolean selectItem(class_1792 item) {
        if (client.field_1724 == null) return false;

        for (int i = 0; i < 9; i++) {
            class_1799 stack = client.field_1724.method_31548().method_5438(i);
            if (stack.method_31574(item)) {
                InventoryAccess.setSelectedSlot(client.field_1724.method_31548(), i);
                return true;
            }
        }
        return false;
    }

    /**
     * slot is passed on without a range check.
     */
    public static void selectSlot(int slot) {
        if (client.field_1724 != null) {
            InventoryAccess.setSelectedSlot(client.field_1724.method_31548(), slot);
        }
    }

    public static boolean selectUsableItem() {
        if (client.field_1724 == null) return false;

        for (int i = 0; i < 9; i++) {
            class_1799 stack = client.field_1724.method_31548().method_5438(i);
            if (InventoryAccess.isPreferredItem(stack.method_7909())) {
                InventoryAccess.setSelectedSlot(client.field_1724.method_31548(), i);
                return true;
            }
        }
        return false;
    }

    public static boolean selectAlternateItem() {
        if (client.field_1724 == null) return false;

        for (int i = 0; i < 9; i++) {
            class_1799 stack = client.field_1724.method_31548().method_5438(i);
            if (InventoryAccess.isTrackedItem(stack.method_7909())) {
                InventoryAccess.setSelectedSlot(client.field_1724.method_31548(), i);
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the same scan as selectMatch but never changes the selected slot.
     */
    public static boolean hasHotbarMatch(Predicate<class_1792> matcher) {
        if (client.field_1724 == null) return false;

        for (int i = 0; i < 9; i++) {
            class_1799 stack = client.field_1724.method_31548().method_5438(i);
            if (matcher.test(stack.method_7909())) {
                return true;
            }
        }
        return false;
    }

    public static boolean selectMatch(Predicate<class_1792> matcher) {
        if (client.field_1724 == null) return false;

        for (int i = 0; i < 9; i++) {
            class_1799 stack = client.field_1724.method_31548().method_5438(i);
            if (matcher.test(stack.method_7909())) {
                InventoryAccess.setSelectedSlot(client.field_1724.method_31548(), i);
                return true;
            }
        }
        return false;
    }

    /**
     * Covers every slot up to method_5439, not just 0–8. Stacks of 16 and 5 give 21.
     */
    public static int countItem(class_1792 item) {
        if (client.field_1724 == null) return 0;

        int count = 0;
        for (int i = 0; i < client.field_1724.method_31548().method_5439(); i++) {
            class_1799 stack = client.field_1724.method_31548().method_5438(i);
            if (stack.method_31574(item)) {
                count += stack.method_7947();
            }
        }
        return count;
    }

    /**
     * Reads indices 9–35 of the main inventory list, which skips 0–8 that the selecting methods
     * use.
     */
    public static int countMatchingInventory(Predicate<class_1792> matcher) {
        if (client.field_1724 == null) return 0;

        int count = 0;
        for (int i = 9; i < 36; i++) {
            class_1799 stack = InventoryAccess.getMainInventory(client.field_1724.method_31548()).get(i);
            if (matcher.test(stack.method_7909())) {
                count += stack.method_7947();
            }
        }
        return count;
    }

    /**
     * Returns an index into field_7498's slots, not into the inventory list. The first slot from 9
     * to 44 that holds class_1802.field_8288 is returned.
     */
    public static int findTargetSlot() {
        if (client.field_1724 == null) return -1;

        for (int i = 9; i < 45; i++) {
            class_1799 stack = client.field_1724.field_7498.method_7611(i).method_7677();
            if (stack.method_31574(class_1802.field_8288)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Collects every matching slot and picks one uniformly, so matches at 12 and 30 are each
     * chosen half the time.
     */
    public static int pickRandomSlot() {
        if (client.field_1724 == null) return -1;

        List<Integer> matchingSlots = new ArrayList<>();
        for (int i = 9; i < 45; i++) {
            class_1799 stack = client.field_1724.field_7498.method_7611(i).method_7677();
            if (stack.method_31574(class_1802.field_8288)) {
                matchingSlots.add(i);
            }
        }

        // Guards nextInt, which throws IllegalArgumentException for a bound of 0.
        if (matchingSlots.isEmpty()) return -1;
        return matchingSlots.get(random.nextInt(matchingSlots.size()));
    }

    /**
     * With state 0, only field_8436 stacks that carry a field_49651 component are read. Such a
     * stack passes when an instance of effect has an amplifier from minAmplifier - 1 to
     * maxAmplifier - 1: min 1 and max 2 accept amplifiers 0 and 1.
     */
    public static boolean hasStatusEffect(class_1291 effect, int minAmplifier, int maxAmplifier, class_1799 stack) {
        int state = FlowState.getState();
        class_1844 contents;

        if (state == 0) {
            if (!stack.method_31574(class_1802.field_8436)) return false;
            contents = stack.method_58694(class_9334.field_49651);
            if (contents == null) return false;
        } else {
            // Any other flow state treats the stack itself as the contents, which fails the cast
            contents = (class_1844) (Object) stack;
        }

        for (class_1293 instance : contents.method_57397()) {
            // The effect is compared by reference, not with equals.
            if (state == 0 && instance.method_5579().comp_349() != effect) continue;

            int amplifier = instance.method_5578();
            int bound = minAmplifier - 1;
            if (state == 0) {
                if (amplifier < bound) continue;
                bound = maxAmplifier - 1;
            }
            if (amplifier <= bound) {
                return true;
            }

            // When state is not 0, only the first instance is tested, and only against
            // minAmplifier - 1.
            if (state != 0) break;
        }

        return false;
    }

    public static int findEffectSlot(class_1291 effect, int minAmplifier, int maxAmplifier) {
        if (client.field_1724 == null) return -1;

        for (int i = 9; i < 45; i++) {
            class_1799 stack = client.field_1724.field_7498.method_7611(i).method_7677();
            if (hasStatusEffect(effect, minAmplifier, maxAmplifier, stack)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Runs the same loop as findEffectSlot, so both return the same slot for the same arguments
     * and state.
     */
    public static int findEffectSlotFallback(class_1291 effect, int minAmplifier, int maxAmplifier) {
        if (client.field_1724 == null) return -1;

        for (int i = 9; i < 45; i++) {
            class_1799 stack = client.field_1724.field_7498.method_7611(i).method_7677();
            if (hasStatusEffect(effect, minAmplifier, maxAmplifier, stack)) {
                return i;
            }
        }
        return -1;
    }
}

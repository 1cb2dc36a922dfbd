package mod.main.client.util;

import a.a.b.a.ClientHolder;
import mod.client.base.util.InventoryAccess;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1707;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_9334;

public final class InventoryUtil {


    public static void selectHotbarSlot(int slot) {
        if (slot < 0 || slot > 8) return;
        InventoryAccess.setSelectedSlot(ClientHolder.client.field_1724.method_31548(), slot);
    }

    public static boolean selectHotbarItemMatching(Predicate<class_1799> predicate) {
        class_1661 inventory = ClientHolder.client.field_1724.method_31548();
        for (int i = 0; i < 9; i++) {
            if (predicate.test(inventory.method_5438(i))) {
                InventoryAccess.setSelectedSlot(inventory, i);
                return true;
            }
        }
        return false;
    }

    public static boolean selectHotbarItemTypeMatching(Predicate<class_1792> predicate) {
        class_1661 inventory = ClientHolder.client.field_1724.method_31548();
        for (int i = 0; i < 9; i++) {
            if (predicate.test(inventory.method_5438(i).method_7909())) {
                InventoryAccess.setSelectedSlot(inventory, i);
                return true;
            }
        }
        return false;
    }

    public static boolean selectHotbarItem(class_1792 item) {
        return selectHotbarItemTypeMatching(i -> i == item);
    }

    public static int countItemInContainer(class_1792 item) {
        class_1703 handler = ClientHolder.client.field_1724.field_7512;
        if (!(ClientHolder.client.field_1724.field_7512 instanceof class_1707)) return 0;

        int count = 0;
        for (int slot = 0; slot < ((class_1707) ClientHolder.client.field_1724.field_7512).method_17388() * 9; slot++) {
            if (handler.method_7611(slot).method_7677().method_7909().equals(item)) {
                count++;
            }
        }
        return count;
    }

    public static int findTotemInMainInventory() {
        class_1661 inventory = ClientHolder.client.field_1724.method_31548();
        for (int i = 9; i < 36; i++) {
            if (inventory.method_5438(i).method_7909() == class_1802.field_8288) {
                return i;
            }
        }
        return -1;
    }

    public static int findRandomTotemSlot() {
        class_1661 inventory = ClientHolder.client.field_1724.method_31548();
        List<Integer> matchingSlots = new ArrayList<>();

        for (int i = 9; i < 36; i++) {
            class_1792 item = inventory.method_5438(i).method_7909();
            if (item == class_1802.field_8288) {
                matchingSlots.add(i);
            }
        }

        return matchingSlots.isEmpty() ? -1 : matchingSlots.get(new Random().nextInt(matchingSlots.size()));
    }

    public static int countItemInMainInventory(class_1792 item) {
        class_1661 inventory = ClientHolder.client.field_1724.method_31548();
        int count = 0;

        for (int i = 9; i < 36; i++) {
            class_1799 stack = inventory.method_5438(i);
            if (stack.method_7909() == item) {
                count += stack.method_7947();
            }
        }
        return count;
    }

    public static boolean isSword(class_1792 item) {
        return item == class_1802.field_8091 ||
                item == class_1802.field_8528 ||
                item == class_1802.field_8371 ||
                item == class_1802.field_8845 ||
                item == class_1802.field_8802 ||
                item == class_1802.field_22022;
    }

    public static boolean isUnmovable(class_1799 stack) {
        class_1792 item = stack.method_7909();
        return stack.method_57826(class_9334.field_50077) ||
                isSword(item) ||
                stack.method_57826(class_9334.field_54196);
    }

}

/*
 * Forwards a single call, method_2927, to field_1761 of the object that method_1551 returns.
 */
package a.a.b.g;

import net.minecraft.class_310;

public class SlotSync {
    public static void syncSelectedSlot() {
        class_310.method_1551().field_1761.method_2927();
    }
}

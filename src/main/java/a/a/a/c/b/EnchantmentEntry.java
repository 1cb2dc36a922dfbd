/*
 * Immutable group of an enchantment id string, its registry key and a detectable flag.
 */
package a.a.a.c.b;

import net.minecraft.class_1887;
import net.minecraft.class_5321;

record EnchantmentEntry(
        String id,
        class_5321<class_1887> key,
        boolean detectable
) {
}

// Stand-in for the game (ItemStack): item, count, damage, max damage and a component map, all public.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);

    public final class_1792 item;
    public int count, damage, maxDamage;
    public final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1935 item) { this(item, 1); }

    public class_1799(class_1935 item, int count) { this.item = item.method_8389(); this.count = count; }

    public boolean method_7960() { return item == class_1802.field_8162 || count <= 0; }
    public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; }
    public boolean method_31574(class_1792 item) { return method_7909() == item; }
    public int method_7947() { return method_7960() ? 0 : count; }
    public int method_7936() { return maxDamage; }
    public int method_7919() { return damage; }
    /**
     * Only components set on this stack count, here and in method_58694; the game also consults
     * the item's default components.
     */
    public boolean method_57826(class_9331<?> type) { return components.containsKey(type); }

    @SuppressWarnings("unchecked")
    public <T> T method_58694(class_9331<T> type) { return (T) components.get(type); }

    /** set a component */
    public <T> void method_57379(class_9331<T> type, T value) { components.put(type, value); }

    @Override
    public String toString() { return method_7947() + " " + method_7909(); }
}

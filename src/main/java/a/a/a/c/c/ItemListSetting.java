/*
 * A setting whose value is an item set that starts empty; addItem changes that set in place, so it
 * never goes through setValue and never reaches the listener.
 */
package a.a.a.c.c;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_1792;

public class ItemListSetting extends Setting<Set<class_1792>> {
    public ItemListSetting(String name) {
        super(name, new HashSet<>());
    }

    public void addItem(class_1792 item) {
        getValue().add(item);
    }
}

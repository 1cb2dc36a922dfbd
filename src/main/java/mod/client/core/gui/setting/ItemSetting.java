/*
 * Wraps a class_1792 as a setting value; getItem returns the stored value unchanged.
 */
package mod.client.core.gui.setting;

import net.minecraft.class_1792;

public class ItemSetting
extends ValueSetting<class_1792> {
    public ItemSetting(String name, class_1792 defaultValue) {
        super(name, defaultValue);
    }

    public class_1792 getItem() {
        return this.getValue();
    }
}

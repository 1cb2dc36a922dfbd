/*
 * Holds an integer range as a setting value, along with four limits and a clamped flag that
 * callers read through getters. clamp admits a new range only after comparing it with those
 * limits. resetToDefault restores a fresh copy of the default without going through setValue.
 */
package mod.client.core.gui.setting;

import mod.client.core.util.IntRange;
import a.a.b.b.a.Setting;

public class IntRangeSetting
extends ValueSetting<IntRange> {
    private final int minWidth;
    private final int minHeight;
    private final int maxWidth;
    private final int maxHeight;
    private final boolean clamped;

    public IntRangeSetting(String name, IntRange defaultValue, int minWidth, int minHeight, int maxWidth, int maxHeight, boolean clamped) {
        super(name, defaultValue);
        // The IntRange copies below are made only when a field is still null after the superclass
        // constructor, which stored defaultValue in both fields.
        boolean bl = ValueSetting.isFlagClear();
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.clamped = clamped;
        if (!bl) {
            if (this.value == null) {
                this.value = new IntRange(defaultValue.min, defaultValue.max);
            }
            if (this.defaultValue == null) {
                this.defaultValue = new IntRange(defaultValue.min, defaultValue.max);
            }
        } else if (this.value == null) {
            this.defaultValue = new IntRange(defaultValue.min, defaultValue.max);
        }
        if (bl) {
            int n = Setting.getGuard();
            ++n;
            Setting.setGuard(n);
        }
    }

    /**
     * The two numbers serve as both the lower and the upper limits: (name, d, 10, 20) gives
     * minWidth 10, minHeight 20, maxWidth 10 and maxHeight 20, unclamped.
     */
    public IntRangeSetting(String name, IntRange defaultValue, int maxWidth, int maxHeight) {
        this(name, defaultValue, maxWidth, maxHeight, maxWidth, maxHeight, false);
    }

    public int getMinWidth() {
        return this.minWidth;
    }

    public int getMinHeight() {
        return this.minHeight;
    }

    public int getMaxWidth() {
        return this.maxWidth;
    }

    public int getMaxHeight() {
        return this.maxHeight;
    }

    public boolean isClamped() {
        return this.clamped;
    }

    /**
     * Falls back to the default range when value is null, then returns that range's sample().
     */
    public int getSize() {
        IntRange size = this.getValue();
        if (size == null) {
            size = this.defaultValue;
        }
        return size.sample();
    }

    // accepts the range only if it lies within the limits and is ordered
    public void clamp(IntRange value) {
        // This reads isSkipChecks(), not isFlagClear(). With it set, checks run in order: min >=
        // minWidth, max <= maxHeight, min <= max. Without it, only min <= minWidth is tested.
        boolean bl = ValueSetting.isSkipChecks();
        // Example with skipChecks set, minWidth 0 and maxHeight 100: (5, 50) passes 5 >= 0, 50 <=
        // 100 and 5 <= 50, so it is stored; (60, 40) fails the last test and is dropped.
        int left = value.min;
        int right = this.minWidth;
        if (bl) {
            if (left < right) return;
            left = value.max;
            right = this.maxHeight;
        }
        if (bl) {
            if (left > right) return;
            left = value.min;
            right = value.max;
        }
        if (left <= right) {
            super.setValue(value);
            return;
        }
    }

    /**
     * Assigns a new IntRange directly, so no listener is called and value becomes a separate
     * object from defaultValue.
     */
    @Override
    public void resetToDefault() {
        this.value = new IntRange(this.defaultValue.min, this.defaultValue.max);
    }
}

package mod.client.core.gui.setting;

import mod.client.core.util.DoubleRange;

/**
 * Range value with x/y limits; clamp rejects out-of-range input instead of adjusting it.
 */
public class DoubleRangeSetting
extends ValueSetting<DoubleRange> {
    private final double minX;
    private final double minY;
    private final double maxX;
    private final double maxY;
    private final boolean clamped;

    public DoubleRangeSetting(String name, DoubleRange defaultValue, double minX, double minY, double maxX, double maxY, boolean clamped) {
        super(name, defaultValue);
        this.minX = minX;
        this.minY = minY;
        this.maxX = maxX;
        this.maxY = maxY;
        this.clamped = clamped;
    }

    public DoubleRangeSetting(String name, DoubleRange defaultValue, double maxX, double maxY) {
        // Minimums equal maximums and clamping is off: (name, r, 10, 20) gives minX = maxX = 10
        // and minY = maxY = 20.
        this(name, defaultValue, maxX, maxY, maxX, maxY, false);
    }

    public double getMinX() {
        return this.minX;
    }

    public double getMinY() {
        return this.minY;
    }

    public double getMaxX() {
        return this.maxX;
    }

    public double getMaxY() {
        return this.maxY;
    }

    public boolean isClamped() {
        return this.clamped;
    }

    public double getMagnitude() {
        return this.getValue().sample();
    }

    // accepts the range only if it lies within the limits and is ordered
    public void clamp(DoubleRange value) {
        boolean bl = ValueSetting.isFlagClear();
        // Checks run in order: min >= minX, max <= maxY, min <= max. When isFlagClear() is true,
        // only the first comparison runs and a range with min at or below minX is taken.
        int comparison = value.min < this.minX ? -1 : value.min == this.minX ? 0 : 1;
        if (!bl) {
            if (comparison < 0) return;
            comparison = value.max > this.maxY ? 1 : value.max == this.maxY ? 0 : -1;
        }
        if (!bl) {
            if (comparison > 0) return;
            comparison = value.min > value.max ? 1 : value.min == value.max ? 0 : -1;
        }
        if (comparison <= 0) {
            super.setValue(value);
            return;
        }
    }

    @Override
    public void resetToDefault() {
        // Copies the default into a new range and writes the field directly, so no listener runs
        // and the default is not shared with the live value.
        this.value = new DoubleRange(this.defaultValue.min, this.defaultValue.max);
    }
}

/*
 * Holds a Double with min, max and step. updateValue clamps the value and notifies the listener
 * held in Setting, while increment and decrement move by one step through setValue. The static
 * placeholder string is filled in by the static initializer when it is unset.
 */
package a.a.a.c.c;

import java.util.function.BiConsumer;

public class NumberSetting extends Setting<Double> {
    private final double min;
    private final double max;
    private final double step;

    public NumberSetting(String name, double defaultValue, double min, double max, double step) {
        super(name, defaultValue);
        this.min = min;
        this.max = max;
        this.step = step;
    }

    @Override
    public void updateValue(Double value) {
        // The value must be non-null because it is unboxed for the clamp.
        boolean bl = isFlagClear();
        // With a range of 0 to 10, an input of 15 stores 10.0, and the listener receives the old
        // value and 10.0.
        double clampedValue = Math.max(min, Math.min(max, value));
        Double oldValue = this.value;
        this.value = clampedValue;
        BiConsumer<Double, Double> l = listener;

        // When isFlagClear is false, a null listener skips the callback; when it is true, the
        // listener is called without a null check.
        if (!bl) {
            if (l == null)
                return;
            l = listener;
        }

        l.accept(oldValue, clampedValue);
    }

    public double getMin() { return min; }
    public double getMax() { return max; }
    public double getStep() { return step; }

    /**
     * Goes through setValue, not through the clamping updateValue above.
     */
    public void increment() {
        setValue(getValue() + step);
    }

    public void decrement() {
        setValue(getValue() - step);
    }
    public static void setPlaceholder(String placeholder) {
        NumberSetting.placeholder = placeholder;
    }

    public static String getPlaceholder() {
        return placeholder;
    }


    private static String placeholder;

    static
    {
        if(getPlaceholder() == null)
            setPlaceholder("");
    }
}

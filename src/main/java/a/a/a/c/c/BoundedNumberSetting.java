/*
 * Holds a Double clamped into [min, max], where a write only takes effect when isSkipChecks allows
 * it.
 */
package a.a.a.c.c;

public class BoundedNumberSetting extends Setting<Double> {
    private final double min;
    private final double max;

    public BoundedNumberSetting(String name, double defaultValue, double min, double max) {
        super(name, defaultValue);
        this.min = min;
        this.max = max;
        // Runs after min and max are assigned, so the default passes through the clamp.
        setValue(defaultValue);
    }

    @Override
    public void setValue(Double value) {
        // A write is ignored when isSkipChecks is false, and null is always dropped. For example,
        // 12.0 with a range of 0 to 10 is stored as 10.0.
        boolean bl = isSkipChecks();
        if(bl){
            if(value == null) return ;

            this.value = Math.max(min, Math.min(max, value));
        }
    }

    public double getMin() { return min; }
    public double getMax() { return max; }

    public void increase(double amount) {
        setValue(getValue() + amount);
    }

    public void decrease(double amount) {
        setValue(getValue() - amount);
    }
}

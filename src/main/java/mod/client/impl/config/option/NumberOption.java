/*
 * A double option that also carries min, max and step for callers. setValue boxes the number and
 * stores it through update exactly as given, with no clamping to the bounds and no rounding to the
 * step.
 */
package mod.client.impl.config.option;

public class NumberOption
extends Option<Double> {
    private final double min;
    private final double max;
    private final double step;

    public NumberOption(String name, double value, double min, double max, double step) {
        super(name, value);
        this.min = min;
        this.max = max;
        this.step = step;
    }

    public double getMin() {
        return this.min;
    }

    public double getMax() {
        return this.max;
    }

    public double getStep() {
        return this.step;
    }

    public void setValue(double value) {
        this.update(value);
    }
}

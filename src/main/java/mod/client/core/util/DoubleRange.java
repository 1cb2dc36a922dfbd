package mod.client.core.util;

import mod.client.base.util.RandomUtil;

/**
 * A low/high pair; sample() draws a value between them.
 */
public class DoubleRange {
    public double min;
    public double max;

    public DoubleRange(double min, double max) {
        this.min = min;
        this.max = max;
    }

    /**
     * min and max are public and unchecked, so min above max is not rejected here.
     */
    public double sample() {
        return RandomUtil.randomDouble(min, max);
    }
}

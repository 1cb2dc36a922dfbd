/*
 * Keeps a lower and an upper bound inside [min, max] and draws random numbers between them.
 * setLower holds lower at or below upper, setUpper holds upper at or above lower, and setValue is
 * routed to setLower. The Setting value itself only receives defaultLower at construction.
 */
package a.a.a.c.c;

import java.util.Random;

public class RangeSetting extends Setting<Double> {
    private final double min;
    private final double max;
    private final double step;
    private double lower;
    private double upper;
    private final Random random;

    public RangeSetting(String name, double min, double max, double step, double defaultLower, double defaultUpper) {
        super(name, defaultLower);
        boolean bl = isFlagClear();
        this.random = new Random();
        this.min = min;
        this.max = max;
        this.step = step;
        this.lower = defaultLower;
        this.upper = defaultUpper;

        // When the guard check is non-zero, skip-checks is set to the inverse of the isFlagClear
        // value read at the start of the constructor.
        if(a.a.b.b.a.Setting.checkGuard()!= 0)
            setSkipChecks(!bl);
    }

    public double getLower() { return lower; }
    public void setLower(double value) {
        // With min 0, max 10 and upper 6, a request of 8 becomes 6 and a request of -2 becomes 0.
        this.lower = Math.max(min, Math.min(max, Math.min(value, upper)));
    }

    public double getUpper() { return upper; }
    public void setUpper(double value) {
        // With lower 3 and max 10, a request of 1 becomes 3 and a request of 12 becomes 10.
        this.upper = Math.max(min, Math.max(lower, Math.min(max, value)));
    }

    public int randomInt() {
        boolean bl = isFlagClear();
        int n;

        double low = lower;
        double high = upper;

        // n first holds a comparison result: 1 when lower exceeds upper, 0 when they are equal,
        // and -1 otherwise.
        if(low > high) n = 1;
        else if(low == high) n = 0;
        else n = -1;

        // When isFlagClear is false, a non-negative n returns lower truncated; otherwise a uniform
        // draw in [lower, upper) is truncated, so lower 2 and upper 5 yield 2, 3 or 4. When
        // isFlagClear is true, the comparison result itself is returned.
        if(!bl) {
            if(n >= 0) return (int) lower;
            n = (int) (lower + random.nextDouble() * (upper - lower));
        }

        return n;
    }

    public double randomDouble() {
        boolean bl = isSkipChecks();
        double bound = lower;
        double val = upper;

        // When isSkipChecks is true, an empty or inverted range returns lower; otherwise the
        // result is lower plus a uniform offset below upper - lower. When it is false, lower +
        // upper is returned.
        if(bl) {
            if(bound >= val)
                return lower;
            bound = lower;
            val = random.nextDouble() * (upper - lower);
        }

        return bound + val;
    }

    public double getMin() { return min; }
    public double getMax() { return max; }
    public double getStep() { return step; }

    @Override
    public void setValue(Double value) {
        setLower(value);
    }
}

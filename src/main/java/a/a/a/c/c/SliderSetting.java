/*
 * Holds a Double in [min, max], rounded to precision decimal places on each setValue. Helpers
 * convert the value to and from a 0 to 1 fraction and a 0 to 100 percent, and increment and
 * decrement move by step through the same clamp and rounding. getDisplayText formats the value
 * using a static string built in the static initializer.
 */
package a.a.a.c.c;

public class SliderSetting extends Setting<Double> {
    private final double min;
    private final double max;
    private final double step;
    private final int precision;
    private static final String suffix;

    public SliderSetting(String name, double defaultValue, double min, double max, double step) {
        // Delegates with one decimal place.
        this(name, defaultValue, min, max, step, 1);
    }

    public SliderSetting(String name, double defaultValue, double min, double max, double step, int precision) {
        super(name, defaultValue);
        this.min = min;
        this.max = max;
        this.step = step;
        // A negative precision is raised to 0, so rounding then keeps whole numbers.
        this.precision = Math.max(0, precision);
    }

    @Override
    public void setValue(Double value) {
        // The value must be non-null because it is unboxed. With precision 2, an input of 3.14159
        // gives a factor of 100, round(314.159) = 314, and 3.14 is stored. An input of 12.0 with
        // max 10 is clamped to 10.0 first.
        double clampedValue = Math.max(min, Math.min(max, value));
        double factor = Math.pow(10, precision);
        this.value = Math.round(clampedValue * factor) / factor;
    }

    public double getMin() { return min; }
    public double getMax() { return max; }
    public double getStep() { return step; }
    public int getPrecision() { return precision; }

    public void setPercent(double percent) {
        // The fraction is clamped to between 0 and 1 before mapping, so 0.25 on a range of 0 to 20
        // requests 5.0.
        percent = Math.max(0, Math.min(1, percent));
        setValue(min + (max - min) * percent);
    }

    public double getPercent() {
        boolean isFlagClear = isFlagClear();
        double numerator = max;
        double denominator = min;

        // When isFlagClear is false, the result is (value - min) / (max - min), so 5 on a range of
        // 0 to 20 gives 0.25, and an empty range returns 0 instead of dividing. When it is true,
        // the result is max / min.
        if (!isFlagClear) {
            if (max == min) return 0;
            numerator = getValue() - min;
            denominator = max - min;
        }

        return numerator / denominator;
    }

    public double getPercentValue() {
        return getPercent() * 100;
    }

    public void setPercentValue(double percentValue) {
        // A percent of 25 becomes the fraction 0.25 before setPercent clamps it.
        setPercent(percentValue / 100);
    }

    public void increment() {
        setValue(getValue() + step);
    }

    public void decrement() {
        setValue(getValue() - step);
    }

    public String getDisplayText() {
        boolean bl = isSkipChecks();
        int p = precision;

        // When isSkipChecks is true and precision is 0, the whole-number part is returned.
        // Otherwise the static string and the precision are joined into a format pattern for
        // String.format.
        if (bl) {
            if (p == 0) {
                return String.valueOf(getValue().intValue());
            }
            p = precision;
        }
        return String.format(suffix + p + "", getValue());
    }

    public boolean isValid() {
        return true;
    }
    static {
        // XOR-decodes the stored string
        char[] chars = "".toCharArray();
        // Seven masks cycle by index modulo 7 and are combined with a fixed constant for each
        // character. The interned result is assigned once to the static final field.
        for (int i = 0, j = chars.length; i < j; i++) {
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 116;
                    break;
                case 1:
                    mask = 87;
                    break;
                case 2:
                    mask = 60;
                    break;
                case 3:
                    mask = 20;
                    break;
                case 4:
                    mask = 30;
                    break;
                case 5:
                    mask = 9;
                    break;
                default:
                    mask = 79;
                    break;
            }
            chars[i] = (char) (chars[i] ^ (93 ^ mask));
        }
        suffix = new String(chars).intern();
    }
}

package mod.client.core.util;

import mod.client.base.util.RandomUtil;

/**
 * A low/high pair; sample() draws a value between them, both ends included.
 */
public class IntRange {
    public int min;
    public int max;

    public IntRange(int min, int max) {
        this.min = min;
        this.max = max;
    }

    /**
     * min and max are public and unchecked, so min above max is not rejected here.
     */
    public int sample() {
        return RandomUtil.randomInt(min, max);
    }
}

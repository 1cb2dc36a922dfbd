/*
 * Draws random numbers between min and max from one shared Random. randomInt includes max, while
 * the double and float forms scale a value from 0 to below 1 across max - min. When FlowState's
 * state is not 0, or its check value is 0, the methods return min + max instead.
 */
package mod.client.base.util;

import java.util.Random;

public class RandomUtil {
    private static final Random random = new Random();

    public static int randomInt(int min, int max) {
        int state = FlowState.getState();
        // Returns min when min ≥ max, so randomInt(5,5) gives 5 and reversed bounds never reach
        // nextInt. randomInt(3,6) calls nextInt(4) and gives 3 to 6.
        if (state == 0 && min >= max) return min;
        return state == 0 ? min + random.nextInt(max - min + 1) : min + max;
    }

    public static double randomDouble(double min, double max) {
        int check = FlowState.getCheckValue();
        if (check != 0 && min >= max) return min;
        return check != 0 ? min + random.nextDouble() * (max - min) : min + max;
    }

    public static float randomFloat(float min, float max) {
        int state = FlowState.getState();
        if (state == 0 && min >= max) return min;
        return state == 0 ? min + random.nextFloat() * (max - min) : min + max;
    }
}

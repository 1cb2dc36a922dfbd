/*
 * Holds one static int state that InventoryUtil, ProjectionUtil and RandomUtil use to choose
 * branches, and also decodes int arrays into UTF-8 text with a position-dependent XOR key.
 */
package mod.client.base.util;

import java.nio.charset.StandardCharsets;

public final class FlowState {
    private FlowState() {}

    public static String xorDecode(int[] data) {
        byte[] decoded = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            // The key for byte i is (0x6B + 11·i) & 0xFF, so it is 0x6B at i 0 and 0x76 at i 1.
            decoded[i] = (byte) ((data[i] & 0xFF) ^ ((0x6B + i * 11) & 0xFF));
        }
        return new String(decoded, StandardCharsets.UTF_8);
    }

    private static int state;

    static {
        // state starts at 0, so getCheckValue returns 58 and setState(121) is skipped. state
        // therefore stays 0 until setState is called.
        if (getCheckValue() == 0) {
            setState(121);
        }
    }

    public static void setState(int s) { state = s; }

    public static int getState() { return state; }

    public static int getCheckValue() {
        int raw = getState();
        if (raw == 0) return 58;
        return 0;
    }
}

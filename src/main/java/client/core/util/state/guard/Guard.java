/*
 * A static value set to 64 on load; getCheck returns 9 only while that value is 0, and 0
 * otherwise.
 */
package client.core.util.state.guard;

public class Guard {
    private static int guard;

    static {
        if (getGuard() == 0) {
            setGuard(64);
        }
    }

    public static int getGuard() { return guard; }
    public static void setGuard(int arg) { guard = arg; }

    public static int getCheck() {
        if (getGuard() == 0) {
            return 9;
        }
        return 0;
    }
}

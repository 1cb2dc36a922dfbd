// Stand-in for LWJGL's GLFW (no natives, no window): the constants the mod uses with GLFW's real values, and a key-state map.
package org.lwjgl.glfw;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class GLFW {
    public static final int GLFW_RELEASE = 0, GLFW_PRESS = 1;
    public static final int GLFW_MOD_SHIFT = 1, GLFW_MOD_CONTROL = 2;
    public static final int GLFW_KEY_A = 65, GLFW_KEY_C = 67, GLFW_KEY_V = 86, GLFW_KEY_X = 88;
    public static final int GLFW_KEY_ESCAPE = 256, GLFW_KEY_ENTER = 257, GLFW_KEY_BACKSPACE = 259, GLFW_KEY_DELETE = 261;
    public static final int GLFW_KEY_RIGHT = 262, GLFW_KEY_LEFT = 263, GLFW_KEY_HOME = 268, GLFW_KEY_END = 269;
    public static final int GLFW_KEY_LEFT_CONTROL = 341;

    private static final Map<Integer, Boolean> keys = new ConcurrentHashMap<>();

    private GLFW() {}

    /** GLFW_PRESS when a test marked the key pressed, else GLFW_RELEASE; the window handle is ignored. */
    public static int glfwGetKey(long window, int key) {
        return keys.getOrDefault(key, false) ? GLFW_PRESS : GLFW_RELEASE;
    }

    /** Stand-in helper for tests. */
    public static void setKeyState(int key, boolean pressed) {
        keys.put(key, pressed);
    }
}

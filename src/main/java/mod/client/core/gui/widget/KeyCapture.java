/*
 * Routes key events to a KeybindSetting chosen with startCapture. onKeyPressed writes the key
 * code, ends capture and saves through ClientConfig's ConfigManager. It returns true when it
 * consumed the key and false otherwise.
 */
package mod.client.core.gui.widget;

import a.a.b.b.a.KeybindSetting;
import mod.client.core.config.ClientConfig;
import mod.client.core.config.ConfigManager;
import org.lwjgl.glfw.GLFW;

/**
 * Waits for one key press to assign a KeybindSetting; capture ends after the first key.
 */
public class KeyCapture {
    private boolean capturing = false;
    private KeybindSetting pendingKey = null;

    public void startCapture(KeybindSetting key) {
        this.capturing = true;
        this.pendingKey = key;
    }

    public void stopCapture() {
        this.capturing = false;
        this.pendingKey = null;
    }

    public boolean onKeyPressed(int keyCode, int scanCode, int modifiers) {
        int[] guard = RenderUtil.getGuardArray();
        boolean capturing = this.capturing;
        if (guard == null) {
            if (capturing && this.pendingKey != null) {
                // Escape (256) clears the binding
                if (keyCode == GLFW.GLFW_KEY_ESCAPE) {
                    this.pendingKey.setKeyCode(-1);
                    if (guard != null) {
                        this.pendingKey.setKeyCode(keyCode);
                    }
                } else {
                    this.pendingKey.setKeyCode(keyCode);
                }
                // Capture ends before the save, so if save throws, the key is already written and
                // capture is already stopped.
                this.stopCapture();
                ConfigManager manager = ClientConfig.getManager();
                if (guard == null) {
                    // Without a config manager the new binding is kept only in memory, and the key
                    // still counts as consumed.
                    if (manager == null) {
                        return true;
                    }
                    manager = ClientConfig.getManager();
                }
                manager.save();
                return true;
            }
            capturing = false;
        }
        return capturing;
    }

    public boolean isCapturing() {
        return this.capturing;
    }

    public KeybindSetting getPendingKey() {
        return this.pendingKey;
    }

    /**
     * Compares by reference, so this is true only for the exact object passed to startCapture.
     */
    public boolean isCapturingKey(KeybindSetting key) {
        return this.capturing && this.pendingKey == key;
    }
}

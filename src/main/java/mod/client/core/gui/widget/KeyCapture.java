package mod.client.core.gui.widget;

import mod.client.core.config.ClientConfig;
import mod.client.core.config.ConfigManager;
import mod.client.core.input.Keybind;

/**
 * Waits for one key press to assign a Keybind; capture ends after the first key.
 */
public class KeyCapture {
    private boolean capturing = false;
    private Keybind pendingKey = null;

    public void startCapture(Keybind key) {
        this.capturing = true;
        this.pendingKey = key;
    }

    public void stopCapture() {
        this.capturing = false;
        this.pendingKey = null;
    }

    /**
     * Returns true when the press was used for a binding and false otherwise, so other handlers
     * can take it.
     */
    public boolean onKeyPressed(int keyCode, int scanCode, int modifiers) {
        int[] guard = RenderUtil.getGuardArray();
        boolean capturing = this.capturing;
        if (guard == null) {
            if (capturing && this.pendingKey != null) {
                // Escape (256) clears the binding
                if (keyCode == 256) {
                    this.pendingKey.setKey(-1);
                    if (guard != null) {
                        this.pendingKey.setKey(keyCode);
                    }
                } else {
                    this.pendingKey.setKey(keyCode);
                }
                // Capture ends before saving, so an exception from save still leaves capture off.
                this.stopCapture();
                ConfigManager event = ClientConfig.getManager();
                if (guard == null) {
                    if (event == null) {
                        // Without a config manager the new binding stays in memory only.
                        return true;
                    }
                    event = ClientConfig.getManager();
                }
                event.save();
                return true;
            }
            capturing = false;
        }
        return capturing;
    }

    public boolean isCapturing() {
        return this.capturing;
    }

    public Keybind getPendingKey() {
        return this.pendingKey;
    }

    public boolean isCapturingKey(Keybind key) {
        return this.capturing && this.pendingKey == key;
    }
}

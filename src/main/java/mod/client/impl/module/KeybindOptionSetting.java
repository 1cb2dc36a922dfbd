/*
 * Keybind setting that addOptions in ClientModule creates for a KeybindOption, copying key codes
 * set through setValue or setKeyCode into that option. It acts only while the shared level in
 * ClientModule is nonzero; otherwise it only clears its running flag.
 */
package mod.client.impl.module;

import mod.client.impl.config.option.KeybindOption;
import a.a.b.b.a.KeybindSetting;

class KeybindOptionSetting
extends KeybindSetting {
    final KeybindOption option;
    private boolean running;

    KeybindOptionSetting(ClientModule module, String name, int keyCode, boolean toggleMode, KeybindOption option) {
        super(name, keyCode, toggleMode);
        this.running = false;
        this.option = option;
    }

    @Override
    public void setValue(Object object) {
        int n = ClientModule.getLevel();
        // running is true only while a call is already under way, so a nested call triggered by
        // the option update returns at once.
        boolean matches = this.running;
        if (n != 0) {
            if (matches) {
                return;
            }
            this.running = true;
            try {
                super.setValue(object);
                if (n == 0) {
                    return;
                }
                // Any Number is accepted and truncated below, so 65.7 is stored in the option as
                // key code 65.
                matches = object instanceof Number;
            }
            catch (Throwable throwable) {
                this.running = false;
                throw throwable;
            }
        }
        // running is cleared on every path, including when setIntValue throws.
        try {
            if (matches) {
                this.option.setIntValue(((Number)object).intValue());
            }
        }
        catch (Throwable throwable) {
            this.running = false;
            throw throwable;
        }
        this.running = false;
    }

    @Override
    public void setKeyCode(int keyCode) {
        // Sets the base key code first and then the option's value. With the level at 0, neither
        // is touched.
        if (ClientModule.getLevel() != 0) {
            if (this.running) {
                return;
            }
            this.running = true;
            try {
                super.setKeyCode(keyCode);
                this.option.setIntValue(keyCode);
            }
            catch (Throwable throwable) {
                this.running = false;
                throw throwable;
            }
        }
        this.running = false;
    }
}

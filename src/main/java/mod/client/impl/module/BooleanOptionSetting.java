/*
 * Boolean setting that addOptions in ClientModule builds for a BooleanOption, so that changes made
 * through the setting's setValue or toggle are copied into that option. Both methods act only
 * while the shared level in ClientModule is nonzero, which makes checkLevel return 0.
 */
package mod.client.impl.module;

import mod.client.impl.config.option.BooleanOption;
import a.a.b.b.a.BooleanSetting;

/*
 * Keeps a boolean setting and its option in step; the running flag stops
 * the update from bouncing back and forth.
 */
class BooleanOptionSetting
extends BooleanSetting {
    final BooleanOption option;
    private boolean running;

    BooleanOptionSetting(ClientModule module, String name, boolean value, BooleanOption option) {
        super(name, value);
        this.running = false;
        this.option = option;
    }

    @Override
    public void setValue(Object object) {
        // With the level at 0, checkLevel returns 99 and the base value is not set. The option is
        // updated only if running is already true, which cannot happen from outside a call.
        int n = ClientModule.checkLevel();
        boolean matches = this.running;
        if (n == 0) {
            if (matches) {
                return;
            }
            this.running = true;
            try {
                super.setValue(object);
                if (n != 0) {
                    return;
                }
                // A non-Boolean argument still reaches the base setting but is not passed on to
                // the option, because the cast below would fail.
                matches = object instanceof Boolean;
            }
            catch (Throwable throwable) {
                this.running = false;
                throw throwable;
            }
        }
        // Every exit resets running to false, even when the option update throws, so one failure
        // does not make later calls return early.
        try {
            if (matches) {
                this.option.update((Boolean)object);
            }
        }
        catch (Throwable throwable) {
            this.running = false;
            throw throwable;
        }
        this.running = false;
    }

    @Override
    public void toggle() {
        // Flips the base value and then copies the result into the option. With the level at 0
        // this only clears running.
        if (ClientModule.checkLevel() == 0) {
            if (this.running) {
                return;
            }
            this.running = true;
            try {
                super.toggle();
                this.option.update(this.getValue());
            }
            catch (Throwable throwable) {
                this.running = false;
                throw throwable;
            }
        }
        this.running = false;
    }
}

/*
 * Number setting that addOptions in ClientModule builds for a NumberOption with that option's
 * range, step and current value, passing values set on it on to the option. Building one can raise
 * the shared level in ClientModule, and every setValue call checks that level first.
 */
package mod.client.impl.module;

import mod.client.impl.config.option.NumberOption;
import a.a.b.b.a.NumberSetting;
import a.a.b.b.a.Setting;

class NumberOptionSetting
extends NumberSetting {
    final NumberOption option;
    private boolean running;

    NumberOptionSetting(ClientModule module, String name, double min, double max, double value, double step, NumberOption option) {
        super(name, min, max, value, step);
        this.option = option;
        int n = ClientModule.getLevel();
        this.running = false;
        // When the guard counter in Setting is nonzero, each new instance raises the shared level
        // by one, for example from 33 to 34.
        if (Setting.checkGuard() != 0) {
            ClientModule.setLevel(++n);
        }
    }

    @Override
    public void setValue(Object object) {
        int n = ClientModule.getLevel();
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
                // Any Number subtype is forwarded, so an Integer 5 reaches the option as 5.0.
                matches = object instanceof Number;
            }
            catch (Throwable throwable) {
                this.running = false;
                throw throwable;
            }
        }
        // running is cleared on every exit, so an exception from the option does not block later
        // updates.
        try {
            if (matches) {
                this.option.setValue(((Number)object).doubleValue());
            }
        }
        catch (Throwable throwable) {
            this.running = false;
            throw throwable;
        }
        this.running = false;
    }
}

/*
 * String setting that addOptions in ClientModule builds for a StringOption, passing values set on
 * it on to that option. It uses the same guard pattern as the other wrappers: it acts only while
 * the shared level is nonzero, and running blocks nested calls.
 */
package mod.client.impl.module;

import mod.client.impl.config.option.StringOption;
import a.a.b.b.a.StringSetting;

class StringOptionSetting
extends StringSetting {
    final StringOption option;
    private boolean running = false;

    StringOptionSetting(ClientModule module, String name, String value, StringOption option) {
        super(name, value);
        this.option = option;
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
                // A non-String value still goes to the base setting but is not passed on to the
                // option.
                matches = object instanceof String;
            }
            catch (Throwable throwable) {
                this.running = false;
                throw throwable;
            }
        }
        // running is reset to false whether or not the option update throws.
        try {
            if (matches) {
                this.option.update((String)object);
            }
        }
        catch (Throwable throwable) {
            this.running = false;
            throw throwable;
        }
        this.running = false;
    }
}

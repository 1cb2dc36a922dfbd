/*
 * Base for typed settings. It stores the current and default values, routes each change through
 * setValue and update, and reports it to one optional listener as (old, new). A notifying flag
 * blocks re-entry, so a setValue made from inside the listener is ignored. The static skipChecks
 * flag, read through isSkipChecks and its negation isFlagClear, selects which checks the
 * subclasses run.
 */
package mod.client.core.gui.setting;

import a.a.b.b.a.Setting;

import java.util.function.BiConsumer;

public abstract class ValueSetting<T> extends Setting {
    protected T value;
    protected String name;
    protected T defaultValue;
    protected BiConsumer<T, T> listener;
    private boolean notifying = false;
    private static boolean skipChecks;

    static {
        if (isFlagClear()) {
            setSkipChecks(true);
        }
    }

    public ValueSetting(String name, T defaultValue) {
        super(name);
        this.name = name;
        this.value = defaultValue;
        this.defaultValue = defaultValue;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public T getValue() {
        return this.value;
    }

    public T getCurrentValue() {
        return this.value;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setValue(Object value) {
        if (this.notifying) {
            return;
        }
        this.notifying = true;
        try {
            // The cast is unchecked. A ClassCastException thrown anywhere in update, including
            // from the listener, is dropped, and value stays as update left it.
            this.update((T) value);
        } catch (ClassCastException ignored) {
        } finally {
            this.notifying = false;
        }
    }

    public void update(T value) {
        boolean bl = ValueSetting.isFlagClear();
        boolean wasNotifying = this.notifying;
        // when entered through setValue, an unchanged value is ignored
        if (!bl && wasNotifying) {
            ValueSetting self = this;
            if (!bl) {
                // Compared by reference, so an equal but distinct object still counts as a change.
                if (self.value == value) {
                    return;
                }
                self = this;
            }
            wasNotifying = self.notifying;
        }
        boolean prev = wasNotifying;
        this.notifying = true;
        try {
            T old = this.value;
            this.value = value;
            ValueSetting self = this;
            if (!bl) {
                if (self.listener != null) {
                    this.listener.accept(old, value);
                }
                self = this;
            }
            self.notifying = prev;
        } finally {
            this.notifying = prev;
        }
    }

    public void setListener(BiConsumer<T, T> listener) {
        this.listener = listener;
    }

    public T getDefaultValue() {
        return this.defaultValue;
    }

    /**
     * Unlike the subclass overrides, this goes through setValue, so the listener fires unless
     * value is already the default object.
     */
    public void resetToDefault() {
        this.setValue(this.defaultValue);
    }

    public static void setSkipChecks(boolean bl) {
        ValueSetting.skipChecks = bl;
    }

    public static boolean isSkipChecks() {
        return skipChecks;
    }

    public static boolean isFlagClear() {
        if (!ValueSetting.isSkipChecks()) {
            return true;
        }
        return false;
    }
}

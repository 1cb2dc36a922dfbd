/*
 * Base of the typed settings: a name, a value and an optional listener told (old, new) on each
 * change made through setValue. A static skipChecks flag gates that call. isFlagClear is true only
 * while skipChecks is false, and the static block sets skipChecks to true when the class loads.
 * From then on, every change reaches a non-null listener, for example (2.0, 9.0) when 2.0 is
 * replaced by 9.0.
 */
package a.a.a.c.c;

import java.util.function.BiConsumer;

public abstract class Setting<T> {
    protected T value;
    protected String name;
    protected BiConsumer<T, T> listener;
    private static boolean skipChecks;

    static {
        if (isFlagClear()) {
            setSkipChecks(true);
        }
    }

    public Setting(String name, T defaultValue) {
        this.name = name;
        this.value = defaultValue;
    }

    public String getName() {
        return name;
    }

    public T getValue() {
        return value;
    }

    public T getCurrentValue() {
        return value;
    }

    public void setValue(T value) {
        updateValue(value);
    }

    protected void updateValue(T value) {
        T oldValue = this.value;
        this.value = value;
        if (!isFlagClear() && listener != null) {
            listener.accept(oldValue, value);
        }
    }

    public static void setSkipChecks(boolean bl) {
        Setting.skipChecks = bl;
    }

    public static boolean isSkipChecks() {
        return skipChecks;
    }

    public static boolean isFlagClear() {
        if (!Setting.isSkipChecks()) {
            return true;
        }
        return false;
    }
}

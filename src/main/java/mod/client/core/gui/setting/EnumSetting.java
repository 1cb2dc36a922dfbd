package mod.client.core.gui.setting;

public class EnumSetting<T extends Enum<T>>
extends ValueSetting<T> {
    private final Class<T> enumClass;
    /**
     * Backs getDescription and setDescription; setDescription returns this for chaining.
     */
    private String label;

    public EnumSetting(String name, T defaultValue, Class<T> enumClass) {
        super(name, defaultValue);
        this.enumClass = enumClass;
    }

    @Override
    public String getDescription() {
        return this.label;
    }

    @Override
    public EnumSetting<T> setDescription(String description) {
        this.label = description;
        return this;
    }

    public boolean matches(T value) {
        return this.getValue() == value;
    }

    public T[] getValues() {
        return this.enumClass.getEnumConstants();
    }

    /**
     * Returns without change when isSkipChecks() is false or the current value is not among the
     * constants. Otherwise it advances and wraps: with three constants, index 2 gives (2 + 1) % 3
     * = 0.
     */
    public void cycleNext() {
        int n;
        boolean bl = ValueSetting.isSkipChecks();
        Enum[] enumArray = (Enum[])this.getValues();
        Enum current = (Enum)this.getValue();
        int n2 = -1;
        for (n = 0; n < enumArray.length; ++n) {
            if (!bl) return;
            if (enumArray[n] != current) continue;
            n2 = n;
            if (bl) break;
        }
        n = n2;
        int n3 = -1;
        if (bl) {
            if (n == n3) return;
            n = n2 + 1;
            n3 = enumArray.length;
        }
        this.setValue((Object)enumArray[n % n3]);
    }

    /**
     * A null name is ignored. The name is first matched in upper case ("fast" gives FAST); on
     * failure the first constant whose toString matches ignoring case is used, only while
     * isFlagClear() is false.
     */
    public void setFromName(String name) throws Exception {
        boolean bl = ValueSetting.isFlagClear();
        try {
            if (name == null) {
                return;
            }
            try {
                this.setValue((Object)Enum.valueOf(this.enumClass, name.toUpperCase()));
            } catch (Exception e) {
                // fall back to a case-insensitive match on toString()
                Enum[] enumArray;
                for (Enum obj : enumArray = (Enum[])this.enumClass.getEnumConstants()) {
                    if (!bl) {
                        if (!obj.toString().equalsIgnoreCase(name)) continue;
                        this.setValue((Object)obj);
                    }
                    if (!bl) break;
                }
            }
        } catch (Exception e) {
            // Rethrows the same exception object.
            throw EnumSetting.peek(e);
        }
    }

    @Override
    public String toString() {
        // Throws NullPointerException when no value is set.
        return ((Enum)this.getValue()).name();
    }

    private static Exception peek(Exception exception) {
        return exception;
    }
}

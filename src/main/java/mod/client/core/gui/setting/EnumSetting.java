/*
 * Keeps one constant of an enum type as a setting value. cycleNext steps through the constants in
 * declaration order and wraps around, setFromName parses text, and toString writes the constant's
 * name(). Every change goes through ValueSetting.setValue, so that class's listener and re-entry
 * rules apply here.
 */
package mod.client.core.gui.setting;

public class EnumSetting<T extends Enum<T>>
extends ValueSetting<T> {
    private final Class<T> enumClass;
    private String label;

    public EnumSetting(String name, T defaultValue, Class<T> enumClass) {
        super(name, defaultValue);
        this.enumClass = enumClass;
    }

    @Override
    public String getDescription() {
        return this.label;
    }

    /**
     * The label is stored here and returned by getDescription; returning this allows chained calls
     * after construction.
     */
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
     * With skipChecks set, this finds the current constant's index and moves to the next one
     * modulo the count: with three constants, index 2 gives 3 % 3 = 0, the first. If the current
     * value is not among the constants, nothing changes.
     */
    public void cycleNext() {
        int i;
        boolean bl = ValueSetting.isSkipChecks();
        Enum[] constants = this.getValues();
        Enum current = this.getValue();
        int currentIndex = -1;
        for (i = 0; i < constants.length; ++i) {
            if (!bl) return;
            if (constants[i] != current) continue;
            currentIndex = i;
            if (bl) break;
        }
        i = currentIndex;
        int count = -1;
        if (bl) {
            if (i == count) return;
            i = currentIndex + 1;
            count = constants.length;
        }
        this.setValue(constants[i % count]);
    }

    public void setFromName(String name) throws Exception {
        boolean bl = ValueSetting.isFlagClear();
        try {
            if (name == null) {
                return;
            }
            try {
                // The name is uppercased first, so constants with all-uppercase names parse in any
                // letter case, and the name() text written by toString reads back through this
                // path.
                this.setValue(Enum.valueOf(this.enumClass, name.toUpperCase()));
            } catch (Exception e) {
                // fall back to a case-insensitive match on toString()
                for (Enum candidate : this.enumClass.getEnumConstants()) {
                    if (!bl) {
                        if (!candidate.toString().equalsIgnoreCase(name)) continue;
                        this.setValue(candidate);
                    }
                    if (!bl) break;
                }
            }
        } catch (Exception e) {
            throw EnumSetting.peek(e);
        }
    }

    @Override
    public String toString() {
        return this.getValue().name();
    }

    private static Exception peek(Exception exception) {
        return exception;
    }
}

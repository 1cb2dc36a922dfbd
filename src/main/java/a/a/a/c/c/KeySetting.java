/*
 * Holds an integer key code plus a boolean flag, isIntegerValue, that changes how getDisplayName
 * labels the key. The label comes from KeyNames.getKeyName, except in one case where a static
 * placeholder string is returned. setIntValue and reset both clear the flag after writing, and
 * reset stores -1.
 */
package a.a.a.c.c;

import a.a.a.a.KeyNames;

public class KeySetting extends Setting<Integer> {
    private boolean isIntegerValue;
    private static final String placeholder;

    static {
        // XOR-decodes the stored string
        char[] chars = "".toCharArray();
        // The mask for each character depends on its index modulo 7 and is combined with a fixed
        // constant. The resulting string is interned into the static final field.
        for (int i = 0, j = chars.length; i < j; i++) {
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 36;
                    break;
                case 1:
                    mask = 119;
                    break;
                case 2:
                    mask = 68;
                    break;
                case 3:
                    mask = 7;
                    break;
                case 4:
                    mask = 53;
                    break;
                case 5:
                    mask = 40;
                    break;
                default:
                    mask = 45;
                    break;
            }
            chars[i] = (char) (chars[i] ^ (126 ^ mask));
        }
        placeholder = new String(chars).intern();
    }

    public KeySetting(String name, int defaultValue) {
        super(name, defaultValue);
        this.isIntegerValue = false;
    }

    public boolean isIntegerValue() {
        return isIntegerValue;
    }

    public void setIntegerValue(boolean integerValue) {
        this.isIntegerValue = integerValue;
    }

    /**
     * When isSkipChecks is true, a set flag returns the placeholder and a clear flag looks up the
     * stored key. When it is false, the lookup receives 0 or 1 from the flag instead of the stored
     * key.
     */
    public String getDisplayName() {
        boolean bl = isSkipChecks();
        int key = isIntegerValue ? 1 : 0;

        if(bl) {
            if(key != 0)
                return placeholder;
            key = getValue();
        }

        return KeyNames.getKeyName(key);
    }

    public void setIntValue(int value) {
        setValue(value);
        setIntegerValue(false);
    }

    public void reset() {
        // Stores -1, which getDisplayName passes to KeyNames when isSkipChecks is true.
        setValue(-1);
        setIntegerValue(false);
    }
}

/*
 * Holds a boolean value with a toggle operation, plus a static flag value2 that is read through
 * isInverted and defaultState.
 */
package a.a.a.c.c;

public class BooleanSetting extends Setting<Boolean> {
    private static boolean value2;

    static {
        // value2 starts false, which makes defaultState true, so class loading sets value2 to
        // true.
        if(defaultState()){
            setInverted(true);
        }
    }



    public BooleanSetting(String name, Boolean defaultValue) {
        super(name, defaultValue);
    }

    public void toggle() {
        // When isFlagClear returns true, the current value is written back unchanged; otherwise it
        // is flipped.
        boolean bl = isFlagClear();
        boolean currentVal =  getCurrentValue();

        if(!bl){
            currentVal = !currentVal;
        }
        setValue(currentVal);
    }

    public static void setInverted(boolean value2) {
        BooleanSetting.value2 = value2;
    }

    public static boolean isInverted() {
        return value2;
    }

    public static boolean defaultState() {
        return isInverted() != true;
    }
}

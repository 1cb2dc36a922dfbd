/*
 * A setting holding a string, with no rules beyond the base class.
 */
package a.a.a.c.c;

public class StringSetting extends Setting<String> {
    public StringSetting(String name, String defaultValue) {
        super(name, defaultValue);
    }

}

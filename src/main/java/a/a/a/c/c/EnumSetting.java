/*
 * A setting whose value is one constant of the enum type E.
 */
package a.a.a.c.c;

public class EnumSetting<E extends Enum<E>> extends Setting<E> {
    public EnumSetting(String name, E defaultValue, Class<E> enumClass) {
        super(name, defaultValue);
    }
}

package a.a.a.c.c;

public class WrapJ<E extends Enum<E>> extends RenderA<E> {
    public WrapJ(String name, E defaultValue, Class<E> enumClass) {
        super(name, defaultValue);
    }
}

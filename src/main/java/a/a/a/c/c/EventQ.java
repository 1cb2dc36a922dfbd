package a.a.a.c.c;

public class EventQ extends RenderA<String> {
    public EventQ(String name, String defaultValue) {
        super(name, defaultValue);
    }

}

package a.a.a.c.c;

import java.awt.Color;

public class CoreD extends RenderA<Color> {
    private Color color;

    public CoreD(String name, Color defaultValue) {
        super(name, defaultValue);
        this.color = defaultValue;
    }

    @Override
    public Color getValue() {
        return color;
    }

    @Override
    public void setValue(Color color) {
        this.color = color;
    }
}

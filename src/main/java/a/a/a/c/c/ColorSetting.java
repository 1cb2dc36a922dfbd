/*
 * Keeps the colour in its own field and overrides both accessors, so reads and writes go to that
 * field rather than to the value held by Setting.
 */
package a.a.a.c.c;

import java.awt.Color;

public class ColorSetting extends Setting<Color> {
    private Color color;

    public ColorSetting(String name, Color defaultValue) {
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

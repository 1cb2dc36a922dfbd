/*
 * Drives the colour picker through mouse and key input and reads back the setting's colour. Clicks
 * and drags on the square set saturation and brightness, the hue bar sets hue, and the alpha bar
 * and the scroll wheel set alpha. Typed hex digits set the colour directly, and dragging the title
 * area moves the panel within the window. Each test opens the picker on opaque red at (100,50) in
 * an 854 x 480 window. Hue and saturation are read back from the setting's colour, so later steps
 * start from the last stored value.
 */
package mod.client.core.gui.component;

import static org.junit.jupiter.api.Assertions.*;

import a.a.a.c.c.ColorSetting;
import java.awt.Color;
import net.minecraft.class_1041;
import net.minecraft.class_310;
import net.minecraft.class_332;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Picker shown at (100,50): square 110..210 x 85..185, hue bar x 220..235, alpha bar y 195..210 (x 110..235), hex box y 220..242. */
class ColorPickerTest {
    private ColorSetting colour;
    private ColorPicker picker;

    @BeforeEach
    void setUp() {
        // A new window is set before each test because one test replaces it with a scale-2 window.
        class_310.method_1551().window = new class_1041();
        class_310.method_1551().window.scaledWidth = 854; // GUI scale 1: 854 x 480
        class_310.method_1551().window.scaledHeight = 480;
        colour = new ColorSetting("c", new Color(255, 0, 0, 255));
        picker = new ColorPicker();
        picker.show(colour, 100, 50);
    }

    /**
     * Builds the expected colour from HSB, with alpha truncated from a 0..1 fraction to 0..255.
     */
    private static Color hsb(float h, float s, float v, float a) {
        Color c = new Color(Color.HSBtoRGB(h, s, v));
        return new Color(c.getRed(), c.getGreen(), c.getBlue(), (int) (a * 255));
    }

    private void type(String s) {
        for (char c : s.toCharArray()) picker.onCharTyped(c, 0);
    }

    /** True when the square's first cell is drawn at (x, y), i.e. the panel sits at (x-10, y-35). */
    private boolean squareDrawnAt(int x, int y) {
        // Renders the picker and looks for the 2 x 2 fill that begins the square, which reveals
        // where the panel was drawn.
        class_332 g = new class_332();
        picker.render(g, 0, 0, 1f);
        return g.fills.stream().anyMatch(f -> f.x1() == x && f.y1() == y && f.x2() == x + 2 && f.y2() == y + 2);
    }

    @Test
    void squareHueAlphaHexAndPanelDragChangeTheColour() {
        // Worked numbers: x 160 is (160-110)/100 = 0.5 saturation, and y 110 is 1 - (110-85)/100 =
        // 0.75 brightness; red keeps hue 0.
        assertTrue(picker.onMouseClicked(160, 110, 0));
        assertEquals(hsb(0f, .5f, .75f, 1f), colour.getValue());
        // At (185,135) saturation is 75/100 = 0.75 and brightness is 1 - 50/100 = 0.5.
        picker.onMouseDragged(185, 135, 0, 25, 25);
        assertEquals(hsb(0f, .75f, .5f, 1f), colour.getValue());
        picker.onMouseReleased(185, 135, 0);

        // y 135 on the hue bar gives hue (135-85)/100 = 0.5.
        picker.onMouseClicked(225, 135, 0);
        assertEquals(hsb(.5f, .75f, .5f, 1f), colour.getValue());
        picker.onMouseReleased(225, 135, 0);
        // The alpha bar spans 125 px from x 110, so x 135 gives alpha 25/125.
        picker.onMouseClicked(135, 200, 0);
        assertEquals(hsb(.5f, .75f, .5f, 25 / 125f), colour.getValue());
        picker.onMouseReleased(135, 200, 0);

        // This click focuses the hex box.
        picker.onMouseClicked(150, 230, 0);
        // Eight digits are read as ARGB, so the leading 80 sets alpha 128 over red.
        type("80FF0000");
        assertEquals(new Color(255, 0, 0, 128), colour.getValue());
        // Key 257 is the GLFW code for Enter.
        assertTrue(picker.onKeyPressed(257, 0, 0));

        // (150,60) lies above the square in the panel's title area, so the drag moves the panel by
        // (100,100) to (200,150) and the square now starts at (210,185).
        picker.onMouseClicked(150, 60, 0);
        picker.onMouseDragged(250, 160, 0, 100, 100);
        picker.onMouseReleased(250, 160, 0);
        assertTrue(squareDrawnAt(210, 185));
        // The top-left corner of the moved square gives saturation 0 and brightness 1, and the
        // stored alpha of 128 is kept.
        picker.onMouseClicked(210, 185, 0);
        assertEquals(hsb(0f, 0f, 1f, 128 / 255f), colour.getValue());
    }

    @Test
    void invalidOrPartialHexIsIgnoredAndEscEndsEditing() {
        picker.onMouseClicked(150, 230, 0);
        // A non-hex character is refused.
        assertFalse(picker.onCharTyped('G', 0));
        // Five digits form no colour, so Enter leaves the colour as opaque red.
        type("12345");
        picker.onKeyPressed(257, 0, 0);
        assertEquals(new Color(255, 0, 0, 255), colour.getValue());

        picker.onMouseClicked(150, 230, 0);
        // Six digits apply at once as RGB with full alpha.
        type("00ff00");
        assertEquals(new Color(0, 255, 0, 255), colour.getValue());
        // Two more digits make "00ff0012", read as ARGB: alpha 0, red ff, green 00, blue 12.
        type("12");
        assertEquals(new Color(255, 0, 0x12, 0), colour.getValue());
        assertFalse(picker.onCharTyped('3', 0), "no ninth digit");
        // Key 256 is the GLFW code for Escape.
        assertTrue(picker.onKeyPressed(256, 0, 0));
        assertFalse(picker.onCharTyped('A', 0), "Esc ends hex editing");
        assertEquals(new Color(255, 0, 0x12, 0), colour.getValue());
    }

    @Test
    void dragsScrollsAndPanelClamp() {
        // y 100 grabs the hue bar at hue 0.15, and dragging far below it must clamp hue at 1.
        picker.onMouseClicked(225, 100, 0);
        picker.onMouseDragged(225, 1014, 0, 0, 0); // unclamped hue would be 9.29 (orange)
        assertEquals(hsb(1f, 1f, 1f, 1f), colour.getValue());
        picker.onMouseReleased(0, 0, 0);
        // Dragging the square to (500,500) clamps saturation at 1 and brightness at 0.
        picker.onMouseClicked(150, 100, 0);
        picker.onMouseDragged(500, 500, 0, 0, 0);
        assertEquals(hsb(1f, 1f, 0f, 1f), colour.getValue());
        picker.onMouseReleased(500, 500, 0);
        assertFalse(picker.onMouseDragged(150, 100, 0, 0, 0), "released: no drag");
        // Dragging the alpha bar left past its start clamps alpha at 0.
        picker.onMouseClicked(150, 200, 0);
        picker.onMouseDragged(0, 200, 0, 0, 0);
        assertEquals(0, colour.getValue().getAlpha());
        picker.onMouseReleased(0, 0, 0);
        picker.onMouseScrolled(150, 200, 0, -100);
        assertEquals(255, colour.getValue().getAlpha(), "wheel on alpha bar clamps at 1");

        Color before = colour.getValue();
        assertTrue(picker.onMouseClicked(150, 100, 1), "right click is eaten but changes nothing");
        assertEquals(before, colour.getValue());

        // Dragging the title far up and left pins the panel at (0,0), so the square is drawn at
        // (10,35).
        picker.onMouseClicked(150, 60, 0);
        picker.onMouseDragged(-500, -500, 0, 0, 0);
        assertTrue(squareDrawnAt(10, 35), "panel stops at the top-left corner");
        class_310.method_1551().window = new class_1041(); // GUI scale 2: 427 x 240
        picker.onMouseDragged(5000, 5000, 0, 0, 0);
        // The drag clamp keeps the 180 x 200 panel inside the smaller window: the panel sits at
        // (247,40).
        assertTrue(squareDrawnAt(427 - 180 + 10, 240 - 200 + 35), "and at the bottom-right one");
        picker.onMouseReleased(0, 0, 0);
        picker.show(colour, 5000, 5000);
        // show clamps with an extra 5 px margin, as the expected 185 and 205 offsets show.
        assertTrue(squareDrawnAt(427 - 185 + 10, 240 - 205 + 35), "show keeps the panel on screen");
    }

    @Test
    void closeButtonHidesThePickerAndItIgnoresInput() {
        // (265,60) is expected to hit the close button in the panel's top-right area.
        assertTrue(picker.onMouseClicked(265, 60, 0));
        assertFalse(picker.isVisible());
        assertFalse(picker.onMouseClicked(150, 100, 0));
        assertFalse(picker.onMouseScrolled(150, 200, 0, 1));
        assertEquals(new Color(255, 0, 0, 255), colour.getValue());
        class_332 g = new class_332();
        picker.render(g, 0, 0, 1f);
        // A hidden picker draws no fills and no text.
        assertTrue(g.fills.isEmpty() && g.texts.isEmpty());
    }
}

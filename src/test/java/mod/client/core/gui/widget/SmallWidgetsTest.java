/*
 * Checks small GUI widgets. KeyCapture binds the next key or clears the binding on Escape, and
 * ScrollBar scrolls toward a target offset and eases there frame by frame. SliderDrag maps a mouse
 * x on a track to a value of the setting being dragged. DragHandler keeps the grab offset,
 * AnimationManager eases values over time and prunes finished entries, and the button and dimmed
 * panel draws are also checked. Key presses run inside withStartedMod, which points the game dir
 * at a temp folder and restores the old state afterwards.
 */
package mod.client.core.gui.widget;

import static org.junit.jupiter.api.Assertions.*;

import a.a.a.a.ConfigA;
import a.a.a.c.c.NumberSetting;
import a.a.a.c.c.SliderSetting;
import a.a.b.b.a.KeybindSetting;
import java.io.File;
import java.nio.file.Path;
import mod.client.impl.config.widget.ConfigButton;
import mod.core.ui.screen.widget.DragHandler;
import mod.core.ui.screen.widget.PanelBackground;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1041;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import testsupport.Game;

/** Scroll bar, slider drag, drag handler, animations, key capture, button and dimmed panel. */
class SmallWidgetsTest {
    /**
     * The game dir points here during key presses, so anything the mod writes there stays in the
     * temp folder.
     */
    @TempDir
    Path dir;

    /** Runs the key presses with the mod started and the game dir at the temp dir. */
    private void withStartedMod(Runnable presses) {
        class_310 mc = Game.fresh(64);
        // The old game dir and config instance are saved so that the finally block can put them
        // back.
        File oldDir = mc.field_1697;
        ConfigA oldInstance = ConfigA.instance;
        mc.field_1697 = dir.toFile();
        try {
            new ConfigA().onInitializeClient();
            presses.run();
        } finally {
            mc.field_1697 = oldDir;
            ConfigA.instance = oldInstance;
            // Starting the mod client may add tick listeners; clearing them stops them from piling
            // up across tests.
            ClientTickEvents.END_CLIENT_TICK.listeners().clear();
        }
    }

    /**
     * One call advances the scroll animation by one frame.
     */
    private static void animate(ScrollBar bar, int frames) {
        for (int i = 0; i < frames; i++) bar.animate();
    }

    @Test
    void widgetsScrollDragAnimateBindSaveAndDraw() throws Exception {
        class_310.method_1551().window = new class_1041();
        KeybindSetting key = new KeybindSetting("bind", 65, false);
        KeyCapture capture = new KeyCapture();
        capture.startCapture(key);
        // Key 66 replaces the bound 65, and capture ends after that one key.
        withStartedMod(() -> assertTrue(capture.onKeyPressed(66, 0, 0)));
        assertEquals(66, key.getKeyCode());
        assertFalse(capture.isCapturing());

        ScrollBar bar = new ScrollBar();
        bar.setMaxValue(100);
        bar.scroll(-3);
        bar.animate();
        // Worked numbers: scroll(-3) sets a target of -30, and the first frame covers 20% of that,
        // giving -6.
        assertEquals(-6, bar.getOffset(), "20% of the way to 30");
        animate(bar, 60);
        // After 60 frames the offset has landed exactly on -30.
        assertEquals(-30, bar.getOffset());

        SliderSetting setting = new SliderSetting("s", 5, 0, 10, 1);
        SliderDrag slider = new SliderDrag();
        slider.startSettingDrag(setting);
        // The track starts at x 100 and is 200 wide, so x 150 is a quarter along 0..10, giving
        // 2.5.
        assertTrue(slider.dragSetting(setting, 150, 10, 100, 0, 200, 20));
        assertEquals(2.5, setting.getValue());

        DragHandler drag = new DragHandler();
        drag.startDrag(120, 40, 100, 30);
        // The grab offset is (120-100, 40-30) = (20,10), so mouse (220,140) places the panel at
        // (200,130).
        assertArrayEquals(new int[]{200, 130}, drag.computePosition(220, 140));

        AnimationManager anims = new AnimationManager();
        anims.put("k", 0f, 10f, 20);
        Thread.sleep(30);
        // After 30 ms a 20 ms animation has reached its end value of 10.
        assertEquals(10f, anims.getValue("k", -1f));

        class_332 g = new class_332();
        new ConfigButton(10, 20, 100, 20, class_2561.method_43470("OK"), b -> {}).render(g, 0, 0, 0f);
        // The label is expected at x 10 + (100 - 12)/2 = 54, y 26, in white with a shadow.
        assertEquals(new class_332.Text("OK", 10 + (100 - 12) / 2, 26, 0xFFFFFFFF, true), g.texts.get(0));
        PanelBackground.drawDimmedRect(g, 0, 0, 100, 50, 255);
        assertFalse(g.fills.isEmpty());
        // Every dimmed fill uses 0x64000000 even though 255 was passed.
        assertTrue(g.fills.stream().allMatch(f -> f.color() == 0x64000000));
    }

    @Test
    void escClearsTheBindingAndOnlyOneKeyIsTaken() throws Exception {
        KeybindSetting key = new KeybindSetting("bind", 65, false);
        KeyCapture capture = new KeyCapture();
        // Before startCapture, key presses are not taken.
        assertFalse(capture.onKeyPressed(66, 0, 0), "not capturing");
        capture.startCapture(key);
        withStartedMod(() -> {
            // Escape clears the binding to -1 instead of binding key 256.
            assertTrue(capture.onKeyPressed(256, 0, 0));
            assertFalse(capture.onKeyPressed(67, 0, 0), "capture ended");
        });
        assertEquals(-1, key.getKeyCode());
    }

    @Test
    void scrollBarClampsShrinksAndMapsClicks() {
        ScrollBar bar = new ScrollBar();
        // A negative maximum leaves nothing to scroll, so the offset stays at 0.
        bar.setMaxValue(-5);
        bar.scroll(-10);
        animate(bar, 60);
        assertEquals(0, bar.getOffset());
        assertFalse(bar.handleClick(10, 10, 0, -1, 0, 0, 100), "nothing to scroll");
        assertFalse(bar.tryStartDrag(97, 10, 0, 0, 100, 100));

        bar.setMaxValue(100);
        bar.scroll(-50);
        animate(bar, 60);
        assertEquals(-100, bar.getOffset(), "clamped at max");
        bar.setMaxValue(40);
        // Lowering the maximum pulls the offset to -40 at once, without waiting for animation
        // frames.
        assertEquals(-40, bar.getOffset(), "shrinking pulls it back");
        bar.scroll(100);
        animate(bar, 60);
        assertEquals(0, bar.getOffset());

        bar.setMaxValue(300);
        // The bar is 6 px wide at the right edge of the 100 px area, so x 97 hits it and x 50 does
        // not.
        assertFalse(bar.tryStartDrag(50, 50, 0, 0, 100, 100), "left of the 6 px bar");
        assertTrue(bar.tryStartDrag(97, 50, 0, 0, 100, 100));
        assertTrue(bar.isDragging());
        animate(bar, 80);
        // Grabbing halfway down the 100 px height maps to half of 300, and the offset eases to
        // -150.
        assertEquals(-150, bar.getOffset());
        bar.reset();
        assertEquals(0, bar.getOffset());
        // After reset, the same click is refused as in the empty case at the start.
        assertFalse(bar.handleClick(10, 10, 0, -1, 0, 0, 100));
    }

    @Test
    void sliderOnlyMovesItsOwnSettingOnTheTrack() {
        SliderSetting mine = new SliderSetting("a", 5, 0, 10, 1), other = new SliderSetting("b", 5, 0, 10, 1);
        SliderDrag slider = new SliderDrag();
        assertFalse(slider.dragSetting(mine, 150, 10, 100, 0, 200, 20), "no drag started");
        slider.startSettingDrag(mine);
        // A drag only moves the setting it was started for.
        assertFalse(slider.dragSetting(other, 150, 10, 100, 0, 200, 20));
        assertFalse(slider.dragSetting(mine, 350, 10, 100, 0, 200, 20), "off the track");
        assertEquals(5.0, mine.getValue());
        assertEquals(5.0, other.getValue());
        assertTrue(slider.isDraggingSetting());
        // x 300 is the track's right edge and counts, so the value goes to the maximum of 10.
        assertTrue(slider.dragSetting(mine, 300, 10, 100, 0, 200, 20), "right edge counts");
        assertEquals(10.0, mine.getValue());

        NumberSetting number = new NumberSetting("d", 0, 0, 10, 1);
        slider.startNumberDrag(number);
        // The number drag uses the same track mapping: x 150 gives 2.5.
        assertTrue(slider.dragNumber(number, 150, 10, 100, 0, 200, 20));
        assertEquals(2.5, number.getValue());
        slider.stopDrag();
        // stopDrag ends both kinds of drag, so neither value moves afterwards.
        assertFalse(slider.dragSetting(mine, 100, 10, 100, 0, 200, 20));
        assertFalse(slider.dragNumber(number, 100, 10, 100, 0, 200, 20));
        assertEquals(2.5, number.getValue());
    }

    @Test
    void animationEntriesFinishArePrunedAndReplaced() throws Exception {
        AnimationManager anims = new AnimationManager();
        // An unknown key returns the given fallback and is not animating.
        assertEquals(7f, anims.getValue("none", 7f));
        assertFalse(anims.isAnimating("none"));
        anims.put("k", 0f, 10f, 20);
        assertTrue(anims.isAnimating("k"));
        Thread.sleep(30);
        // Pruning removes the finished entry, so getValue falls back to -1.
        anims.pruneFinished();
        assertFalse(anims.isAnimating("k"));
        assertEquals(-1f, anims.getValue("k", -1f), "pruned");
        anims.put("k", 5f, 0f, 10_000);
        anims.pruneFinished();
        assertTrue(anims.isAnimating("k"), "a running entry survives pruning");
        // The 10-second animation from 5 toward 0 has barely started, so its value is still above
        // 4.
        assertTrue(anims.getValue("k", -1f) > 4f);
    }
}

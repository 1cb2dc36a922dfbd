/*
 * Tests DragHandler positioning and FloatAnimation timing. DragHandler takes the grab from
 * startDrag and turns mouse positions into clamped positions while dragging. After endDrag it
 * keeps the last position, and clampTo refits that position to new bounds. Each FloatAnimation is
 * built with a start time in the past, so values can be checked without waiting.
 */
package mod.core.ui.screen.widget;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_1041;
import net.minecraft.class_310;
import org.junit.jupiter.api.Test;

/** Rules for DragHandler and FloatAnimation. */
class ScreenWidgetsTest {
    @Test
    void dragKeepsTheGrabOffsetAndStaysInItsBounds() {
        class_310.method_1551().window = new class_1041(); // 427 x 240 GUI units
        DragHandler drag = new DragHandler();
        assertArrayEquals(new int[]{0, 0}, drag.computePosition(300, 300), "not dragging");
        drag.endDrag();
        assertFalse(drag.isAnimating(), "no drag, no release animation");

        // Mouse positions far off on either side land exactly on the bounds, (-50, 0) and (377,
        // 190), so the result is clamped rather than following the mouse.
        drag.startDrag(120, 40, 100, 30);
        assertArrayEquals(new int[]{-50, 0}, drag.computePosition(-1000, -1000));
        assertArrayEquals(new int[]{377, 190}, drag.computePosition(5000, 5000));
        drag.endDrag();
        assertArrayEquals(new int[]{377, 190}, drag.getAnimatedPosition());
        assertArrayEquals(new int[]{377, 190}, drag.computePosition(10, 10), "released: mouse ignored");

        // With a 200 by 100 box, the largest allowed position is 427 - 200 = 227 and 240 - 100 =
        // 140, so (377, 190) is pulled in to (227, 140).
        drag.clampTo(427, 240, 200, 100);
        assertArrayEquals(new int[]{227, 140}, drag.getAnimatedPosition());
        // The box is larger than the bounds on both axes, so no position fits and the top-left
        // corner is used.
        drag.clampTo(100, 100, 200, 200);
        assertArrayEquals(new int[]{0, 0}, drag.getAnimatedPosition(), "too big: top-left");
    }

    @Test
    void floatAnimationEasesOutAndEndsExactly() {
        long now = System.currentTimeMillis();
        FloatAnimation half = new FloatAnimation(0f, 10f, 1000, now - 500);
        float v = half.getValue(); // ease-out cubic at 0.5 = 8.75, ahead of linear 5
        assertTrue(v >= 8.5f && v < 9.9f, "value " + v);

        FloatAnimation down = new FloatAnimation(10f, 2f, 100, now - 1000);
        // 1000 ms have passed on a 100 ms animation, so getValue already returns the end value 2,
        // yet isFinished stays false until update is called.
        assertFalse(down.isFinished(), "finished only after update");
        assertEquals(2f, down.getValue(), 1e-6f);
        // now - 950 is 50 ms after the start at now - 1000, half of the 100 ms, so the animation
        // is not finished yet.
        down.update(now - 950);
        assertFalse(down.isFinished());
        down.update(now);
        assertTrue(down.isFinished());
        assertEquals(2f, down.getValue());
    }
}

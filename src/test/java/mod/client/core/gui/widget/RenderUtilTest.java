package mod.client.core.gui.widget;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_332;
import org.junit.jupiter.api.Test;

class RenderUtilTest {
    /** Pixels covered by the recorded fills, in a w x h box at (x, y); fails on a fill outside it or of another colour. */
    static boolean[][] raster(class_332 g, int x, int y, int w, int h, int color) {
        // Columns index px first, relative to (x, y). A fill outside the box throws on the array
        // index, so the test fails instead of clipping.
        boolean[][] px = new boolean[w][h];
        for (class_332.Fill f : g.fills) {
            assertEquals(color, f.color());
            // x2 and y2 are exclusive: a fill from 10 to 50 covers box columns 0 to 39.
            for (int i = f.x1(); i < f.x2(); i++)
                for (int j = f.y1(); j < f.y2(); j++) px[i - x][j - y] = true;
        }
        return px;
    }

    @Test
    void roundedRectFillsTheBodyAndCutsTheCorners() {
        class_332 g = new class_332();
        RenderUtil.drawRoundedRect(g, 10, 20, 40, 30, 6, 0xFF00FF00);
        boolean[][] px = raster(g, 10, 20, 40, 30, 0xFF00FF00);
        // With radius 6, the four outermost pixels of the 40 x 30 box fall outside the rounding.
        assertFalse(px[0][0] || px[39][0] || px[0][29] || px[39][29], "corners stay empty");
        assertTrue(px[20][0] && px[0][15] && px[39][15] && px[20][29] && px[20][15], "edges and body filled");
    }

    @Test
    void radiusRulesAndInsideTest() {
        class_332 g = new class_332();
        // Radius 0 takes the plain path, so exactly one fill is recorded.
        RenderUtil.drawRoundedRect(g, 0, 0, 8, 4, 0, 1);        // no radius: one plain fill
        assertEquals(1, g.fills.size());

        assertTrue(RenderUtil.isInsideRect(10, 20, 10, 20, 5, 5));   // edges count
        assertTrue(RenderUtil.isInsideRect(15, 25, 10, 20, 5, 5));
        // The box spans 10..15 by 20..25 with both edges inside, so 15.01 and 19.99 are just
        // outside.
        assertFalse(RenderUtil.isInsideRect(15.01, 22, 10, 20, 5, 5));
        assertFalse(RenderUtil.isInsideRect(12, 19.99, 10, 20, 5, 5));
    }
}

/*
 * Checks the filled shapes of DrawUtil by turning each recorded fill into a pixel grid and testing
 * single pixels: the corners of a rounded rectangle, a one-pixel circle of radius 0, the extent of
 * a circle, and a one-pixel outline.
 */
package mod.client.base.util;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import net.minecraft.class_332;
import org.junit.jupiter.api.Test;

class DrawUtilTest {
    static final Color RED = new Color(255, 0, 0, 200);

    /**
     * Pixel (i, j) of the grid is screen pixel (x + i, y + j); a fill in another colour fails the
     * assertion, and a fill outside the box throws an index error.
     */
    static boolean[][] raster(class_332 g, int x, int y, int w, int h) {
        boolean[][] px = new boolean[w][h];
        for (class_332.Fill f : g.fills) {
            assertEquals(RED.getRGB(), f.color());
            for (int i = f.x1(); i < f.x2(); i++)
                for (int j = f.y1(); j < f.y2(); j++) px[i - x][j - y] = true;
        }
        return px;
    }

    @Test
    void roundedRectIsFilledWithRoundCorners() {
        class_332 g = new class_332();
        DrawUtil.drawRoundedRect(g, RED, 10.7, 10, 50, 40, 6, 0);   // coordinates truncate to 10..50 x 10..40
        boolean[][] px = raster(g, 10, 10, 40, 30);
        for (int[] c : new int[][]{{0, 0}, {39, 0}, {0, 29}, {39, 29}}) assertFalse(px[c[0]][c[1]], "corner " + c[0] + "," + c[1]);
        // With radius 6 and height 30, rows 6 to 23 lie between the top and bottom corner arcs, so
        // every column must be filled there.
        for (int i = 0; i < 40; i++) for (int j = 6; j < 24; j++) assertTrue(px[i][j], "row band " + i + "," + j);
        for (int i = 6; i < 34; i++) assertTrue(px[i][0] && px[i][29], "top/bottom " + i);
        assertTrue(px[1][1] && px[38][28], "corner arcs drawn");
    }

    @Test
    void circleAndOutlineRules() {
        class_332 g = new class_332();
        DrawUtil.drawCircle(g, RED, 5, 5, 0, 0);                      // radius 0: one pixel
        assertEquals(new class_332.Fill(5, 5, 6, 6, RED.getRGB()), g.fills.get(0));
        g.fills.clear();
        // Radius 3 around (10,10) fits the 7 x 7 box at (7,7); c[6][3] is pixel (13,10), the
        // rightmost point, and c[6][6] is the outer corner (13,13), which lies outside the circle.
        DrawUtil.drawCircle(g, RED, 10, 10, 3, 0);
        boolean[][] c = raster(g, 7, 7, 7, 7);
        assertTrue(c[6][3] && c[3][0] && c[3][3]);
        assertFalse(c[6][6] || c[0][0]);

        g.fills.clear();                                              // thickness below 1 is raised to 1
        DrawUtil.drawRoundedRectCornersSmooth(g, RED, 0, 0, 20, 20, 4, 0, 0, 0, 0.2, 0);
        boolean[][] o = raster(g, 0, 0, 20, 20);
        // The four edge midpoints are filled, while (10,1) just inside the top edge and the centre
        // stay empty, so the 0.2 thickness drew a one-pixel line.
        assertTrue(o[10][0] && o[0][10] && o[19][10] && o[10][19]);
        assertFalse(o[10][1] || o[10][10] || o[0][0]);
    }
}

package app.client.gui.util.render;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.VertexFormat;
import java.util.List;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_9801;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Every submitted buffer is appended to the static class_286.drawn list, so tests read draws from
 * there by index.
 */
class RenderUtilTest {
    /**
     * Tolerance for float positions and texture coordinates. inBox also widens its bounds by this
     * amount.
     */
    static final float E = 1e-3f;
    static final VertexFormat.class_5596 STRIP = VertexFormat.class_5596.field_27380, FAN = VertexFormat.class_5596.field_27381,
            QUADS = VertexFormat.class_5596.field_27382, LINE_STRIP = VertexFormat.class_5596.field_29345;
    class_332 g;

    @BeforeEach
    void reset() {
        // drawn is static and would otherwise carry buffers over from the previous test. only()
        // and the index lookups rely on it holding this test's draws alone.
        class_286.drawn.clear();
        g = new class_332();
    }

    /**
     * Fails unless exactly one buffer was submitted, so any extra draw call also breaks the test.
     */
    static List<class_287.Vertex> only() {
        assertEquals(1, class_286.drawn.size());
        return class_286.drawn.get(0).vertices();
    }

    static void inBox(List<class_287.Vertex> vs, float x1, float y1, float x2, float y2) {
        for (class_287.Vertex v : vs)
            assertTrue(v.x >= x1 - E && v.x <= x2 + E && v.y >= y1 - E && v.y <= y2 + E, "outside: " + v);
    }

    static double dist(class_287.Vertex v, float cx, float cy) { return Math.hypot(v.x - cx, v.y - cy); }

    @Test
    void shapesReachTheRendererTranslatedWithTheirColours() {
        // fillRect is recorded in local coordinates (x2 = 10 + 5, y2 = 20 + 6), while the fan
        // vertices below carry the translation.
        g.method_51448().translate(100, 50);
        RenderUtil.fillRect(g, 10, 20, 5, 6, 0xFF112233);
        assertEquals(new class_332.Fill(10, 20, 15, 26, 0xFF112233), g.fills.get(0));

        RenderUtil.fillRoundedRect(g, 10, 20, 40, 20, 50, 0xFFABCDEF); // radius clamps to 10
        List<class_287.Vertex> vs = only();
        assertEquals(FAN, class_286.drawn.get(0).mode());
        // 42 vertices are the centre, 40 rim points and a final rim point that repeats the first,
        // which closes the fan.
        assertEquals(42, vs.size());
        // Centre of the 40x20 rect at (10,20) is (30,30); adding the (100,50) translation gives
        // (130,80).
        assertEquals(130, vs.get(0).x, E); assertEquals(80, vs.get(0).y, E);   // centre, translated
        // With radius 10 the arc starts at x = 110 + 40 - 10 = 140, on the top edge y = 70.
        assertEquals(140, vs.get(1).x, E); assertEquals(70, vs.get(1).y, E);   // top-right arc starts on the top edge
        assertEquals(vs.get(1).x, vs.get(41).x, E); assertEquals(vs.get(1).y, vs.get(41).y, E);
        inBox(vs, 110, 70, 150, 90);
        assertTrue(vs.stream().allMatch(v -> v.color == 0xFFABCDEF));
    }

    @Test
    void glowsDrawABaseAndAnOverlayInsideTheirTiles() {
        RenderUtil.drawGlowCircle(g, null, 50, 50, 20);
        assertEquals(2, class_286.drawn.size());
        class_9801 base = class_286.drawn.get(0), over = class_286.drawn.get(1);
        // 38 vertices are the centre and 37 rim points.
        assertEquals(FAN, base.mode()); assertEquals(FAN, over.mode()); assertEquals(38, base.vertices().size()); assertEquals(38, over.vertices().size());
        // The base centre samples the middle of the 0.125..0.25 tile, and the overlay uses the
        // same spot shifted by 0.5 in u.
        assertEquals(0.1875f, base.vertices().get(0).u, E); assertEquals(0.1875f, base.vertices().get(0).v, E);
        assertEquals(0.6875f, over.vertices().get(0).u, E);
        assertEquals(0.25f, base.vertices().get(1).u, E); // rim at 0 degrees: right edge of the tile
        // For a size argument of 20 every rim point lies at distance 10 from the centre.
        for (class_287.Vertex v : base.vertices().subList(1, 38)) assertEquals(10, dist(v, 50, 50), E);
        for (class_287.Vertex v : over.vertices()) assertTrue(v.u >= 0.625f - E && v.u <= 0.75f + E && v.z > 0, "overlay " + v);

        class_286.drawn.clear();
        RenderUtil.drawGlowRoundedRect(g, null, 0, 0, 20, 30); // radius clamps to 10
        assertEquals(2, class_286.drawn.size());
        for (class_9801 b : class_286.drawn) {
            assertEquals(FAN, b.mode());
            // Both buffers stay within 0..20 on both axes even though the height passed is 30.
            inBox(b.vertices(), 0, 0, 20, 20);
            for (class_287.Vertex v : b.vertices()) assertTrue(v.v >= 0.125f - E && v.v <= 0.25f + E, "uv " + v);
        }
    }

    @Test
    void gradientsAndBandsColourTheRightEdges() {
        RenderUtil.fillGradientH(g, 0, 0, 10, 5, 1, 2);
        RenderUtil.fillGradientV(g, 0, 0, 10, 5, 3, 4);
        // The horizontal gradient colours by x (left edge 1, right edge 2) and the vertical one by
        // y (top 3, bottom 4).
        for (class_287.Vertex v : class_286.drawn.get(0).vertices()) assertEquals(v.x == 0 ? 1 : 2, v.color);
        for (class_287.Vertex v : class_286.drawn.get(1).vertices()) assertEquals(v.y == 0 ? 3 : 4, v.color);

        class_286.drawn.clear();
        // Variadic colours: none draws nothing, and one falls back to a plain fill in g.fills
        // instead of a buffer.
        RenderUtil.fillColumns(g, 0, 0, 100, 10);           // no colours: nothing
        RenderUtil.fillRows(g, 0, 0, 100, 10, 7);           // one colour: a plain fill
        assertTrue(class_286.drawn.isEmpty());
        assertEquals(List.of(new class_332.Fill(0, 0, 100, 10, 7)), g.fills);
        RenderUtil.fillColumns(g, 0, 0, 100, 10, 1, 2, 3);
        List<class_287.Vertex> vs = only();
        assertEquals(STRIP, class_286.drawn.get(0).mode());
        // Three colours across width 100 put the middle colour at x=50 and the last at x=100. The
        // strip holds 8 vertices.
        assertEquals(8, vs.size());
        assertEquals(50, vs.get(2).x, E); assertEquals(2, vs.get(2).color);
        assertEquals(100, vs.get(7).x, E); assertEquals(3, vs.get(7).color);
    }

    @Test
    void circlesArcsRingsAndCornersKeepTheirGeometry() {
        RenderUtil.fillCircle(g, 0, 0, 10, 5);
        List<class_287.Vertex> c = only();
        // 362 vertices are the centre, one rim point per degree and a closing point.
        assertEquals(362, c.size());
        assertEquals(0, c.get(1).x, E); assertEquals(-10, c.get(1).y, E); // starts at the top
        for (class_287.Vertex v : c.subList(1, c.size())) assertEquals(10, dist(v, 0, 0), E);

        class_286.drawn.clear();
        RenderUtil.strokeArc(g, 0, 0, 10, 0, 90, 5);
        List<class_287.Vertex> a = only();
        assertEquals(LINE_STRIP, class_286.drawn.get(0).mode());
        // One vertex per degree from 0 to 90 inclusive gives 91.
        assertEquals(91, a.size());
        // 0 degrees is at the top, so 90 degrees lands at (10,0).
        assertEquals(10, a.get(90).x, E); assertEquals(0, a.get(90).y, E); // 90 degrees ends on the right

        class_286.drawn.clear();
        RenderUtil.drawArcRing(g, 0, 0, 10, 4, 5);
        List<class_287.Vertex> r = only();
        assertEquals(STRIP, class_286.drawn.get(0).mode());
        // Even vertices sit on the inner radius 10 and odd ones on 10 + 4 = 14.
        for (int i = 0; i < r.size(); i++) assertEquals(i % 2 == 0 ? 10 : 14, dist(r.get(i), 0, 0), E);

        class_286.drawn.clear();
        // Corner radii 0, 50, 3 and 200 exceed the 40x20 box in places. Every vertex must still
        // stay inside it.
        RenderUtil.fillRoundedRectCorners(g, 0, 0, 40, 20, 0, 50, 3, 200, 9);
        List<class_287.Vertex> k = only();
        assertEquals(122, k.size());
        inBox(k, 0, 0, 40, 20);

        class_286.drawn.clear();
        RenderUtil.fillPill(g, 0, 0, 60, 20, 9);
        inBox(only(), 0, 0, 60, 20);
        // drawn still holds one buffer, so only() can be called again.
        assertEquals(0, only().stream().map(v -> v.x).min(Float::compare).get(), E);

        class_286.drawn.clear();
        RenderUtil.fillVerticalPill(g, 0, 0, 20, 60, 9);
        RenderUtil.strokeVerticalPill(g, 0, 0, 20, 60, 9);
        for (class_9801 b : class_286.drawn) {
            inBox(b.vertices(), 0, 0, 20, 60);
            assertEquals(60, b.vertices().stream().map(v -> v.y).max(Float::compare).get(), E);
        }
    }

    @Test
    void texturesCarryTheirUvsAndRegions() {
        class_2960 tex = class_2960.method_60655("minecraft", "glow");
        RenderUtil.drawTexturedRect(g, tex, 0, 0, 16, 8);
        List<class_287.Vertex> q = only();
        assertEquals(QUADS, class_286.drawn.get(0).mode());
        assertEquals(16, q.get(2).x, E); assertEquals(8, q.get(2).y, E);
        assertEquals(1, q.get(2).u, E); assertEquals(1, q.get(2).v, E);
        assertEquals(0, q.get(0).u, E);
        // Slot 0 of the shader textures must hold this exact instance.
        assertSame(tex, RenderSystem.shaderTextures[0], "the texture is bound for the draw");
    }
}

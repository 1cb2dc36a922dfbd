package app.core.ui.theme;

import static org.junit.jupiter.api.Assertions.*;

import app.core.ui.canvas.surface.Surface;
import java.util.Map;
import org.junit.jupiter.api.Test;

class ThemeTest {
    /**
     * colorAt packs x*1000 + y, so pixelColor(7, 3) returning 7003 shows the coordinates pass
     * through in order and unswapped.
     */
    static final Surface SURFACE = new Surface() {
        public int baseColor() { return 0xFF123456; }
        public int colorAt(int x, int y) { return x * 1000 + y; }
    };

    @Test
    void defaultThemeAndSurfaceThemeGiveTheirColours() {
        Theme t = ThemeProvider.createDefaultTheme();
        assertInstanceOf(SilverTheme.class, t);
        // The full alpha 255 is halved to 0x80.
        assertEquals(0x80131A2E, t.alphaColor(255));          // half opacity over the silver dim colour
        assertEquals(0x26B0B8C0, t.shadowColor(255));         // 255 * 0.15 = 38
        assertEquals(0xFFF5F5F5, t.fillColor(null));          // fixed palette ignores the surface

        Theme s = new SurfaceTheme();
        assertEquals(0xFF123456, s.cellColor(SURFACE));
        assertEquals(0xFF123456, s.fillColor(SURFACE));
        assertEquals(0xFF123456, s.outlineColor(SURFACE));
        assertEquals(7003, s.pixelColor(7, 3, SURFACE));
    }

    @Test
    void overlayAlphaIsClampedToHalfOpacityAndKeepsTheColour() {
        for (Theme t : new Theme[]{new SilverTheme(), new CyanTheme(), new GreenTheme(), new MagentaTheme(),
                new TurquoiseTheme(), new BrownTheme(), new PurpleTheme(), new SurfaceTheme()}) {
            String n = t.getClass().getSimpleName();
            // The rgb of the full-alpha result is the reference that every other alpha must keep.
            int rgb = t.alphaColor(255) & 0xFFFFFF;
            // Every theme clamps alpha to 0..255 and then halves it: 128 -> 64, 255 -> 128, 300 ->
            // same as 255, negative -> 0.
            assertEquals(0, t.alphaColor(-40) >>> 24, n + " negative alpha");
            assertEquals(0, t.alphaColor(0) >>> 24, n);
            assertEquals(64, t.alphaColor(128) >>> 24, n + " mid");
            assertEquals(128, t.alphaColor(255) >>> 24, n + " full");
            assertEquals(t.alphaColor(255), t.alphaColor(300), n + " above 255 clamps");
            assertEquals(rgb, t.alphaColor(77) & 0xFFFFFF, n + " rgb kept");
        }
    }

    @Test
    void shadowAlphaFollowsEachThemesFactor() {
        // The expected values match 255 times the factor, truncated: 0.15 -> 38, 0.2 -> 51, 0.25
        // -> 63 (63.75), 0.3 -> 76 (76.5), 0.35 -> 89 (89.25).
        Map<Theme, Integer> at255 = Map.of(new SilverTheme(), 38, new SurfaceTheme(), 38, new BrownTheme(), 51,
                new CyanTheme(), 63, new TurquoiseTheme(), 63, new GreenTheme(), 76, new PurpleTheme(), 76,
                new MagentaTheme(), 89);
        at255.forEach((t, a) -> {
            String n = t.getClass().getSimpleName();
            // With alpha 0 the result is the bare rgb, which the 255 case must keep.
            int rgb = t.shadowColor(0);
            assertEquals(0, rgb >>> 24, n + " no alpha, no shadow");
            assertEquals(a, t.shadowColor(255) >>> 24, n);
            assertEquals(rgb, t.shadowColor(255) & 0xFFFFFF, n + " rgb kept");
        });
    }
}

/*
 * Draws filled and outlined rounded rectangles and filled circles out of many small fills through
 * context.method_25294, which the code calls with two corner points and an ARGB color. The public
 * methods truncate double coordinates to ints, reduce the four corner radii to their largest, and
 * pass the work to private fillers. Those fillers paint the straight bands first, then call the
 * per-corner arc or ring routine with corner index 0 top-left, 1 top-right, 2 bottom-left and 3
 * bottom-right. The trailing int parameter of each public method is never read.
 */
package mod.client.base.util;

import java.awt.Color;

import net.minecraft.class_332;

public final class DrawUtil {

    /**
     * x2 and y2 are the far corner, not a size, so width is x2 - x1. Casting to int drops the
     * fraction toward zero: 3.9 becomes 3 and -3.9 becomes -3.
     */
    public static void drawRoundedRectCorners(class_332 context, Color color,
                                               double x1, double y1, double x2, double y2,
                                               double tl, double tr, double br, double bl,
                                               int unused) {
        int mcX1 = (int) x1;
        int mcY1 = (int) y1;
        int mcX2 = (int) x2;
        int mcY2 = (int) y2;
        // All four corners are drawn with the largest radius, so tl 2 and tr 8 give 8 on every
        // corner.
        int radius = (int) Math.max(Math.max(tl, tr), Math.max(br, bl));

        fillRoundedRectInner(context, mcX1, mcY1,
                mcX2 - mcX1, mcY2 - mcY1, color.getRGB(), radius);
    }

    /**
     * Uses one radius for all four corners of the filled shape.
     */
    public static void drawRoundedRect(class_332 context, Color color,
                                        double x1, double y1, double x2, double y2,
                                        double radius, int unused) {
        drawRoundedRectCorners(context, color, x1, y1, x2, y2,
                radius, radius, radius, radius, unused);
    }

    /**
     * Scans a square of side 2r+1 around the centre and fills each pixel whose offset satisfies
     * x²+y² ≤ r². Radius 2 fills 13 pixels, radius 0 fills only the centre pixel, and a negative
     * radius fills nothing.
     */
    public static void drawCircle(class_332 context, Color color,
                                   double cx, double cy, double radius,
                                   int unused) {
        int mcCx = (int) cx;
        int mcCy = (int) cy;
        int mcRadius = (int) radius;

        for (int x = -mcRadius; x <= mcRadius; x++) {
            for (int y = -mcRadius; y <= mcRadius; y++) {
                if (x * x + y * y <= mcRadius * mcRadius) {
                    context.method_25294(mcCx + x, mcCy + y, mcCx + x + 1, mcCy + y + 1, color.getRGB());
                }
            }
        }
    }

    /**
     * Outline form of drawRoundedRectCorners. A thickness below 1 is raised to 1, and 2.7
     * truncates to 2.
     */
    public static void drawRoundedRectCornersSmooth(class_332 context, Color color,
                                                     double x1, double y1, double x2, double y2,
                                                     double tl, double tr, double br, double bl,
                                                     double thickness, int unused) {
        int mcX1 = (int) x1;
        int mcY1 = (int) y1;
        int mcX2 = (int) x2;
        int mcY2 = (int) y2;
        int radius = (int) Math.max(Math.max(tl, tr), Math.max(br, bl));
        int lineThickness = (int) Math.max(1, thickness);

        fillRoundedRectOutline(context, mcX1, mcY1,
                mcX2 - mcX1, mcY2 - mcY1, color.getRGB(), radius, lineThickness);
    }

    /**
     * The two bands form a cross: one spans the full height but is inset by radius from each side,
     * the other spans the full width but is inset from the top and bottom. The four
     * radius-by-radius corner squares are left for drawCornerArc.
     */
    private static void fillRoundedRectInner(class_332 context, int x, int y,
                                              int width, int height, int color, int radius) {
        context.method_25294(x + radius, y, x + width - radius, y + height, color);
        context.method_25294(x, y + radius, x + width, y + height - radius, color);

        drawCornerArc(context, x, y, radius, color, 0);
        drawCornerArc(context, x + width - radius, y, radius, color, 1);
        drawCornerArc(context, x, y + height - radius, radius, color, 2);
        drawCornerArc(context, x + width - radius, y + height - radius, radius, color, 3);
    }

    /**
     * Four edge strips, each thickness deep, stop radius short of both ends so that the corner
     * rings can close the gaps.
     */
    private static void fillRoundedRectOutline(class_332 context, int x, int y,
                                                int width, int height, int color, int radius, int thickness) {
        context.method_25294(x + radius, y, x + width - radius, y + thickness, color);
        context.method_25294(x + radius, y + height - thickness, x + width - radius, y + height, color);
        context.method_25294(x, y + radius, x + thickness, y + height - radius, color);
        context.method_25294(x + width - thickness, y + radius, x + width, y + height - radius, color);

        drawCornerRing(context, x, y, radius, color, thickness, 0);
        drawCornerRing(context, x + width - radius, y, radius, color, thickness, 1);
        drawCornerRing(context, x, y + height - radius, radius, color, thickness, 2);
        drawCornerRing(context, x + width - radius, y + height - radius, radius, color, thickness, 3);
    }

    /**
     * distX and distY are measured from the pixel of the corner square nearest the rectangle's
     * centre, so distances grow toward the outer corner. With radius 4 and corner 0, offset (0,0)
     * is at sqrt(18) ≈ 4.24 and is skipped, while (1,0) is at sqrt(13) ≈ 3.6 and is filled.
     */
    private static void drawCornerArc(class_332 context, int x, int y, int radius,
                                       int color, int corner) {
        for (int ox = 0; ox < radius; ox++) {
            for (int oy = 0; oy < radius; oy++) {
                int distX = (corner == 0 || corner == 2) ? (radius - 1 - ox) : ox;
                int distY = (corner == 0 || corner == 1) ? (radius - 1 - oy) : oy;

                double dist = Math.sqrt(distX * distX + distY * distY);
                if (dist <= radius) {
                    context.method_25294(x + ox, y + oy, x + ox + 1, y + oy + 1, color);
                }
            }
        }
    }

    /**
     * Uses the same distance as drawCornerArc but keeps only pixels in the band from radius -
     * thickness to radius. With radius 4 and thickness 1, offset (1,0) at 3.6 is drawn and (3,3)
     * at 0 is not.
     */
    private static void drawCornerRing(class_332 context, int x, int y, int radius,
                                        int color, int thickness, int corner) {
        for (int ox = 0; ox < radius; ox++) {
            for (int oy = 0; oy < radius; oy++) {
                int distX = (corner == 0 || corner == 2) ? (radius - 1 - ox) : ox;
                int distY = (corner == 0 || corner == 1) ? (radius - 1 - oy) : oy;

                double dist = Math.sqrt(distX * distX + distY * distY);
                if (dist <= radius && dist >= radius - thickness) {
                    context.method_25294(x + ox, y + oy, x + ox + 1, y + oy + 1, color);
                }
            }
        }
    }

    public static void noOp() {}
    public static void noOpSecondary() {}
    /**
     * Constant false.
     */
    public static boolean isLegacyMode() { return false; }

    /**
     * Returns the exception it is given, without throwing it.
     */
    private static Exception passException(Exception e) { return e; }
}

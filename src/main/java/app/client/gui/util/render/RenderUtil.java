/*
 * Static helpers that draw 2D GUI shapes: rectangles, gradients, arcs, rings, circles, rounded
 * rectangles, pills and textured shapes. Most methods copy the context's current 2D transform from
 * its Matrix3x2fStack into a Matrix4f, add positioned vertices to a fresh builder from
 * class_289.method_1348().method_60827, and hand the built buffer to drawBuffer. Plain rectangles
 * and lines go straight through the context's method_25294. The only state shared between calls is
 * guardLevel: it is set to 106 when the class loads, and fillRoundedRectCorners draws nothing when
 * it is 0. Arc angles are in degrees, with 0 at the top of the center and increasing clockwise on
 * screen.
 */
package app.client.gui.util.render;

import client.core.util.state.guard.Guard;
import app.client.gui.util.MathUtil;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.class_10799;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_8251;

import org.joml.Matrix3x2fStack;
import org.joml.Matrix4f;

/**
 * All members are static. The drawing methods take the context g first and keep nothing between
 * calls except guardLevel.
 */
public final class RenderUtil {
    public static class_8251 renderLayer;
    /**
     * Read by fillRoundedRectCorners and getGuardBits. A value of 0 makes each corner loop in
     * fillRoundedRectCorners stop after one vertex.
     */
    private static int guardLevel;

    static {
        // A static int with no initializer is 0 before this block runs, so the test always passes
        // and the class always starts with guardLevel 106.
        if (getGuardLevel() == 0) {
            setGuardLevel(106);
        }
    }

    /**
     * Turns a position and size into the two corner coordinates that method_25294 takes. For
     * example, x=10, width=20 becomes the pair 10 and 30.
     */
    public static void fillRect(class_332 context, int x, int y, int width, int height, int color) {
        context.method_25294(x, y, x + width, y + height, color);
    }

    public static void beginFrame() {
    }

    public static void endFrame() {
    }

    public static void setOpacity(double ignored) {
    }

    /**
     * A one-pixel-tall filled strip. A width of 0 makes both x coordinates equal, so the strip has
     * no area.
     */
    public static void drawHLine(class_332 g, int x, int y, int width, int color) {
        g.method_25294(x, y, x + width, y + 1, color);
    }

    /**
     * The vertical counterpart of drawHLine: one pixel wide and height pixels tall.
     */
    public static void drawVLine(class_332 g, int x, int y, int height, int color) {
        g.method_25294(x, y, x + 1, y + height, color);
    }

    /**
     * Draws a disc made of a center vertex in innerColor and a rim in outerColor, so the color
     * changes from the center outward. Unlike the arc methods, angle 0 here is to the right of the
     * center, with no −90 offset. For a full circle that shift has no visible effect.
     */
    public static void fillRadialGradient(class_332 g, int centerX, int centerY, int radius, int innerColor, int outerColor) {
        Matrix3x2fStack stack = g.method_51448();
        // Builds a 4x4 matrix from the 2x3 affine pose. The scale and rotation terms m00, m01, m10
        // and m11 go in the upper-left block, and the translation terms m20 and m21 go in the
        // fourth column. z stays unchanged. Each vertex added with this matrix therefore picks up
        // whatever translate or scale the caller pushed on the context's stack.
        Matrix4f matrix = new Matrix4f(
                stack.m00(), stack.m01(), 0.0F, 0.0F,
                stack.m10(), stack.m11(), 0.0F, 0.0F,
                0.0F, 0.0F, 1.0F, 0.0F,
                stack.m20(), stack.m21(), 0.0F, 1.0F
        );

        // Mode field_27381 with format field_1576. Every center-then-rim shape in this class uses
        // this mode, and the format is paired with method_39415 colors.
        class_287 builder = class_289.method_1348().method_60827(VertexFormat.class_5596.field_27381, class_290.field_1576);

        builder.method_22918(matrix, centerX, centerY, 0.0F).method_39415(innerColor);

        // 0, 10, …, 360 gives 37 rim vertices. The vertex at 360 lands on the one at 0, which
        // closes the rim.
        for (int angle = 0; angle <= 360; angle += 10) {
            double radians = Math.toRadians(angle);
            builder.method_22918(matrix, (float) (Math.cos(radians) * radius) + centerX, (float) (Math.sin(radians) * radius) + centerY, 0.0F).method_39415(outerColor);
        }

        // Each draw goes setupRender, then drawBuffer, then teardownRender, so the buffer is built
        // completely before it is drawn.
        setupRender();
        drawBuffer(builder);
        teardownRender();
    }

    /**
     * With zero colors nothing is drawn. With one color it draws a flat fill, and with two it
     * hands off to fillGradientH. Only three or more colors reach the column mesh below.
     */
    public static void fillColumns(class_332 g, int x, int y, int width, int height, int... colors) {
        int count = colors.length;
        if (count == 0) {
            return;
        }
        if (count == 1) {
            fillRect(g, x, y, width, height, colors[0]);
            return;
        }
        if (count == 2) {
            fillGradientH(g, x, y, width, height, colors[0], colors[1]);
            return;
        }
        Matrix3x2fStack stack = g.method_51448();
        Matrix4f matrix = new Matrix4f(
                stack.m00(), stack.m01(), 0.0F, 0.0F,
                stack.m10(), stack.m11(), 0.0F, 0.0F,
                0.0F, 0.0F, 1.0F, 0.0F,
                stack.m20(), stack.m21(), 0.0F, 1.0F
        );

        class_287 builder = class_289.method_1348().method_60827(VertexFormat.class_5596.field_27380, class_290.field_1576);
        // The space between columns uses integer division. For example, width 100 with 3 colors
        // gives a step of 50, and with 4 colors a step of 33.
        int step = width / (count - 1);

        // Adds a top and bottom vertex for each color, left to right, in mode field_27380. Each
        // pair of neighbouring columns then bounds one band.
        for (int index = 0; index < count; index++) {
            int columnColor = colors[index];
            int columnX = x + index * step;
            builder.method_22918(matrix, columnX, y, 0.0F).method_39415(columnColor);
            builder.method_22918(matrix, columnX, y + height, 0.0F).method_39415(columnColor);
        }

        // Integer division can leave the last column short of the right edge. With width 100 and 4
        // colors the columns sit at 0, 33, 66 and 99. This extra pair in the last color pins the
        // mesh to x+width; when the division is exact it repeats the last column.
        builder.method_22918(matrix, x + width, y, 0.0F).method_39415(colors[count - 1]);
        builder.method_22918(matrix, x + width, y + height, 0.0F).method_39415(colors[count - 1]);
        setupRender();
        drawBuffer(builder);
        teardownRender();
    }

    /**
     * Four corners in the order top-left, bottom-left, bottom-right, top-right. Both left vertices
     * carry leftColor and both right vertices carry rightColor, so the color varies only along x.
     */
    public static void fillGradientH(class_332 g, int x, int y, int width, int height, int leftColor, int rightColor) {
        Matrix3x2fStack stack = g.method_51448();
        Matrix4f matrix = new Matrix4f(
                stack.m00(), stack.m01(), 0.0F, 0.0F,
                stack.m10(), stack.m11(), 0.0F, 0.0F,
                0.0F, 0.0F, 1.0F, 0.0F,
                stack.m20(), stack.m21(), 0.0F, 1.0F
        );

        class_287 builder = class_289.method_1348().method_60827(VertexFormat.class_5596.field_27381, class_290.field_1576);

        builder.method_22918(matrix, x, y, 0.0F).method_39415(leftColor);
        builder.method_22918(matrix, x, y + height, 0.0F).method_39415(leftColor);
        builder.method_22918(matrix, x + width, y + height, 0.0F).method_39415(rightColor);
        builder.method_22918(matrix, x + width, y, 0.0F).method_39415(rightColor);
        setupRender();
        drawBuffer(builder);
        teardownRender();
    }

    /**
     * Row version of fillColumns, with the same dispatch. Zero colors draw nothing, one color
     * draws a flat fill, and two hand off to fillGradientV.
     */
    public static void fillRows(class_332 g, int x, int y, int width, int height, int... colors) {
        int count = colors.length;
        if (count == 0) {
            return;
        }
        if (count == 1) {
            fillRect(g, x, y, width, height, colors[0]);
            return;
        }
        if (count == 2) {
            fillGradientV(g, x, y, width, height, colors[0], colors[1]);
            return;
        }
        Matrix3x2fStack stack = g.method_51448();
        Matrix4f matrix = new Matrix4f(
                stack.m00(), stack.m01(), 0.0F, 0.0F,
                stack.m10(), stack.m11(), 0.0F, 0.0F,
                0.0F, 0.0F, 1.0F, 0.0F,
                stack.m20(), stack.m21(), 0.0F, 1.0F
        );

        class_287 builder = class_289.method_1348().method_60827(VertexFormat.class_5596.field_27380, class_290.field_1576);
        // Vertical spacing between rows, e.g. height 50 with 3 colors gives rows at y, y+25 and
        // y+50.
        int step = height / (count - 1);

        // Adds a left and right vertex for each color, top to bottom, so each pair of neighbouring
        // rows bounds one horizontal band.
        for (int index = 0; index < count; index++) {
            int rowColor = colors[index];
            int rowY = y + index * step;
            builder.method_22918(matrix, x, rowY, 0.0F).method_39415(rowColor);
            builder.method_22918(matrix, x + width, rowY, 0.0F).method_39415(rowColor);
        }

        // Closing pair at y+height in the last color. It covers any remainder that
        // height/(count−1) drops, e.g. height 10 with 4 colors reaches only y+9.
        builder.method_22918(matrix, x, y + height, 0.0F).method_39415(colors[count - 1]);
        builder.method_22918(matrix, x + width, y + height, 0.0F).method_39415(colors[count - 1]);
        setupRender();
        drawBuffer(builder);
        teardownRender();
    }

    /**
     * Corners in the order top-left, top-right, bottom-right, bottom-left. The top pair carries
     * topColor and the bottom pair bottomColor, so the color varies only along y.
     */
    public static void fillGradientV(class_332 g, int x, int y, int width, int height, int topColor, int bottomColor) {
        Matrix3x2fStack stack = g.method_51448();
        Matrix4f matrix = new Matrix4f(
                stack.m00(), stack.m01(), 0.0F, 0.0F,
                stack.m10(), stack.m11(), 0.0F, 0.0F,
                0.0F, 0.0F, 1.0F, 0.0F,
                stack.m20(), stack.m21(), 0.0F, 1.0F
        );

        class_287 builder = class_289.method_1348().method_60827(VertexFormat.class_5596.field_27381, class_290.field_1576);

        builder.method_22918(matrix, x, y, 0.0F).method_39415(topColor);
        builder.method_22918(matrix, x + width, y, 0.0F).method_39415(topColor);
        builder.method_22918(matrix, x + width, y + height, 0.0F).method_39415(bottomColor);
        builder.method_22918(matrix, x, y + height, 0.0F).method_39415(bottomColor);
        setupRender();
        drawBuffer(builder);
        teardownRender();
    }

    /**
     * Draws a band between radius and radius+thickness from startAngle to endAngle, one degree per
     * step. Inner edge vertices carry innerColor and outer edge vertices carry outerColor, so the
     * color changes across the band's width.
     */
    public static void drawArcRingGradient(class_332 g, int centerX, int centerY, int radius, int startAngle, int endAngle, int thickness, int innerColor, int outerColor) {
        Matrix3x2fStack stack = g.method_51448();
        Matrix4f matrix = new Matrix4f(
                stack.m00(), stack.m01(), 0.0F, 0.0F,
                stack.m10(), stack.m11(), 0.0F, 0.0F,
                0.0F, 0.0F, 1.0F, 0.0F,
                stack.m20(), stack.m21(), 0.0F, 1.0F
        );

        class_287 builder = class_289.method_1348().method_60827(VertexFormat.class_5596.field_27380, class_290.field_1576);

        // Subtracting 90 puts input angle 0 at the top of the circle, because screen y grows
        // downward. For example, startAngle 0 and endAngle 90 run from −90° (above the center) to
        // 0° (right of the center) in 91 steps. If endAngle is below startAngle, no vertices are
        // added.
        for (int angle = startAngle - 90; angle <= endAngle - 90; angle++) {
            float radians = (float) Math.toRadians(angle);
            float cos = (float) Math.cos(radians);
            float sin = (float) Math.sin(radians);
            // Inner and outer points share the same direction, so each step adds one radial
            // segment. A negative thickness puts the outer points inside radius.
            float innerX = centerX + cos * radius;
            float innerY = centerY + sin * radius;
            float outerX = centerX + cos * (radius + thickness);
            float outerY = centerY + sin * (radius + thickness);
            // The inner/outer pairs are added in order in mode field_27380, so each two
            // neighbouring pairs cover one degree of the band.
            builder.method_22918(matrix, innerX, innerY, 0.0F).method_39415(innerColor);
            builder.method_22918(matrix, outerX, outerY, 0.0F).method_39415(outerColor);
        }

        setupRender();
        drawBuffer(builder);
        teardownRender();
    }

    /**
     * Same geometry and angle convention as drawArcRingGradient, with one color for both edges.
     */
    public static void drawArcRing(class_332 g, int centerX, int centerY, int radius, int startAngle, int endAngle, int thickness, int color) {
        Matrix3x2fStack stack = g.method_51448();
        Matrix4f matrix = new Matrix4f(
                stack.m00(), stack.m01(), 0.0F, 0.0F,
                stack.m10(), stack.m11(), 0.0F, 0.0F,
                0.0F, 0.0F, 1.0F, 0.0F,
                stack.m20(), stack.m21(), 0.0F, 1.0F
        );

        // Each step adds an inner/outer pair of vertices, starting from the top when startAngle is
        // 0.
        class_287 builder = class_289.method_1348().method_60827(VertexFormat.class_5596.field_27380, class_290.field_1576);

        for (int angle = startAngle - 90; angle <= endAngle - 90; angle++) {
            float radians = (float) Math.toRadians(angle);
            float cos = (float) Math.cos(radians);
            float sin = (float) Math.sin(radians);
            float innerX = centerX + cos * radius;
            float innerY = centerY + sin * radius;
            float outerX = centerX + cos * (radius + thickness);
            float outerY = centerY + sin * (radius + thickness);
            builder.method_22918(matrix, innerX, innerY, 0.0F).method_39415(color);
            builder.method_22918(matrix, outerX, outerY, 0.0F).method_39415(color);
        }

        setupRender();
        drawBuffer(builder);
        teardownRender();
    }

    /**
     * Draws a pie slice: a center vertex, then one rim vertex per degree from startAngle to
     * endAngle, with 0 at the top and angles increasing clockwise.
     */
    public static void fillArc(class_332 g, int centerX, int centerY, int radius, int startAngle, int endAngle, int color) {
        Matrix3x2fStack stack = g.method_51448();
        Matrix4f matrix = new Matrix4f(
                stack.m00(), stack.m01(), 0.0F, 0.0F,
                stack.m10(), stack.m11(), 0.0F, 0.0F,
                0.0F, 0.0F, 1.0F, 0.0F,
                stack.m20(), stack.m21(), 0.0F, 1.0F
        );

        class_287 builder = class_289.method_1348().method_60827(VertexFormat.class_5596.field_27381, class_290.field_1576);

        builder.method_22918(matrix, centerX, centerY, 0.0F).method_39415(color);

        for (int angle = startAngle - 90; angle <= endAngle - 90; angle++) {
            double radians = Math.toRadians(angle);
            builder.method_22918(matrix, (float) (Math.cos(radians) * radius) + centerX, (float) (Math.sin(radians) * radius) + centerY, 0.0F).method_39415(color);
        }

        setupRender();
        drawBuffer(builder);
        teardownRender();
    }

    /**
     * 0 to 360 in fillArc gives 361 rim vertices; the first and last coincide, which closes the
     * disc.
     */
    public static void fillCircle(class_332 g, int centerX, int centerY, int radius, int color) {
        fillArc(g, centerX, centerY, radius, 0, 360, color);
    }

    /**
     * Full-circle form of drawArcRing: 0 to 360 degrees at the given thickness.
     */
    public static void drawArcRing(class_332 g, int centerX, int centerY, int radius, int thickness, int color) {
        drawArcRing(g, centerX, centerY, radius, 0, 360, thickness, color);
    }

    /**
     * Rounded rectangle with a separate radius for each corner, drawn as a center vertex plus a
     * perimeter that runs clockwise from the top edge. The corner arcs use different angle steps:
     * 2° for the two right corners and 10° for the two left corners. guardLevel decides whether
     * the corner loops run to completion.
     */
    public static void fillRoundedRectCorners(class_332 g, int x, int y, int width, int height, int radiusTopLeft, int radiusTopRight, int radiusBottomRight, int radiusBottomLeft, int color) {
        int guard = getGuardLevel();
        // Each radius is passed to MathUtil.clamp with bounds 0 and half the shorter side. For
        // example, width 40 and height 20 allow at most 10, so a request of 15 becomes 10 and a
        // request of −3 becomes 0.
        int topLeft = MathUtil.clamp(radiusTopLeft, 0, Math.min(width, height) / 2);
        int topRight = MathUtil.clamp(radiusTopRight, 0, Math.min(width, height) / 2);
        int bottomRight = MathUtil.clamp(radiusBottomRight, 0, Math.min(width, height) / 2);
        int bottomLeft = MathUtil.clamp(radiusBottomLeft, 0, Math.min(width, height) / 2);
        Matrix3x2fStack stack = g.method_51448();
        Matrix4f matrix = new Matrix4f(
                stack.m00(), stack.m01(), 0.0F, 0.0F,
                stack.m10(), stack.m11(), 0.0F, 0.0F,
                0.0F, 0.0F, 1.0F, 0.0F,
                stack.m20(), stack.m21(), 0.0F, 1.0F
        );

        class_287 builder = class_289.method_1348().method_60827(VertexFormat.class_5596.field_27381, class_290.field_1576);

        // Center vertex first, then the two ends of the straight top edge. The first of these is
        // where the outline closes at the end.
        builder.method_22918(matrix, x + width / 2.0F, y + height / 2.0F, 0.0F).method_39415(color);
        builder.method_22918(matrix, x + topLeft, y, 0.0F).method_39415(color);
        builder.method_22918(matrix, x + width - topRight, y, 0.0F).method_39415(color);

        // With a guard level of 0 every corner stops after its first vertex.
        int topRightAngle = -90;
        // While guard is nonzero, the continue re-enters the loop until the angle passes 0. The
        // code then falls through to the right-edge vertices and breaks out. With guard 0, the
        // break skips those edge vertices.
        while (true) {
            if (topRightAngle <= 0) {
                float radians = (float) Math.toRadians(topRightAngle);
                // The top-right arc is centered at (x+width−r, y+r). At −90° it starts on the top
                // edge at x+width−r, the same point as the previous top-edge vertex.
                float pointX = x + width - topRight + (float) Math.cos(radians) * topRight;
                float pointY = y + topRight + (float) Math.sin(radians) * topRight;
                builder.method_22918(matrix, pointX, pointY, 0.0F).method_39415(color);
                topRightAngle += 2;
                if (guard == 0) {
                    break;
                }
                if (guard != 0) {
                    continue;
                }
                int counter = Guard.getGuard();
                counter++;
                Guard.setGuard(counter);
            }
            // The straight right edge runs from the end of the top-right arc down to where the
            // bottom-right arc begins.
            builder.method_22918(matrix, x + width, y + topRight, 0.0F).method_39415(color);
            builder.method_22918(matrix, x + width, y + height - bottomRight, 0.0F).method_39415(color);
            break;
        }

        // Bottom-right arc, 0° to 90° in 2° steps (46 vertices). It is centered at (x+width−r,
        // y+height−r) and runs from the right edge to the bottom edge.
        int bottomRightAngle = 0;
        while (true) {
            if (bottomRightAngle <= 90) {
                float radians = (float) Math.toRadians(bottomRightAngle);
                float pointX = x + width - bottomRight + (float) Math.cos(radians) * bottomRight;
                float pointY = y + height - bottomRight + (float) Math.sin(radians) * bottomRight;
                builder.method_22918(matrix, pointX, pointY, 0.0F).method_39415(color);
                bottomRightAngle += 2;
                if (guard == 0) {
                    break;
                }
                if (guard != 0) {
                    continue;
                }
            }
            // Straight bottom edge, from the end of the bottom-right arc to where the bottom-left
            // arc begins.
            builder.method_22918(matrix, x + width - bottomRight, y + height, 0.0F).method_39415(color);
            builder.method_22918(matrix, x + bottomLeft, y + height, 0.0F).method_39415(color);
            break;
        }

        // Bottom-left arc, 90° to 180° in 10° steps (10 vertices). It is centered at (x+r,
        // y+height−r) and runs from the bottom edge to the left edge.
        int bottomLeftAngle = 90;
        while (true) {
            if (bottomLeftAngle <= 180) {
                float radians = (float) Math.toRadians(bottomLeftAngle);
                float pointX = x + bottomLeft + (float) Math.cos(radians) * bottomLeft;
                float pointY = y + height - bottomLeft + (float) Math.sin(radians) * bottomLeft;
                builder.method_22918(matrix, pointX, pointY, 0.0F).method_39415(color);
                bottomLeftAngle += 10;
                if (guard == 0) {
                    break;
                }
                if (guard != 0) {
                    continue;
                }
            }
            // Straight left edge, up from the bottom-left arc to the start of the top-left arc.
            builder.method_22918(matrix, x, y + height - bottomLeft, 0.0F).method_39415(color);
            builder.method_22918(matrix, x, y + topLeft, 0.0F).method_39415(color);
            break;
        }

        // Top-left arc, 180° to 270° in 10° steps. It is centered at (x+r, y+r) and ends at the
        // top edge, at x+topLeft.
        int topLeftAngle = 180;
        while (topLeftAngle <= 270) {
            float radians = (float) Math.toRadians(topLeftAngle);
            float pointX = x + topLeft + (float) Math.cos(radians) * topLeft;
            float pointY = y + topLeft + (float) Math.sin(radians) * topLeft;
            builder.method_22918(matrix, pointX, pointY, 0.0F).method_39415(color);
            topLeftAngle += 10;
            // When guard is 0, the method returns here, before the closing vertex and before
            // drawBuffer is called. The vertices built so far are never drawn.
            if (guard == 0) {
                return;
            }
            if (guard != 0) {
                continue;
            }
            break;
        }

        // Repeats the first top-edge vertex, closing the perimeter back to its start.
        builder.method_22918(matrix, x + topLeft, y, 0.0F).method_39415(color);
        setupRender();
        drawBuffer(builder);
        teardownRender();
    }

    /**
     * Rectangle with round top corners and square bottom corners, all using the same radius.
     * Unlike fillRoundedRect, the radius is used as given, with no clamping.
     */
    public static void fillTopRoundedRect(class_332 g, int x, int y, int width, int height, int radius, int color) {
        Matrix3x2fStack stack = g.method_51448();
        Matrix4f matrix = new Matrix4f(
                stack.m00(), stack.m01(), 0.0F, 0.0F,
                stack.m10(), stack.m11(), 0.0F, 0.0F,
                0.0F, 0.0F, 1.0F, 0.0F,
                stack.m20(), stack.m21(), 0.0F, 1.0F
        );

        class_287 builder = class_289.method_1348().method_60827(VertexFormat.class_5596.field_27381, class_290.field_1576);

        builder.method_22918(matrix, x + width / 2.0F, y + height / 2.0F, 0.0F).method_39415(color);
        // Arc centers: index 0 is the top-left corner and index 1 the top-right corner, each inset
        // by radius.
        int[][] corners = new int[][]{{x + radius, y + radius}, {x + width - radius, y + radius}};

        for (int corner = 0; corner < 2; corner++) {
            // Corner 0 runs from −180° to −90° (left edge up to the top edge), and corner 1 runs
            // from −90° to 0° (top edge to the right edge). Each arc gets 10 vertices.
            int startAngle = (corner - 2) * 90;
            int endAngle = startAngle + 90;

            for (int angle = startAngle; angle <= endAngle; angle += 10) {
                float radians = (float) Math.toRadians(angle);

                builder.method_22918(matrix, corners[corner][0] + (float)(Math.cos(radians) * radius), corners[corner][1] + (float)(Math.sin(radians) * radius), 0.0F).method_39415(color);
            }
        }

        // Square bottom-right and bottom-left corners. Then (x, y+radius), which coincides with
        // the first top-left arc vertex at −180° and closes the shape.
        builder.method_22918(matrix, x + width, y + height, 0.0F).method_39415(color);
        builder.method_22918(matrix, x, y + height, 0.0F).method_39415(color);
        builder.method_22918(matrix, x, corners[0][1], 0.0F).method_39415(color);
        setupRender();
        drawBuffer(builder);
        teardownRender();
    }

    /**
     * Mirror of fillTopRoundedRect: round bottom corners, square top corners, and an unclamped
     * radius.
     */
    public static void fillBottomRoundedRect(class_332 g, int x, int y, int width, int height, int radius, int color) {
        Matrix3x2fStack stack = g.method_51448();
        Matrix4f matrix = new Matrix4f(
                stack.m00(), stack.m01(), 0.0F, 0.0F,
                stack.m10(), stack.m11(), 0.0F, 0.0F,
                0.0F, 0.0F, 1.0F, 0.0F,
                stack.m20(), stack.m21(), 0.0F, 1.0F
        );

        class_287 builder = class_289.method_1348().method_60827(VertexFormat.class_5596.field_27381, class_290.field_1576);

        builder.method_22918(matrix, x + width / 2.0F, y + height / 2.0F, 0.0F).method_39415(color);
        // Arc centers: index 0 is the bottom-right corner and index 1 the bottom-left corner.
        int[][] corners = new int[][]{{x + width - radius, y + height - radius}, {x + radius, y + height - radius}};

        for (int corner = 0; corner < 2; corner++) {
            // Corner 0 runs from 0° to 90° (right edge down to the bottom edge), and corner 1 from
            // 90° to 180° (bottom edge to the left edge).
            int startAngle = corner * 90;
            int endAngle = startAngle + 90;

            for (int angle = startAngle; angle <= endAngle; angle += 10) {
                float radians = (float) Math.toRadians(angle);

                builder.method_22918(matrix, corners[corner][0] + (float)(Math.cos(radians) * radius), corners[corner][1] + (float)(Math.sin(radians) * radius), 0.0F).method_39415(color);
            }
        }

        // Square top-left and top-right corners, then (x+width, y+height−radius). That point
        // equals the first bottom-right arc vertex at 0°, so the outline closes.
        builder.method_22918(matrix, x, y, 0.0F).method_39415(color);
        builder.method_22918(matrix, x + width, y, 0.0F).method_39415(color);
        builder.method_22918(matrix, x + width, corners[0][1], 0.0F).method_39415(color);
        setupRender();
        drawBuffer(builder);
        teardownRender();
    }

    public static void fillVerticalPill(class_332 g, int x, int y, int width, int height, int color) {
        // A radius of half the width gives fully round ends when width ≤ height.
        fillRoundedRect(g, x, y, width, height, width / 2, color);
    }

    /**
     * One-pixel frame drawn inside the box. The vertical sides start one pixel down and are 2
     * pixels shorter, so the corner pixels are covered only by the horizontal lines. This keeps
     * translucent colors from blending twice at the corners. For example, height 10 gives top and
     * bottom rows at y and y+9 and side columns from y+1 to y+8.
     */
    public static void drawRectBorder(class_332 g, int x, int y, int width, int height, int color) {
        drawHLine(g, x, y, width, color);
        drawVLine(g, x, y + 1, height - 2, color);
        drawVLine(g, x + width - 1, y + 1, height - 2, color);
        drawHLine(g, x, y + height - 1, width, color);
    }

    /**
     * Draws the four sides with drawLine, so the right and bottom lines sit at x+width and
     * y+height themselves. drawRectBorder instead keeps everything inside at x+width−1 and
     * y+height−1.
     */
    public static void drawRectOutline(class_332 g, int x, int y, int width, int height, int color) {
        drawLine(g, x, y, x + width, y, color);
        drawLine(g, x, y + height, x + width, y + height, color);
        drawLine(g, x, y, x, y + height, color);
        drawLine(g, x + width, y, x + width, y + height, color);
    }

    /**
     * Two vertices in mode field_29344, transformed by the context's current pose like the filled
     * shapes.
     */
    public static void drawLine(class_332 g, int startX, int startY, int endX, int endY, int color) {
        Matrix3x2fStack stack = g.method_51448();
        Matrix4f matrix = new Matrix4f(
                stack.m00(), stack.m01(), 0.0F, 0.0F,
                stack.m10(), stack.m11(), 0.0F, 0.0F,
                0.0F, 0.0F, 1.0F, 0.0F,
                stack.m20(), stack.m21(), 0.0F, 1.0F
        );

        class_287 builder = class_289.method_1348().method_60827(VertexFormat.class_5596.field_29344, class_290.field_1576);

        builder.method_22918(matrix, startX, startY, 0.0F).method_39415(color);
        builder.method_22918(matrix, endX, endY, 0.0F).method_39415(color);
        setupRender();
        drawBuffer(builder);
        teardownRender();
    }

    /**
     * The radius is half the height, so a wide bar gets semicircular ends. For example, 60x20
     * gives radius 10, which is also the largest value the clamp in fillRoundedRect allows.
     */
    public static void fillPill(class_332 g, int x, int y, int width, int height, int color) {
        fillRoundedRect(g, x, y, width, height, height / 2, color);
    }

    /**
     * Draws a center vertex, then four 10°-step arcs clockwise from the top-right corner. The
     * clamp keeps opposite arcs from overlapping: radius ends up between 0 and half the shorter
     * side. With radius 0 every arc collapses onto its rectangle corner, giving a plain rectangle.
     */
    public static void fillRoundedRect(class_332 g, int x, int y, int width, int height, int radius, int color) {
        int clampedRadius = MathUtil.clamp(radius, 0, Math.min(width, height) / 2);
        Matrix3x2fStack stack = g.method_51448();
        Matrix4f matrix = new Matrix4f(
                stack.m00(), stack.m01(), 0.0F, 0.0F,
                stack.m10(), stack.m11(), 0.0F, 0.0F,
                0.0F, 0.0F, 1.0F, 0.0F,
                stack.m20(), stack.m21(), 0.0F, 1.0F
        );

        class_287 builder = class_289.method_1348().method_60827(VertexFormat.class_5596.field_27381, class_290.field_1576);

        builder.method_22918(matrix, x + width / 2.0F, y + height / 2.0F, 0.0F).method_39415(color);
        // Arc centers in the order top-right, bottom-right, bottom-left, top-left, each inset by
        // clampedRadius on both axes.
        int[][] corners = new int[][]{
                {x + width - clampedRadius, y + clampedRadius},
                {x + width - clampedRadius, y + height - clampedRadius},
                {x + clampedRadius, y + height - clampedRadius},
                {x + clampedRadius, y + clampedRadius}
        };

        for (int corner = 0; corner < 4; corner++) {
            // Corner n covers (n−1)·90° to n·90°: −90..0, 0..90, 90..180 and 180..270. One arc
            // ends and the next begins at the same angle but from different centers. The gap
            // between those two points forms the straight side, e.g. the right edge from y+r to
            // y+height−r.
            int startAngle = (corner - 1) * 90;
            int endAngle = startAngle + 90;

            for (int angle = startAngle; angle <= endAngle; angle += 10) {
                float radians = (float) Math.toRadians(angle);

                builder.method_22918(matrix, corners[corner][0] + (float)(Math.cos(radians) * clampedRadius), corners[corner][1] + (float)(Math.sin(radians) * clampedRadius), 0.0F).method_39415(color);
            }
        }

        // (corners[0][0], y) equals the first vertex of the top-right arc at −90°, so the
        // perimeter closes on itself.
        builder.method_22918(matrix, corners[0][0], y, 0.0F).method_39415(color);
        setupRender();
        drawBuffer(builder);
        teardownRender();
    }

    /**
     * Outline of a full circle, drawn by strokeArc from 0 to 360 degrees.
     */
    public static void strokeCircle(class_332 g, int centerX, int centerY, int radius, int color) {
        strokeArc(g, centerX, centerY, radius, 0, 360, color);
    }

    /**
     * Draws the outline only: one vertex per degree in mode field_29345, with no center vertex. It
     * uses the same top-zero, clockwise angles as fillArc. A full turn adds 361 vertices, the last
     * on top of the first.
     */
    public static void strokeArc(class_332 g, int centerX, int centerY, int radius, int startAngle, int endAngle, int color) {
        Matrix3x2fStack stack = g.method_51448();
        Matrix4f matrix = new Matrix4f(
                stack.m00(), stack.m01(), 0.0F, 0.0F,
                stack.m10(), stack.m11(), 0.0F, 0.0F,
                0.0F, 0.0F, 1.0F, 0.0F,
                stack.m20(), stack.m21(), 0.0F, 1.0F
        );

        class_287 builder = class_289.method_1348().method_60827(VertexFormat.class_5596.field_29345, class_290.field_1576);

        for (int angle = startAngle - 90; angle <= endAngle - 90; angle++) {
            double radians = Math.toRadians(angle);

            builder.method_22918(matrix, (float) (Math.cos(radians) * radius) + centerX, (float) (Math.sin(radians) * radius) + centerY, 0.0F).method_39415(color);
        }

        setupRender();
        drawBuffer(builder);
        teardownRender();
    }

    /**
     * Outline version of fillRoundedRect. It uses the same clamp, corner order and angle ranges
     * with no center vertex, so consecutive vertices trace the border once.
     */
    public static void strokeRoundedRect(class_332 g, int x, int y, int width, int height, int radius, int color) {
        int clampedRadius = MathUtil.clamp(radius, 0, Math.min(width, height) / 2);
        Matrix3x2fStack stack = g.method_51448();
        Matrix4f matrix = new Matrix4f(
                stack.m00(), stack.m01(), 0.0F, 0.0F,
                stack.m10(), stack.m11(), 0.0F, 0.0F,
                0.0F, 0.0F, 1.0F, 0.0F,
                stack.m20(), stack.m21(), 0.0F, 1.0F
        );

        class_287 builder = class_289.method_1348().method_60827(VertexFormat.class_5596.field_29345, class_290.field_1576);
        int[][] corners = new int[][]{
                {x + width - clampedRadius, y + clampedRadius},
                {x + width - clampedRadius, y + height - clampedRadius},
                {x + clampedRadius, y + height - clampedRadius},
                {x + clampedRadius, y + clampedRadius}
        };

        for (int corner = 0; corner < 4; corner++) {
            int startAngle = (corner - 1) * 90;
            int endAngle = startAngle + 90;

            for (int angle = startAngle; angle <= endAngle; angle += 10) {
                float radians = (float) Math.toRadians(angle);

                builder.method_22918(matrix, corners[corner][0] + (float)(Math.cos(radians) * clampedRadius), corners[corner][1] + (float)(Math.sin(radians) * clampedRadius), 0.0F).method_39415(color);
            }
        }

        // Returns to the first arc vertex so the last side, from the top-left arc to the start, is
        // drawn.
        builder.method_22918(matrix, corners[0][0], y, 0.0F).method_39415(color);
        setupRender();
        drawBuffer(builder);
        teardownRender();
    }

    /**
     * Outline counterpart of fillPill: the radius is half the height.
     */
    public static void strokePill(class_332 g, int x, int y, int width, int height, int color) {
        strokeRoundedRect(g, x, y, width, height, height / 2, color);
    }

    public static void strokeVerticalPill(class_332 g, int x, int y, int width, int height, int color) {
        // As in fillVerticalPill, the radius is half the width.
        strokeRoundedRect(g, x, y, width, height, width / 2, color);
    }

    /**
     * Maps the whole texture onto the box, with UV (0,0) at the top-left and (1,1) at the
     * bottom-right. It uses mode field_27382 and format field_1585, whose method_22913 calls carry
     * UVs in place of colors.
     */
    public static void drawTexturedRect(class_332 g, class_2960 texture, int x, int y, int width, int height) {
        Matrix3x2fStack stack = g.method_51448();
        Matrix4f matrix = new Matrix4f(
                stack.m00(), stack.m01(), 0.0F, 0.0F,
                stack.m10(), stack.m11(), 0.0F, 0.0F,
                0.0F, 0.0F, 1.0F, 0.0F,
                stack.m20(), stack.m21(), 0.0F, 1.0F
        );

        class_287 builder = class_289.method_1348().method_60827(VertexFormat.class_5596.field_27382, class_290.field_1585);

        builder.method_22918(matrix, x, y, 0.0F).method_22913(0.0F, 0.0F);
        builder.method_22918(matrix, x + width, y, 0.0F).method_22913(1.0F, 0.0F);
        builder.method_22918(matrix, x + width, y + height, 0.0F).method_22913(1.0F, 1.0F);
        builder.method_22918(matrix, x, y + height, 0.0F).method_22913(0.0F, 1.0F);
        // The texture is set on slot 0 before the buffer is drawn. This method has no setupRender
        // or teardownRender bracket.
        RenderSystem.setShaderTexture(0, texture);
        drawBuffer(builder);
    }

    /**
     * Textured rounded rectangle. Each vertex's UV is its position inside the box scaled to 0..1,
     * so the corners cut off parts of the image rather than squeezing it.
     */
    public static void drawTexturedRoundedRect(class_332 g, class_2960 texture, int x, int y, int width, int height, int radius) {
        int clampedRadius = MathUtil.clamp(radius, 0, Math.min(width, height) / 2);
        Matrix3x2fStack stack = g.method_51448();
        Matrix4f matrix = new Matrix4f(
                stack.m00(), stack.m01(), 0.0F, 0.0F,
                stack.m10(), stack.m11(), 0.0F, 0.0F,
                0.0F, 0.0F, 1.0F, 0.0F,
                stack.m20(), stack.m21(), 0.0F, 1.0F
        );

        class_287 builder = class_289.method_1348().method_60827(VertexFormat.class_5596.field_27381, class_290.field_1585);

        // The box center always maps to the middle of the texture.
        builder.method_22918(matrix, x + width / 2.0F, y + height / 2.0F, 0.0F).method_22913(0.5F, 0.5F);
        int[][] corners = new int[][]{
                {x + width - clampedRadius, y + clampedRadius},
                {x + width - clampedRadius, y + height - clampedRadius},
                {x + clampedRadius, y + height - clampedRadius},
                {x + clampedRadius, y + clampedRadius}
        };

        for (int corner = 0; corner < 4; corner++) {
            int startAngle = (corner - 1) * 90;
            int endAngle = startAngle + 90;

            for (int angle = startAngle; angle <= endAngle; angle += 10) {
                float radians = (float) Math.toRadians(angle);
                float pointX = corners[corner][0] + (float)(Math.cos(radians) * clampedRadius);
                float pointY = corners[corner][1] + (float)(Math.sin(radians) * clampedRadius);

                // UV is the offset from the box origin divided by the size. For example, in a
                // 40x20 box, a point at x+40, y+10 gets UV (1, 0.5).
                builder.method_22918(matrix, pointX, pointY, 0.0F).method_22913((pointX - x) / width, (pointY - y) / height);
            }
        }

        // Closing vertex on the top edge, so v is 0. u matches the first arc vertex, e.g.
        // (40−r)/40 for width 40.
        builder.method_22918(matrix, corners[0][0], y, 0.0F).method_22913(((float)corners[0][0] - x) / width, 0.0F);
        RenderSystem.setShaderTexture(0, texture);
        drawBuffer(builder);
    }

    /**
     * Textured disc of diameter size: a center vertex at UV (0.5, 0.5), then 37 rim vertices every
     * 10°, the last on top of the first.
     */
    public static void drawTexturedCircle(class_332 g, class_2960 texture, int centerX, int centerY, int size) {
        // Integer halving: an odd size drops a pixel, e.g. size 15 gives radius 7.
        int radius = size / 2;
        Matrix3x2fStack stack = g.method_51448();
        Matrix4f matrix = new Matrix4f(
                stack.m00(), stack.m01(), 0.0F, 0.0F,
                stack.m10(), stack.m11(), 0.0F, 0.0F,
                0.0F, 0.0F, 1.0F, 0.0F,
                stack.m20(), stack.m21(), 0.0F, 1.0F
        );

        class_287 builder = class_289.method_1348().method_60827(VertexFormat.class_5596.field_27381, class_290.field_1585);

        builder.method_22918(matrix, centerX, centerY, 0.0F).method_22913(0.5F, 0.5F);

        for (int angle = 0; angle <= 360; angle += 10) {
            float radians = (float) Math.toRadians(angle);
            float pointX = (float) Math.cos(radians) * radius + centerX;
            float pointY = (float) Math.sin(radians) * radius + centerY;

            // UV is the rim point's offset from the left or top of the circle divided by size.
            // With an even size, e.g. 16 and radius 8, u runs from 0 to 1. With size 15 and radius
            // 7 it reaches only 14/15.
            builder.method_22918(matrix, pointX, pointY, 0.0F).method_22913((pointX - centerX + radius) / size, (pointY - centerY + radius) / size);
        }

        RenderSystem.setShaderTexture(0, texture);
        drawBuffer(builder);
    }

    /**
     * Draws the same disc twice, each time sampling a different 0.125x0.125 tile of a texture
     * atlas. Unlike drawTexturedCircle, no RenderSystem.setShaderTexture call is made here.
     */
    public static void drawGlowCircle(class_332 g, Object texture, int centerX, int centerY, int size) {
        int radius = size / 2;
        // One tile spans 1/8 of the texture in each direction. Local 0..1 coordinates are scaled
        // by 0.125 and then shifted by a whole number of tiles.
        float tileU = 0.125F;
        float tileV = 0.125F;
        Matrix3x2fStack stack = g.method_51448();
        Matrix4f matrix = new Matrix4f(
                stack.m00(), stack.m01(), 0.0F, 0.0F,
                stack.m10(), stack.m11(), 0.0F, 0.0F,
                0.0F, 0.0F, 1.0F, 0.0F,
                stack.m20(), stack.m21(), 0.0F, 1.0F
        );

        class_287 builder = class_289.method_1348().method_60827(VertexFormat.class_5596.field_27381, class_290.field_1585);

        // The center UV is 0.5·0.125 + 0.125 = 0.1875 in both axes, the middle of the tile that
        // spans 0.125 to 0.25.
        builder.method_22918(matrix, centerX, centerY, 0.0F).method_22913(0.5F * tileU + tileU, 0.5F * tileV + tileV);

        for (int angle = 0; angle <= 360; angle += 10) {
            float radians = (float) Math.toRadians(angle);
            float pointX = (float) Math.cos(radians) * radius + centerX;
            float pointY = (float) Math.sin(radians) * radius + centerY;

            // Rim UVs use the same local mapping as drawTexturedCircle, squeezed into the first
            // pass's tile: u and v both fall in 0.125..0.25.
            builder.method_22918(matrix, pointX, pointY, 0.0F).method_22913((pointX - centerX + radius) / size * tileU + tileU, (pointY - centerY + radius) / size * tileV + tileV);
        }

        // The first pass is drawn before the second builder is started, so the two passes go out
        // as separate buffers.
        drawBuffer(builder);
        class_287 overlayBuilder = class_289.method_1348().method_60827(VertexFormat.class_5596.field_27381, class_290.field_1585);

        // The second pass shifts u by five tiles, to 0.625..0.75 (center 0.6875), and keeps v in
        // the same row. Its vertices also use a small nonzero z instead of 0.
        overlayBuilder.method_22918(matrix, centerX, centerY, 0.006942F).method_22913(0.5F * tileU + tileU * 5.0F, 0.5F * tileV + tileV);

        for (int angle = 0; angle <= 360; angle += 10) {
            float radians = (float) Math.toRadians(angle);
            float pointX = (float) Math.cos(radians) * radius + centerX;
            float pointY = (float) Math.sin(radians) * radius + centerY;

            overlayBuilder.method_22918(matrix, pointX, pointY, 0.006942F).method_22913((pointX - centerX + radius) / size * tileU + tileU * 5.0F, (pointY - centerY + radius) / size * tileV + tileV);
        }

        drawBuffer(overlayBuilder);
    }

    /**
     * Square rounded-rectangle version of drawGlowCircle. Both width and height equal size, so the
     * radius is clamped to 0..size/2. The same two atlas tiles are used, u 0.125..0.25 for the
     * first pass and 0.625..0.75 for the second.
     */
    public static void drawGlowRoundedRect(class_332 g, Object texture, int x, int y, int size, int radius) {
        int clampedRadius = MathUtil.clamp(radius, 0, size / 2);
        float tileU = 0.125F;
        float tileV = 0.125F;
        // Arc centers in the same clockwise order as fillRoundedRect, starting at the top-right
        // corner.
        int[][] corners = new int[][]{
                {x + size - clampedRadius, y + clampedRadius},
                {x + size - clampedRadius, y + size - clampedRadius},
                {x + clampedRadius, y + size - clampedRadius},
                {x + clampedRadius, y + clampedRadius}
        };
        Matrix3x2fStack stack = g.method_51448();
        Matrix4f matrix = new Matrix4f(
                stack.m00(), stack.m01(), 0.0F, 0.0F,
                stack.m10(), stack.m11(), 0.0F, 0.0F,
                0.0F, 0.0F, 1.0F, 0.0F,
                stack.m20(), stack.m21(), 0.0F, 1.0F
        );

        class_287 builder = class_289.method_1348().method_60827(VertexFormat.class_5596.field_27381, class_290.field_1585);

        builder.method_22918(matrix, x + size / 2.0F, y + size / 2.0F, 0.0F).method_22913(0.5F * tileU + tileU, 0.5F * tileV + tileV);

        for (int corner = 0; corner < 4; corner++) {
            int startAngle = (corner - 1) * 90;
            int endAngle = startAngle + 90;

            for (int angle = startAngle; angle <= endAngle; angle += 10) {
                float radians = (float) Math.toRadians(angle);
                float pointX = corners[corner][0] + (float)(Math.cos(radians) * clampedRadius);
                float pointY = corners[corner][1] + (float)(Math.sin(radians) * clampedRadius);

                // Local UV (offset / size) scaled into the first pass's tile. For example, the
                // right edge x+size gives u = 0.25.
                builder.method_22918(matrix, pointX, pointY, 0.0F).method_22913((pointX - x) / size * tileU + tileU, (pointY - y) / size * tileV + tileV);
            }
        }

        // Closes on the top edge. v = 0·0.125 + 0.125 is the top of the tile.
        builder.method_22918(matrix, corners[0][0], y, 0.0F).method_22913(((float)corners[0][0] - x) / size * tileU + tileU, 0.0F * tileV + tileV);
        drawBuffer(builder);
        class_287 overlayBuilder = class_289.method_1348().method_60827(VertexFormat.class_5596.field_27381, class_290.field_1585);

        // The second pass uses the same geometry at z 0, unlike drawGlowCircle's overlay. Its UVs
        // shift five tiles in u, putting the center at 0.6875, 0.1875.
        overlayBuilder.method_22918(matrix, x + size / 2.0F, y + size / 2.0F, 0.0F).method_22913(0.5F * tileU + tileU * 5.0F, 0.5F * tileV + tileV);

        for (int corner = 0; corner < 4; corner++) {
            int startAngle = (corner - 1) * 90;
            int endAngle = startAngle + 90;

            for (int angle = startAngle; angle <= endAngle; angle += 10) {
                float radians = (float) Math.toRadians(angle);
                float pointX = corners[corner][0] + (float)(Math.cos(radians) * clampedRadius);
                float pointY = corners[corner][1] + (float)(Math.sin(radians) * clampedRadius);

                overlayBuilder.method_22918(matrix, pointX, pointY, 0.0F).method_22913((pointX - x) / size * tileU + tileU * 5.0F, (pointY - y) / size * tileV + tileV);
            }
        }

        overlayBuilder.method_22918(matrix, corners[0][0], y, 0.0F).method_22913(((float)corners[0][0] - x) / size * tileU + tileU * 5.0F, 0.0F * tileV + tileV);
        drawBuffer(overlayBuilder);
    }

    /**
     * Hands the texture, position, source offset u,v, region size and full texture size to the
     * context's method_25290, using the pipeline class_10799.field_56883.
     */
    public static void drawTextureRegion(class_332 g, class_2960 texture, int x, int y, int width, int height, float u, float v, int regionWidth, int regionHeight, int textureWidth, int textureHeight) {
        g.method_25290(class_10799.field_56883, texture, x, y, u, v, regionWidth, regionHeight, textureWidth, textureHeight);
    }

    /**
     * Returns a builder made the same way as the ones each drawing method here creates inline,
     * using the given mode and format.
     */
    public static class_287 newBuilder(VertexFormat.class_5596 mode, VertexFormat format) {
        return class_289.method_1348().method_60827(mode, format);
    }

    public static void setupRender() {
    }

    public static void teardownRender() {
    }

    /**
     * Throws an IllegalArgumentException carrying message when condition is false.
     * wrapArgumentError returns the exception unchanged.
     */
    public static void checkArgument(boolean condition, String message) {
        if (!condition) {
            throw wrapArgumentError(new IllegalArgumentException(message));
        }
    }

    /**
     * Finishes the builder with method_60800 and passes the result to class_286.method_43433.
     * Every mesh-based method here ends by calling this.
     */
    public static void drawBuffer(class_287 bufferBuilder) {
        class_286.method_43433(bufferBuilder.method_60800());
    }

    /**
     * Takes effect on the next fillRoundedRectCorners call, which reads the level once at its
     * start. 0 makes that method draw nothing.
     */
    public static void setGuardLevel(int level) {
        guardLevel = level;
    }

    public static int getGuardLevel() {
        return guardLevel;
    }

    /**
     * 4 when guardLevel is 0, otherwise 0. With the default level of 106 set at class load, it
     * returns 0.
     */
    public static int getGuardBits() {
        return getGuardLevel() == 0 ? 4 : 0;
    }

    /**
     * Returns the exception it receives; checkArgument throws the result.
     */
    private static IllegalArgumentException wrapArgumentError(IllegalArgumentException error) {
        return error;
    }
}

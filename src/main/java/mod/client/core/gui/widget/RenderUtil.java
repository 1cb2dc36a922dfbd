/*
 * Static helpers for widgets: isInsideRect tests a point against a rectangle, and drawRoundedRect
 * builds a rounded shape from rectangle calls on the context. Both helpers, like the other widget
 * classes, branch on the static guard array.
 */
package mod.client.core.gui.widget;

import net.minecraft.class_332;

public class RenderUtil {
    // stays null unless set through setGuardArray
    private static int[] guardArray;

    static {
        if (RenderUtil.getGuardArray() != null) {
            RenderUtil.setGuardArray(new int[1]);
        }
    }

    // edges count as inside
    public static boolean isInsideRect(double mouseX, double mouseY, int x, int y, int width, int height) {
        // Both ranges are closed: with x 10 and width 20, mouseX 30 is inside and 30.5 is not.
        int[] guard = RenderUtil.getGuardArray();
        int comparison = mouseX > x ? 1 : mouseX == x ? 0 : -1;
        if (guard == null) {
            if (comparison < 0) return false;
            comparison = mouseX < x + width ? -1 : mouseX == x + width ? 0 : 1;
        }
        if (guard == null) {
            if (comparison > 0) return false;
            comparison = mouseY > y ? 1 : mouseY == y ? 0 : -1;
        }
        if (guard == null) {
            if (comparison < 0) return false;
            comparison = mouseY < y + height ? -1 : mouseY == y + height ? 0 : 1;
        }
        if (guard != null) {
            return (comparison & 1) != 0;
        }
        return comparison <= 0;
    }

    public static void drawRoundedRect(class_332 context, int x, int y, int width, int height, int radius, int color) {
        int[] guard = RenderUtil.getGuardArray();
        int start = radius;
        if (guard == null) {
            if (start <= 0) {
                context.method_25294(x, y, x + width, y + height, color);
                return;
            }
            // The radius is capped at half the shorter side so opposite corners cannot overlap.
            // The three rectangles then cover the middle column and the side strips between the
            // corners.
            radius = Math.min(radius, Math.min(width, height) / 2);
            context.method_25294(x + radius, y, x + width - radius, y + height, color);
            context.method_25294(x, y + radius, x + radius, y + height - radius, color);
            context.method_25294(x + width - radius, y + radius, x + width, y + height - radius, color);
            start = 0;
        }
        // corners are filled row by row as quarter circles
        int n = start;
        while (n < radius) {
            // Each row n is inset by the radius minus the circle's half-width at that height,
            // truncated: with radius 4, rows 0 to 3 get insets 4, 1, 0 and 0, so the outermost row
            // is empty.
            int offset = (int)(radius - Math.sqrt(radius * radius - (radius - n) * (radius - n)));
            context.method_25294(x + offset, y + n, x + radius, y + n + 1, color);
            context.method_25294(x + width - radius, y + n, x + width - offset, y + n + 1, color);
            context.method_25294(x + offset, y + height - n - 1, x + radius, y + height - n, color);
            context.method_25294(x + width - radius, y + height - n - 1, x + width - offset, y + height - n, color);
            ++n;
            if (guard != null) break;
        }
    }

    public static void setGuardArray(int[] nArray) {
        RenderUtil.guardArray = nArray;
    }

    public static int[] getGuardArray() {
        return guardArray;
    }
}

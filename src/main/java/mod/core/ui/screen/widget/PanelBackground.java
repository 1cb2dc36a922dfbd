/*
 * Draws a rounded rectangle from (x, y) to (x + width, y + height) in black at alpha 100 through
 * DrawUtil.drawRoundedRect.
 */
package mod.core.ui.screen.widget;

import mod.client.base.util.DrawUtil;

import java.awt.Color;

import net.minecraft.class_332;

public class PanelBackground {
    public static void drawDimmedRect(class_332 context, int x, int y, int width, int height, int alpha) {
        DrawUtil.drawRoundedRect(context, new Color(0, 0, 0, 100), x, y, x + width, y + height, 8.0, 16);
    }

    public static void update(int value) {}
}

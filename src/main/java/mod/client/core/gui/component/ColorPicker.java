/*
 * Draws and drives a floating color editor bound to a ColorSetting, made of a
 * saturation/brightness square, a vertical hue strip, a horizontal alpha strip, a hex text field
 * and a preview swatch. The color is held as four floats (hue, saturation, brightness, alpha, each
 * kept in 0..1). Every mouse, scroll or key edit changes those floats, pushes an RGBA Color to the
 * setting through notifyListener or applyHexInput, and rewrites the hex field. A caller opens it
 * with show and then forwards render plus the mouse, scroll, key and char events; each of these
 * does nothing while no setting is bound. Both render and the hit tests rebuild the layout from
 * originX/originY and the constants, so the two must be kept in step.
 */
package mod.client.core.gui.component;

import a.a.a.c.c.ColorSetting;
import app.client.gui.util.render.RenderUtil;
import mod.client.core.gui.ThemeColors;
import mod.core.ui.screen.widget.TextInput;
import org.lwjgl.glfw.GLFW;

import java.awt.Color;

import net.minecraft.class_310;
import net.minecraft.class_332;

/**
 * 颜色选择器。
 * 包含：
 * <ul>
 *   <li>饱和度/亮度方块面板</li>
 *   <li>色相滑块（垂直）</li>
 *   <li>透明度滑块（水平）</li>
 *   <li>HEX 输入框</li>
 *   <li>实时预览</li>
 *   <li>面板可拖拽移动</li>
 *   <li>打开动画</li>
 * </ul>
 */
public class ColorPicker {

    /**
     * Client instance taken once when the picker is built; show and onMouseDragged read the window
     * size from it, and its field_1772 is passed to every text draw.
     */
    private final class_310 client = class_310.method_1551();

    // ========== 布局常量 ==========
    private final int width = 180;
    /**
     * With width 180 and height 200, the lowest control (the hex field) ends at originY + 192, so
     * every control fits inside the panel rectangle that is used for clamping and for swallowing
     * clicks.
     */
    private final int height = 200;
    private final int headerHeight = 25;
    private final int padding = 10;
    /**
     * Side length of the saturation/brightness square and also the drawn length of the hue strip;
     * every mouse-to-value mapping divides by it, so changing it rescales both the drawing and the
     * hit tests.
     */
    private final int gradientSize = 100;
    private final int hueBarWidth = 15;
    private final int hexInputHeight = 22;
    /**
     * The alpha strip and the hex field both get width - 2*padding - previewSize - 5 = 125 px,
     * which leaves the 30 px swatch plus a 5 px gap on the right.
     */
    private final int previewSize = 30;

    // ========== HEX 输入框 ==========
    private final TextInput hexInput = new TextInput();

    private final int hueBarHeight = 100;
    /**
     * Height of the alpha strip; its cursor is drawn 6 px taller so that it sticks out 3 px above
     * and below.
     */
    private final int alphaBarHeight = 15;

    /**
     * The setting being edited. Null means the picker is hidden: render draws nothing and every
     * event handler returns false.
     */
    private ColorSetting listener;

    /**
     * Default position used until show places the panel; all control rectangles are offsets from
     * this corner.
     */
    private int originX = 1000;
    private int originY = 600;

    // ========== 颜色状态 ==========
    private float hue = 0;        // 0..1
    /**
     * Together with hue these stay clamped to 0..1 by every updater. Brightness is inverted on
     * screen, so 1 is the top row of the square.
     */
    private float saturation = 1;  // 0..1
    private float brightness = 1;  // 0..1
    private float alpha = 1;       // 0..1

    // ========== 拖拽状态 ==========
    private boolean draggingPicker = false;
    /**
     * Pointer offset from the panel corner at the moment the title bar is grabbed, so the panel
     * moves with the pointer instead of snapping its corner to it.
     */
    private int dragOffsetX, dragOffsetY;
    /**
     * These flags are set by a left press on a control and cleared on left release. A press sets
     * at most one of them, because onMouseClicked returns after the first control it hits.
     */
    private boolean draggingSatBright = false;  // 拖拽饱和度/亮度面板
    private boolean draggingHue = false;        // 拖拽色相条
    private boolean draggingAlpha = false;      // 拖拽透明度条
    /**
     * True while the hex field is focused for typing; key and char events reach the text field
     * only while this is set.
     */
    private boolean hexEditing = false;

    // ========== 动画 ==========
    private long lastChangeTime = System.currentTimeMillis();
    /**
     * Starts true so that even a picker that is never shown fades in; render clears it once the
     * 300 ms ease has finished.
     */
    private boolean animating = true;

    /**
     * Binds a setting and loads its current color into the HSB floats and the hex field; passing
     * null unbinds it, which hides the picker and resets the field.
     */
    public void setListener(ColorSetting listener) {
        this.listener = listener;
        if (listener != null) {
            Color color = listener.getValue();
            // RGBtoHSB returns hue, saturation and brightness in 0..1. Pure red (255,0,0), for
            // example, gives {0, 1, 1}, and any gray gives saturation 0.
            float[] hsb = Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), null);
            hue = hsb[0];
            saturation = hsb[1];
            brightness = hsb[2];
            // The 0..255 alpha byte is scaled to 0..1. For example, 128 becomes about 0.502.
            alpha = color.getAlpha() / 255f;
            syncHexInput();
        } else {
            // Leaves no half-finished edit behind, so the next setting does not inherit typed text
            // or focus.
            hexEditing = false;
            hexInput.setText("");
            hexInput.unfocus();
        }
    }

    // ========== 公共方法 ==========

    /** 显示颜色选择器 */
    public void show(ColorSetting listener, int x, int y) {
        // Binding first loads the color. Resetting the timer and the flag then replays the fade-in
        // on each open.
        setListener(listener);
        lastChangeTime = System.currentTimeMillis();
        animating = true;

        if (client != null && client.method_22683() != null) {
            int screenWidth = client.method_22683().method_4486();
            int screenHeight = client.method_22683().method_4502();
            // Keeps the panel at least 5 px inside the window. On a 1920 px wide window a
            // requested x of 1900 becomes min(1920 - 185, 1900) = 1735.
            x = Math.max(5, Math.min(screenWidth - width - 5, x));
            y = Math.max(5, Math.min(screenHeight - height - 5, y));
        }

        this.originX = x;
        this.originY = y;
    }

    /** 渲染颜色选择器 */
    public void render(class_332 graphics, int mouseX, int mouseY, float partialTicks) {
        // Nothing is drawn while the picker is unbound, which is the only way the close button
        // hides it.
        if (listener == null) return;

        // 计算动画进度
        float animProgress = 1.0f;
        if (animating) {
            // Elapsed milliseconds over 300 give linear progress, capped at 1, before easing. At
            // 150 ms, t = 0.5 eases to 1 - 0.5^3 = 0.875.
            animProgress = easeOut(Math.min(1.0f, (System.currentTimeMillis() - lastChangeTime) / 300.0f));
            if (animProgress >= 1.0f) {
                animating = false;
            }
        }

        // One radius is shared by the panel fill, its border and the rounded top of the title bar
        // so that their corners line up.
        int borderRadius = getBorderRadius();

        // 主面板背景（动画淡入）
        int bgColor = ThemeColors.scaleAlpha(ThemeColors.getHighlightColor(), animProgress * ThemeColors.getOpacityScale());
        // The background alpha is the theme highlight color scaled by both the animation progress
        // and the theme opacity, so it fades in up to the theme's own transparency.
        RenderUtil.fillRoundedRect(graphics, originX, originY, width, height, borderRadius, bgColor);
        int borderColor = ThemeColors.scaleAlpha(ThemeColors.getAccentColor(), animProgress * 0.5f);
        RenderUtil.strokeRoundedRect(graphics, originX, originY, width, height, borderRadius, borderColor);

        // 标题栏
        int headerColor = ThemeColors.scaleAlpha(ThemeColors.getOutlineColor(), animProgress * ThemeColors.getOpacityScale());
        RenderUtil.fillTopRoundedRect(graphics, originX, originY, width, headerHeight, borderRadius, headerColor);

        // 标题
        String title = decodeString(-2147, -32115);
        // ORing 0xFF000000 sets the top byte to full whatever the computed alpha, so title text is
        // drawn opaque during the fade.
        int textColor = ThemeColors.setAlpha(0xFFFFFFFF, (int) (animProgress * 255)) | 0xFF000000;
        graphics.method_51433(client.field_1772, title, originX + padding, originY + 8, textColor, true);

        // 关闭按钮 X
        boolean closeHover = isInside(mouseX, mouseY, originX + width - 20, originY + 4, 16, 16);
        // The hover box (16x16 at 20 px from the right edge, 4 px down) is the same rectangle that
        // onMouseClicked tests for closing.
        int closeColor = closeHover ? ThemeColors.getAccentColor() : 0xFFCCCCCC;
        graphics.method_51433(client.field_1772, "", originX + width - 18, originY + 8, ThemeColors.setAlpha(closeColor, (int) (animProgress * 255)) | 0xFF000000, false);

        // 渲染控件
        int contentY = originY + headerHeight + padding;
        int contentLeft = originX + padding;

        // 饱和度/亮度面板
        drawSatBrightPanel(graphics, contentLeft, contentY, animProgress);

        // 色相滑块
        int hueX = contentLeft + gradientSize + padding;
        // The hue strip sits one padding to the right of the square, at contentLeft + 110;
        // onMouseClicked and onMouseScrolled use the same x.
        drawHueBar(graphics, hueX, contentY, animProgress);

        // 饱和度/亮度/色相光标
        drawSatBrightCursor(graphics, (int) (contentLeft + saturation * gradientSize), (int) (contentY + (1 - brightness) * gradientSize), animProgress);
        // Hue runs top to bottom, so hue 0.25 places the cursor 25 px below the top of the strip.
        drawHueCursor(graphics, hueX, (int) (contentY + hue * gradientSize), animProgress);

        // 透明度滑块
        int alphaY = contentY + gradientSize + padding;
        // Works out to 125 px whatever the value of originX, and onMouseClicked, onMouseDragged
        // and onMouseScrolled repeat the same expression for hit testing.
        int alphaW = ((originX + width - padding - previewSize - 5) - (originX + padding));
        drawAlphaBar(graphics, contentLeft, alphaY, alphaW, animProgress);
        // Alpha 0.5 puts the cursor 62 px from the left edge of the strip, since (int)(0.5 * 125)
        // = 62.
        drawAlphaCursor(graphics, (int) (contentLeft + alpha * alphaW), alphaY, animProgress);

        // HEX 输入框 + 预览
        int inputY = alphaY + alphaBarHeight + padding;
        int inputX = originX + padding;
        // The field sits 10 px below the alpha strip, at originY + 170, with the same 125 px width
        // as the strip.
        int inputWidth = (originX + width - padding - previewSize - 5) - inputX;
        drawHexField(graphics, inputX, inputY, inputWidth, mouseX, mouseY, animProgress);
        // The swatch is placed right after the field, at originX + 140, and raised 4 px so that
        // the 30 px square is roughly centered on the 22 px field.
        drawPreview(graphics, inputX + inputWidth + 5, inputY - 4, animProgress);
    }

    /** 绘制饱和度/亮度面板 */
    private void drawSatBrightPanel(class_332 graphics, int startX, int startY, float animProgress) {
        // Drawing 2x2 cells cuts the square to 50 x 50 = 2500 fills per frame instead of 10000
        // single pixels.
        int pickerStep = 2;
        for (int y = 0; y < gradientSize; y += pickerStep) {
            // Rows map to brightness from 1 at the top toward 0 at the bottom, matching the
            // inverted mapping in updateSatBrightFromMouse.
            float v = 1.0f - (float) y / gradientSize;
            for (int x = 0; x < gradientSize; x += pickerStep) {
                float s = (float) x / gradientSize;
                int color = Color.HSBtoRGB(hue, s, v);
                int animatedColor = ThemeColors.scaleAlpha(color, animProgress);
                // Each cell is HSBtoRGB at the current hue with x as saturation, faded by the
                // animation progress.
                graphics.method_25294(startX + x, startY + y, startX + x + pickerStep, startY + y + pickerStep, animatedColor);
            }
        }
        // 边框
        RenderUtil.strokeRoundedRect(graphics, startX, startY, gradientSize, gradientSize, 4,
            ThemeColors.scaleAlpha(ThemeColors.getFooterColor(), animProgress * 0.6f));
    }

    /** 绘制色相滑块 */
    private void drawHueBar(class_332 graphics, int startX, int startY, float animProgress) {
        // A dark rounded backing is drawn first, then the hue bands inset 2 px on each side, so
        // the backing shows as a frame.
        RenderUtil.fillRoundedRect(graphics, startX, startY, hueBarWidth, gradientSize, 4,
            ThemeColors.scaleAlpha(0xFF222222, animProgress * ThemeColors.getOpacityScale()));
        int hueStep = 2;
        for (int y = 0; y < gradientSize; y += hueStep) {
            float h = (float) y / gradientSize;
            int color = Color.HSBtoRGB(h, 1f, 1f);
            int animatedColor = ThemeColors.scaleAlpha(color, animProgress);
            // 50 horizontal bands at full saturation and brightness, with hue rising by 0.02 per
            // band from the top.
            graphics.method_25294(startX + 2, startY + y, startX + hueBarWidth - 2, startY + y + hueStep, animatedColor);
        }
        // 边框
        RenderUtil.strokeRoundedRect(graphics, startX, startY, hueBarWidth, gradientSize, 4,
            ThemeColors.scaleAlpha(ThemeColors.getFooterColor(), animProgress * 0.6f));
    }

    /** 绘制透明度滑块 */
    private void drawAlphaBar(class_332 graphics, int startX, int startY, int barWidth, float animProgress) {
        RenderUtil.fillRoundedRect(graphics, startX, startY, barWidth, alphaBarHeight, 4,
            ThemeColors.scaleAlpha(0xFF333333, animProgress * ThemeColors.getOpacityScale()));
        // The strip fades the current opaque color from transparent at the left to nearly opaque
        // at the right.
        Color baseColor = new Color(Color.HSBtoRGB(hue, saturation, brightness));
        int alphaStep = 2;
        for (int x = 0; x < barWidth; x += alphaStep) {
            float a = (float) x / barWidth;
            // The band alpha is its x over the strip width. The last band at x = 124 of 125 gets
            // (int)(0.992 * 255) = 252. These bands are not scaled by the animation progress.
            Color gradient = new Color(baseColor.getRed(), baseColor.getGreen(), baseColor.getBlue(), (int) (a * 255));
            graphics.method_25294(startX + x, startY + 2, startX + x + alphaStep, startY + alphaBarHeight - 2, gradient.getRGB());
        }
        // 边框
        RenderUtil.strokeRoundedRect(graphics, startX, startY, barWidth, alphaBarHeight, 4,
            ThemeColors.scaleAlpha(ThemeColors.getFooterColor(), animProgress * 0.6f));
    }

    /** 绘制饱和度/亮度光标 */
    private void drawSatBrightCursor(class_332 graphics, int cx, int cy, float animProgress) {
        // The cursor center is clamped to the square so that the ring stays on the panel even at
        // saturation or brightness 0 or 1.
        int startX = originX + padding;
        int startY = originY + headerHeight + padding;
        cx = Math.max(startX, Math.min(startX + gradientSize, cx));
        cy = Math.max(startY, Math.min(startY + gradientSize, cy));
        int size = 8;
        // Three stacked circles: a translucent black ring 12 px wide, a white ring 10 px wide, and
        // an 8 px fill in the current color with its own alpha.
        RenderUtil.fillRoundedRect(graphics, cx - size / 2 - 2, cy - size / 2 - 2, size + 4, size + 4, size / 2 + 2,
            ThemeColors.scaleAlpha(0xFF000000, animProgress * 0.8f));
        RenderUtil.fillRoundedRect(graphics, cx - size / 2 - 1, cy - size / 2 - 1, size + 2, size + 2, size / 2 + 1,
            ThemeColors.scaleAlpha(0xFFFFFFFF, animProgress));
        int currentColor = currentArgb();
        // The fill uses currentArgb unscaled, so its transparency follows the chosen alpha rather
        // than the fade-in.
        RenderUtil.fillRoundedRect(graphics, cx - size / 2, cy - size / 2, size, size, size / 2, currentColor);
    }

    /** 绘制色相光标 */
    private void drawHueCursor(class_332 graphics, int cx, int cy, float animProgress) {
        int cursorWidth = hueBarWidth + 6;
        int cursorHeight = 4;
        // The cursor is 21 px wide and starts 3 px left of the 15 px strip, so it overhangs 3 px
        // on each side.
        int left = cx - 3;
        int top = cy - cursorHeight / 2;
        RenderUtil.fillRoundedRect(graphics, left - 1, top - 1, cursorWidth + 2, cursorHeight + 2, 3,
            ThemeColors.scaleAlpha(0xFF000000, animProgress * 0.8f));
        RenderUtil.fillRoundedRect(graphics, left, top, cursorWidth, cursorHeight, 2,
            ThemeColors.scaleAlpha(0xFFFFFFFF, animProgress));
        // The inner bar shows the pure hue at full saturation and brightness, independent of the
        // square's position.
        int previewColor = ThemeColors.scaleAlpha(Color.HSBtoRGB(hue, 1f, 1f), animProgress);
        RenderUtil.fillRoundedRect(graphics, left + 1, top + 1, cursorWidth - 2, cursorHeight - 2, 2,
            previewColor);
    }

    /** 绘制透明度滑块光标 */
    private void drawAlphaCursor(class_332 graphics, int cx, int cy, float animProgress) {
        int cursorWidth = 4;
        int cursorHeight = alphaBarHeight + 6;
        int left = cx - cursorWidth / 2;
        // Starting 3 px above the strip with a height of alphaBarHeight + 6 centers the cursor
        // vertically on it.
        int top = cy - 3;
        RenderUtil.fillRoundedRect(graphics, left - 1, top - 1, cursorWidth + 2, cursorHeight + 2, 3,
            ThemeColors.scaleAlpha(0xFF000000, animProgress * 0.8f));
        RenderUtil.fillRoundedRect(graphics, left, top, cursorWidth, cursorHeight, 2,
            ThemeColors.scaleAlpha(0xFFFFFFFF, animProgress));
        // The fill is the chosen color at its chosen alpha, further scaled by the animation
        // progress.
        int alphaColor = ThemeColors.scaleAlpha(currentArgb(), animProgress);
        RenderUtil.fillRoundedRect(graphics, left + 1, top + 1, cursorWidth - 2, cursorHeight - 2, 2,
            alphaColor);
    }

    /** 绘制 HEX 输入框 */
    private void drawHexField(class_332 graphics, int x, int y, int w, int mouseX, int mouseY, float animProgress) {
        boolean hover = isInside(mouseX, mouseY, x, y, w, hexInputHeight);

        // The field is highlighted while it is being edited or hovered; otherwise it gets the same
        // dark fill as the other controls.
        int bgColor = hexEditing || hover
            ? ThemeColors.scaleAlpha(ThemeColors.getSelectedColor(), animProgress * 0.5f)
            : ThemeColors.scaleAlpha(0xFF333333, animProgress * ThemeColors.getOpacityScale());
        RenderUtil.fillRoundedRect(graphics, x, y, w, hexInputHeight, 6, bgColor);

        String value = hexInput.getText();
        if (hexEditing && hexInput.isFocused()) {
            // The cursor index is clamped to the text length before the substrings are taken, so a
            // cursor beyond the end cannot throw.
            int cursor = hexInput.getCursor();
            value = "" + value.substring(0, Math.min(cursor, value.length())) + "" + value.substring(Math.min(cursor, value.length()));
        } else if (value.isEmpty()) {
            // An empty field, for example after Esc clears it, falls back to the current color's
            // formatted string.
            value = "" + toArgbString();
        } else {
            value = "" + value;
        }

        int textColor = ThemeColors.setAlpha(0xFFFFFFFF, (int) (animProgress * 255)) | 0xFF000000;
        // The text is drawn 6 px in and 7 px down inside the 22 px field, and made opaque by the
        // same OR as the title text.
        graphics.method_51433(client.field_1772, value, x + 6, y + 7, textColor, false);
        RenderUtil.strokeRoundedRect(graphics, x, y, w, hexInputHeight, 6,
            ThemeColors.scaleAlpha(ThemeColors.getFooterColor(), animProgress * 0.6f));
    }

    /** 绘制预览 */
    private void drawPreview(class_332 graphics, int x, int y, float animProgress) {
        RenderUtil.fillRoundedRect(graphics, x, y, previewSize, previewSize, 6,
            ThemeColors.scaleAlpha(0xFF333333, animProgress * ThemeColors.getOpacityScale()));
        // The dark backing is drawn first, so a translucent chosen color shows over it rather than
        // over whatever lies behind the panel.
        RenderUtil.fillRoundedRect(graphics, x, y, previewSize, previewSize, 6, currentArgb());
        RenderUtil.strokeRoundedRect(graphics, x, y, previewSize, previewSize, 6,
            ThemeColors.scaleAlpha(ThemeColors.getFooterColor(), animProgress * 0.6f));
    }

    /** 获取当前 ARGB 颜色 */
    private int currentArgb() {
        // HSBtoRGB yields an opaque RGB int; wrapping it in Color splits it into channels that are
        // repacked below with the chosen alpha.
        Color color = new Color(Color.HSBtoRGB(hue, saturation, brightness));
        // Truncation rather than rounding: alpha 0.5 becomes 127 (0x7F), and only exactly 1.0
        // gives 255.
        int a = (int) (alpha * 255);
        return (a << 24) | (color.getRed() << 16) | (color.getGreen() << 8) | color.getBlue();
    }

    /** 将当前颜色转换为 ARGB 字符串 */
    private String toArgbString() {
        Color color = new Color(Color.HSBtoRGB(hue, saturation, brightness));
        int a = (int) (alpha * 255);
        // The format takes the alpha, red, green and blue bytes in that order, matching the
        // AARRGGBB order that applyHexInput parses.
        return String.format(decodeString(-2148, 29244), a, color.getRed(), color.getGreen(), color.getBlue());
    }

    /** 同步 HEX 输入框 */
    private void syncHexInput() {
        // Called after every change made by the mouse or scroll wheel, so the field always
        // reflects the live color while it is not being typed in.
        hexInput.setText(toArgbString());
    }

    /** 从 HEX 输入框应用颜色 */
    private void applyHexInput() {
        // Only exact lengths of 8 (AARRGGBB) or 6 (RRGGBB) apply a color; any other length is
        // ignored. All channels are parsed before any field is written, so malformed hex that
        // throws NumberFormatException leaves the color untouched.
        try {
            String text = hexInput.getText().replace("", "").trim();
            // For example, "80FF0000" gives a = 128, r = 255, g = 0 and b = 0, which sets hue 0,
            // saturation 1, brightness 1 and alpha about 0.502.
            if (text.length() == 8) {
                // AARRGGBB
                int a = Integer.parseInt(text.substring(0, 2), 16);
                int r = Integer.parseInt(text.substring(2, 4), 16);
                int g = Integer.parseInt(text.substring(4, 6), 16);
                int b = Integer.parseInt(text.substring(6, 8), 16);

                // The floats are refreshed from the parsed RGB so that the cursors jump to the
                // typed color on the next frame.
                float[] hsb = Color.RGBtoHSB(r, g, b, null);
                hue = hsb[0];
                saturation = hsb[1];
                brightness = hsb[2];
                alpha = a / 255f;
                // The parsed bytes are sent as-is rather than rebuilt from the floats, so the
                // setting receives exactly the typed color.
                if (listener != null) {
                    listener.setValue(new Color(r, g, b, a));
                }
            } else if (text.length() == 6) {
                // RRGGBB
                int r = Integer.parseInt(text.substring(0, 2), 16);
                int g = Integer.parseInt(text.substring(2, 4), 16);
                int b = Integer.parseInt(text.substring(4, 6), 16);

                float[] hsb = Color.RGBtoHSB(r, g, b, null);
                hue = hsb[0];
                saturation = hsb[1];
                brightness = hsb[2];
                // The six-digit form always means fully opaque, so typing RRGGBB resets any
                // earlier transparency.
                alpha = 1f;
                if (listener != null) {
                    listener.setValue(new Color(r, g, b, 255));
                }
            }
        } catch (NumberFormatException ignored) {}
    }

    // ========== 事件处理 ==========

    /** 鼠标点击 */
    public boolean onMouseClicked(double mouseX, double mouseY, int button) {
        // An unbound picker returns false for every click, letting them reach whatever lies
        // beneath it.
        if (listener == null) return false;

        // 关闭按钮
        if (isInside(mouseX, mouseY, originX + width - 20, originY + 4, 16, 16)) {
            // Unbinding is what closes the picker; it answers to any mouse button, while the
            // controls below only react to the left one.
            listener = null;
            draggingSatBright = false;
            draggingHue = false;
            draggingAlpha = false;
            hexEditing = false;
            return true;
        }

        // 拖拽标题栏
        if (button == 0 && isInside(mouseX, mouseY, originX, originY, width, headerHeight)
            && !isInside(mouseX, mouseY, originX + width - 20, originY + 4, 16, 16)) {
            draggingPicker = true;
            // Records where inside the panel the pointer grabbed, which onMouseDragged subtracts
            // to keep that grip point under the pointer.
            dragOffsetX = (int) mouseX - originX;
            dragOffsetY = (int) mouseY - originY;
            return true;
        }

        // 饱和度/亮度面板
        int startX = originX + padding;
        int startY = originY + headerHeight + padding;
        // A press on the square starts a drag and applies the clicked point at once, so a plain
        // click without moving also picks a color.
        if (button == 0 && isInside(mouseX, mouseY, startX, startY, gradientSize, gradientSize)) {
            draggingSatBright = true;
            updateSatBrightFromMouse((int) mouseX, (int) mouseY);
            return true;
        }

        // 色相滑块
        int hueX = startX + gradientSize + padding;
        // The hue strip only needs the vertical coordinate; updateHueFromMouse maps the y offset
        // over 100 px to hue.
        if (button == 0 && isInside(mouseX, mouseY, hueX, startY, hueBarWidth, gradientSize)) {
            draggingHue = true;
            updateHueFromMouse((int) mouseY);
            return true;
        }

        // 透明度滑块
        int alphaY = startY + gradientSize + padding;
        // The strip width must equal the one used in render, or clicks and the drawn cursor would
        // disagree.
        int alphaW = ((originX + width - padding - previewSize - 5) - (originX + padding));
        if (button == 0 && isInside(mouseX, mouseY, startX, alphaY, alphaW, alphaBarHeight)) {
            draggingAlpha = true;
            updateAlphaFromMouse((int) mouseX, alphaW);
            return true;
        }

        // HEX 输入框
        int inputY = alphaY + alphaBarHeight + padding;
        int inputX = originX + padding;
        int inputWidth = (originX + width - padding - previewSize - 5) - inputX;
        if (button == 0 && isInside(mouseX, mouseY, inputX, inputY, inputWidth, hexInputHeight)) {
            hexEditing = true;
            // Entering edit mode reloads the field with the current color's text, discarding any
            // stale text, and focuses it.
            hexInput.setTextAndFocus(toArgbString());
            return true;
        }

        // 点击 HEX 输入框外面 → 取消编辑并应用输入
        if (!isInside(mouseX, mouseY, inputX, inputY, inputWidth, hexInputHeight)) {
            // A click not taken by any control above commits whatever is typed: the field loses
            // focus and its text is parsed. A valid 6- or 8-digit entry changes the color;
            // anything else leaves it as it was.
            hexEditing = false;
            hexInput.unfocus();
            applyHexInput();
        }

        // Clicks inside the panel are reported as handled even when they miss every control, so
        // they do not fall through to the screen behind.
        return isInside(mouseX, mouseY, originX, originY, width, height);
    }

    /** 鼠标拖拽 */
    public boolean onMouseDragged(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        if (listener == null) return false;

        // Moving the panel is checked before the left-button filter below and returns straight
        // away, so nothing else updates while the panel is being moved.
        if (draggingPicker && button == 0) {
            originX = (int) mouseX - dragOffsetX;
            originY = (int) mouseY - dragOffsetY;
            if (client != null && client.method_22683() != null) {
                // The drag clamp keeps the panel fully inside the window with a 0 px margin, while
                // show uses 5 px.
                originX = Math.max(0, Math.min(client.method_22683().method_4486() - width, originX));
                originY = Math.max(0, Math.min(client.method_22683().method_4502() - height, originY));
            }
            return true;
        }

        // Only a left-button drag continues a control drag, matching the left-button press that
        // started it.
        if (button != 0) return false;

        if (draggingSatBright) {
            updateSatBrightFromMouse((int) mouseX, (int) mouseY);
            return true;
        }
        if (draggingHue) {
            updateHueFromMouse((int) mouseY);
            return true;
        }
        if (draggingAlpha) {
            // The strip width is recomputed inline with the same formula as alphaW, because the
            // panel may have moved since the press.
            updateAlphaFromMouse((int) mouseX, ((originX + width - padding - previewSize - 5) - (originX + padding)));
            return true;
        }

        return false;
    }

    /** 鼠标释放 */
    public boolean onMouseReleased(double mouseX, double mouseY, int button) {
        if (listener == null) return false;

        // Releasing the left button ends every drag together, so the next press starts with none
        // of the flags set.
        if (button == 0) {
            draggingPicker = false;
            draggingSatBright = false;
            draggingHue = false;
            draggingAlpha = false;
        }

        // The release is never consumed, so other widgets also see it.
        return false;
    }

    /** 从鼠标位置更新饱和度/亮度 */
    private void updateSatBrightFromMouse(int mouseX, int mouseY) {
        int startX = originX + padding;
        int startY = originY + headerHeight + padding;
        // The pointer is clamped to 0..1 on both axes, so dragging past the edge pins the value. A
        // point 30 px right of and 80 px below the square's corner gives saturation 0.3 and
        // brightness 0.2.
        float s = Math.max(0, Math.min(1, (float) (mouseX - startX) / gradientSize));
        float v = Math.max(0, Math.min(1, 1f - (float) (mouseY - startY) / gradientSize));
        saturation = s;
        brightness = v;
        notifyListener();
        syncHexInput();
    }

    /** 从鼠标位置更新色相 */
    private void updateHueFromMouse(int mouseY) {
        int startY = originY + headerHeight + padding;
        // A point 50 px below the top of the strip gives hue 0.5, and points above or below the
        // strip pin to 0 or 1.
        hue = Math.max(0, Math.min(1, (float) (mouseY - startY) / gradientSize));
        notifyListener();
        syncHexInput();
    }

    /** 从鼠标位置更新透明度 */
    private void updateAlphaFromMouse(int mouseX, int barWidth) {
        // The offset from the strip's left edge over its width gives alpha: 100 px over 125 px
        // gives 0.8.
        alpha = Math.max(0, Math.min(1, (float) (mouseX - (originX + padding)) / barWidth));
        notifyListener();
        syncHexInput();
    }

    /** 通知监听器颜色已更改 */
    private void notifyListener() {
        if (listener != null) {
            // The setting receives the same bytes that currentArgb packs: RGB from the HSB floats
            // and alpha truncated to 0..255.
            Color color = new Color(Color.HSBtoRGB(hue, saturation, brightness));
            int a = (int) (alpha * 255);
            listener.setValue(new Color(color.getRed(), color.getGreen(), color.getBlue(), a));
        }
    }

    /** 键盘按下 */
    public boolean onKeyPressed(int keyCode, int scanCode, int modifiers) {
        if (listener == null) return false;

        // Keys are handled only while editing with focus; otherwise they pass through unhandled.
        if (hexEditing && hexInput.isFocused()) {
            if (keyCode == GLFW.GLFW_KEY_ESCAPE) { // ESC
                hexEditing = false;
                // Esc drops the typed text and refills the field from the current color, so an
                // unfinished edit is never applied.
                hexInput.clear();
                syncHexInput();
                return true;
            }
            if (keyCode == GLFW.GLFW_KEY_ENTER) { // Enter
                // Enter ends editing and commits the text, which takes effect only when it holds 6
                // or 8 valid hex digits.
                hexEditing = false;
                hexInput.unfocus();
                applyHexInput();
                return true;
            }

            // 转发给 TextInput 处理
            if (hexInput.onKeyPressed(keyCode, scanCode, modifiers)) {
                // Keys the field consumes, such as deletions, are applied at once, so the color
                // follows the text whenever it reaches 6 or 8 digits.
                applyHexInput();
                return true;
            }
            return false;
        }

        return false;
    }

    /** 字符输入 */
    public boolean onCharTyped(char chr, int modifiers) {
        // Characters are taken only during a focused edit of a bound picker.
        if (listener == null || !hexEditing || !hexInput.isFocused()) return false;

        // Input is upper-cased so that lowercase digits are accepted too; anything outside 0-9 and
        // A-F is dropped.
        char upper = Character.toUpperCase(chr);
        if ((upper >= '0' && upper <= '9') || (upper >= 'A' && upper <= 'F')) {
            String text = hexInput.getText();
            // The field is capped at 8 characters, the length of the AARRGGBB form.
            if (text.length() >= 8) return false;

            // Each accepted character is applied straight away, so typing the sixth digit already
            // sets an opaque RGB color and the eighth sets an ARGB one.
            if (hexInput.onCharTyped(upper, modifiers)) {
                applyHexInput();
                return true;
            }
        }
        return false;
    }

    /** 是否可见 */
    public boolean isVisible() {
        // Visibility is simply whether a setting is bound; setListener, show and the close button
        // change it.
        return listener != null;
    }

    /** 检查点是否在矩形内 */
    private boolean isInside(double mouseX, double mouseY, int x, int y, int w, int h) {
        // Both edges are inclusive, so a point exactly on the right or bottom border counts as
        // inside; rectangles that share an edge can both match it.
        return mouseX >= x && mouseX <= x + w && mouseY >= y && mouseY <= y + h;
    }

    /** 缓出动画 */
    private float easeOut(float t) {
        // Cubic ease-out: it rises fast and then flattens. t = 0 gives 0, t = 0.5 gives 0.875 and
        // t = 1 gives 1.
        return 1 - (float) Math.pow(1 - t, 3);
    }

    /** 圆角半径 */
    private int getBorderRadius() {
        // A fixed radius used for the panel and its title bar.
        return 12;
    }

    /** 鼠标滚轮 */
    public boolean onMouseScrolled(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        // The scroll areas are tested in order (alpha strip, square, hue strip), and the first one
        // under the pointer takes the scroll.
        if (listener == null) return false;

        // 透明度滑块区域上的滚轮
        int startX = originX + padding;
        int startY = originY + headerHeight + padding;
        int alphaY = startY + gradientSize + padding;
        int alphaW = ((originX + width - padding - previewSize - 5) - (originX + padding));

        // Positive verticalAmount, usually scrolling up, makes the color more transparent.
        if (isInside(mouseX, mouseY, originX, originY, width, height) && isInside(mouseX, mouseY, startX, alphaY, alphaW, alphaBarHeight)) {
            // Each scroll unit moves alpha by 0.05, so one notch from 1.0 gives 0.95, and the
            // clamp below stops it at 0 and 1.
            alpha = (float) (alpha - verticalAmount * 0.05f);
            alpha = Math.max(0f, Math.min(1f, alpha));
            notifyListener();
            syncHexInput();
            return true;
        }

        // 在饱和度/亮度面板上滚动调整饱和度和亮度
        if (isInside(mouseX, mouseY, startX, startY, gradientSize, gradientSize)) {
            // Positive verticalAmount lowers saturation and raises brightness by 0.05 each, moving
            // the cursor up and to the left; both values are clamped separately.
            float s = Math.max(0, Math.min(1, saturation + (float) -verticalAmount * 0.05f));
            float v = Math.max(0, Math.min(1, brightness + (float) verticalAmount * 0.05f));
            saturation = s;
            brightness = v;
            notifyListener();
            syncHexInput();
            return true;
        }

        // 在色相滑块上滚动
        int hueX = startX + gradientSize + padding;
        if (isInside(mouseX, mouseY, hueX, startY, hueBarWidth, gradientSize)) {
            // Hue moves 0.02 per unit, so one notch from 0 gives 0.02. It is clamped rather than
            // wrapped, so it stops at red on both ends.
            hue = (float) (hue + verticalAmount * 0.02f);
            hue = Math.max(0f, Math.min(1f, hue));
            notifyListener();
            syncHexInput();
            return true;
        }

        // Scrolling anywhere else, including elsewhere on the panel, is not consumed.
        return false;
    }

    // ========== 字符串解码常量 ==========
    private static final String[] ENCRYPTED_STRINGS;
    /**
     * ENCRYPTED_STRINGS holds the output of the first XOR pass done in the static block.
     * DECODED_STRINGS starts empty and is filled one slot at a time by decodeString.
     */
    private static final String[] DECODED_STRINGS;

    static {
        // The packed text is read as a series of chunks. Each chunk is XORed and stored in order,
        // and the character after a chunk gives the length of the next one.
        String[] decoded = new String[2];
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        // The first chunk's length, 12, is fixed here; later lengths come from the packed text
        // itself.
        char chunkLength = '\f';
        int offset = -1;
        while (packedLength > 0) {
            offset++;
            // offset was just stepped past the length character (or from -1 to 0 on the first
            // pass), so the chunk starts right after it.
            char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
            int index = 0;
            do {
                int key;
                // Cycles through a 7-entry key by position within the chunk, so the pattern
                // restarts for each chunk.
                switch (index % 7) {
                    case 0: key = 66; break;
                    case 1: key = 44; break;
                    case 2: key = 95; break;
                    case 3: key = 84; break;
                    case 4: key = 118; break;
                    case 5: key = 124; break;
                    default: key = 15; break;
                }
                // Each character is XORed with 4 ^ key, not with key alone.
                chars[index] = (char) (chars[index] ^ (4 ^ key));
                index++;
            } while (index < chars.length);
            decoded[count++] = new String(chars).intern();
            // The loop stops when a chunk ends at or past the end of the packed text; otherwise
            // the character at the new offset is the next chunk length.
            if ((offset += chunkLength) >= packedLength) {
                break;
            }
            // 下一段的长度存放在当前位置
            chunkLength = packed.charAt(offset);
        }
        ENCRYPTED_STRINGS = decoded;
        // Slot count matches the first-stage array, so a given index addresses the same string in
        // both.
        DECODED_STRINGS = new String[2];
    }

    /** 解码字符串常量，结果会被缓存 */
    private static String decodeString(int id, int seed) {
        // The index is the id XORed with a fixed mask and cut to 16 bits, so callers pass ids
        // already matched to a slot rather than plain indexes.
        int index = (id ^ 0xfffff79d) & 0xffff;
        // A slot with no first-stage text returns an empty string rather than throwing.
        if (ENCRYPTED_STRINGS[index] == null) return "";
        // The second pass runs once per slot. Its interned result is cached, so later calls with
        // the same id return the stored string.
        if (DECODED_STRINGS[index] == null) {
            char[] chars = ENCRYPTED_STRINGS[index].toCharArray();
            int key;
            // The low byte of the first character picks one of 256 key values, and that value is
            // subtracted from both seed bytes below.
            switch (chars[0] & 0xff) {
                case 0: key = 178; break;
                case 1: key = 115; break;
                case 2: key = 132; break;
                case 3: key = 74; break;
                case 4: key = 247; break;
                case 5: key = 55; break;
                case 6: key = 163; break;
                case 7: key = 33; break;
                case 8: key = 5; break;
                case 9: key = 169; break;
                case 10: key = 116; break;
                case 11: key = 95; break;
                case 12: key = 160; break;
                case 13: key = 173; break;
                case 14: key = 94; break;
                case 15: key = 142; break;
                case 16: key = 26; break;
                case 17: key = 249; break;
                case 18: key = 25; break;
                case 19: key = 158; break;
                case 20: key = 8; break;
                case 21: key = 52; break;
                case 22: key = 238; break;
                case 23: key = 105; break;
                case 24: key = 87; break;
                case 25: key = 79; break;
                case 26: key = 227; break;
                case 27: key = 200; break;
                case 28: key = 67; break;
                case 29: key = 180; break;
                case 30: key = 127; break;
                case 31: key = 176; break;
                case 32: key = 150; break;
                case 33: key = 84; break;
                case 34: key = 149; break;
                case 35: key = 78; break;
                case 36: key = 138; break;
                case 37: key = 13; break;
                case 38: key = 34; break;
                case 39: key = 172; break;
                case 40: key = 255; break;
                case 41: key = 211; break;
                case 42: key = 112; break;
                case 43: key = 154; break;
                case 44: key = 62; break;
                case 45: key = 30; break;
                case 46: key = 63; break;
                case 47: key = 213; break;
                case 48: key = 97; break;
                case 49: key = 100; break;
                case 50: key = 221; break;
                case 51: key = 11; break;
                case 52: key = 99; break;
                case 53: key = 182; break;
                case 54: key = 235; break;
                case 55: key = 129; break;
                case 56: key = 190; break;
                case 57: key = 201; break;
                case 58: key = 20; break;
                case 59: key = 19; break;
                case 60: key = 197; break;
                case 61: key = 148; break;
                case 62: key = 223; break;
                case 63: key = 145; break;
                case 64: key = 36; break;
                case 65: key = 198; break;
                case 66: key = 71; break;
                case 67: key = 7; break;
                case 68: key = 131; break;
                case 69: key = 240; break;
                case 70: key = 56; break;
                case 71: key = 92; break;
                case 72: key = 58; break;
                case 73: key = 202; break;
                case 74: key = 237; break;
                case 75: key = 103; break;
                case 76: key = 2; break;
                case 77: key = 207; break;
                case 78: key = 124; break;
                case 79: key = 108; break;
                case 80: key = 70; break;
                case 81: key = 17; break;
                case 82: key = 229; break;
                case 83: key = 219; break;
                case 84: key = 243; break;
                case 85: key = 216; break;
                case 86: key = 65; break;
                case 87: key = 209; break;
                case 88: key = 21; break;
                case 89: key = 14; break;
                case 90: key = 179; break;
                case 91: key = 214; break;
                case 92: key = 246; break;
                case 93: key = 91; break;
                case 94: key = 161; break;
                case 95: key = 253; break;
                case 96: key = 220; break;
                case 97: key = 43; break;
                case 98: key = 175; break;
                case 99: key = 167; break;
                case 100: key = 185; break;
                case 101: key = 22; break;
                case 102: key = 106; break;
                case 103: key = 196; break;
                case 104: key = 41; break;
                case 105: key = 113; break;
                case 106: key = 45; break;
                case 107: key = 61; break;
                case 108: key = 46; break;
                case 109: key = 194; break;
                case 110: key = 125; break;
                case 111: key = 93; break;
                case 112: key = 82; break;
                case 113: key = 245; break;
                case 114: key = 77; break;
                case 115: key = 141; break;
                case 116: key = 60; break;
                case 117: key = 165; break;
                case 118: key = 16; break;
                case 119: key = 69; break;
                case 120: key = 47; break;
                case 121: key = 174; break;
                case 122: key = 139; break;
                case 123: key = 225; break;
                case 124: key = 44; break;
                case 125: key = 188; break;
                case 126: key = 121; break;
                case 127: key = 248; break;
                case 128: key = 114; break;
                case 129: key = 224; break;
                case 130: key = 29; break;
                case 131: key = 83; break;
                case 132: key = 199; break;
                case 133: key = 9; break;
                case 134: key = 35; break;
                case 135: key = 48; break;
                case 136: key = 80; break;
                case 137: key = 128; break;
                case 138: key = 177; break;
                case 139: key = 4; break;
                case 140: key = 230; break;
                case 141: key = 222; break;
                case 142: key = 53; break;
                case 143: key = 233; break;
                case 144: key = 210; break;
                case 145: key = 32; break;
                case 146: key = 120; break;
                case 147: key = 42; break;
                case 148: key = 134; break;
                case 149: key = 110; break;
                case 150: key = 86; break;
                case 151: key = 234; break;
                case 152: key = 153; break;
                case 153: key = 10; break;
                case 154: key = 57; break;
                case 155: key = 191; break;
                case 156: key = 204; break;
                case 157: key = 1; break;
                case 158: key = 252; break;
                case 159: key = 54; break;
                case 160: key = 231; break;
                case 161: key = 111; break;
                case 162: key = 181; break;
                case 163: key = 195; break;
                case 164: key = 130; break;
                case 165: key = 68; break;
                case 166: key = 170; break;
                case 167: key = 6; break;
                case 168: key = 40; break;
                case 169: key = 186; break;
                case 170: key = 251; break;
                case 171: key = 37; break;
                case 172: key = 107; break;
                case 173: key = 31; break;
                case 174: key = 27; break;
                case 175: key = 226; break;
                case 176: key = 98; break;
                case 177: key = 228; break;
                case 178: key = 85; break;
                case 179: key = 89; break;
                case 180: key = 75; break;
                case 181: key = 187; break;
                case 182: key = 76; break;
                case 183: key = 135; break;
                case 184: key = 208; break;
                case 185: key = 39; break;
                case 186: key = 49; break;
                case 187: key = 193; break;
                case 188: key = 206; break;
                case 189: key = 217; break;
                case 190: key = 218; break;
                case 191: key = 205; break;
                case 192: key = 244; break;
                case 193: key = 59; break;
                case 194: key = 12; break;
                case 195: key = 212; break;
                case 196: key = 90; break;
                case 197: key = 81; break;
                case 198: key = 72; break;
                case 199: key = 203; break;
                case 200: key = 73; break;
                case 201: key = 24; break;
                case 202: key = 232; break;
                case 203: key = 23; break;
                case 204: key = 18; break;
                case 205: key = 183; break;
                case 206: key = 122; break;
                case 207: key = 117; break;
                case 208: key = 189; break;
                case 209: key = 250; break;
                case 210: key = 146; break;
                case 211: key = 155; break;
                case 212: key = 168; break;
                case 213: key = 151; break;
                case 214: key = 137; break;
                case 215: key = 192; break;
                case 216: key = 144; break;
                case 217: key = 239; break;
                case 218: key = 109; break;
                case 219: key = 88; break;
                case 220: key = 64; break;
                case 221: key = 241; break;
                case 222: key = 162; break;
                case 223: key = 126; break;
                case 224: key = 242; break;
                case 225: key = 136; break;
                case 226: key = 157; break;
                case 227: key = 0; break;
                case 228: key = 184; break;
                case 229: key = 102; break;
                case 230: key = 28; break;
                case 231: key = 3; break;
                case 232: key = 118; break;
                case 233: key = 38; break;
                case 234: key = 123; break;
                case 235: key = 104; break;
                case 236: key = 156; break;
                case 237: key = 143; break;
                case 238: key = 236; break;
                case 239: key = 215; break;
                case 240: key = 101; break;
                case 241: key = 140; break;
                case 242: key = 119; break;
                case 243: key = 96; break;
                case 244: key = 15; break;
                case 245: key = 51; break;
                case 246: key = 133; break;
                case 247: key = 166; break;
                case 248: key = 66; break;
                case 249: key = 50; break;
                case 250: key = 171; break;
                case 251: key = 164; break;
                case 252: key = 147; break;
                case 253: key = 254; break;
                case 254: key = 152; break;
                default: key = 159; break;
            }
            // The even key is the seed's low byte minus the table key, wrapped into 0..255. For
            // example, a low byte of 10 and a table key of 20 give -10 + 256 = 246.
            int evenKey = (seed & 0xff) - key;
            if (evenKey < 0) {
                evenKey += 256;
            }
            // The odd key does the same with bits 8-15 of the seed, so each seed carries two
            // independent starting keys.
            int oddKey = ((seed & 0xffff) >>> 8) - key;
            if (oddKey < 0) {
                oddKey += 256;
            }
            // Characters alternate between the two keys. After each character its key is rotated
            // right by 3 within 8 bits and XORed with the character just decoded, so each result
            // depends on all earlier characters at the same parity.
            for (int position = 0; position < chars.length; position++) {
                if (position % 2 == 0) {
                    chars[position] = (char) (chars[position] ^ evenKey);
                    // Because the rotation mixes in the decoded character, changing any character
                    // alters the decoding of every later one on the same stream.
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[position]) & 0xff;
                } else {
                    chars[position] = (char) (chars[position] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[position]) & 0xff;
                }
            }
            // Interning shares one instance per distinct text, and the cache stops the key loop
            // from running again for this slot.
            DECODED_STRINGS[index] = new String(chars).intern();
        }
        // Returns the cached result, either filled just now or on an earlier call.
        return DECODED_STRINGS[index];
    }
}

/*
 * Scrolls a panel's content using a target offset, set by the wheel or a drag, and an animated
 * offset that eases toward it. scroll and tryStartDrag keep targetValue inside [0, maxValue].
 * animate moves animatedValue toward the target and copies it into shownValue, which render and
 * getOffset read. setMaxValue pulls shownValue and targetValue back inside a new range.
 */
package mod.client.core.gui.widget;

import mod.client.core.gui.ThemeColors;

import net.minecraft.class_332;

public class ScrollBar {
    private final float SMOOTHING_FACTOR = 0.2F;
    private float shownValue = 0.0F;
    private float maxValue = 0.0F;
    private boolean dragging = false;
    private float targetValue = 0.0F;
    private float animatedValue = 0.0F;

    public void setMaxValue(float maxValue) {
        this.maxValue = Math.max(0.0F, maxValue);
        if (this.shownValue > this.maxValue) {
            this.shownValue = this.maxValue;
        }
        // animatedValue is not clamped here; later animate calls bring it toward the new target.
        this.targetValue = Math.min(this.targetValue, this.maxValue);
    }

    public void scroll(double delta) {
        // A positive delta lowers the offset by 10 per unit: target 30 with delta 1 becomes 20.
        this.targetValue = (float)(this.targetValue - delta * 10.0);
        this.targetValue = Math.max(0.0F, Math.min(this.targetValue, this.maxValue));
    }

    public void animate() {
        // Moves 20% of the remaining gap per call and snaps once within 0.1: from 0 toward 100 it
        // goes 20, 36, 48.8.
        if (Math.abs(this.targetValue - this.animatedValue) > 0.1F) {
            this.animatedValue += (this.targetValue - this.animatedValue) * this.SMOOTHING_FACTOR;
        } else {
            this.animatedValue = this.targetValue;
        }
        this.shownValue = this.animatedValue;
    }

    public boolean handleClick(double mouseX, double mouseY, double button, double delta, int panelX, int panelY, int panelWidth) {
        // The hit area is the panel's width by a fixed 200; nothing scrolls when maxValue is zero.
        if (RenderUtil.isInsideRect(mouseX, mouseY, panelX, panelY, panelWidth, 200) && this.maxValue > 0.0F) {
            this.scroll(delta);
            return true;
        }
        return false;
    }

    public boolean tryStartDrag(double mouseX, double mouseY, int panelX, int panelY, int panelWidth, int scrollbarHeight) {
        int[] guard = RenderUtil.getGuardArray();
        float maxValue = this.maxValue;
        // holds the sign of maxValue until it is replaced by the bar's x position
        int scrollbarX = maxValue < 0.0F ? -1 : maxValue == 0.0F ? 0 : 1;
        if (guard == null) {
            if (scrollbarX <= 0) return false;
            scrollbarX = panelX + panelWidth - 6;
        }
        int scrollbarY = panelY;
        boolean inside = RenderUtil.isInsideRect(mouseX, mouseY, scrollbarX, scrollbarY, 6, scrollbarHeight);
        if (guard == null) {
            if (inside) {
                // Maps the click's height on the bar to an offset: height 150, maxValue 300 and a
                // click 75 below the top give 150.
                this.targetValue = (float)(mouseY - scrollbarY) / scrollbarHeight * this.maxValue;
                this.targetValue = Math.max(0.0F, Math.min(this.targetValue, this.maxValue));
                this.dragging = true;
                return true;
            }
            inside = false;
        }
        return inside;
    }

    public void render(class_332 context, int panelX, int panelY, int panelWidth, float alpha) {
        int[] guard = RenderUtil.getGuardArray();
        float maxValue = this.maxValue;
        // holds the sign of maxValue until it is replaced by the bar's x position
        int scrollbarX = maxValue < 0.0F ? -1 : maxValue == 0.0F ? 0 : 1;
        if (guard == null) {
            if (scrollbarX <= 0) return;
            scrollbarX = panelX + panelWidth - 6;
        }
        int scrollbarY = panelY + 18;
        int scrollbarHeight = 150;
        int scrollbarWidth = 4;
        RenderUtil.drawRoundedRect(context, scrollbarX, scrollbarY, scrollbarWidth, scrollbarHeight, 2, ThemeColors.withAlpha(1342177280, alpha));
        // maxValue is above zero here, so the division is defined. The thumb is max(20, 45) = 45
        // high and moves over the remaining 105 pixels: at half progress it sits 52 below the
        // track's top.
        float scrollProgress = this.shownValue / this.maxValue;
        int indicatorHeight = Math.max(20, (int)(scrollbarHeight * 0.3f));
        int indicatorY = scrollbarY + (int)((scrollbarHeight - indicatorHeight) * scrollProgress);
        RenderUtil.drawRoundedRect(context, scrollbarX, indicatorY, scrollbarWidth, indicatorHeight, 2, ThemeColors.withAlpha(ThemeColors.getAccentColor(), alpha));
    }

    public void stopDragging() {
        this.dragging = false;
    }

    public boolean isDragging() {
        return this.dragging;
    }

    /**
     * Negated and truncated: shownValue 12.7 gives -12.
     */
    public int getOffset() {
        return -(int)this.shownValue;
    }

    public void reset() {
        this.shownValue = 0.0F;
        this.targetValue = 0.0F;
        this.animatedValue = 0.0F;
        this.maxValue = 0.0F;
    }
}

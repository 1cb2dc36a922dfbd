/*
 * Tracks a panel's position while the mouse drags it, then eases the drawn position after release.
 * startDrag records where inside the panel the mouse grabbed it, and computePosition turns each
 * later mouse position into a clamped panel position. endDrag starts a 300 ms ease that
 * getAnimatedPosition advances on each call. clampTo and setPosition adjust the stored position
 * from outside, and setPosition also stops any drag or ease.
 */
package mod.core.ui.screen.widget;

import net.minecraft.class_310;

public class DragHandler {
    /**
     * Length of the release ease in milliseconds; progress reaches 1 once this much time has
     * passed since endDrag.
     */
    private final int animationDuration = 300;
    private final class_310 client = class_310.method_1551();

    private boolean dragging = false;
    /**
     * Offset of the grab point from the panel's top-left corner, so the panel keeps the same point
     * under the cursor instead of jumping.
     */
    private int grabOffsetX = 0;
    private int grabOffsetY = 0;
    private int x = 0;
    private int y = 0;

    /**
     * Drawn position during the ease; x and y are the target it moves toward.
     */
    private float animX = 0;
    private float animY = 0;
    private long releaseTime = 0;
    private boolean animating = false;

    public void startDrag(double mouseX, double mouseY, int panelX, int panelY) {
        dragging = true;
        // Example: mouse at 120 over a panel at 100 gives offset 20, so a later mouse x of 200
        // puts the panel at 180.
        this.grabOffsetX = (int)mouseX - panelX;
        this.grabOffsetY = (int)mouseY - panelY;
        this.animX = panelX;
        this.animY = panelY;
        this.x = panelX;
        this.y = panelY;
        this.animating = false;
    }

    public int[] computePosition(double mouseX, double mouseY) {
        if (!dragging) return new int[]{x, y};

        int newX = (int)mouseX - grabOffsetX;
        int newY = (int)mouseY - grabOffsetY;

        if (client != null && client.method_22683() != null) {
            int screenWidth = client.method_22683().method_4486();
            int screenHeight = client.method_22683().method_4502();

            int maxX = screenWidth - 50;
            // The panel may slide up to 50 px past the left edge and stops 50 px before the right
            // one; with a width of 320, newX is held in [-50, 270].
            newX = Math.max(-50, Math.min(maxX, newX));

            int maxY = screenHeight - 50;
            newY = Math.max(0, Math.min(maxY, newY));
        } else {
            // Without a window size only negative positions are prevented.
            newX = Math.max(0, newX);
            newY = Math.max(0, newY);
        }

        this.x = newX;
        this.y = newY;
        // The drawn position follows the mouse directly, so no ease runs during a drag.
        this.animX = newX;
        this.animY = newY;

        return new int[]{newX, newY};
    }

    public void endDrag() {
        if (dragging) {
            dragging = false;
            // The ease starts only if a drag was running, so a second call does nothing.
            animating = true;
            releaseTime = System.currentTimeMillis();
        }
    }

    public int[] getAnimatedPosition() {
        if (dragging) {
            return new int[]{x, y};
        }

        if (animating) {
            // Elapsed time over 300 ms; 150 ms gives 0.5, which easeOutCubic turns into 0.875.
            float progress = (float)(System.currentTimeMillis() - releaseTime) / animationDuration;

            float easedProgress = easeOutCubic(Math.min(1f, progress));

            // The ease ends, and animating is cleared, only when this method is called after the
            // full duration; until then isAnimating stays true.
            if (easedProgress >= 1f) {
                animating = false;
                animX = x;
                animY = y;
                return new int[]{Math.round(animX), Math.round(animY)};
            }

            float deltaX = x - animX;
            float deltaY = y - animY;
            // Each call closes 30 percent of the remaining gap, scaled by eased progress, so the
            // step size depends on how often this is called.
            animX += deltaX * easedProgress * 0.3f;
            animY += deltaY * easedProgress * 0.3f;

            return new int[]{Math.round(animX), Math.round(animY)};
        }

        return new int[]{x, y};
    }

    private float easeOutCubic(float t) {
        return 1f - (float)Math.pow(1f - t, 3);
    }

    public boolean isDragging() {
        return dragging;
    }

    public boolean isAnimating() {
        return animating;
    }

    public void clampTo(int screenWidth, int screenHeight, int panelWidth, int panelHeight) {
        // Keeps the whole panel inside the area; if the panel is larger than the area, the lower
        // bound 0 wins.
        this.x = Math.max(0, Math.min(screenWidth - panelWidth, this.x));
        this.y = Math.max(0, Math.min(screenHeight - panelHeight, this.y));
        // During a drag the drawn position keeps tracking the mouse, so only the stored target
        // changes.
        if (!dragging) {
            this.animX = x;
            this.animY = y;
        }
    }

    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
        this.animX = x;
        this.animY = y;
        this.animating = false;
        this.dragging = false;
    }
}

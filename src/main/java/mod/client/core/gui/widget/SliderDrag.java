/*
 * Follows one slider setting and one number setting while the mouse is held. A start method
 * records the setting. The matching drag method turns the pointer's x on the track into a fraction
 * and writes it, and stopDrag clears both drags. The two kinds are tracked separately, so both can
 * be active at once, and isDragging reports either.
 */
package mod.client.core.gui.widget;

import a.a.a.c.c.NumberSetting;
import a.a.a.c.c.SliderSetting;

public class SliderDrag {
    private boolean draggingSetting = false;
    private SliderSetting setting = null;
    private boolean draggingNumber = false;
    private NumberSetting number = null;

    public boolean dragSetting(SliderSetting setting, double mouseX, double mouseY, int trackX, int trackY, int trackWidth, int trackHeight) {
        int[] guard = RenderUtil.getGuardArray();
        boolean inside = this.draggingSetting;
        if (guard == null) {
            // Acts only for the same object given to startSettingDrag. A pointer off the track
            // returns false but leaves the drag active.
            if (inside && this.setting == setting) {
                inside = RenderUtil.isInsideRect(mouseX, mouseY, trackX, trackY, trackWidth, trackHeight);
                if (guard != null) return inside;
                if (inside) {
                    // Fraction of the track to the left of the pointer, held in [0, 1]: trackX
                    // 100, width 200 and mouseX 150 give 0.25. Because the right edge counts as
                    // inside, it yields exactly 1.
                    double percent = Math.max(0.0, Math.min(1.0, (mouseX - trackX) / trackWidth));
                    setting.setPercent(percent);
                    return true;
                }
            }
            inside = false;
        }
        return inside;
    }

    public boolean dragNumber(NumberSetting number, double mouseX, double mouseY, int trackX, int trackY, int trackWidth, int trackHeight) {
        int[] guard = RenderUtil.getGuardArray();
        boolean inside = this.draggingNumber;
        if (guard == null) {
            if (inside && this.number == number) {
                inside = RenderUtil.isInsideRect(mouseX, mouseY, trackX, trackY, trackWidth, trackHeight);
                if (guard != null) return inside;
                if (inside) {
                    double percent = Math.max(0.0, Math.min(1.0, (mouseX - trackX) / trackWidth));
                    // Linear map onto the setting's range: min 0, max 10 and fraction 0.25 give
                    // 2.5.
                    double value = number.getMin() + (number.getMax() - number.getMin()) * percent;
                    number.setValue(Double.valueOf(value));
                    return true;
                }
            }
            inside = false;
        }
        return inside;
    }

    public void startSettingDrag(SliderSetting setting) {
        this.draggingSetting = true;
        this.setting = setting;
    }

    public void startNumberDrag(NumberSetting number) {
        this.draggingNumber = true;
        this.number = number;
    }

    public void stopDrag() {
        this.draggingSetting = false;
        this.setting = null;
        this.draggingNumber = false;
        this.number = null;
    }

    public boolean isDraggingSetting() {
        return this.draggingSetting;
    }

    public boolean isDraggingNumber() {
        return this.draggingNumber;
    }

    public boolean isDragging() {
        return this.draggingSetting || this.draggingNumber;
    }
}

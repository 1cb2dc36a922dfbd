package mod.client.core.gui.widget;

import a.a.a.c.c.NumberSetting;
import a.a.a.c.c.SliderSetting;

/**
 * Tracks one slider drag and one number drag; stopDrag ends both.
 */
public class SliderDrag {
    private boolean draggingSetting = false;
    private SliderSetting setting = null;
    private boolean draggingBind = false;
    private NumberSetting bind = null;

    /**
     * Only the setting the drag started on, compared by reference, is updated. A pointer off the
     * track returns false and leaves the value unchanged, but the drag stays active.
     */
    public boolean dragSetting(SliderSetting setting, double mouseX, double mouseY, int trackX, int trackY, int trackWidth, int trackHeight) {
        int[] guard = RenderUtil.getGuardArray();
        boolean inside = this.draggingSetting;
        if (guard == null) {
            if (inside && this.setting == setting) {
                inside = RenderUtil.isInsideRect(mouseX, mouseY, trackX, trackY, trackWidth, trackHeight);
                if (guard != null) return inside;
                if (inside) {
                    // trackWidth must be above zero. With trackX 100, width 200 and mouse at 150,
                    // this gives 0.25.
                    double percent = Math.max(0.0, Math.min(1.0, (mouseX - (double)trackX) / (double)trackWidth));
                    setting.setPercent(percent);
                    return true;
                }
            }
            inside = false;
        }
        return inside;
    }

    public boolean dragBind(NumberSetting bind, double mouseX, double mouseY, int trackX, int trackY, int trackWidth, int trackHeight) {
        int[] guard = RenderUtil.getGuardArray();
        boolean inside = this.draggingBind;
        if (guard == null) {
            if (inside && this.bind == bind) {
                inside = RenderUtil.isInsideRect(mouseX, mouseY, trackX, trackY, trackWidth, trackHeight);
                if (guard != null) return inside;
                if (inside) {
                    double percent = Math.max(0.0, Math.min(1.0, (mouseX - (double)trackX) / (double)trackWidth));
                    // Linear map with no snapping: min 0, max 10 and percent 0.25 give 2.5.
                    double value = bind.getMin() + (bind.getMax() - bind.getMin()) * percent;
                    bind.setValue(Double.valueOf(value));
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

    public void startBindDrag(NumberSetting bind) {
        this.draggingBind = true;
        this.bind = bind;
    }

    public void stopDrag() {
        this.draggingSetting = false;
        this.setting = null;
        this.draggingBind = false;
        this.bind = null;
    }

    public boolean isDraggingSetting() {
        return this.draggingSetting;
    }

    public boolean isDraggingBind() {
        return this.draggingBind;
    }

    public boolean isDragging() {
        return this.draggingSetting || this.draggingBind;
    }
}

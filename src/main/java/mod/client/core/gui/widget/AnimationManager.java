/*
 * Tracks a 350 ms opening transition plus named float animations. pruneFinished ends the opening
 * transition once 350 ms have passed. It also advances every keyed animation to one shared
 * timestamp and drops those that finish. put, getValue and isAnimating replace or read entries by
 * key.
 */
package mod.client.core.gui.widget;

import mod.core.ui.screen.widget.FloatAnimation;

import java.util.HashMap;
import java.util.Map;

public class AnimationManager {
    private final Map<String, FloatAnimation> entries = new HashMap<String, FloatAnimation>();
    private final long startTime;
    private boolean animating = false;

    public AnimationManager() {
        this.startTime = System.currentTimeMillis();
        this.animating = true;
    }

    public void pruneFinished() {
        int[] guard = RenderUtil.getGuardArray();
        long time = System.currentTimeMillis();
        // The work below runs only while RenderUtil's guard array is null.
        if (guard == null) {
            // the opening animation lasts 350 ms
            if (this.animating) {
                long elapsed = time - this.startTime;
                if (!(elapsed < 350L)) {
                    this.animating = false;
                }
            }
            this.entries.entrySet().removeIf(e -> {
                FloatAnimation anim = e.getValue();
                anim.update(time);
                return anim.isFinished();
            });
        }
    }

    public float getProgress() {
        if (!this.animating) {
            return 1.0f;
        }
        // Elapsed time over 350 ms, capped at 1, then eased: at 175 ms, t = 0.5 gives 1 - 0.5³ =
        // 0.875.
        float progress = Math.min(1.0f, (float)(System.currentTimeMillis() - this.startTime) / 350.0f);
        return this.easeOutCubic(progress);
    }

    public void put(String key, float start, float target, long durationMs) {
        this.entries.put(key, new FloatAnimation(start, target, durationMs, System.currentTimeMillis()));
    }

    /**
     * Once pruneFinished removes a finished entry, this returns defaultVal rather than the
     * animation's end value.
     */
    public float getValue(String key, float defaultVal) {
        FloatAnimation anim = this.entries.get(key);
        return anim != null ? anim.getValue() : defaultVal;
    }

    public boolean isAnimating(String key) {
        FloatAnimation anim = this.entries.get(key);
        return anim != null && !anim.isFinished();
    }

    private float easeOutCubic(float t) {
        return 1.0f - (float)Math.pow(1.0f - t, 3.0);
    }

    private float easeInOutCubic(float t) {
        int[] guard = RenderUtil.getGuardArray();
        float left = t;
        float right = 0.5f;
        if (guard == null) {
            if (!(left < right)) return (float)(1.0 - Math.pow(-2.0f * t + 2.0f, 3.0) / 2.0);
            left = 4.0f * t * t;
            right = t;
        }
        return left * right;
    }
}

/*
 * Interpolates a float from a start value to an end value over a duration with cubic ease-out;
 * update marks the animation finished and getValue computes the current value.
 */
package mod.core.ui.screen.widget;

public class FloatAnimation {
    private final float startValue;
    private final float endValue;
    private final long duration;
    private final long startTime;
    private boolean finished = false;

    public FloatAnimation(float startValue, float endValue, long duration, long startTime) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.duration = duration;
        this.startTime = startTime;
    }

    public void update(long currentTime) {
        if (currentTime - startTime >= duration) {
            finished = true;
        }
    }

    public float getValue() {
        if (finished) return endValue;
        // Elapsed time comes from the system clock, not from the time passed to update; from 0 to
        // 10 at the halfway point, t is 0.5 and the value is 8.75.
        float t = (float) (System.currentTimeMillis() - startTime) / duration;
        t = Math.min(1f, t);
        return startValue + (endValue - startValue) * easeOutCubic(t);
    }

    public boolean isFinished() {
        return finished;
    }

    private float easeOutCubic(float t) {
        return 1f - (float)Math.pow(1f - t, 3);
    }
}

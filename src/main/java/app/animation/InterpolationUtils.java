package app.animation;

/**
 * Interpolation helpers for animations.
 */
public final class InterpolationUtils {

    private InterpolationUtils() {
    }

    /** The value fraction of the way from startValue to endValue, rounded to the nearest int. */
    public static int lerp(int startValue, int endValue, float fraction) {
        // Example: lerp(10, 20, 0.25f) is 10 + round(2.5) = 13. The fraction is not clamped, so
        // 1.5f goes past endValue.
        return startValue + Math.round(fraction * (endValue - startValue));
    }
}

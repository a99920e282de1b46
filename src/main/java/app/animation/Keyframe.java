/*
 * Holds one animation segment: a start and end value of type T, the frames where the segment
 * begins and ends, and the easing used between them. getStartProgress and getEndProgress turn
 * those frames into fractions of the composition's frame span and cache the result in
 * startProgress and endProgress. After the first call, changes to the composition's start frame or
 * duration are not seen. A keyframe with no interpolators counts as static, and the single-value
 * constructor builds one with equal start and end values and no composition.
 */
package app.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

public class Keyframe<T> {
    public final LottieComposition composition;
    public final T startValue;
    public T endValue;
    public final float startFrame;
    public java.lang.Float endFrame;
    /**
     * Float.MIN_VALUE marks "not computed yet"; the progress getters replace it on first use. It
     * is the smallest positive float, not a negative number.
     */
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;
    public final Interpolator interpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    /**
     * Every constructor leaves both path control points null.
     */
    public android.graphics.PointF startPathCp;
    public android.graphics.PointF endPathCp;
    public float startValueFloat = -3.9876458E6f;
    public float endValueFloat = -3.9876458E6f;
    public int startValueInt = 784923401;
    public int endValueInt = 784923401;

    public Keyframe(LottieComposition composition, T startValue, T endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.startPathCp = null;
        this.endPathCp = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Gives x and y their own easing; the PointF values are cast to T unchecked, so T must really
     * be PointF or a later read of startValue or endValue as another type throws
     * ClassCastException.
     */
    public Keyframe(LottieComposition composition, PointF startValue, PointF endValue, Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.startPathCp = null;
        this.endPathCp = null;
        this.composition = composition;
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Leaves the single interpolator and endFrame null, so isStatic is false when either axis
     * interpolator is set, and getEndProgress yields 1.0 once a composition is present.
     */
    public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {
        this.startPathCp = null;
        this.endPathCp = null;
        this.composition = composition;
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    /**
     * With no composition, the progress getters return 0 and 1, so this value holds over the whole
     * animation.
     */
    public Keyframe(T startValue) {
        this.startPathCp = null;
        this.endPathCp = null;
        this.composition = null;
        this.startValue = startValue;
        this.endValue = startValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * True only when all three interpolators are null, as the single-value constructor leaves
     * them.
     */
    public final boolean isStatic() {
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    public final float getStartProgress() {
        if (this.composition == null) {
            return 0.0f;
        } else {
            if (this.startProgress == Float.MIN_VALUE) {
                // Example: composition start frame 10, duration 100 frames, startFrame 35 gives
                // (35 - 10) / 100 = 0.25.
                this.startProgress = (this.startFrame - this.composition.getStartFrame()) / this.composition.getDurationFrames();
            }
            return this.startProgress;
        }
    }

    public final float getEndProgress() {
        if (this.composition == null) {
            return 1.0f;
        } else {
            if (this.endProgress == Float.MIN_VALUE) {
                // A missing end frame makes the segment run to the end of the composition.
                if (this.endFrame == null) {
                    this.endProgress = 1.0f;
                } else {
                    // Continuing the example, endFrame 60 gives 0.25 + (60 - 35) / 100 = 0.5;
                    // calling getStartProgress here also caches the start value.
                    this.endProgress = this.getStartProgress() + (endFrame - startFrame) / composition.getDurationFrames();
                }
            }
            return endProgress;
        }
    }

    @Override
    public final String toString() {
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
    }
}

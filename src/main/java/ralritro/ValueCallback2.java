package ralritro;

import androidx.annotation.Nullable;

/**
 * Overrides an animated property (Lottie's LottieValueCallback): either a fixed value, or a
 * subclass computing one from the FrameInfo of each frame. getValue(7 args) is the same call as
 * getValueInternal under the name some animations use.
 */
public class ValueCallback2<T> {
    public final FrameInfo<T> frameInfo = new FrameInfo<>();
    @Nullable public BaseKeyframeAnimation<?, ?> animation;
    @Nullable public T value;

    public ValueCallback2() {
    }

    public ValueCallback2(@Nullable T staticValue) {
        this.value = staticValue;
    }

    /** The value to use for this frame; by default the fixed value. */
    @Nullable
    public T getValue(FrameInfo<T> frameInfo) {
        return this.value;
    }

    public final void setValue(@Nullable T value) {
        this.value = value;
        if (this.animation != null) {
            this.animation.notifyListeners();
        }
    }

    @Nullable
    public final T getValueInternal(float startFrame, float endFrame, T startValue, T endValue,
            float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
        return getValue(this.frameInfo.set(startFrame, endFrame, startValue, endValue,
                linearKeyframeProgress, interpolatedKeyframeProgress, overallProgress));
    }

    @Nullable
    public final T getValue(float startFrame, float endFrame, T startValue, T endValue,
            float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
        return getValueInternal(startFrame, endFrame, startValue, endValue,
                linearKeyframeProgress, interpolatedKeyframeProgress, overallProgress);
    }

    public final void setAnimation(@Nullable BaseKeyframeAnimation<?, ?> animation) {
        this.animation = animation;
    }
}

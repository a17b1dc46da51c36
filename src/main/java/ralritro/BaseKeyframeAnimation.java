package ralritro;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * An animated value driven by keyframes (Lottie's BaseKeyframeAnimation): setProgress moves it
 * along the animation (0..1), getValue gives the value at that point from the current keyframe,
 * and listeners hear when the value may have changed. Several getters carry the same progress
 * value under the names the subclasses use.
 */
public abstract class BaseKeyframeAnimation<K, A> {
    /** Told when the animated value may have changed. */
    public interface AnimationListener {
        void onValueChanged();
    }

    public final List<AnimationListener> listeners = new ArrayList<>(1);
    public final List<? extends Keyframe<K>> keyframeList;
    public boolean isDiscrete = false;
    public float progress = 0f;
    @Nullable public ValueCallback2<A> valueCallback;
    @Nullable public Keyframe<K> currentKeyframe;
    @Nullable public Keyframe<K> cachedKeyframe;
    @Nullable public A cachedGetValue;
    public float cachedStartDelayProgress = -1f;
    public float cachedEndProgress = -1f;

    public BaseKeyframeAnimation(List<? extends Keyframe<K>> keyframes) {
        this.keyframeList = keyframes;
    }

    public void setIsDiscrete() {
        this.isDiscrete = true;
    }

    public void addUpdateListener(AnimationListener listener) {
        this.listeners.add(listener);
    }

    public void setProgress(float progress) {
        if (this.keyframeList.isEmpty()) {
            return;
        }
        if (progress < getStartDelayProgress()) {
            progress = getStartDelayProgress();
        } else if (progress > getEndProgress()) {
            progress = getEndProgress();
        }
        if (progress == this.progress) {
            return;
        }
        this.progress = progress;
        notifyListeners();
    }

    public void notifyListeners() {
        for (int i = 0; i < this.listeners.size(); i++) {
            this.listeners.get(i).onValueChanged();
        }
    }

    /** The keyframe the current progress falls in (the first one before the animation starts). */
    public Keyframe<K> getCurrentKeyframe() {
        Keyframe<K> keyframe = this.currentKeyframe;
        if (keyframe != null && keyframe.containsProgress(this.progress)) {
            return keyframe;
        }
        if (this.keyframeList.isEmpty()) {
            return null;
        }
        keyframe = this.keyframeList.get(this.keyframeList.size() - 1);
        if (this.progress < keyframe.getStartProgress()) {
            for (int i = this.keyframeList.size() - 1; i >= 0; i--) {
                keyframe = this.keyframeList.get(i);
                if (keyframe.containsProgress(this.progress)) {
                    break;
                }
            }
        }
        this.currentKeyframe = keyframe;
        return keyframe;
    }

    /** How far (0..1, not interpolated) the progress is into the current keyframe. */
    public float getLinearCurrentKeyframeProgress() {
        if (this.isDiscrete) {
            return 0f;
        }
        Keyframe<K> keyframe = getCurrentKeyframe();
        if (keyframe == null || keyframe.hasNoInterpolators()) {
            return 0f;
        }
        float progressIntoFrame = this.progress - keyframe.getStartProgress();
        float keyframeProgress = keyframe.getEndProgress() - keyframe.getStartProgress();
        return progressIntoFrame / keyframeProgress;
    }

    public float getLinearProgress() {
        return getLinearCurrentKeyframeProgress();
    }

    public float getLinearKeyframeProgress() {
        return getLinearCurrentKeyframeProgress();
    }

    /** The progress into the current keyframe after its interpolator. */
    public float getInterpolatedCurrentKeyframeProgress() {
        Keyframe<K> keyframe = getCurrentKeyframe();
        if (keyframe == null || keyframe.interpolator == null) {
            return 0f;
        }
        return keyframe.interpolator.getInterpolation(getLinearCurrentKeyframeProgress());
    }

    public float getInterpolatedProgress() {
        return getInterpolatedCurrentKeyframeProgress();
    }

    public float getCurrentKeyframeProgress() {
        return getInterpolatedCurrentKeyframeProgress();
    }

    public float getStartDelayProgress() {
        if (this.cachedStartDelayProgress == -1f) {
            this.cachedStartDelayProgress = this.keyframeList.isEmpty()
                    ? 0f : this.keyframeList.get(0).getStartProgress();
        }
        return this.cachedStartDelayProgress;
    }

    public float getEndProgress() {
        if (this.cachedEndProgress == -1f) {
            this.cachedEndProgress = this.keyframeList.isEmpty()
                    ? 1f : this.keyframeList.get(this.keyframeList.size() - 1).getEndProgress();
        }
        return this.cachedEndProgress;
    }

    public A getValue() {
        Keyframe<K> keyframe = getCurrentKeyframe();
        float linearProgress = getLinearCurrentKeyframeProgress();
        if (this.valueCallback == null && keyframe == this.cachedKeyframe && this.cachedGetValue != null
                && keyframe != null && keyframe.hasNoInterpolators()) {
            return this.cachedGetValue;
        }
        A value;
        if (keyframe != null && keyframe.xInterpolator != null && keyframe.yInterpolator != null) {
            float xProgress = keyframe.xInterpolator.getInterpolation(linearProgress);
            float yProgress = keyframe.yInterpolator.getInterpolation(linearProgress);
            value = getValue(keyframe, linearProgress, xProgress, yProgress);
        } else {
            value = getValue(keyframe, getInterpolatedCurrentKeyframeProgress());
        }
        this.cachedKeyframe = keyframe;
        this.cachedGetValue = value;
        return value;
    }

    /** The overall progress of the animation (0..1). */
    public float getProgress() {
        return this.progress;
    }

    public float getOverallProgress() {
        return this.progress;
    }

    public float getStartValue() {
        return this.progress;
    }

    public void setValueCallback(@Nullable ValueCallback2<A> valueCallback) {
        if (this.valueCallback != null) {
            this.valueCallback.setAnimation(null);
        }
        this.valueCallback = valueCallback;
        if (valueCallback != null) {
            valueCallback.setAnimation(this);
        }
    }

    public abstract A getValue(Keyframe<K> keyframe, float keyframeProgress);

    /** For animations whose x and y follow their own interpolators. */
    public A getValue(Keyframe<K> keyframe, float linearKeyframeProgress, float xKeyframeProgress,
            float yKeyframeProgress) {
        throw new UnsupportedOperationException("This animation does not support split dimensions!");
    }
}

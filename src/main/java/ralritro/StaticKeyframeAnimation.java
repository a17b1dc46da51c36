package ralritro;

import androidx.annotation.Nullable;

import java.util.Collections;

public class StaticKeyframeAnimation<K, A> extends BaseKeyframeAnimation<K, A> {
    public final A staticValue;

    public StaticKeyframeAnimation(ValueCallback2<A> valueCallback) {
        this(valueCallback, null);
    }

    public StaticKeyframeAnimation(ValueCallback2<A> valueCallback, @Nullable A staticValue) {
        super(Collections.<Keyframe<K>>emptyList());
        // Created and discarded; the instance is not kept.
        new FrameInfo<>();
        setValueCallback(valueCallback);
        this.staticValue = staticValue;
    }

    @Override
    public void setProgress(float progress) {
        this.progress = progress;
    }

    @Override
    public float getStartDelayProgress() {
        return 1f;
    }

    @Override
    public A getValue() {
        return valueCallback.getValueInternal(0f, 0f, staticValue, staticValue, getProgress(), getProgress(), getProgress());
    }

    @Override
    public A getValue(Keyframe<K> keyframe, float keyframeProgress) {
        return getValue();
    }

    @Override
    public void notifyListeners() {
        if (valueCallback != null) {
            super.notifyListeners();
        }
    }
}

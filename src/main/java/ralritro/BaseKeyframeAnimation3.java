package ralritro;

import java.util.Collections;
import java.util.List;

/**
 * A parsed animatable property (Lottie's BaseAnimatableValue): its keyframes, from which
 * createAnimation makes the animation that plays them.
 */
public abstract class BaseKeyframeAnimation3<V, O> implements KeyframeSource<V, O> {
    public final List<Keyframe<V>> keyframes;

    public BaseKeyframeAnimation3(V value) {
        this(Collections.singletonList(new Keyframe<>(value)));
    }

    public BaseKeyframeAnimation3(List<Keyframe<V>> keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public List<Keyframe<V>> getKeyframes() {
        return this.keyframes;
    }

    @Override
    public boolean isSingleValue() {
        return this.keyframes.isEmpty()
                || (this.keyframes.size() == 1 && this.keyframes.get(0).hasNoInterpolators());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (!this.keyframes.isEmpty()) {
            sb.append("values=").append(java.util.Arrays.toString(this.keyframes.toArray()));
        }
        return sb.toString();
    }
}

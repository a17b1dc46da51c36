package ralritro;

import java.util.List;

/** A keyframe animation whose animated value has the keyframes' own type (Lottie's KeyframeAnimation). */
public abstract class BaseKeyframeAnimation2<T> extends BaseKeyframeAnimation<T, T> {
    public BaseKeyframeAnimation2(List<? extends Keyframe<T>> keyframes) {
        super(keyframes);
    }
}

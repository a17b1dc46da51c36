package ralritro;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * A layer of an animation (Lottie's BaseLayer), as far as its contents use it: it keeps the
 * keyframe animations of its contents and moves them all to the layer's progress.
 */
public class BaseLayer {
    public final List<BaseKeyframeAnimation<?, ?>> animations = new ArrayList<>();

    public void addAnimation(@Nullable BaseKeyframeAnimation<?, ?> newAnimation) {
        if (newAnimation == null) {
            return;
        }
        this.animations.add(newAnimation);
    }

    public void removeAnimation(BaseKeyframeAnimation<?, ?> animation) {
        this.animations.remove(animation);
    }

    public void setProgress(float progress) {
        for (int i = 0; i < this.animations.size(); i++) {
            this.animations.get(i).setProgress(progress);
        }
    }
}

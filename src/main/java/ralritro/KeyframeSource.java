package ralritro;

import java.util.List;

public interface KeyframeSource<K, A> {
  boolean isSingleValue();
  BaseKeyframeAnimation<K, A> createAnimation();
  List<Keyframe<K>> getKeyframes();
}

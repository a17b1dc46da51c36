package ralritro;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * A part of an animation that a KeyPath can resolve to and whose properties a value callback can
 * override (Lottie's KeyPathElement).
 */
public interface SmbCodec {
    /** Adds to the accumulator the key paths under this element that match keyPath at depth. */
    void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath);

    /** Overrides the given animated property with the callback (null removes the override). */
    <T> void addValueCallback(T property, @Nullable ValueCallback2<T> callback);
}

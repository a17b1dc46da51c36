package ralritro;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A path of names into an animation (Lottie's KeyPath), such as "Layer 1", "Group", "Fill". "*"
 * matches one element, "**" any number of them. Contents walk their tree with it and add a resolved
 * copy to the accumulator when it names them.
 */
public class KeyPath {
    public final List<String> keys;
    @Nullable public SmbCodec resolvedElement;

    public KeyPath(String... keys) {
        this.keys = Arrays.asList(keys);
    }

    public KeyPath(KeyPath keyPath) {
        this.keys = new ArrayList<>(keyPath.keys);
        this.resolvedElement = keyPath.resolvedElement;
    }

    /** A copy of this path with the key added at the end. */
    public KeyPath addKey(String key) {
        KeyPath newKeyPath = new KeyPath(this);
        newKeyPath.keys.add(key);
        return newKeyPath;
    }

    /** A copy of this path that refers to the element it was resolved to. */
    public KeyPath resolve(SmbCodec element) {
        KeyPath keyPath = new KeyPath(this);
        keyPath.resolvedElement = element;
        return keyPath;
    }

    @Nullable
    public SmbCodec getResolvedElement() {
        return this.resolvedElement;
    }

    /** Whether the key at this depth matches the given name. */
    public boolean matches(String key, int depth) {
        if (isContainer(key)) {
            return true;
        }
        if (depth >= this.keys.size()) {
            return false;
        }
        String keyAtDepth = this.keys.get(depth);
        return keyAtDepth.equals(key) || keyAtDepth.equals("**") || keyAtDepth.equals("*");
    }

    /** How many keys the element with this name uses up (a "**" followed by the name uses two). */
    public int incrementDepthBy(String key, int depth) {
        if (isContainer(key)) {
            return 0;
        }
        if (!this.keys.get(depth).equals("**")) {
            return 1;
        }
        if (depth == this.keys.size() - 1) {
            return 0;
        }
        if (this.keys.get(depth + 1).equals(key)) {
            return 2;
        }
        return 0;
    }

    /** Whether the element with this name at this depth is the last one the path names. */
    public boolean fullyResolvesTo(String key, int depth) {
        if (depth >= this.keys.size()) {
            return false;
        }
        boolean isLastDepth = depth == this.keys.size() - 1;
        String keyAtDepth = this.keys.get(depth);
        boolean isGlobstar = keyAtDepth.equals("**");
        if (!isGlobstar) {
            boolean matches = keyAtDepth.equals(key) || keyAtDepth.equals("*");
            return (isLastDepth || (depth == this.keys.size() - 2 && endsWithGlobstar())) && matches;
        }
        boolean isGlobstarButNextKeyMatches = !isLastDepth && this.keys.get(depth + 1).equals(key);
        if (isGlobstarButNextKeyMatches) {
            return depth == this.keys.size() - 2
                    || (depth == this.keys.size() - 3 && endsWithGlobstar());
        }
        if (isLastDepth) {
            return true;
        }
        if (depth + 1 < this.keys.size() - 1) {
            return false;
        }
        return this.keys.get(depth + 1).equals(key);
    }

    /** Whether the children of the element with this name should be searched too. */
    public boolean propagatesTo(String key, int depth) {
        if (isContainer(key)) {
            return true;
        }
        return depth < this.keys.size() - 1 || this.keys.get(depth).equals("**");
    }

    public boolean isContainer(String key) {
        return "__container".equals(key);
    }

    public boolean endsWithGlobstar() {
        return this.keys.get(this.keys.size() - 1).equals("**");
    }

    @Override
    public String toString() {
        return "KeyPath{keys=" + this.keys + ",resolved=" + (this.resolvedElement != null) + '}';
    }
}

package ralritro;

/** Something that carries a set of bit flags (tested by FlagMatcher). */
public interface FlagSource {
    int getFlags();
}

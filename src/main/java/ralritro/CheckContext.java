package ralritro;

/** What a Checker looks at besides the serial. */
public interface CheckContext {
}

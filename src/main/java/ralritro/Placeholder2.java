package ralritro;

/** Event bus message BoostActivity2 posts when it has shown its first state. */
public final class Placeholder2 {
}

package ralritro;

/** The state of a running boost, as StateHolder publishes it. */
public class BoostProgress {
}

package ralritro;

/** Event bus message telling open boost/ad pages to finish. */
public final class FinishEvent {
}

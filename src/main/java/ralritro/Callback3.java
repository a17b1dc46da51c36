package ralritro;

/**
 * Marks a state of a cancellable continuation that is not final yet (kotlinx's NotCompleted): the
 * Active state and the cancel handlers waiting in it.
 */
public interface Callback3 {
}

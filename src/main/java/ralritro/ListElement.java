package ralritro;

/**
 * A handler node in a job's list (kotlinx JobNode): an incomplete, active state that has no list
 * of its own.
 */
public abstract class ListElement extends ErrorHandler implements JobState {
    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public ActiveList asActive() {
        return null;
    }
}

package ralritro;

/*
 * Interface combining two callback interfaces.
 */
public interface CompositeCallback extends ResultListener2, LoadMoreCallback {
}

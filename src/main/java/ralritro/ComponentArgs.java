package ralritro;

/**
 * The pull-to-refresh layout that header and footer components are attached to (SmartRefreshLayout's
 * RefreshLayout), as passed to their callbacks and to the listeners.
 */
public interface ComponentArgs {
    /** Whether a pull may start from nested scrolling (setEnableNestedScroll). */
    ComponentArgs setDraggable(boolean enabled);
}

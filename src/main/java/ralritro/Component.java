package ralritro;

/**
 * A header component of a pull-to-refresh layout (SmartRefreshLayout's RefreshHeader); it adds no
 * members of its own.
 */
public interface Component {
}

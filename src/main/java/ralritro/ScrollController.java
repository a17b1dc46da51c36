package ralritro;

import androidx.annotation.NonNull;

/**
 * The pull-to-refresh layout's side seen by its header and footer (SmartRefreshLayout's
 * RefreshKernel).
 */
public interface ScrollController {
    /** The layout itself, as the header's and footer's callbacks receive it. */
    @NonNull
    ComponentArgs getAppBarBehavior();

    /** Draws the given background colour behind the component's area. */
    ScrollController addStep(@NonNull RefreshComponent component, int backgroundColor);
}

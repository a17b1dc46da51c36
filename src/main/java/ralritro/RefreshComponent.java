package ralritro;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

/**
 * A header or footer of a pull-to-refresh layout (SmartRefreshLayout's RefreshInternal): the
 * layout tells it about attachment, pulling, release, state changes and the end of a refresh.
 */
public interface RefreshComponent {
    @NonNull
    View getView();

    @NonNull
    TransitionMode getSpinnerStyle();

    /** Colours of the theme: primary (background) first, then accent. */
    void setPrimaryColors(@ColorInt int... colors);

    void onKernelAttached(@NonNull ScrollController kernel, int height, int maxDragHeight);

    /** Pulled (or released and moving back): percent of its height, offset and limits in px. */
    void onReleased(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    /** Released with the refresh about to start. */
    void onInitialized(@NonNull ComponentArgs refreshLayout, int height, int maxDragHeight);

    /** The refresh animation starts. */
    void onAnimationStart(@NonNull ComponentArgs refreshLayout, int height, int maxDragHeight);

    /** The refresh ended; returns how many ms the end is to stay shown. */
    int onFinish(@NonNull ComponentArgs refreshLayout, boolean success);

    /** Horizontal drag while pulled: percent of the width, offset and its limit in px. */
    void onMoving(float percentX, int offsetX, int offsetMax);

    boolean isSupportHorizontalDrag();

    void onStateChanged(@NonNull ComponentArgs refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}

package ralritro;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/*
 * ItemDecoration that sets horizontal grid gutters for two, three and four column layouts.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int spanCount;
    public final Context context;
    public int threshold;

    public GridSpacingDecoration(Context context, int spanCount) {
        this.context = context;
        this.spanCount = spanCount;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (spanCount == 2) {
            if (parent.getLayoutManager() instanceof GridLayoutManager) {
                int count = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
                if (count == 1 && parent.getChildLayoutPosition(view) != 0) {
                    outRect.set(0, 0, 0, 0);
                } else {
                    if (parent.getChildLayoutPosition(view) > threshold && threshold != 0) {
                        if (parent.getChildLayoutPosition(view) % spanCount == 1) {
                            outRect.set(DensityUtils.dpToPx(context, 3.0F), 0, DensityUtils.dpToPx(context, 12.0F), 0);
                        }
                        if (parent.getChildLayoutPosition(view) % spanCount == 0 && parent.getChildLayoutPosition(view) != 0) {
                            outRect.set(DensityUtils.dpToPx(context, 12.0F), 0, DensityUtils.dpToPx(context, 3.0F), 0);
                        }
                    } else {
                        if (parent.getChildLayoutPosition(view) % spanCount == 1) {
                            outRect.set(DensityUtils.dpToPx(context, 12.0F), 0, DensityUtils.dpToPx(context, 3.0F), 0);
                        }
                        if (parent.getChildLayoutPosition(view) % spanCount == 0 && parent.getChildLayoutPosition(view) != 0) {
                            outRect.set(DensityUtils.dpToPx(context, 3.0F), 0, DensityUtils.dpToPx(context, 12.0F), 0);
                        }
                    }
                }
            }
        } else if (spanCount == 3) {
            if (parent.getLayoutManager() instanceof GridLayoutManager) {
                int count = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
                if (count == 1 && parent.getChildLayoutPosition(view) != 0) {
                    outRect.set(0, 0, 0, 0);
                } else {
                    if (parent.getChildLayoutPosition(view) > threshold && threshold != 0) {
                        if (parent.getChildLayoutPosition(view) % spanCount == 1) {
                            outRect.set(0, 0, DensityUtils.dpToPx(context, 6.0F), 0);
                        }
                        if (parent.getChildLayoutPosition(view) % spanCount == 2) {
                            outRect.set(DensityUtils.dpToPx(context, 6.0F), 0, 0, 0);
                        }
                        if (parent.getChildLayoutPosition(view) % spanCount == 0 && parent.getChildLayoutPosition(view) != 0) {
                            outRect.set(DensityUtils.dpToPx(context, 3.0F), 0, DensityUtils.dpToPx(context, 3.0F), 0);
                        }
                    } else {
                        if (parent.getChildLayoutPosition(view) % spanCount == 1) {
                            outRect.set(DensityUtils.dpToPx(context, 6.0F), 0, 0, 0);
                        }
                        if (parent.getChildLayoutPosition(view) % spanCount == 2) {
                            outRect.set(DensityUtils.dpToPx(context, 3.0F), 0, DensityUtils.dpToPx(context, 3.0F), 0);
                        }
                        if (parent.getChildLayoutPosition(view) % spanCount == 0 && parent.getChildLayoutPosition(view) != 0) {
                            outRect.set(0, 0, DensityUtils.dpToPx(context, 6.0F), 0);
                        }
                    }
                }
            }
        }

        if (spanCount == 4) {
            if (parent.getChildLayoutPosition(view) % spanCount == 1) {
                outRect.set(DensityUtils.dpToPx(context, 3.0F), 0, 0, 0);
            }
            if (parent.getChildLayoutPosition(view) % spanCount == 2) {
                outRect.set(DensityUtils.dpToPx(context, 2.0F), 0, DensityUtils.dpToPx(context, 1.0F), 0);
            }
            if (parent.getChildLayoutPosition(view) % spanCount == 3) {
                outRect.set(DensityUtils.dpToPx(context, 1.0F), 0, DensityUtils.dpToPx(context, 2.0F), 0);
            }
            if (parent.getChildLayoutPosition(view) % spanCount == 0 && parent.getChildLayoutPosition(view) != 0) {
                outRect.set(0, 0, DensityUtils.dpToPx(context, 3.0F), 0);
            }
        }
    }
}

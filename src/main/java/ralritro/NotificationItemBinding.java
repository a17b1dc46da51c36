package ralritro;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.miletix.guard.R;

import dalvora.DangerGridView;

/**
 * Views of the app safety scan page (dalvora.AppScanActivity), built in code: a back button over
 * the grid of app icons (id dangerGridView) that the scan runs over.
 */
public final class NotificationItemBinding {
    public final LinearLayout rootView;
    public final ImageView imageView;
    public final DangerGridView badgeView;

    private NotificationItemBinding(LinearLayout rootView, ImageView imageView, DangerGridView badgeView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.badgeView = badgeView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static NotificationItemBinding inflate(LayoutInflater inflater) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        int size = DensityUtils.dpToPx(inflater.getContext(), 48);
        ImageView back = new ImageView(inflater.getContext());
        back.setImageResource(R.drawable.av_selector_back_bg);
        root.addView(back, new LinearLayout.LayoutParams(size, size));
        DangerGridView grid = new DangerGridView(inflater.getContext());
        grid.setId(R.id.dangerGridView);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new NotificationItemBinding(root, back, grid);
    }
}

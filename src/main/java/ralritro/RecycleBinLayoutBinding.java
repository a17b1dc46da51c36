package ralritro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/** A list screen's views: a back button above a list. */
public final class RecycleBinLayoutBinding {
    public final LinearLayout rootView;
    public final ImageView imageView;
    public final RecyclerView recyclerView;

    private RecycleBinLayoutBinding(LinearLayout rootView, ImageView imageView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    public View getRoot() {
        return rootView;
    }

    public static RecycleBinLayoutBinding inflate(LayoutInflater inflater) {
        Context context = inflater.getContext();
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView back = new ImageView(context);
        back.setImageResource(R.drawable.abc_ic_ab_back_material);
        back.setScaleType(ImageView.ScaleType.CENTER);
        root.addView(back, new LinearLayout.LayoutParams(size, size));
        RecyclerView list = new RecyclerView(context);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return new RecycleBinLayoutBinding(root, back, list);
    }
}

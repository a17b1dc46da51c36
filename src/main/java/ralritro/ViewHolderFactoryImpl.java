/*
 * Creates RecyclerView view holders by view type: getLayoutRes maps the type to a layout resource,
 * that layout is inflated against the parent, and the matching holder class wraps the inflated
 * view. Unlisted types fall back to a default layout and DefaultViewHolder.
 */
package ralritro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolderFactoryImpl implements ViewHolderFactory9 {
    public ViewHolderFactoryImpl() {
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing false for attachToRoot leaves attaching to RecyclerView, while the parent still
        // supplies layout parameters.
        View itemView = inflater.inflate(this.getLayoutRes(viewType), parent, false);
        switch (viewType) {
            case 1:
                return new CompactViewHolder(context, itemView);
            // Types 2, 3 and 5 all use DefaultViewHolder, but 5 inflates a different layout from 2
            // and 3.
            case 2:
            case 3:
                return new DefaultViewHolder(context, itemView);
            case 4:
                return new TextViewHolder(context, itemView);
            case 5:
                return new DefaultViewHolder(context, itemView);
            case 8:
                return new VideoViewHolder(context, itemView);
            case 9:
                return new AudioViewHolder(context, itemView);
            // Type 16 reuses CompactViewHolder with a layout of its own.
            case 16:
                return new CompactViewHolder(context, itemView);
            case 100:
                return new LargeViewHolder(context, itemView);
            default:
                return new DefaultViewHolder(context, itemView);
        }
    }

    /**
     * Keep in step with createViewHolder: each type listed there has a case here, and both default
     * branches cover every other type.
     */
    public int getLayoutRes(int viewType) {
        switch (viewType) {
            case 1:
                return 2131493205;
            case 2:
            case 3:
                return 2131493197;
            case 4:
                return 2131493201;
            case 5:
                return 2131493202;
            case 8:
                return 2131493203;
            case 9:
                return 2131493200;
            case 16:
                return 2131493204;
            case 100:
                return 2131493196;
            default:
                return 2131493199;
        }
    }
}

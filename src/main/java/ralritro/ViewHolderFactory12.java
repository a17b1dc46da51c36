package ralritro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.miletix.guard.R;

/**
 * Holders of the media/file group page (CleanGroupActivity): a dated group header (type 0, the
 * groups' own type), a media row (type 3: parentMode of an image/video/audio container) and a file
 * row (type 4: parentMode of any other file).
 */
public class ViewHolderFactory12 {
    public static View inflateItemView(Context context, ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return LayoutInflater.from(context).inflate(R.layout.layout_view_holder_factory12, parent, false);
            case 3:
                return LayoutInflater.from(context).inflate(R.layout.layout_view_holder_factory12_2, parent, false);
            case 4:
                return LayoutInflater.from(context).inflate(R.layout.file_item_v2, parent, false);
            default:
                return null;
        }
    }

    public static RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent, int viewType,
                                                           FileItemHolder2.ItemActionListener listener) {
        View view = inflateItemView(context, parent, viewType);
        switch (viewType) {
            case 0:
                return new CardViewHolder2(context, view);
            case 3:
                return new MediaViewHolder3(context, view, listener);
            case 4:
                return new FileItemHolder2(context, view, listener);
            default:
                return null;
        }
    }
}

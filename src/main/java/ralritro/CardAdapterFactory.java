package ralritro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Makes the holders of the deep clean tool rows (grid and list of the Tools tab): the row of
 * type 18 has its own holder, every other tool row shows its rule text as title.
 */
public class CardAdapterFactory implements ViewHolderFactory9 {
    public final List<ValueProvider2> items;

    public CardAdapterFactory(List<ValueProvider2> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent, int type) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_deep_clean_tool, parent, false);
        if (type == 18) {
            return new ImageItemViewHolder(context, view);
        }
        return new ToolRowHolder(context, view);
    }

    /** A tool row titled by the text of its rule. */
    public static class ToolRowHolder extends BaseItemViewHolder {
        public ToolRowHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public String getTitle() {
            return item instanceof ItemBase ? ((ItemBase) item).text : "";
        }

        @Override
        public int getIconRes() {
            return 0;
        }
    }
}

package ralritro;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.tbu.stickyrecyclerview.CommonRecyclerView;
import com.tbu.stickyrecyclerview.StickyHeaderRecyclerView;

public class StickyHeaderLayoutProvider extends CommonRecyclerView{

    public final StickyHeaderRecyclerView headerView;

    public StickyHeaderLayoutProvider(StickyHeaderRecyclerView headerView, Context context) {
        super(context);
        this.headerView = headerView;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        return headerView.layoutManager;
    }

}

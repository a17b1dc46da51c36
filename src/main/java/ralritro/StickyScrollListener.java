package ralritro;

import androidx.recyclerview.widget.RecyclerView;

import com.tbu.stickyrecyclerview.StickyHeaderRecyclerView;

public class StickyScrollListener extends RecyclerView.OnScrollListener {

    public final StickyHeaderRecyclerView stickyView;

    public StickyScrollListener(StickyHeaderRecyclerView stickyHeaderRecyclerView) {
        this.stickyView = stickyHeaderRecyclerView;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i10, int i11) {
        super.onScrolled(recyclerView, i10, i11);
        StickyHeaderRecyclerView.updateStickyHeader(this.stickyView);
    }
}

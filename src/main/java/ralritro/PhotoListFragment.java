package ralritro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import bolts.Task;

import com.miletix.guard.StringFog;

import java.util.List;
import java.util.concurrent.Callable;

import dalvora.FilePreviewActivity;

public class PhotoListFragment extends BaseJunkListFragment {
    @Override
    public void onSetup() {
    }

    @Override
    public void setupData() {
        this.categoryId = getArguments().getInt(StringFog.decode(""));
        this.group = (CleanGroup) getArguments().getParcelable(StringFog.decode(""));
        this.sortMode = 1;
        Log.i(StringFog.decode(""), this.categoryId + "");
    }

    public static PhotoListFragment newInstance(int i, CleanGroup cleanGroup) {
        PhotoListFragment photoListFragment = new PhotoListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(StringFog.decode(""), i);
        bundle.putParcelable(StringFog.decode(""), cleanGroup);
        photoListFragment.setArguments(bundle);
        return photoListFragment;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup viewGroup, int i) {
        return ViewHolderFactory10.createViewHolder(this.activity, viewGroup, i, this.loadListener, this.itemListener, this.stickyRecyclerView);
    }

    @Override
    public void updateHeaders(List<AbstractItemList> list) {
        CleanGroup cleanGroup = this.group;
        if (cleanGroup == null || cleanGroup.children == null || this.group.children.isEmpty()) {
            this.handler.sendEmptyMessage(101);
            return;
        }
        sortItems();
        list.add(this.group);
    }

    @Override
    public int getSpanCount() {
        return 4;
    }

    public PhotoListFragment() {
    }

    public final ItemViewHolder16.ItemActionListener loadListener = new ItemViewHolder16.ItemActionListener() {
        @Override
        public void onItemClick(ItemViewHolder16 itemViewHolder16, CleanGroup cleanGroup) {
        }

        @Override
        public void onIconClick(ItemViewHolder16 itemViewHolder16, final CleanGroup cleanGroup) {
            Task.callInBackground(new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    PhotoListFragment.this.toggleGroup(cleanGroup);
                    return null;
                }
            }).onSuccess(new TaskContinuation<Void, Object>() {
                @Override
                public Object onContinue(Task<Void> task) throws Exception {
                    PhotoListFragment.this.postSelectionEvent();
                    PhotoListFragment.this.refreshStickyView();
                    return null;
                }
            }, Task.UI_THREAD_EXECUTOR);
        }
    };
    public final VideoCardHolder.ItemActionListener itemListener = new VideoCardHolder.ItemActionListener() {
        @Override
        public void onItemClick(AppInfo junkNode) {
            List children = PhotoListFragment.this.group.getChildren();
            if (!children.isEmpty()) {
                int indexOf = children.indexOf(junkNode);
                FilePreviewActivity.ItemCache.cacheItems(children);
                Intent intent = new Intent(PhotoListFragment.this.getActivity(), FilePreviewActivity.class);
                intent.putExtra(StringFog.decode(""), PhotoListFragment.this.categoryId);
                intent.putExtra(StringFog.decode(""), indexOf);
                PhotoListFragment.this.startActivity(intent);
            }
        }

        @Override
        public void onActionClick(AppInfo junkNode) {
            PhotoListFragment.this.toggleItem(junkNode);
            PhotoListFragment.this.postSelectionEvent();
            PhotoListFragment.this.refreshStickyView();
        }
    };
}

package ralritro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import bolts.Task;

import com.miletix.guard.StringFog;

import java.util.List;
import java.util.concurrent.Callable;

import dalvora.FilePreviewActivity;

public class EntityListFragment extends BaseJunkListFragment {
    public final ItemViewHolder16.ItemActionListener refreshListener = new ItemViewHolder16.ItemActionListener() {
        @Override
        public void onItemClick(ItemViewHolder16 holder, CleanGroup group) {
        }

        @Override
        public void onIconClick(ItemViewHolder16 holder, final CleanGroup group) {
            Task.callInBackground(new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    EntityListFragment.applyEntity(EntityListFragment.this, group);
                    return null;
                }
            }).onSuccess(new TaskContinuation<Void, Object>() {
                @Override
                public Object onContinue(Task<Void> task) throws Exception {
                    EntityListFragment.rebuildList(EntityListFragment.this);
                    EntityListFragment.reloadAfterUpdate(EntityListFragment.this);
                    return null;
                }
            }, Task.UI_THREAD_EXECUTOR);
        }
    };
    public final FileItemHolder2.ItemActionListener itemListener = new FileItemHolder2.ItemActionListener() {
        @Override
        public void onItemClick(JunkNode item) {
            List<JunkNode> files = EntityListFragment.getSelectedItem(EntityListFragment.this).getChildren();
            if (!files.isEmpty()) {
                int positionToOpen = files.indexOf(item);
                FilePreviewActivity.ItemCache.cacheItems(files);
                Intent intent = new Intent(EntityListFragment.this.getActivity(), FilePreviewActivity.class);
                intent.putExtra(StringFog.decode(""), EntityListFragment.getPosition(EntityListFragment.this));
                intent.putExtra(StringFog.decode(""), positionToOpen);
                EntityListFragment.this.startActivity(intent);
            }
        }

        @Override
        public void onItemMore(JunkNode item) {
            EntityListFragment.applyChild(EntityListFragment.this, item);
            EntityListFragment.rebuildAfterEdit(EntityListFragment.this);
            EntityListFragment.refreshStickyViewOf(EntityListFragment.this);
        }
    };

    public static void refreshStickyViewOf(EntityListFragment x0) {
        x0.refreshStickyView();
    }

    public static void rebuildList(EntityListFragment x0) {
        x0.postSelectionEvent();
    }

    public static void reloadAfterUpdate(EntityListFragment x0) {
        x0.refreshStickyView();
    }

    public static int getPosition(EntityListFragment x0) {
        return x0.categoryId;
    }

    public static CleanGroup getSelectedItem(EntityListFragment x0) {
        return x0.group;
    }

    public static void rebuildAfterEdit(EntityListFragment x0) {
        x0.postSelectionEvent();
    }

    @Override
    public void setupData() {
        this.categoryId = getArguments().getInt(StringFog.decode(""));
        this.group = (CleanGroup) getArguments().getParcelable(StringFog.decode(""));
        this.sortMode = 1;
    }

    public static void applyEntity(EntityListFragment x0, CleanGroup x1) {
        x0.toggleGroup(x1);
    }

    public static void applyChild(EntityListFragment x0, JunkNode x1) {
        x0.toggleItem(x1);
    }

    public static EntityListFragment newInstance(int position, CleanGroup group) {
        EntityListFragment fragment = new EntityListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(StringFog.decode(""), position);
        bundle.putParcelable(StringFog.decode(""), group);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent, int type) {
        return ItemViewFactory4.createViewHolder(this.activity, parent, type, this.refreshListener, this.itemListener, this.stickyRecyclerView);
    }

    @Override
    public void updateHeaders(List<AbstractItemList> stickyList) {
        CleanGroup cleanGroup = this.group;
        if (cleanGroup != null) {
            List<JunkNode> files = cleanGroup.children;
            if (files != null && !files.isEmpty()) {
                sortItems();
                stickyList.add(this.group);
                return;
            }
        }
        this.handler.sendEmptyMessage(101);
    }

    @Override
    public int getSpanCount() {
        return 2;
    }
}

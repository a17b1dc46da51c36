package ralritro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bolts.Task;

import com.miletix.guard.StringFog;

import java.util.List;
import java.util.concurrent.Callable;

import dalvora.FilePreviewActivity;
import bolts.Continuation;

public class ItemListFragment extends BaseJunkListFragment {

    public final ItemAdapter.ItemCallback itemListener = new ItemAdapter.ItemCallback() {
        @Override
        public void onItemClick(JunkNode item) {
            List<JunkNode> items = getGroup(ItemListFragment.this).getChildren();
            if (!items.isEmpty()) {
                int currentIndex = items.indexOf(item);

                FilePreviewActivity.ItemCache.cacheItems(items);

                Intent intent = new Intent(getActivity(), FilePreviewActivity.class);
                intent.putExtra(StringFog.decode(""), getPosition(ItemListFragment.this));
                intent.putExtra(StringFog.decode(""), currentIndex);
                intent.putExtra(StringFog.decode(""), isSelectType);
                startActivity(intent);
            }
        }

        @Override
        public void onItemLongClick(JunkNode item) {
            onItemSelected(ItemListFragment.this, item);
            updateHeader(ItemListFragment.this);
            reloadItems(ItemListFragment.this);
        }
    };

    public final ItemViewHolder16.ItemActionListener groupListener =
            new ItemViewHolder16.ItemActionListener() {
                @Override
                public void onIconClick(ItemViewHolder16 holder, CleanGroup group) {
                    Task.callInBackground(new Callable<Void>() {
                        @Override
                        public Void call() throws Exception {
                            onGroupSelected(ItemListFragment.this, group);
                            return null;
                        }
                    }).onSuccess(new Continuation<Void, Object>() {
                        @Override
                        public Object then(Task<Void> task) throws Exception {
                            updateSummary(ItemListFragment.this);
                            refreshStickyViewOf(ItemListFragment.this);
                            return null;
                        }
                    }, Task.UI_THREAD_EXECUTOR);
                }

                @Override
                public void onItemClick(ItemViewHolder16 holder, CleanGroup group) {

                }
            };

    @Override
    public void setupData() {
        position = getArguments().getInt(StringFog.decode(""));
        group = getArguments().getParcelable(StringFog.decode(""));
        sortMode = 0;
    }

    @Override
    public void bindViews(View view) {
        super.bindViews(view);

        TextView tvCheckAll = (TextView) view.findViewById(R.id.check_all_tv);
        tvCheckAll.setText(getString(R.string.clean_select_string, getString(R.string.feedback_image)));

        TextView tvCheckLabel = (TextView) view.findViewById(R.id.check_label_tv);
        tvCheckLabel.setText(getString(R.string.clean_link_select_string, getString(R.string.feedback_image)));
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(Context parent, ViewGroup group, int viewType) {
        return ViewHolderFactory2.createViewHolder(activity, group, viewType,
                groupListener, itemListener, null, 4, stickyRecyclerView);
    }

    @Override
    public void updateHeaders(List<AbstractItemList> items) {
        if (group == null || group.children == null || group.children.isEmpty()) {
            handler.sendEmptyMessage(101);
            return;
        }
        sortItems();

        items.add(group);
    }

    @Override
    public int getSpanCount() {
        return 3;
    }

    public static ItemListFragment newInstance(int position, CleanGroup group) {
        ItemListFragment itemListFragment = new ItemListFragment();

        Bundle bundle = new Bundle();
        bundle.putInt(StringFog.decode(""), position);
        bundle.putParcelable(StringFog.decode(""), group);

        itemListFragment.setArguments(bundle);

        return itemListFragment;
    }

    public static CleanGroup getGroup(ItemListFragment fragment) {
        return fragment.group;
    }

    public static int getPosition(ItemListFragment fragment) {
        return fragment.position;
    }

    public static void onItemSelected(ItemListFragment fragment, JunkNode item) {
        fragment.toggleItem(item);
    }

    public static void onGroupSelected(ItemListFragment fragment, CleanGroup group) {
        fragment.toggleGroup(group);
    }

    public static void updateHeader(ItemListFragment fragment) {
        fragment.postSelectionEvent();
    }

    public static void updateSummary(ItemListFragment fragment) {
        fragment.postSelectionEvent();
    }

    public static void reloadItems(ItemListFragment fragment) {
        fragment.refreshStickyView();
    }

    public static void refreshStickyViewOf(ItemListFragment fragment) {
        fragment.refreshStickyView();
    }
}

/*
 * Shows one clean group as a two-column list, reading the category id and the group back from the
 * fragment arguments. A header holder of type ItemViewHolder16 reports icon taps and
 * selection-mode changes. These change the group's selection, and then, on the UI thread, post a
 * selection event and refresh the sticky view. File rows either open a preview of the group's
 * items or toggle one item. When the group is empty, no header is added and message 101 goes to
 * the handler. A sort event sets the header holder back to mode 0.
 */
package ralritro;

import org.greenrobot.eventbus.Subscribe;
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
import bolts.Continuation;

public class CleanListFragment extends BaseJunkListFragment {

    /**
     * Holds the last type-2 holder created, so that onSortEvent can reset its mode.
     */
    public ItemViewHolder16 listHolder;

    public final ItemViewHolder16.ItemActionListener itemListener = new ItemViewHolder16.ModeSelectionListener() {
        @Override
        public void onIconClick(ItemViewHolder16 holder, CleanGroup group) {
            // Group toggling runs on a background thread. The event and the view refresh follow
            // only if it succeeds, and they run on the UI thread.
            Task.callInBackground(new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    toggleGroup(group);
                    return null;
                }
            }).onSuccess(new Continuation<Void, Object>() {
                @Override
                public Object then(Task<Void> task) throws Exception {
                    postSelectionEvent();
                    refreshStickyView();
                    return null;
                }
            }, Task.UI_THREAD_EXECUTOR);
        }

        @Override
        public void onItemClick(ItemViewHolder16 holder, CleanGroup group) {
        }

        @Override
        public void onModeChanged(ItemViewHolder16 holder, int mode, CleanGroup group) {
            // Task.call uses the immediate executor, so this selection change runs on the calling
            // thread rather than in the background.
            Task.call(new Callable<Void>() {
                public Void call() throws Exception {
                    applyMode(group);
                    return null;
                }

                private void applyMode(CleanGroup item) {
                    // Modes 0 to 4 map to select all, deselect all, invert, reset and setupData.
                    // Any other value changes nothing except the flag cleared below.
                    switch (mode) {
                        case 0:
                            item.selectAll();
                            break;
                        case 1:
                            item.deselectAll();
                            break;
                        case 2:
                            item.invertSelection();
                            break;
                        case 3:
                            item.resetSelection();
                            break;
                        case 4:
                            item.setupData();
                            break;
                    }
                    // This runs after every mode, so the group's own selected flag always ends up
                    // false.
                    item.selected = false;
                }
            }).onSuccess(new Continuation<Void, Object>() {
                public Object then(Task<Void> task) throws Exception {
                    postSelectionEvent();
                    refreshStickyView();
                    return null;
                }
            }, Task.UI_THREAD_EXECUTOR);
        }
    };

    public final FileItemHolder2.ItemActionListener folderListener = new FileItemHolder2.ItemActionListener() {
        @Override
        public void onItemClick(JunkNode file) {
            // The preview gets the whole list plus the tapped item's index, so tapping the third
            // file sends position 2. A file that is not in the list gives -1.
            List<JunkNode> files = group.getItems();
            if (!files.isEmpty()) {
                int pos = files.indexOf(file);
                // The list travels through a static cache rather than the intent; the extras carry
                // only the category, the position and the constant 6.
                FilePreviewActivity.ItemCache.cacheItems(files);
                Intent intent = new Intent(getActivity(), FilePreviewActivity.class);
                intent.putExtra(StringFog.decode(""), categoryId);
                intent.putExtra(StringFog.decode(""), pos);
                intent.putExtra(StringFog.decode(""), 6);
                startActivity(intent);
            }
        }

        @Override
        public void onItemMore(JunkNode file) {
            // Here the item is toggled on the current thread, unlike the group actions above.
            toggleItem(file);
            postSelectionEvent();
            refreshStickyView();
        }
    };

    public static CleanListFragment newInstance(int category, CleanGroup item) {
        CleanListFragment fragment = new CleanListFragment();
        Bundle args = new Bundle();
        args.putInt(StringFog.decode(""), category);
        args.putParcelable(StringFog.decode(""), item);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(Context ctx, ViewGroup parent, int type) {
        // Every holder gets the same listeners, and only a type-2 header holder is remembered.
        RecyclerView.ViewHolder holder = ViewHolderFactory7.createViewHolder(
                activity, parent, type, itemListener, folderListener, 0, stickyRecyclerView);
        if (type == 2 && holder instanceof ItemViewHolder16) {
            listHolder = (ItemViewHolder16) holder;
        }
        return holder;
    }

    @Override
    public void setupData() {
        // Relies on the arguments bundle built by newInstance. The sort mode is always set to 1
        // here.
        categoryId = getArguments().getInt(StringFog.decode(""));
        group = getArguments().getParcelable(StringFog.decode(""));
        sortMode = 1;
    }

    @Override
    public void updateHeaders(List<AbstractItemList> headers) {
        // The group becomes the only header, and only when it has items. It is sorted before it is
        // added.
        if (group != null && group.items != null && !group.items.isEmpty()) {
            sortItems();
            getActivity();
            headers.add(group);
        } else {
            // A missing or empty group adds nothing, and message 101 is sent to the handler
            // instead.
            handler.sendEmptyMessage(101);
        }
    }

    @Override
    public int getSpanCount() {
        return 2;
    }

    @Subscribe
    public void onSortEvent(UnusedStub event) {
        if (listHolder != null) {
            listHolder.selectMode(0);
        }
    }
}

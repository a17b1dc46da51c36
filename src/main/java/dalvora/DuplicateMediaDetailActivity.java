/*
 * Shows groups of duplicate media files in a list so the user can pick which copies to remove, and
 * reports the choice back through the activity result. The groups come from EventBus's last event
 * when the screen is created. The adapter callbacks and both event subscriptions change the same
 * JunkNode objects' enabled and selectState fields, then recount the selected bytes for the delete
 * button. Any selection change sets hasChanged, which makes the back button ask for confirmation
 * instead of leaving at once. Registration with EventBus2 in onCreate is paired with
 * unregistration in onDestroy.
 */
package dalvora;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miletix.guard.R;
import com.miletix.guard.ui.cleaner.duplicatedata.DuplicateMediaAdapter;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ralritro.UpdateEvent;
import ralritro.DialogHelper;
import ralritro.EventBus;
import ralritro.FileSizeFormatter;
import kotlin.jvm.internal.Lambda;
import ralritro.ScanState;
import ralritro.ConfigHolder;
import ralritro.ResultSupplier;
import ralritro.ValueProvider;
import ralritro.LazyKt;
import ralritro.ResultCallback3;
import ralritro.Analytics;
import ralritro.ObjectUtils;
import ralritro.BaseActivity;
import ralritro.EventBus2;
import ralritro.CountdownDialog2;
import ralritro.CleanGroup;
import ralritro.JunkNode;
import org.greenrobot.eventbus.Subscribe;

public final class DuplicateMediaDetailActivity extends BaseActivity implements View.OnClickListener, ResultCallback3,
        CountdownDialog2.DialogListener {

    public final ValueProvider cancelDialog = LazyKt.lazy(new CancelDialogFactory());
    /**
     * Set by every selection change. It decides whether the back button finishes directly or shows
     * the confirmation dialog first.
     */
    public boolean hasChanged;
    /**
     * Backing store for findCachedView, keyed by view id.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Stays null when initViews finds no groups, because that method returns before creating the
     * adapter.
     */
    public DuplicateMediaAdapter mAdapter;

    // 延迟创建退出确认弹窗
    private final class CancelDialogFactory extends Lambda<CountdownDialog2> implements ResultSupplier<CountdownDialog2> {
        CancelDialogFactory() {
            // The zero passed to Lambda is the arity, matching invoke taking no arguments.
            super(0);
        }

        @Override
        public final CountdownDialog2 invoke() {
            CountdownDialog2 dialog = new CountdownDialog2(DuplicateMediaDetailActivity.this,
                    getString(2131822147), "",
                    getString(2131822675),
                    getString(2131822146), 2131493394);
            // The title view is hidden, so only the image, message and buttons show. Registering
            // the activity as listener routes the dialog's buttons to onConfirm and onCancel.
            dialog.titleView.setVisibility(View.GONE);
            dialog.setImage(2131231415);
            dialog.setListener(DuplicateMediaDetailActivity.this);
            return dialog;
        }
    }

    public final CountdownDialog2 getCancelDialog() {
        // Casts the untyped value of the lazy holder back to CountdownDialog2.
        return (CountdownDialog2) cancelDialog.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492898);
        // Lets onDeleteEvent and onCheckEvent receive events; onDestroy undoes it.
        EventBus2.getDefault().register(this);
        initViews();
        Analytics.logView("RepeatImage_DetailsList_JunkClean", "", "JunkClean");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus2.getDefault().unregister(this);
    }

    /**
     * Recomputes the derived UI state from the enabled flags. Each enabled node adds its size to
     * the total and gets selectState 102; each disabled node gets 101. The select-all icon shows
     * as selected unless a disabled node sits at position one or later in its group, so the first
     * node of a group never counts against it. Example: a group of sizes 10, 20 and 30 with only
     * the last two enabled gives allSelected true and a total of 50.
     */
    public final void refreshSelectAllState() {
        boolean allSelected = true;
        long size = 0;
        for (CleanGroup allStage : mAdapter.getData()) {
                int count=0;
                for (JunkNode junkInfo : allStage.items) {
                    if (junkInfo != null) {
                        if (junkInfo.enabled) {
                            size += junkInfo.size;
                            junkInfo.selectState = 102;
                        } else {
                            junkInfo.selectState = 101;
                            // count is the node's position in its group, so position zero never
                            // clears allSelected.
                            if(count!=0){
                                allSelected = false;
                            }
                        }
                }
                    // Incremented for null nodes too, so count follows the list index.
                    count++;
            }
        }
        findCachedView(R.id.view_all_select).setSelected(allSelected);
        ((ImageView) findCachedView(R.id.view_all_select)).setImageResource(allSelected ? 2131231303 : 2131231304);
        // A total of zero disables the delete button.
        findCachedView(R.id.tv_delete).setEnabled(size > 0);
        ((TextView) findCachedView(R.id.tv_delete)).setText(getString(2131821789, FileSizeFormatter.formatBytes(size)));
    }

    @Override
    public void onCheckChanged() {
        hasChanged = true;
        refreshSelectAllState();
    }

    /**
     * Selects or clears every node except the first of each group, which is always disabled and
     * set to 101. Example: for a group of sizes 10, 20 and 30, selecting all enables the last two
     * for a total of 50. Clearing disables all three, and the zero total disables the delete
     * button.
     */
    public final void setAllSelected(View view, boolean isSelected) {
        boolean allSelected =isSelected;
        view.setSelected(allSelected);
        ((ImageView) view).setImageResource(allSelected ? 2131231303 : 2131231304);
        long size = 0L;
        for (CleanGroup baseJunkGroup : mAdapter.getData()) {
            int count=0;
            for (JunkNode junkInfo : baseJunkGroup.items) {
                if(count==0){
                    junkInfo.enabled=false;
                    junkInfo.selectState = 101;
                }else{
                    junkInfo.enabled = allSelected;
                    if (allSelected) {
                        size += junkInfo.size;
                        junkInfo.selectState = 102;
                    } else {
                        junkInfo.selectState = 101;
                    }
                }
                count++;

            }
        }

        ((TextView) findCachedView(R.id.tv_delete)).setText(getString(2131821789, FileSizeFormatter.formatBytes(size)));
        ((TextView) findCachedView(R.id.tv_delete)).setEnabled(size > 0);
        // The node fields were changed directly, so every row has to be redrawn.
        mAdapter.notifyDataSetChanged();
        hasChanged = true;
    }

    /**
     * Sets up the title bar, the list and the adapter. If EventBus holds no last event, or that
     * event's groups are null, the method returns before the adapter and the back, select-all and
     * delete click listeners are set.
     */
    public final void initViews() {
        ((TextView) findCachedView(R.id.tv_title)).setText(2131821129);
        findCachedView(R.id.title_layout).setBackgroundColor(ContextCompat.getColor(this, 2131099799));
        setStatusBarColor(ContextCompat.getColor(this, 2131099799));
        ((RecyclerView) findCachedView(R.id.rv_source)).setLayoutManager(new LinearLayoutManager(this));
        List<CleanGroup> groups = null;
        EventBus.Event result = EventBus.getInstance().getLastEvent();
        if (result != null) groups = result.groups;
        if (groups == null) return;
        mAdapter = new DuplicateMediaAdapter(EventBus.getInstance().getLastEvent().groups);
        // Lets the adapter call onCheckChanged and onItemClick on this activity.
        mAdapter.setListener(this);
        ((RecyclerView) findCachedView(R.id.rv_source)).setAdapter(mAdapter);
        findCachedView(R.id.iv_left_icon).setOnClickListener(this);
        findCachedView(R.id.view_all_select).setOnClickListener(this);
        findCachedView(R.id.tv_delete).setOnClickListener(this);

        // Brings the select-all icon and the delete button in line with the flags the groups
        // arrive with.
        refreshSelectAllState();
    }

    @Override
    public void onItemClick(CleanGroup baseJunkGroup, JunkNode junkInfo) {
        // child is null only when the group has no item list, and then nothing opens. A node
        // absent from the list gets indexOf's -1.
        Integer child = baseJunkGroup.items == null ? null : baseJunkGroup.items.indexOf(junkInfo);
        if (child == null) return;
        int assignChildPos = child;
        FilePreviewActivity.ItemCache.cacheItems(baseJunkGroup.items);
        Intent intent = new Intent(this, FilePreviewActivity.class);
        intent.putExtra("VIEWPAGER_POS", 0);
        intent.putExtra("child_position", assignChildPos);
        intent.putExtra("delete_type", junkInfo.getValue() == 5 ? 1 : 4);
        startActivity(intent);
    }

    @Override
    public void onConfirm() {
        Analytics.logClick("JunkClean", "RepeatImage_DetailsList_ReturnWindow_Determine_JunkClean", "");
        DialogHelper.dismissSafely(getCancelDialog());
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onCancel() {
        Analytics.logClick("JunkClean", "RepeatImage_DetailsList_ReturnWindow_Cancel_JunkClean", "");
        DialogHelper.dismissSafely(getCancelDialog());
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left_icon:
                Analytics.logClick("JunkClean", "RepeatImage_DetailsList_ReturnButton_JunkClean", "");
                // Without changes the screen closes at once with RESULT_CANCELED. With changes,
                // the dialog decides the result, and a dialog that is already showing is not shown
                // a second time.
                if (hasChanged) {
                    Analytics.logView("RepeatImage_DetailsList_ReturnWindow_JunkClean", "", "JunkClean");
                    if (getCancelDialog().isShowing()) return;
                    DialogHelper.showSafely(getCancelDialog());
                } else {
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                }
                break;

            case R.id.view_all_select:
                // Toggles against the view's own selected state, which refreshSelectAllState and
                // setAllSelected keep in step with the icon.
                setAllSelected(view, !view.isSelected());
                break;

            case R.id.tv_delete:
                // Nothing is deleted here; the selection is reported only through RESULT_OK.
                setResult(Activity.RESULT_OK);
                finish();
                Analytics.logClick("JunkClean", "RepeatImage_DetailsList_ChoiceButton_JunkClean", "");
                break;
        }
    }

    @Subscribe
    public final void onDeleteEvent(final ConfigHolder event) {
        long size = 0;
        Iterator<CleanGroup> iterator = mAdapter.getData().iterator();
        while (iterator.hasNext()) {
            CleanGroup data = iterator.next();
            Iterator<JunkNode> childIterator = data.items.iterator();
            while (childIterator.hasNext()) {
                JunkNode junkInfo = childIterator.next();
                if (ObjectUtils.areEqual(junkInfo, event.target)) {
                    // Removing through the iterator rather than the list avoids
                    // ConcurrentModificationException inside the loop.
                    childIterator.remove();
                    junkInfo.getValue();
                } else {
                    if (junkInfo.enabled) {
                        size += junkInfo.size;
                    }
                }
            }
            if (data.items.size() == 0) {
                iterator.remove();
            }
        }
        EventBus2.getDefault().post(new UpdateEvent());
        mAdapter.notifyDataSetChanged();
        findCachedView(R.id.tv_delete).setEnabled(size > 0);
        ((TextView) findCachedView(R.id.tv_delete)).setText(getString(2131821109, FileSizeFormatter.formatBytes(size)));
    }

    @Subscribe
    public final void onCheckEvent(final ScanState event) {
        event.item.enabled = event.ok;
        if (event.ok) {
            event.item.selectState = 102;
        } else {
            event.item.selectState = 101;
        }
        long size = 0;
        for (CleanGroup data : mAdapter.getData()) {
            for (JunkNode junkInfo : data.items) {
                if (junkInfo.enabled) {
                    size += junkInfo.size;
                }
            }
        }
        ((TextView) findCachedView(R.id.tv_delete)).setText(getString(2131821109, FileSizeFormatter.formatBytes(size)));
        findCachedView(R.id.tv_delete).setEnabled(size > 0);
        mAdapter.notifyDataSetChanged();
        refreshSelectAllState();
    }

    /**
     * Looks each view up once and reuses it. A lookup that finds nothing is not cached, so later
     * calls search again.
     */
    public View findCachedView(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }
}

package dalvora;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bolts.Task;

import com.miletix.guard.R;
import com.miletix.guard.StringFog;
import com.miletix.guard.ui.cleaner.duplicateresources.BigImageVideoAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ralritro.UpdateEvent;
import ralritro.DialogHelper;
import ralritro.RubbishScanner;
import ralritro.FileSizeFormatter;
import org.greenrobot.eventbus.Subscribe;
import ralritro.CleanupScheduler;
import ralritro.ScanState;
import ralritro.ConfigHolder;
import ralritro.ResultSupplier;
import ralritro.ValueProvider;
import ralritro.Constants;
import ralritro.LazyKt;
import ralritro.CleanHomeFragment;
import ralritro.Analytics;
import ralritro.FornaxBridge;
import ralritro.Size2;
import ralritro.ObjectUtils;
import kotlin.jvm.internal.Lambda;
import ralritro.CommonUtils;
import ralritro.ResultGroupItem;
import ralritro.BaseActivity2;
import ralritro.FileBackupManager;
import ralritro.EventBus2;
import ralritro.CountdownDialog2;
import ralritro.JunkNode;
import ralritro.AppFacade;

public final class DuplicateMediaCleanActivity extends BaseActivity2 implements View.OnClickListener, BigImageVideoAdapter.OnItemActionListener, CountdownDialog2.DialogListener {
    public static final Companion Companion = new Companion(null);
    public static Size2 cleanResult;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public String resourceKey;
    public final BigImageVideoAdapter adapter = new BigImageVideoAdapter();
    public final ValueProvider dialogLazy = LazyKt.lazy(new DeleteDialogFactory());

    public static final class Companion {
        public Companion() {
        }

        public final void setCleanResult(Size2 result) {
            DuplicateMediaCleanActivity.setCleanResult(result);
        }

        public Companion(Constants marker) {
            this();
        }
    }

    public static final void setCleanResult(Size2 result) {
        cleanResult = result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus2.getDefault().register(this);
        setContentView(2131492893);
        this.resourceKey = getIntent().getStringExtra(StringFog.decode(""));
        initViews();
        loadData();
        Analytics.trackShow(StringFog.decode(""), this.resourceKey);
    }

    public final void loadData() {
        updateSizeText();
        ResultGroupItem result = cleanResult;
        if (result != null) {
            this.adapter.setNewData(result.getItems());
        }
    }

    public final void initViews() {
        findCachedView(R.id.title_layout).setBackgroundColor(ContextCompat.getColor(this, 2131099799));
        setStatusBarColor(ContextCompat.getColor(this, 2131099799));
        ((ImageView) findCachedView(R.id.iv_left_icon)).setOnClickListener(this);
        ((TextView) findCachedView(R.id.tv_all_select)).setOnClickListener(this);
        ((TextView) findCachedView(R.id.tv_delete)).setOnClickListener(this);
        ((TextView) findCachedView(R.id.tv_title)).setText(2131820825);
        ((RecyclerView) findCachedView(R.id.rv_resource)).setLayoutManager(new GridLayoutManager(this, 3));
        ((RecyclerView) findCachedView(R.id.rv_resource)).setAdapter(this.adapter);
        // list header and footer layouts
        this.adapter.addHeaderView(getLayoutInflater().inflate(2131493148, null, false));
        this.adapter.addFooterView(getLayoutInflater().inflate(2131493126, null, false));
        this.adapter.setListener(this);
    }

    final class DeleteDialogFactory extends Lambda<CountdownDialog2> implements ResultSupplier<CountdownDialog2> {
        DeleteDialogFactory() {
            super(0);
        }

        @Override
        public final CountdownDialog2 invoke() {
            CountdownDialog2 dialog = new CountdownDialog2(DuplicateMediaCleanActivity.this, DuplicateMediaCleanActivity.this.getString(2131821191), DuplicateMediaCleanActivity.this.getString(2131820628, new Object[]{DuplicateMediaCleanActivity.this.getString(2131821933)}), DuplicateMediaCleanActivity.this.getString(2131822675), DuplicateMediaCleanActivity.this.getString(2131822676), 2131493394);
            dialog.setImage(2131231415);
            dialog.setListener(DuplicateMediaCleanActivity.this);
            return dialog;
        }
    }

    public final CountdownDialog2 getDeleteDialog() {
        return (CountdownDialog2) this.dialogLazy.getValue();
    }

    @Override
    public void onConfirm() {
        deleteSelected();
        Analytics.trackEvent(StringFog.decode(""), StringFog.decode(""));
        DialogHelper.dismissSafely(getDeleteDialog());
    }

    @Override
    public void onCancel() {
        DialogHelper.dismissSafely(getDeleteDialog());
    }

    @Override
    public void onDismiss() {
    }

    public final void updateSizeText() {
        Size2 size2 = cleanResult;
        if (size2 != null) {
            StringBuffer sb = new StringBuffer();
            if (size2.getWidth() > 0) {
                sb.append(size2.getWidth());
                sb.append(getString(2131821279));
            }
            if (size2.getWidth() > 0 && size2.getHeight() > 0) {
                sb.append(StringFog.decode(""));
            }
            if (size2.getHeight() > 0) {
                sb.append(size2.getHeight());
                sb.append(getString(2131822669));
            }
            ((TextView) findCachedView(R.id.tv_srouece_size)).setText(sb.toString());
        }
    }

    public final void updateSelectAllState() {
        boolean allSelected = true;
        boolean noneSelected = true;
        for (JunkNode junkNode : this.adapter.getData()) {
            if (junkNode.enabled) {
                noneSelected = false;
            } else {
                allSelected = false;
            }
        }
        ((TextView) findCachedView(R.id.tv_all_select)).setSelected(allSelected);
        // icon for all, none or some items selected
        int drawable = allSelected ? 2131231087 : noneSelected ? 2131231091 : 2131231090;
        ((TextView) findCachedView(R.id.tv_all_select)).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawable, 0);
    }

    public final void updateDeleteState() {
        boolean allSelected = true;
        boolean noneSelected = true;
        long totalSelectedSize = 0;
        for (JunkNode junkNode : this.adapter.getData()) {
            if (junkNode.enabled) {
                totalSelectedSize += junkNode.size;
                noneSelected = false;
            } else {
                allSelected = false;
            }
        }
        ((TextView) findCachedView(R.id.tv_all_select)).setSelected(allSelected);
        // icon for all, none or some items selected
        int drawable = allSelected ? 2131231087 : noneSelected ? 2131231091 : 2131231090;
        ((TextView) findCachedView(R.id.tv_all_select)).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawable, 0);
        ((TextView) findCachedView(R.id.tv_delete)).setEnabled(totalSelectedSize > 0);
        ((TextView) findCachedView(R.id.tv_delete)).setText(getString(2131821109, new Object[]{FileSizeFormatter.formatBytes(totalSelectedSize)}));
    }

    @Override
    public void onItemClick(JunkNode node) {
        StringFog.decode("");
        List<JunkNode> data = this.adapter.getData();
        StringFog.decode("");
        int position = data.indexOf(node);
        FilePreviewActivity.ItemCache.cacheItems(data);
        Intent intent = new Intent(this, FilePreviewActivity.class);
        intent.putExtra(StringFog.decode(""), 0);
        intent.putExtra(StringFog.decode(""), position);
        intent.putExtra(StringFog.decode(""), 1);
        startActivity(intent);
    }

    @Override
    public void onSelectionChanged() {
        updateDeleteState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus2.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        StringFog.decode("");
        int viewId = v.getId();
        if (viewId == R.id.iv_left_icon) {
            finish();
            return;
        }
        if (viewId != R.id.tv_delete) {
            if (viewId == R.id.tv_all_select) {
                boolean isSelected = !v.isSelected();
                List<JunkNode> data = this.adapter.getData();
                StringFog.decode("");
                for (JunkNode junkNode : data) {
                    junkNode.enabled = isSelected;
                    junkNode.selectState = junkNode.enabled ? 102 : 101;
                }
                updateDeleteState();
                this.adapter.notifyDataSetChanged();
                return;
            }
            return;
        }
        if (CommonUtils.isFastClick()) {
            return;
        }
        Analytics.trackEvent(StringFog.decode(""), StringFog.decode(""));
        if (getDeleteDialog().isShowing()) {
            return;
        }
        Analytics.trackShow(StringFog.decode(""), StringFog.decode(""));
        DialogHelper.showSafely(getDeleteDialog());
    }

    @Subscribe
    public final void onDeleteEvent(ConfigHolder event) {
        StringFog.decode("");
        int junkCount = 0;
        long selectSize = 0;
        int bigVideoCount = 0;
        Iterator<JunkNode> it = this.adapter.getData().iterator();
        while (it.hasNext()) {
            JunkNode junkNode = it.next();
            if (junkNode.enabled) {
                if (junkNode.getValue() == 5) {
                    Size2 size2 = cleanResult;
                    ObjectUtils.checkNotNull(size2);
                    size2.setWidth(size2.getWidth() - 1);
                    bigVideoCount++;
                } else {
                    Size2 size22 = cleanResult;
                    ObjectUtils.checkNotNull(size22);
                    size22.setHeight(size22.getHeight() - 1);
                    junkCount++;
                }
                it.remove();
            } else {
                selectSize += junkNode.size;
            }
        }
        if (bigVideoCount > 0) {
            Analytics.trackValue(StringFog.decode(""), StringFog.decode(""), bigVideoCount);
        }
        if (junkCount > 0) {
            Analytics.trackValue(StringFog.decode(""), StringFog.decode(""), junkCount);
        }
        EventBus2.getDefault().post(new UpdateEvent());
        this.adapter.notifyDataSetChanged();
        ((TextView) findCachedView(R.id.tv_delete)).setEnabled(selectSize > 0);
        updateSelectAllState();
        updateSizeText();
        ((TextView) findCachedView(R.id.tv_delete)).setText(getString(2131821109, new Object[]{FileSizeFormatter.formatBytes(selectSize)}));
    }

    @Subscribe
    public final void onCheckEvent(ScanState event) {
        StringFog.decode("");
        JunkNode item = event.item;
        if (event.ok) {
            item.enabled = true;
            item.selectState = 102;
        } else {
            item.enabled = false;
            item.selectState = 101;
        }
        long selectSize = 0;
        for (JunkNode junkNode : this.adapter.getData()) {
            if (junkNode.enabled) {
                selectSize += junkNode.size;
            }
        }
        ((TextView) findCachedView(R.id.tv_delete)).setText(getString(2131821109, new Object[]{FileSizeFormatter.formatBytes(selectSize)}));
        ((TextView) findCachedView(R.id.tv_delete)).setEnabled(selectSize > 0);
        this.adapter.notifyDataSetChanged();
    }

    public final void deleteSelected() {
        if (FornaxBridge.instance.isBlocked()) {
            return;
        }
        ArrayList selectedItems = new ArrayList();
        int junkCount = 0;
        int bigVideoCount = 0;
        long junkSize = 0;
        long bigVideoSize = 0;
        Iterator it = this.adapter.getData().iterator();
        while (it.hasNext()) {
            JunkNode junkNode = (JunkNode) it.next();
            if (junkNode.enabled) {
                selectedItems.add(junkNode);
                boolean remove = false;
                if (junkNode.getValue() == 5) {
                    RubbishScanner.ScanResult2 network_data = CleanHomeFragment.networkResult;
                    List<JunkNode> datas = network_data == null ? null : network_data.groups;
                    if (datas != null) {
                        remove = datas.remove(junkNode);
                    }
                    if (remove) {
                        RubbishScanner.ScanResult2 network_data2 = CleanHomeFragment.networkResult;
                        if (network_data2 != null) {
                            network_data2.cleanSize = network_data2 == null ? null : Long.valueOf(network_data2.cleanSize - junkNode.size);
                        }
                    }
                    Size2 size2 = cleanResult;
                    ObjectUtils.checkNotNull(size2);
                    size2.setWidth(size2.getWidth() - 1);
                    bigVideoCount++;
                    bigVideoSize += junkNode.size;
                } else {
                    RubbishScanner.ScanResult2 speed_clean_data = CleanHomeFragment.speedResult;
                    List<JunkNode> datas2 = speed_clean_data == null ? null : speed_clean_data.groups;
                    if (datas2 != null) {
                        remove = datas2.remove(junkNode);
                    }
                    if (remove) {
                        RubbishScanner.ScanResult2 speed_clean_data2 = CleanHomeFragment.speedResult;
                        if (speed_clean_data2 != null) {
                            speed_clean_data2.cleanSize = speed_clean_data2 == null ? null : Long.valueOf(speed_clean_data2.cleanSize - junkNode.size);
                        }
                    }
                    Size2 size22 = cleanResult;
                    ObjectUtils.checkNotNull(size22);
                    size22.setHeight(size22.getHeight() - 1);
                    junkCount++;
                    junkSize += junkNode.size;
                }
                it.remove();
            }
        }
        if (bigVideoCount > 0) {
            Analytics.trackValue(StringFog.decode(""), StringFog.decode(""), bigVideoCount);
        }
        if (junkCount > 0) {
            Analytics.trackValue(StringFog.decode(""), StringFog.decode(""), junkCount);
        }
        if (bigVideoSize > 0) {
            Analytics.trackValue(StringFog.decode(""), StringFog.decode(""), bigVideoSize / 1024);
        }
        if (junkSize > 0) {
            Analytics.trackValue(StringFog.decode(""), StringFog.decode(""), junkSize / 1024);
        }
        Task.callInBackground(() -> deleteInBackground(selectedItems, this));
        EventBus2.getDefault().post(new UpdateEvent());
        this.adapter.notifyDataSetChanged();
        ((TextView) findCachedView(R.id.tv_delete)).setEnabled(false);
        updateSelectAllState();
        updateSizeText();
        ((TextView) findCachedView(R.id.tv_delete)).setText(getString(2131821109, new Object[]{FileSizeFormatter.formatBytes(0L)}));
    }

    public static final Object deleteInBackground(ArrayList selectedItems, DuplicateMediaCleanActivity activity) {
        StringFog.decode("");
        StringFog.decode("");
        try {
            Context context = AppFacade.getContext();
            if (FileBackupManager.getInstance().saveScannedFiles(context, 1, selectedItems)) {
                CleanupScheduler.enqueue(activity.getApplicationContext(), selectedItems);
                CleanupScheduler.startCleanup(activity.getApplicationContext());
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    public View findCachedView(int i) {
        View view = this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            if (findViewById != null) {
                Map<Integer, View> map = this.viewCache;
                Integer valueOf = Integer.valueOf(i);
                map.put(valueOf, findViewById);
                return findViewById;
            }
            return null;
        }
        return view;
    }
}

package dalvora;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bolts.Task;

import com.miletix.guard.R;
import com.miletix.guard.StringFog;
import com.miletix.guard.ui.cleaner.duplicatedata.DuplicateMediaAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ralritro.AppContext;
import ralritro.Analytics;
import ralritro.BaseActivity2;
import ralritro.CleanGroup;
import ralritro.CleanHomeFragment;
import ralritro.CleanupScheduler;
import ralritro.ConfigHolder;
import ralritro.CountdownDialog2;
import ralritro.DialogHelper;
import ralritro.EventBus2;
import ralritro.FileBackupManager;
import ralritro.FileSizeFormatter;
import ralritro.FornaxBridge;
import ralritro.JunkNode;
import ralritro.LazyKt;
import ralritro.ObjectUtils;
import ralritro.ResultCallback3;
import ralritro.ResultSupplier;
import ralritro.RubbishScanner;
import ralritro.EventBus;
import ralritro.ScanState;
import org.greenrobot.eventbus.Subscribe;
import ralritro.UpdateEvent;
import ralritro.ValueProvider;

public final class DuplicateMediaActivity extends BaseActivity2 implements View.OnClickListener, ResultCallback3, CountdownDialog2.DialogListener {
    public DuplicateMediaAdapter adapter;
    public final ValueProvider deleteDialog = LazyKt.lazy(new ResultSupplier<CountdownDialog2>() {
        @Override
        public final CountdownDialog2 invoke() {
            CountdownDialog2 countdownDialog = new CountdownDialog2(DuplicateMediaActivity.this, DuplicateMediaActivity.this.getString(2131821191), DuplicateMediaActivity.this.getString(2131820628, new Object[]{DuplicateMediaActivity.this.getString(2131821933)}), DuplicateMediaActivity.this.getString(2131822675), DuplicateMediaActivity.this.getString(2131822676), 2131493394);
            countdownDialog.setImage(2131231415);
            countdownDialog.setListener(DuplicateMediaActivity.this);
            return countdownDialog;
        }
    });
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public final void setAllSelected(View view, boolean z) {
        view.setSelected(z);
        ((ImageView) view).setImageResource(z ? 2131231303 : 2131231304);
        long j = 0;
        for (CleanGroup cleanGroup : this.adapter.getData()) {
            int i = 0;
            for (JunkNode junkNode : cleanGroup.children) {
                // the first item of each group always stays unselected
                if (i == 0) {
                    junkNode.enabled = false;
                    junkNode.selectState = 101;
                } else {
                    junkNode.enabled = z;
                    if (z) {
                        j += junkNode.size;
                        junkNode.selectState = 102;
                    } else {
                        junkNode.selectState = 101;
                    }
                }
                i++;
            }
        }
        ((TextView) findViewCached(R.id.tv_delete)).setText(getString(2131821109, new Object[]{FileSizeFormatter.formatBytes(j)}));
        ((TextView) findViewCached(R.id.tv_delete)).setEnabled(j > 0);
        this.adapter.notifyDataSetChanged();
    }

    public final void updateSelectState() {
        long j = 0;
        boolean z = true;
        for (CleanGroup cleanGroup : this.adapter.getData()) {
            int i = 0;
            for (JunkNode junkNode : cleanGroup.children) {
                if (junkNode.enabled) {
                    j += junkNode.size;
                } else if (i != 0) {
                    z = false;
                }
                i++;
            }
        }
        ((ImageView) findViewCached(R.id.view_all_select)).setSelected(z);
        ((ImageView) findViewCached(R.id.view_all_select)).setImageResource(z ? 2131231303 : 2131231304);
        ((TextView) findViewCached(R.id.tv_delete)).setEnabled(j > 0);
        ((TextView) findViewCached(R.id.tv_delete)).setText(getString(2131821109, new Object[]{FileSizeFormatter.formatBytes(j)}));
    }

    public final CountdownDialog2 getDeleteDialog() {
        return (CountdownDialog2) this.deleteDialog.getValue();
    }

    @Override
    public void onItemClick(CleanGroup itemGroup, JunkNode childNode) {
        List<JunkNode> children = itemGroup.children;
        if (children == null) {
            return;
        }
        int indexOf = children.indexOf(childNode);
        FilePreviewActivity.ItemCache.cacheItems(itemGroup.children);
        Intent intent = new Intent(this, FilePreviewActivity.class);
        intent.putExtra(StringFog.decode(""), 0);
        intent.putExtra(StringFog.decode(""), indexOf);
        intent.putExtra(StringFog.decode(""), childNode.getValue() == 5 ? 1 : 4);
        startActivity(intent);
    }

    @Override
    public void onCheckChanged() {
        updateSelectState();
    }

    public final void initViews() {
        ((TextView) findViewCached(R.id.tv_title)).setText(2131821129);
        findViewCached(R.id.title_layout).setBackgroundColor(ContextCompat.getColor(this, 2131099799));
        setStatusBarColor(ContextCompat.getColor(this, 2131099799));
        ((RecyclerView) findViewCached(R.id.rv_source)).setLayoutManager(new LinearLayoutManager(this));
        EventBus.Event lastResult = EventBus.getInstance().getLastEvent();
        if ((lastResult == null ? null : lastResult.groups) == null) {
            return;
        }
        List<CleanGroup> list = EventBus.getInstance().getLastEvent().groups;
        this.adapter = new DuplicateMediaAdapter(list);
        this.adapter.setListener(this);
        ((RecyclerView) findViewCached(R.id.rv_source)).setAdapter(this.adapter);
        ((ImageView) findViewCached(R.id.iv_left_icon)).setOnClickListener(this);
        ((ImageView) findViewCached(R.id.view_all_select)).setOnClickListener(this);
        ((TextView) findViewCached(R.id.tv_delete)).setOnClickListener(this);
        updateSelectState();
        ImageView imageView = (ImageView) findViewCached(R.id.view_all_select);
        setAllSelected(imageView, true);
    }

    @Override
    public void onConfirm() {
        Analytics.logEvent(StringFog.decode(""), StringFog.decode(""));
        deleteSelected();
        DialogHelper.dismissSafely(getDeleteDialog());
    }

    @Override
    public void onDismiss() {
    }

    @Subscribe
    public final void onCheckEvent(ScanState event) {
        event.item.enabled = event.ok;
        if (event.ok) {
            event.item.selectState = 102;
        } else {
            event.item.selectState = 101;
        }
        long j = 0;
        for (CleanGroup cleanGroup : this.adapter.getData()) {
            for (JunkNode junkNode : cleanGroup.children) {
                if (junkNode.enabled) {
                    j += junkNode.size;
                }
            }
        }
        ((TextView) findViewCached(R.id.tv_delete)).setText(getString(2131821109, new Object[]{FileSizeFormatter.formatBytes(j)}));
        ((TextView) findViewCached(R.id.tv_delete)).setEnabled(j > 0);
        this.adapter.notifyDataSetChanged();
        updateSelectState();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id != R.id.iv_left_icon) {
            if (id != R.id.tv_delete) {
                if (id != R.id.view_all_select) {
                    return;
                }
                setAllSelected(v, !v.isSelected());
                return;
            }
            Analytics.logEvent(StringFog.decode(""), StringFog.decode(""));
            if (getDeleteDialog().isShowing()) {
                return;
            }
            Analytics.trackEvent(StringFog.decode(""), StringFog.decode(""));
            DialogHelper.showSafely(getDeleteDialog());
            return;
        }
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EventBus2.getInstance().register(this);
        setContentView(2131492894);
        getIntent().getStringExtra(StringFog.decode(""));
        initViews();
        Analytics.trackEvent(StringFog.decode(""), StringFog.decode(""));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus2.getInstance().unregister(this);
    }

    @Subscribe
    public final void onDeleteEvent(ConfigHolder event) {
        long j = 0;
        Iterator<CleanGroup> it = this.adapter.getData().iterator();
        int i = 0;
        int i2 = 0;
        while (it.hasNext()) {
            CleanGroup next = it.next();
            Iterator<JunkNode> it2 = next.children.iterator();
            while (it2.hasNext()) {
                JunkNode next2 = it2.next();
                if (ObjectUtils.equals(next2, event.target)) {
                    it2.remove();
                    if (next2.getValue() == 5) {
                        i++;
                    } else {
                        i2++;
                    }
                } else if (next2.enabled) {
                    j += next2.size;
                }
            }
            if (next.children.size() == 0) {
                it.remove();
            }
        }
        if (i > 0) {
            Analytics.logEvent(StringFog.decode(""), StringFog.decode(""), i);
        }
        if (i2 > 0) {
            Analytics.logEvent(StringFog.decode(""), StringFog.decode(""), i2);
        }
        EventBus2.getInstance().post(new UpdateEvent());
        this.adapter.notifyDataSetChanged();
        ((TextView) findViewCached(R.id.tv_delete)).setEnabled(j > 0);
        ((TextView) findViewCached(R.id.tv_delete)).setText(getString(2131821109, new Object[]{FileSizeFormatter.formatBytes(j)}));
    }

    public final void deleteSelected() {
        FornaxBridge fornaxBridge = FornaxBridge.instance;
        if (fornaxBridge.isReady()) {
            return;
        }
        ArrayList arrayList = new ArrayList();
        Iterator<CleanGroup> it = this.adapter.getData().iterator();
        int i = 0;
        int i2 = 0;
        long j = 0;
        long j2 = 0;
        while (it.hasNext()) {
            CleanGroup next = it.next();
            Iterator<JunkNode> it2 = next.children.iterator();
            while (it2.hasNext()) {
                JunkNode next2 = it2.next();
                if (next2.enabled) {
                    arrayList.add(next2);
                    it2.remove();
                    if (next2.getValue() == 5) {
                        RubbishScanner.ScanResult2 scanResult2 = CleanHomeFragment.networkResult;
                        boolean remove = scanResult2 != null && scanResult2.groups != null && scanResult2.groups.remove(next2);
                        if (remove) {
                            RubbishScanner.ScanResult2 scanResult22 = CleanHomeFragment.networkResult;
                            if (scanResult22 != null) {
                                scanResult22.cleanSize = scanResult22.cleanSize - next2.size;
                            }
                        }
                        i++;
                        j += next2.size;
                    } else {
                        RubbishScanner.ScanResult2 scanResult23 = CleanHomeFragment.speedResult;
                        boolean remove2 = scanResult23 != null && scanResult23.groups != null && scanResult23.groups.remove(next2);
                        if (remove2) {
                            RubbishScanner.ScanResult2 scanResult24 = CleanHomeFragment.speedResult;
                            if (scanResult24 != null) {
                                scanResult24.cleanSize = scanResult24.cleanSize - next2.size;
                            }
                        }
                        i2++;
                        j2 += next2.size;
                    }
                }
            }
            if (next.children.size() == 0) {
                it.remove();
            }
        }
        Task.callInBackground(() -> deleteFilesInBackground(arrayList, this));
        if (i > 0) {
            Analytics.logEvent(StringFog.decode(""), StringFog.decode(""), i);
        }
        if (i2 > 0) {
            Analytics.logEvent(StringFog.decode(""), StringFog.decode(""), i2);
        }
        if (j > 0) {
            Analytics.logEvent(StringFog.decode(""), StringFog.decode(""), j / 1024);
        }
        if (j2 > 0) {
            Analytics.logEvent(StringFog.decode(""), StringFog.decode(""), j2 / 1024);
        }
        EventBus2.getInstance().post(new UpdateEvent());
        this.adapter.notifyDataSetChanged();
        ((TextView) findViewCached(R.id.tv_delete)).setEnabled(false);
        ((TextView) findViewCached(R.id.tv_delete)).setText(getString(2131821109, new Object[]{FileSizeFormatter.formatBytes(0L)}));
    }

    public static final Object deleteFilesInBackground(ArrayList scanned, DuplicateMediaActivity activity) {
        try {
            if (FileBackupManager.getInstance().saveScannedFiles(AppContext.getContext(), 1, scanned)) {
                Context applicationContext = activity.getApplicationContext();
                CleanupScheduler.enqueue(applicationContext, scanned);
                Context applicationContext2 = activity.getApplicationContext();
                CleanupScheduler.startCleanup(applicationContext2);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return null;
    }

    @Override
    public void onCancel() {
        DialogHelper.dismissSafely(getDeleteDialog());
    }

    public View findViewCached(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(id));
        if (view == null) {
            View findViewById = findViewById(id);
            if (findViewById == null) {
                return null;
            }
            map.put(Integer.valueOf(id), findViewById);
            return findViewById;
        }
        return view;
    }
}

package dalvora;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.miletix.guard.R;
import com.miletix.guard.StringFog;
import com.miletix.guard.ui.main.adapter.WechatSimpleCleanAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import ralritro.WechatCleanBinding;
import ralritro.AnalyticsEvents;
import ralritro.AnalyticsEvents.ShareEventBuilder;
import ralritro.BaseActivity2;
import ralritro.CleanHomeFragment;
import ralritro.WechatCleanItem;
import ralritro.CleanRecordStore;
import ralritro.CleanupScheduler;
import ralritro.EventBus2;
import ralritro.EventLogger2;
import ralritro.FileSizeFormatter;
import ralritro.FornaxBridge;
import ralritro.JunkNode;
import ralritro.ObjectUtils;
import ralritro.ProtectedApps;
import ralritro.RouteHelper;
import ralritro.RubbishScanner;
import ralritro.RubbishScanner.ScanResult2;
import ralritro.WechatCleanData;

public final class WechatCleanActivity extends BaseActivity2 implements View.OnClickListener {
    public String source;
    public WechatCleanData cleanData;
    public WechatSimpleCleanAdapter adapter;
    public WechatCleanBinding binding;

    public WechatCleanActivity() {
        new LinkedHashMap<>();
        StringFog.decode("");
    }

    public final void setupViews() {
        WechatCleanData data = new WechatCleanData();
        this.cleanData = data;
        WechatCleanBinding b = this.binding;
        if (b == null) {
            ObjectUtils.throwUninitialized(StringFog.decode(""));
            throw null;
        }
        TextView sizeView = b.fontTextView;
        if (data == null) {
            ObjectUtils.throwUninitialized(StringFog.decode(""));
            throw null;
        }
        String size = FileSizeFormatter.formatBytes(data.getTotalSize());
        sizeView.setText(size);
        this.adapter = new WechatSimpleCleanAdapter(2131493460, buildItems());
        WechatCleanBinding b2 = this.binding;
        if (b2 == null) {
            ObjectUtils.throwUninitialized(StringFog.decode(""));
            throw null;
        }
        b2.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        WechatCleanBinding b3 = this.binding;
        if (b3 == null) {
            ObjectUtils.throwUninitialized(StringFog.decode(""));
            throw null;
        }
        b3.recyclerView.setAdapter(adapter);
        WechatSimpleCleanAdapter it = adapter;
        if (it != null) {
            it.setOnItemClickListener((baseQuickAdapter, view, i) -> onItemClick(WechatCleanActivity.this, baseQuickAdapter, view, i));
        }
        refreshSummary();
    }

    public static final void onItemClick(WechatCleanActivity activity, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        StringFog.decode("");
        Object item = baseQuickAdapter.getData().get(i);
        WechatCleanItem cleanItem = item instanceof WechatCleanItem ? (WechatCleanItem) item : null;

        if (cleanItem != null) {
            cleanItem.setChecked(!cleanItem.isChecked());
            baseQuickAdapter.notifyItemChanged(i);
            activity.refreshSummary();
        }
    }

    public final void bindListeners() {
        WechatCleanBinding b = this.binding;
        if (b == null) {
            ObjectUtils.throwUninitialized(StringFog.decode(""));
            throw null;
        }
        b.backIcon.setOnClickListener(this);
        WechatCleanBinding b2 = this.binding;
        if (b2 == null) {
            ObjectUtils.throwUninitialized(StringFog.decode(""));
            throw null;
        }
        b2.footerView.setOnClickListener(this);
        WechatCleanBinding b3 = this.binding;
        if (b3 == null) {
            ObjectUtils.throwUninitialized(StringFog.decode(""));
            throw null;
        }
        b3.titleView.setOnClickListener(this);
    }

    public final void refreshSummary() {
        long total = getSelectedSize();
        WechatCleanBinding b = this.binding;
        if (b == null) {
            ObjectUtils.throwUninitialized(StringFog.decode(""));
            throw null;
        }
        b.titleView.setEnabled(total > 0);

        WechatCleanBinding b2 = this.binding;
        if (b2 == null) {
            ObjectUtils.throwUninitialized(StringFog.decode(""));
            throw null;
        }
        b2.titleView.setText(getString(2131822304, FileSizeFormatter.formatBytes(total)));
    }

    public final long getSelectedSize() {
        long total = 0;
        WechatSimpleCleanAdapter it = this.adapter;
        if (it != null) {
            Iterable<WechatCleanItem> iterable = it.getData();
            if (iterable != null) {
                for (WechatCleanItem item : iterable) {
                    if (item.isChecked()) {
                        total += item.getSize();
                    }
                }

            }
        }
        return total;
    }

    public final List<WechatCleanItem> buildItems() {
        List items = new ArrayList();
        WechatCleanData trialTimer = this.cleanData;
        if (trialTimer == null) {
            ObjectUtils.throwUninitialized(StringFog.decode(""));
            throw null;
        }
        for (JunkNode node : trialTimer.getRootNodes()) {
            if (node.priority == 1) {
                String headline = getString(2131822735);
                StringFog.decode("");
                String subtitle = getString(2131822736);
                StringFog.decode("");
                items.add(new WechatCleanItem(0, 2131231608, headline, subtitle, node.size, true, node));
                continue;
            }
            if (node.priority == 136) {
                String headline2 = getString(2131822739);
                StringFog.decode("");
                String subtitle2 = getString(2131822740);
                StringFog.decode("");
                items.add(new WechatCleanItem(1, 2131231617, headline2, subtitle2, node.size, true, node));
            }
        }

        WechatCleanData trialTimer2 = this.cleanData;
        if (trialTimer2 == null) {
            ObjectUtils.throwUninitialized(StringFog.decode(""));
            throw null;
        }
        long size = trialTimer2.getCacheSize();
        if (size > 0) {
            String headline3 = getString(2131822737);
            StringFog.decode("");
            String subtitle3 = getString(2131822738);
            StringFog.decode("");
            items.add(new WechatCleanItem(2, 2131231551, headline3, subtitle3, size, true, new JunkNode()));
        }

        return items;
    }

    @Override
    public void onClick(View it) {
        Integer id = it == null ? null : Integer.valueOf(it.getId());
        if (id == null || id.intValue() != R.id.back_icon) {
            if (id == null || id.intValue() != R.id.title_view) {
                if (id != null && id.intValue() == R.id.footer_view) {
                    ShareEventBuilder builder = AnalyticsEvents.builder();
                    builder.withTag(StringFog.decode(""));
                    builder.withEventId(StringFog.decode(""));
                    builder.send();
                    performClean();
                    ProtectedApps.markRun(StringFog.decode(""));
                    Intent intent = CleanDoneActivity.createIntent(this, getSelectedSize(), 0);
                    intent.putExtra(StringFog.decode(""), this.source);
                    intent.putExtra(StringFog.decode(""), 303);
                    intent.putExtra(StringFog.decode(""), 1016);
                    startActivity(intent);
                    finish();
                }
            } else {
                String category = StringFog.decode("");
                String eventSource = StringFog.decode("");
                EventLogger2.trackEvent(category, eventSource).send();
                RouteHelper.open(this, StringFog.decode(""));
            }
        } else {
            ShareEventBuilder builder = AnalyticsEvents.builder();
            builder.withTag(StringFog.decode(""));
            builder.withEventId(StringFog.decode(""));
            builder.send();
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTransparent(false);
        WechatCleanBinding inflate = WechatCleanBinding.inflate(getLayoutInflater());
        StringFog.decode("");
        this.binding = inflate;
        if (inflate == null) {
            ObjectUtils.throwUninitialized(StringFog.decode(""));
            throw null;
        }
        setContentView(inflate.getRoot());
        Intent intent = getIntent();
        this.source = intent != null ? intent.getStringExtra(StringFog.decode("")) : null;
        EventLogger2.startEvent(StringFog.decode(""), this.source).send();
        bindListeners();
        setupViews();
        EventBus2.getDefault().post(4);
    }

    public final void performClean() {
        ScanResult2 result = CleanHomeFragment.cleanResult;
        List groups = result == null ? null : result.groups;
        WechatSimpleCleanAdapter wechatSimpleCleanAdapter = this.adapter;
        if (wechatSimpleCleanAdapter != null) {
            Iterable<WechatCleanItem> iterable = wechatSimpleCleanAdapter.getData();
            if (iterable != null) {
                for (WechatCleanItem item : iterable) {
                    if (item.isChecked()) {
                        JunkNode node = item.getNode();
                        // Types 0 and 1 drop junk groups of priority 1 and 136 from the scan result; type 2 clears the remaining cache
                        switch (item.getType()) {
                            case 0:
                                cleanGroup(node);
                                List removed = new ArrayList();
                                Iterator iterator = groups == null ? null : groups.iterator();
                                while (true) {
                                    if (iterator == null || !iterator.hasNext()) {
                                        break;
                                    }
                                    JunkNode it = (JunkNode) iterator.next();
                                    if (it.priority == 1) {
                                        result.cleanSize -= it.size;
                                        removed.add(it);
                                    }
                                }
                                if (groups == null) {
                                    break;
                                } else {
                                    groups.removeAll(removed);
                                    break;
                                }
                            case 1:
                                cleanGroup(node);
                                List removed2 = new ArrayList();
                                Iterator iterator2 = groups == null ? null : groups.iterator();
                                while (true) {
                                    if (iterator2 == null || !iterator2.hasNext()) {
                                        break;
                                    }
                                    JunkNode it2 = (JunkNode) iterator2.next();
                                    if (it2.priority == 136) {
                                        result.cleanSize -= it2.size;
                                        removed2.add(it2);
                                    }
                                }
                                if (groups == null) {
                                    break;
                                } else {
                                    groups.removeAll(removed2);
                                    break;
                                }
                            case 2:
                                WechatCleanData trialTimer = this.cleanData;
                                if (trialTimer == null) {
                                    ObjectUtils.throwUninitialized(StringFog.decode(""));
                                    throw null;
                                }
                                trialTimer.clearAll();
                                break;
                        }
                    }
                }
            }
        }
    }

    public final void cleanGroup(JunkNode node) {
        if (FornaxBridge.INSTANCE.isThrottled()) return;

        ArrayList deleteList = new ArrayList();
        Iterable subItems = node.subItems;
        long groupSize = 0;

        StringFog.decode("");
        for (Object element : subItems) {
            JunkNode it = (JunkNode) element;
            groupSize += it.size;
            it.pinned = true;
            it.isDefault = true;
            it.displayLabel = StringFog.decode("");
            StringFog.decode("");
            deleteList.add(it);
        }

        CleanupScheduler.enqueue(this, deleteList);
        CleanupScheduler.startCleanup(this);
        RubbishScanner.getInstance().collectFilterTags(deleteList);
        CleanRecordStore.addCleanedSize(getApplicationContext(), groupSize);
    }
}

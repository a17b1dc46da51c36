package dalvora;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.miletix.guard.StringFog;
import com.google.android.material.appbar.AppBarLayout;
import com.kwad.sdk.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;

import ralritro.CleanItemAnimator;
import ralritro.RubbishScanner;
import ralritro.ToastUtils;
import ralritro.FileSizeFormatter;
import org.greenrobot.eventbus.Subscribe;
import ralritro.PrefsUtil;
import ralritro.FileUtils4;
import ralritro.CleanupScheduler;
import ralritro.CardListAdapter;
import ralritro.EventLogger2;
import ralritro.AnalyticsEvents;
import ralritro.ListenerRegistry;
import ralritro.BaseListActivity;
import ralritro.CleanHomeFragment;
import ralritro.Analytics;
import ralritro.ValueProvider2;
import ralritro.NativeLibLoader2;
import ralritro.CleanRecordStore;
import ralritro.TypeMapper;
import ralritro.ConfigHolder2;
import ralritro.EventBus2;
import ralritro.ViewHolderFactoryImpl;
import ralritro.Wrapper;
import ralritro.JunkNode;
import ralritro.AppFacade;

public class JunkResultActivity extends BaseListActivity implements View.OnClickListener {
    public static int scanType = -1;
    public long lastTotalSize;
    public String resultKey;
    public final List<ValueProvider2> items = new ArrayList<>();
    public CardListAdapter adapter;
    public RubbishScanner.ScanResult2 scanResult;
    public long junkSizeSum;

    // --- UI controls ---
    public ImageView headerIcon;
    public TextView titleText;
    public TextView sizeText;
    public LinearLayout emptyStateLayout;
    public ImageView emptyImage;
    public AppBarLayout appBarLayout;
    public View topView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(2131099972));
        Intent intent = getIntent();
        if (intent != null){
            scanSource = intent.getStringExtra(StringFog.brteqbvgw(""));
        }
        placeholderView.setBackgroundColor(getResources().getColor(2131099972));
        adapter = new CardListAdapter(this, items, new ViewHolderFactoryImpl());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new CleanItemAnimator());
        recyclerView.setAdapter(adapter);

        iconView.setOnClickListener(this);
        sourceTag = getIntent().getStringExtra(StringFog.brteqbvgw(""));

        scanResult = RubbishScanner.getInstance().getLastSimpleResult();

        // --- UI bind ---
        headerIcon = findViewById(2131297197);
        titleText = findViewById(2131297335);
        topView = findViewById(R.id.top);
        sizeText = findViewById(2131297334);
        appBarLayout = findViewById(2131296398);
        emptyStateLayout = findViewById(2131297016);
        emptyImage = findViewById(2131297402);

        populateList();

        FileUtils4.loggingEnabled = FileUtils4.isFeatureEnabled();

        EventBus2.getDefault().register(this);
        PrefsUtil.putLong(AppFacade.getContext(), StringFog.brteqbvgw(""), ConfigHolder2.DayDiffCalculator.calculateDayDiff());
        EventBus2.getDefault().post(Integer.valueOf(4));

        reportPageView();
    }


    public String scanSource;
    public String sourceTag = "";

    public long pendingSize = 0L;

    /**
     * Builds the result list from the last scan result and styles the header by scan type.
     */
    public final void populateList() {
        if (scanResult != null && scanResult.groups != null) {

            final int resultType = scanResult.type;
            scanType = resultType;

            switch (resultType) {
                case 1012:
                    resultKey = StringFog.brteqbvgw("");
                    headerIcon.setImageResource(2131231712);
                    titleView.setText(2131822479);
                    setStatusBarColor(getResources().getColor(2131099785));
                    topView.setBackgroundColor(getResources().getColor(2131099785));
                    placeholderView.setBackgroundColor(getResources().getColor(2131099785));
                    appBarLayout.setBackgroundColor(getResources().getColor(2131099785));
                    //上报使用
                    AnalyticsEvents.logBasicEvent(
                            StringFog.brteqbvgw(""),
                            StringFog.brteqbvgw(""),
                            StringFog.brteqbvgw(""),
                            sourceTag
                    );

                    break;
                case 1013:
                    resultKey = StringFog.brteqbvgw("");
                    headerIcon.setImageResource(2131231429);
                    titleView.setText(2131822039);
                    setStatusBarColor(getResources().getColor(2131099972));
                    topView.setBackgroundColor(getResources().getColor(2131099972));
                    break;
                case 1016:
                    resultKey = StringFog.brteqbvgw("");
                    headerIcon.setImageResource(2131231705);
                    titleView.setText(2131822451);
                    setStatusBarColor(getResources().getColor(2131099785));
                    placeholderView.setBackgroundColor(getResources().getColor(2131099785));
                    appBarLayout.setBackgroundColor(getResources().getColor(2131099785));
                    topView.setBackgroundColor(getResources().getColor(2131099785));
                    ListenerRegistry.getInstance().saveFlag(this,true);
                    ListenerRegistry.getInstance().recordLaunchTime(this);
                    //上报使用
                    AnalyticsEvents.logPlainEvent(
                            StringFog.brteqbvgw(""),
                            "",
                            StringFog.brteqbvgw("")
                    );

                    break;
                case 1017:
                    resultKey = StringFog.brteqbvgw("");
                    headerIcon.setImageResource(2131231580);
                    titleView.setText(2131822215);
                    setStatusBarColor(getResources().getColor(2131099787));
                    placeholderView.setBackgroundColor(getResources().getColor(2131099787));
                    appBarLayout.setBackgroundColor(getResources().getColor(2131099787));
                    topView.setBackgroundColor(getResources().getColor(2131099787));
                    Analytics.logSourceEvent(null, StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
                    break;
            }

            final List<JunkNode> rawDataList = scanResult.groups;
            ArrayList<JunkNode> arrayList = new ArrayList<>();
            JunkNode nodeFinal = new JunkNode();
            JunkNode nodeTemp = new JunkNode();
            JunkNode cacheJunk = new JunkNode();

            for (JunkNode junkNode : rawDataList) {

                if (junkNode.priority != 1 && junkNode.priority != 136){
                    junkSizeSum += junkNode.size;
                }


                if (junkNode.priority == 1){
                    junkNode.cachedLevel = 1;
                }else if (junkNode.priority == 137){
                    junkNode.cachedLevel = 4;
                }else if (junkNode.priority == 2){
                    junkNode.cachedLevel = 2;
                }else if (junkNode.priority == 136){
                    junkNode.cachedLevel = 5;
                }else {
                    junkNode.cachedLevel = 11;
                }

                if (junkNode.size > 0) {
                    if (scanResult.type == 1016) {
                        if (junkNode.priority == 131 || junkNode.priority == 142
                                || junkNode.priority == 141 || junkNode.priority == 145  || junkNode.priority == 146) {
//                            Media And File
                            nodeFinal.priority = 150;
                            nodeFinal.size += junkNode.size;
                            nodeFinal.cachedLevel = 8;
                            if (nodeFinal.subItems == null) {
                                nodeFinal.subItems = new ArrayList<JunkNode>();
                            }
                            List<JunkNode> rubbishScannerNodes = junkNode.subItems;
                            if (rubbishScannerNodes != null && rubbishScannerNodes.size() > 0) {
                                for (int i = 0; i < rubbishScannerNodes.size(); i++) {
                                    JunkNode node = rubbishScannerNodes.get(i);
                                    node.packageLabel = (junkNode.priority == 131) ? photoKey : (junkNode.priority == 142) ? thumbnailKey
                                            : (junkNode.priority == 146) ? bigFileKey : otherJunkKey;
                                }
                            }
                            nodeFinal.subItems.addAll(rubbishScannerNodes);

                        } else if (junkNode.priority == 138 || junkNode.priority == 140 || junkNode.priority == 139) {
                            //Cache
                            nodeTemp.priority = 151;
                            nodeTemp.size += junkNode.size;
                            nodeTemp.cachedLevel = 6;
                            if (nodeTemp.subItems == null) {
                                nodeTemp.subItems = new ArrayList<JunkNode>();
                            }
                            List<JunkNode> rubbishScannerNodes = junkNode.subItems;
                            if (rubbishScannerNodes != null && rubbishScannerNodes.size() > 0) {
                                for (int i = 0; i < rubbishScannerNodes.size(); i++) {
                                    JunkNode node = rubbishScannerNodes.get(i);
                                    node.packageLabel = (junkNode.priority == 138) ? apkKey : (junkNode.priority == 140) ? residualFileKey : systemCacheKey;
                                }
                            }
                            nodeTemp.subItems.addAll(rubbishScannerNodes);
                        } else if (junkNode.priority == 144) {
                            cacheJunk.priority = 144;
                            cacheJunk.size += junkNode.size;
                            cacheJunk.cachedLevel = 7;
                            if (cacheJunk.subItems == null) {
                                cacheJunk.subItems = new ArrayList<JunkNode>();
                            }
                            List<JunkNode> rubbishScannerNodes = junkNode.subItems;
                            cacheJunk.subItems.addAll(rubbishScannerNodes);
                        } else if (junkNode.priority != 1 && junkNode.priority != 136) {
                            arrayList.add(junkNode);
                        }
                    } else if (scanResult.type == 1017) {
                        if (junkNode.priority == 131 || junkNode.priority == 141
                                || junkNode.priority == 143 || junkNode.priority == 145 || junkNode.priority == 146) {
//                            Media And File
                            nodeFinal.priority = 150;
                            nodeFinal.size += junkNode.size;
                            nodeFinal.cachedLevel = 8;
                            if (nodeFinal.subItems == null) {
                                nodeFinal.subItems = new ArrayList<JunkNode>();
                            }
                            List<JunkNode> rubbishScannerNodes = junkNode.subItems;
                            if (rubbishScannerNodes != null && rubbishScannerNodes.size() > 0) {
                                for (int i = 0; i < rubbishScannerNodes.size(); i++) {
                                    JunkNode node = rubbishScannerNodes.get(i);
                                    node.packageLabel = (junkNode.priority == 131) ? photoKey : (junkNode.priority == 143) ? logFileKey
                                            : (junkNode.priority == 146) ? bigFileKey : otherJunkKey;
                                }
                            }
                            nodeFinal.subItems.addAll(rubbishScannerNodes);

                        } else if (junkNode.priority == 129) {
                            //Cache
                            nodeTemp.priority = 151;
                            nodeTemp.size += junkNode.size;
                            nodeTemp.cachedLevel = 6;
                            if (nodeTemp.subItems == null) {
                                nodeTemp.subItems = new ArrayList<JunkNode>();
                            }
                            List<JunkNode> rubbishScannerNodes = junkNode.subItems;
                            if (rubbishScannerNodes != null && rubbishScannerNodes.size() > 0) {
                                for (int i = 0; i < rubbishScannerNodes.size(); i++) {
                                    JunkNode node = rubbishScannerNodes.get(i);
                                    node.packageLabel = (junkNode.priority == 129) ? apkKey : systemCacheKey;
                                }
                            }
                            nodeTemp.subItems.addAll(rubbishScannerNodes);
                        } else {
                            arrayList.add(junkNode);
                        }
                    } else {
                        arrayList.add(junkNode);
                    }
                }
            }
            if (nodeTemp.size > 0) {
                arrayList.add(nodeTemp);
            }
            if (nodeFinal.size > 0) {
                arrayList.add(nodeFinal);
            }
            if (cacheJunk.size > 0) {
                arrayList.add(cacheJunk);
            }

            if (1016 == scanResult.type || 1017 == scanResult.type) {
                Collections.sort(arrayList, new Comparator<JunkNode>() {
                    @Override
                    public int compare(JunkNode lhs, JunkNode rhs) {
                        return Integer.compare(lhs.cachedLevel, rhs.cachedLevel);
                    }
                });
            } else {
                Collections.sort(arrayList, new Comparator<JunkNode>() {
                    @Override
                    public int compare(JunkNode lhs, JunkNode rhs) {
                        return Integer.compare(lhs.priority, rhs.priority);
                    }
                });
            }

            // 添加文件页脚
            items.addAll(arrayList);
            if (1016 == scanResult.type){
                if (items.size() > 0){
                    JunkNode node= new JunkNode();
                    node.priority = 152;
                    node.cachedLevel = 10;
                    items.add(node);
                }
            }

            adapter.setItems(items);
            adapter.notifyDataSetChanged();
            if (scanResult.type == 1016) {
                sizeText.setText(FileSizeFormatter.formatBytes(junkSizeSum));
            } else {
                sizeText.setText(FileSizeFormatter.formatBytes(scanResult.cleanSize));
            }

            titleText.setText(2131821895);
        }

    }

    public final void reportPageView() {
        if (scanType == 1016) {
            EventLogger2.sendEvent(StringFog.brteqbvgw(""), scanSource).send();
        }else if (scanType==1017){
            EventLogger2.sendEvent(StringFog.brteqbvgw(""), scanSource).send();
        }
    }

    @Override
    public void finish() {
        if (scanResult != null && scanResult.groups != null) {
            List<JunkNode> tmp = scanResult.groups;
            long cacheSize = 0;
            for (JunkNode junkNode : tmp) {
                cacheSize += junkNode.size;
            }
            scanResult.cleanSize = cacheSize;
            if (1016 == scanResult.type) {
                HashSet<JunkNode> hashSet = new HashSet<>();
                for (ValueProvider2 listItem :
                        items) {
                    if (listItem.getValue() == 6
                            || listItem.getValue() == 8
                            || listItem.getValue() == 7) {
                        JunkNode node = (JunkNode) listItem;
                        if (node != null && node.subItems != null) {
                            hashSet.addAll(node.subItems);
                        }
                    }
                }

                Iterator<JunkNode> iterator = scanResult.groups.iterator();
                while (iterator.hasNext()) {
                    JunkNode groupNode = iterator.next();
                    if (groupNode.priority == 138 || groupNode.priority == 140
                            || groupNode.priority == 139 || groupNode.priority == 131
                            || groupNode.priority == 142 || groupNode.priority == 141
                            || groupNode.priority == 144 || groupNode.priority == 145
                            || groupNode.priority == 146) {

                        if (groupNode != null) {
                            if (groupNode.subItems != null && groupNode.subItems.size() > 0) {
                                Iterator<JunkNode> nodeIterator = groupNode.subItems.iterator();
                                while (nodeIterator.hasNext()) {
                                    JunkNode node = nodeIterator.next();
                                    if (!hashSet.contains(node)) {
                                        groupNode.size -= node.size;
                                        scanResult.cleanSize -= node.size;
                                        nodeIterator.remove();
                                    }
                                }

                                if (groupNode.subItems.size() == 0) {
                                    iterator.remove();
                                }
                            }
                        }
                    }
                }
            } else if (1017 == scanResult.type) {
                HashSet<JunkNode> hashSet = new HashSet<>();
                for (ValueProvider2 listItem :
                        items) {
                    if (listItem.getValue() == 6
                            || listItem.getValue() == 8) {
                        JunkNode node = (JunkNode) listItem;
                        if (node != null && node.subItems != null) {
                            hashSet.addAll(node.subItems);
                        }
                    }
                }

                Iterator<JunkNode> iterator = scanResult.groups.iterator();
                while (iterator.hasNext()) {
                    JunkNode groupNode = iterator.next();
                    if (groupNode.priority == 131 || groupNode.priority == 141
                            || groupNode.priority == 143 || groupNode.priority == 129
                            || groupNode.priority == 145 || groupNode.priority == 146) {

                        if (groupNode != null) {
                            if (groupNode.subItems != null && groupNode.subItems.size() > 0) {
                                Iterator<JunkNode> nodeIterator = groupNode.subItems.iterator();
                                while (nodeIterator.hasNext()) {
                                    JunkNode node = nodeIterator.next();
                                    if (!hashSet.contains(node)) {
                                        groupNode.size -= node.size;
                                        scanResult.cleanSize -= node.size;
                                        nodeIterator.remove();
                                    }
                                }

                                if (groupNode.subItems.size() == 0) {
                                    iterator.remove();
                                }
                            }
                        }
                    }
                }
            }

            RubbishScanner.getInstance().setLastSimpleResult(scanResult);
            if (scanResult.type == 1016){
                CleanHomeFragment.cleanResult = scanResult;
            }

        }
        scanType = -1;
        super.finish();
    }

    public final String getScanTypeKey() {
        String analysisSource = StringFog.brteqbvgw("");
        if (scanType == 1016) {
            analysisSource = StringFog.brteqbvgw("");
        } else if (scanType == 1017) {
            analysisSource = StringFog.brteqbvgw("");
        }
        return analysisSource;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleOnClick(Wrapper y) {
        if (y != null) {
            final JunkNode node = y.target;
            if (node != null) {
                Intent intent = null;
                switch (node.priority) {
                    case 1:
                    case 2:
                    case 136:
                    case 137:
                        if (node.priority == 1) {
                            if (scanType == 1017) {
                                Analytics.logEventWithValue(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), null, "" + node.size);
                            }
                        }
                        if (node.priority == 1 || node.priority == 2) {
                            if (scanType == 1017) {
                                Analytics.logEventWithValue(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), null, "" + node.size);
                            }
                        }
                        if (scanType == 1016) {
                            PrefsUtil.putLong(AppFacade.getApplication(), StringFog.brteqbvgw(""), System.currentTimeMillis());
                        }
                        claimItem(node);
                        if (scanType == 1016) {
                            Analytics.logEvent(
                                    StringFog.brteqbvgw(""),
                                    StringFog.brteqbvgw(""),
                                    ""
                            );
                        }
                        break;
                    case 144:
                        intent = new Intent(JunkResultActivity.this, VoiceRecoveryActivity.class);
                        Analytics.logEvent(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
                        break;
                    case 130:
                        EventLogger2.startEvent(StringFog.brteqbvgw(""), getScanTypeKey()).send();
                        intent = new Intent(JunkResultActivity.this, CleanResultActivity.class);
                        break;
                    case 152:
                        intent = new Intent(JunkResultActivity.this, SettingsGuideActivity.class);
                        break;
                    case 128:
                    case 132:
                    case 134: {
                         intent = new Intent(JunkResultActivity.this, PageTrackingActivity.class);
                        if (scanResult.type == 1016) {
                            intent.putExtra(StringFog.brteqbvgw(""), 3);
                        }
                        intent.putExtra(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));

                        if (scanType == 1017) {
                            Analytics.logEventWithValue(StringFog.brteqbvgw("")
                                    , StringFog.brteqbvgw("")
                                    , null, "" + node.size);
                        }

                        break;
                    }
                    case 129:
                    case 151: {
                        EventLogger2.startEvent(StringFog.brteqbvgw(""), getScanTypeKey()).send();
                        intent = new Intent(JunkResultActivity.this, NoticeActivity.class);

                        break;
                    }
                    case 131:
                    case 133:
                    case 135:
                    case 150: {
                        EventLogger2.startEvent(StringFog.brteqbvgw(""), getScanTypeKey()).send();
                        intent = new Intent(JunkResultActivity.this, ScanListActivity.class);

                        break;
                    }
                }
                if (intent == null) {
                    return;
                }
                intent.putExtra(StringFog.brteqbvgw(""), getScanTypeKey());
                final RubbishScanner.ScanResult2 request = new RubbishScanner.ScanResult2();
                request.type = node.priority;
                request.cleanSize = node.size;
                request.groups = node.subItems;
                final Intent target = intent;
                if (request.type == 144) {
                    NativeLibLoader2.INSTANCE.loadNativeLib(this, new Runnable() {
                        @Override
                        public void run() {
                            if (JunkResultActivity.this.isFinishing()) {
                                return;
                            }
                            RubbishScanner.getInstance().setLastSimpleResult(request);
                            startActivityForResult(target, node.priority);
                        }
                    });
                } else {
                    RubbishScanner.getInstance().setLastSimpleResult(request);
                    startActivityForResult(intent, node.priority);
                }
            }
        }
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        final RubbishScanner.ScanResult2 result = RubbishScanner.getInstance().getLastSimpleResult();
        if (requestCode > 0 && requestCode <= 151) {
            if (result == null) {
                return;
            }
            Message message = uiHandler.obtainMessage();
            message.arg1 = requestCode;
            message.obj = result;
            message.what = 201;
            message.sendToTarget();
        }
    }

    public final Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 201:
                    int type = msg.arg1;
                    RubbishScanner.ScanResult2 result = (RubbishScanner.ScanResult2) msg.obj;
                    if (result != null && 0 > result.cleanSize) {
                        finish();
                        return;
                    }
                    applyItemsOfType(type, result);
                    break;
                case 202:
                    if (adapter != null) {
                        final ValueProvider2 entry = (ValueProvider2) msg.obj;
                        JunkNode node = (JunkNode) entry;
                        launchDetailActivity(node.label, TypeMapper.mapType(node.priority), lastTotalSize);
                        final Handler handler = new Handler();
                        final Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                int i = -1;
                                if (items != null && items.contains(entry)) {
                                    i = items.indexOf(entry);
                                    items.remove(i);
                                }
                                if (i > -1) {
                                    adapter.remove(i);
                                }
                            }
                        };
                        handler.postDelayed(runnable, 1000);
                    }
                    break;
                case 203:
                    int pos = msg.arg1;
                    ValueProvider2 listItem = (ValueProvider2) msg.obj;
                    if (pos <= adapter.getItemCount()) {
                        adapter.insert(listItem, pos);
                    }
                    break;
                case 204:
                    ValueProvider2 listItem1 = (ValueProvider2) msg.obj;
                    if (listItem1 == null) {
                        return;
                    }
                    int index = items.indexOf(listItem1);
                    if (index > -1) {
                        if (adapter != null) {
                            adapter.notifyItemChanged(index);
                        }
                    }
                    break;
            }


        }
    };

    @Override
    public void onBackPressed() {
        setResult(1);
        super.onBackPressed();
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case 2131297373:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus2.getDefault().unregister(this);
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (scanResult == null || scanResult.groups == null){
            onBackPressed();
        }
    }

    /**
     * Always inflates this screen's own layout, whatever id is passed.
     */
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(2131492911);
    }

    /**
     * Launches the clean animation screen for the selected junk category.
     *
     * @param label display label of the junk item
     * @param type  category type constant
     * @param total total size in bytes
     */
    public final void launchDetailActivity(String label, int type, long total) {
        if (scanResult != null) {
            int typeScan = scanResult.type;
        }
        Intent intent = new Intent(this, CleanAnimationActivity.class);
        intent.putExtra(StringFog.brteqbvgw(""), label);
        intent.putExtra(StringFog.brteqbvgw(""), type);
        intent.putExtra(StringFog.brteqbvgw(""), total);
        intent.putExtra(StringFog.brteqbvgw(""), false);
        intent.putExtra(StringFog.brteqbvgw(""), false);
        intent.putExtra(StringFog.brteqbvgw(""), false);
        intent.putExtra(StringFog.brteqbvgw(""), getScanTypeKey());
        intent.putExtra(StringFog.brteqbvgw(""), getScanType());
        intent.putExtra(StringFog.brteqbvgw(""), false);
        startActivity(intent);
    }

    public final int getScanType() {
        int scanType = 1016;
        if (scanResult != null) {
            scanType = scanResult.type;
        }
        if (scanType == 1016) {
            scanType = 1016;
        } else if (scanType == 1017) {
            scanType = 1017;
        } else {
            scanType = 0;
        }
        return scanType;
    }

    public final void claimItem(JunkNode junk) {
        if (isProcessing) {
            return;
        }
        isProcessing = true;
        List<JunkNode> acceptedList = new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        pendingSize = 0;
        if (junk != null && StringFog.brteqbvgw("").equals(junk.tabKey)) {
            PrefsUtil.putLong(AppFacade.getApplication(), StringFog.brteqbvgw(""), System.currentTimeMillis());
        }
        if (junk.subItems != null && !junk.subItems.isEmpty()) {
            for (JunkNode junkNode : junk.subItems) {
                pendingSize += junkNode.size;
                junkNode.pinned = true;
                junkNode.isDefault = true;
                junkNode.tabKey = resultKey;
                acceptedList.add(junkNode);
            }
        }
        long totalSize = lastTotalSize = pendingSize;
        junk.size = 0;
        String result = FileSizeFormatter.formatBytes(totalSize);
        junk.label = result;
        String activeTip = String.format(Locale.US, getString(2131820629), result);
        CleanupScheduler.enqueue(this, acceptedList);
        CleanupScheduler.startCleanup(this);

        RubbishScanner.getInstance().collectFilterTags(acceptedList);
        CleanRecordStore.addCleanedSize(getApplicationContext(), pendingSize);
        int subSizeType = junk.priority;
        switch (subSizeType) {
            case 1:
            case 2:
            case 136:
            case 137:

                scanResult.cleanSize -= this.pendingSize;

                Analytics.logEventValue(StringFog.brteqbvgw("")
                        , StringFog.brteqbvgw("")
                        , pendingSize / 1024);
                sizeText.setText(FileSizeFormatter.formatBytes(scanResult.cleanSize));
                break;
        }


        Message message = Message.obtain();
        message.obj = junk;
        message.what = 202;
        uiHandler.sendMessage(message);

        isProcessing = false;
        ToastUtils.showToastSafe(activeTip, 0);
        if (scanResult.cleanSize <= 0){
            //showEmptyState
            emptyStateLayout.setVisibility(View.VISIBLE);
            Glide.with(this).load(2131232198).into(emptyImage);
            recyclerView.setVisibility(View.GONE);
        }

        if (SpaceOptimizationActivity.lastClickType > 0){
            SpaceOptimizationActivity.reportDetailClick(SpaceOptimizationActivity.lastClickType);
            SpaceOptimizationActivity.lastClickType = -1;
        }
    }

    public boolean isProcessing;
    public static final String apkKey;
    public static final String residualFileKey;
    public static final String systemCacheKey;
    public static final String photoKey;
    public static final String thumbnailKey;
    public static final String logFileKey;
    public static final String otherJunkKey;
    public static final String bigFileKey;

    public final void applyItemsOfType(int type, RubbishScanner.ScanResult2 result) {
        if (result == null) {
            return;
        }
        long sum = 0;
        for (ValueProvider2 listItem : items) {
            if (listItem instanceof JunkNode) {
                JunkNode node = (JunkNode) listItem;
                if (node.priority == type) {
                    node.subItems = result.groups;
                    node.size = result.cleanSize;
                    Message message = Message.obtain();
                    message.obj = listItem;
                    if (result != null && result.cleanSize <= 0) {
                        message.what = 202;
                    } else {
                        message.what = 204;
                    }
                    uiHandler.sendMessage(message);
                }
                sum += node.size;
            }
        }
        long unCleanSize = (scanResult.cleanSize - sum);
        if (unCleanSize > 0){
            Analytics.logEventValue(StringFog.brteqbvgw("")
                    , StringFog.brteqbvgw("")
                    , unCleanSize / 1024);
        }
        scanResult.cleanSize = sum;
        sizeText.setText(FileSizeFormatter.formatBytes(sum));
        if (sum <= 0){
            emptyStateLayout.setVisibility(View.VISIBLE);
            Glide.with(this).load(2131232198).into(emptyImage);
            recyclerView.setVisibility(View.GONE);
        }
    }

    static {
        StringFog.brteqbvgw("");
        apkKey = StringFog.brteqbvgw("");
        residualFileKey = StringFog.brteqbvgw("");
        systemCacheKey = StringFog.brteqbvgw("");
        photoKey = StringFog.brteqbvgw("");
        thumbnailKey = StringFog.brteqbvgw("");
        logFileKey = StringFog.brteqbvgw("");
        otherJunkKey = StringFog.brteqbvgw("");
        bigFileKey = StringFog.brteqbvgw("");
    }


}

package dalvora;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bolts.Task;

import com.airbnb.lottie.LottieAnimationView;
import com.miletix.guard.App;
import com.miletix.guard.StringFog;
import com.tbu.stickyrecyclerview.StableLinearLayoutManager;
import com.tbu.stickyrecyclerview.StickyHeaderRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import ralritro.Analytics;
import ralritro.AbstractItemList;
import ralritro.JunkNode;
import ralritro.BackgroundLooper;
import ralritro.BaseActivity;
import ralritro.CleanGroup;
import ralritro.ConfigHolder;
import bolts.Continuation;
import ralritro.EventBus2;
import ralritro.FileItemHolder2;
import ralritro.FileTypeChecker;
import ralritro.FileUtils6;
import ralritro.RangeInfo;
import ralritro.RubbishScanner;
import ralritro.StorageInfoScanner;
import org.greenrobot.eventbus.Subscribe;
import ralritro.ViewHolderFactory12;

public class CleanGroupActivity extends BaseActivity implements View.OnClickListener {

    public StickyHeaderRecyclerView stickyRecyclerView;
    public TextView emptyTextView;
    public RubbishScanner.ScanResult2 scanResult;
    public final List<CleanGroup> groupList = new ArrayList<>();
    public Handler loadHandler = null;
    public RubbishScanner scanManager;
    public Handler delayHandler;
    public RelativeLayout emptyLayout;
    public LottieAnimationView loadingAnimation;
    public RubbishScanner.ScanListener scanListener = null;

    public final FileItemHolder2.ItemActionListener itemClickListener = new FileItemHolder2.ItemActionListener() {
        @Override
        public void onItemClick(JunkNode item) {
            try {
                if (item.parentMode == 3) {
                    JunkNode container = item.rootParent.items.get(0);
                    if (!container.children.isEmpty()) {
                        int position = container.children.indexOf(item);
                        FilePreviewActivity.ItemCache.cacheItems(container.children);

                        Intent intent = new Intent(App.app.getApplication(), FilePreviewActivity.class);
                        intent.putExtra(StringFog.decode(""), 0);
                        intent.putExtra(StringFog.decode(""), position);
                        intent.putExtra(StringFog.decode(""), true);

                        String category = FileTypeChecker.getCategory(FileUtils6.getExtension(container.filePath));
                        if (FileTypeChecker.isAudio(category)) {
                            intent.putExtra(StringFog.decode(""), 1);
                        }
                        startActivity(intent);
                    }
                } else {
                    List<JunkNode> items = item.rootParent.items;
                    if (!items.isEmpty()) {
                        int position = items.indexOf(item);
                        FilePreviewActivity.ItemCache.cacheItems(items);

                        Intent intent = new Intent(App.app.getApplication(), FilePreviewActivity.class);
                        intent.putExtra(StringFog.decode(""), 0);
                        intent.putExtra(StringFog.decode(""), position);
                        intent.putExtra(StringFog.decode(""), true);
                        startActivity(intent);
                    }
                }

                Analytics.logEvent(StringFog.decode(""),
                        StringFog.decode(""), "");
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onItemMore(JunkNode item) {
        }
    };

    static {
        StringFog.decode("");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clean_group);
        setLightStatusBar(true);
        setStatusBarColor(getResources().getColor(R.color.color_F6F7FA));
        EventBus2.getDefault().register(this);

        ImageView backButton = findViewById(R.id.iv_back);
        TextView titleText = findViewById(R.id.tv_title);
        titleText.setText(R.string.media_classe_tab);

        stickyRecyclerView = findViewById(R.id.sticky_recycler_view);
        emptyTextView = findViewById(R.id.tv_empty);
        emptyLayout = findViewById(R.id.layout_empty);
        loadingAnimation = findViewById(R.id.lav_loading);

        stickyRecyclerView.setLayoutManager(new StableLinearLayoutManager(this));
        stickyRecyclerView.setCallback(new StickyHeaderRecyclerView.Callback() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                return ViewHolderFactory12.createViewHolder(
                        CleanGroupActivity.this, parent, viewType, itemClickListener);
            }

            @Override
            public void onLoadData(List<AbstractItemList> dataList) {
                dataList.addAll(groupList);
            }
        });

        backButton.setOnClickListener(this);

        delayHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                loadGroups();
            }
        };

        loadGroups();

        Analytics.logPageEvent(StringFog.decode(""), "",
                StringFog.decode(""));
    }

    @Subscribe
    public void onDelete(ConfigHolder event) {
        try {
            if (event.target != null) {
                String category = FileTypeChecker.getCategory(FileUtils6.getExtension(event.target.filePath));
                if (FileTypeChecker.isImage(category) || FileTypeChecker.isVideo(category) || FileTypeChecker.isAudio(category)) {
                    event.target.rootParent.items.get(0).children.remove(event.target);
                    if (event.target.rootParent.items.get(0).children.size() == 0) {
                        groupList.remove(event.target.rootParent);
                    }
                } else {
                    event.target.rootParent.items.remove(event.target);
                    event.target.rootParent.childrenCached = false;
                    if (event.target.rootParent.items.size() == 0) {
                        groupList.remove(event.target.rootParent);
                    }
                }
                stickyRecyclerView.refresh();
                if (groupList.size() == 0) {
                    stickyRecyclerView.setVisibility(View.GONE);
                    emptyTextView.setVisibility(View.VISIBLE);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus2.getDefault().unregister(this);
        if (scanManager != null && scanListener != null) {
            scanManager.removeListener(scanListener);
        }
    }

    public final void loadGroups() {
        if (scanResult != null) {
            groupList.clear();
            Task.callInBackground(new Callable<List<JunkNode>>() {
                @Override
                public List<JunkNode> call() throws Exception {
                    try {
                        HashMap<String, CleanGroup> grouped = groupScanResult(scanResult);
                        for (Map.Entry<String, CleanGroup> entry : grouped.entrySet()) {
                            CleanGroup group = entry.getValue();
                            List<JunkNode> items = group.items;
                            // Every item starts in its own group; media items also carry a child list
                            for (JunkNode item : items) {
                                String category = FileTypeChecker.getCategory(FileUtils6.getExtension(item.filePath));
                                if (FileTypeChecker.isImage(category) || FileTypeChecker.isVideo(category) || FileTypeChecker.isAudio(category)) {
                                    CleanGroup mediaGroup = new CleanGroup();
                                    mediaGroup.packageName = group.packageName;
                                    mediaGroup.items = new ArrayList<>();
                                    item.rootParent = mediaGroup;
                                    item.parentMode = 3;
                                    item.children = new ArrayList<>();
                                    mediaGroup.items.add(item);
                                    item.children.add(item);
                                    mediaGroup.sortKey = item.sourceId;
                                    groupList.add(mediaGroup);
                                } else {
                                    CleanGroup fileGroup = new CleanGroup();
                                    fileGroup.packageName = group.packageName;
                                    fileGroup.items = new ArrayList<>();
                                    item.rootParent = fileGroup;
                                    item.parentMode = 4;
                                    fileGroup.items.add(item);
                                    fileGroup.sortKey = item.sourceId;
                                    groupList.add(fileGroup);
                                }
                            }
                        }

                        Collections.sort(groupList, new Comparator<CleanGroup>() {
                            @Override
                            public int compare(CleanGroup a, CleanGroup b) {
                                return Long.compare(b.sortKey, a.sortKey);
                            }
                        });
                        // Merges groups of the same package and file category into the first one,
                        // marking the absorbed group for removal below
                        Collections.sort(groupList, new Comparator<CleanGroup>() {
                            @Override
                            public int compare(CleanGroup a, CleanGroup b) {
                                try {
                                    String catA = FileTypeChecker.getCategory(FileUtils6.getExtension(a.items.get(0).filePath));
                                    String catB = FileTypeChecker.getCategory(FileUtils6.getExtension(b.items.get(0).filePath));
                                    if (a.packageName != null && a.packageName.equals(b.packageName) && catA != null && catA.equals(catB) && !b.merged) {
                                        b.merged = true;
                                        if (FileTypeChecker.isImage(catA) || FileTypeChecker.isVideo(catA) || FileTypeChecker.isAudio(catA)) {
                                            for (JunkNode item : b.items.get(0).children) {
                                                if (!a.items.get(0).children.contains(item)) {
                                                    item.rootParent = a;
                                                    a.items.get(0).children.add(item);
                                                }
                                            }
                                        } else {
                                            for (JunkNode item : b.items) {
                                                if (!a.items.contains(item)) {
                                                    item.rootParent = a;
                                                    a.items.add(item);
                                                }
                                            }
                                        }
                                        return 1;
                                    }
                                } catch (Throwable ignored) {
                                }
                                return 0;
                            }
                        });

                        for (Iterator<CleanGroup> iterator = groupList.iterator(); iterator.hasNext();) {
                            if (iterator.next().merged) {
                                iterator.remove();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return null;
                }
            }).onSuccess(new Continuation<List<JunkNode>, Object>() {
                @Override
                public Object then(Task<List<JunkNode>> task) throws Exception {
                    if (emptyLayout != null) {
                        emptyLayout.setVisibility(View.GONE);
                    }
                    if (loadingAnimation != null) {
                        loadingAnimation.cancelAnimation();
                    }
                    if (stickyRecyclerView != null) {
                        stickyRecyclerView.refresh();
                    }

                    if (groupList.size() > 0) {
                        if (stickyRecyclerView != null) {
                            stickyRecyclerView.setVisibility(View.VISIBLE);
                        }
                    } else if (emptyTextView != null) {
                        emptyTextView.setVisibility(View.VISIBLE);
                    }
                    return null;
                }
            }, Task.UI_THREAD_EXECUTOR);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            stickyRecyclerView.setVisibility(View.GONE);
            loadingAnimation.playAnimation();
            scheduleLoad();
        }
    }

    public final void scheduleLoad() {
        if (loadHandler == null) {
            loadHandler = new Handler(BackgroundLooper.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    if (msg.what == 101) {
                        if (scanListener == null) {
                            scanListener = new RubbishScanner.ScanListener() {
                                @Override
                                public void onSummary(String scanPath, int scanType, long result) {
                                }

                                @Override
                                public void onProgressCount(int totalCount) {
                                }

                                @Override
                                public void onResult(RubbishScanner.ScanResult2 result) {
                                    if (result.type == 1018) {
                                        scanResult = result;
                                        if (delayHandler != null) {
                                            delayHandler.sendEmptyMessage(0);
                                        }
                                    }
                                }

                                @Override
                                public void onFinish() {
                                }
                            };
                        }
                        scanManager = RubbishScanner.getInstance();
                        scanManager.addListener(scanListener);
                        scanManager.startScan();
                    }
                }
            };
        }
        loadHandler.obtainMessage(101).sendToTarget();
    }

    public final HashMap<String, CleanGroup> groupScanResult(RubbishScanner.ScanResult2 result) {
        if (result == null) {
            return null;
        }
        HashMap<String, CleanGroup> groups = new HashMap<>();
        RangeInfo storageInfo = StorageInfoScanner.instance.findExternalStorageInfo();
        if (storageInfo == null) {
            return null;
        }

        // Items below this path prefix are left out
        String excludedPrefix = storageInfo.getTag() + StringFog.decode("");
        for (JunkNode item : result.groups) {
            if (item.size == 0) {
                continue;
            }
            if (item.filePath != null && item.filePath.startsWith(excludedPrefix)) {
                continue;
            }
            CleanGroup group = groups.get(item.packageLabel);
            if (group == null) {
                group = new CleanGroup();
            }

            group.packageName = item.packageLabel;
            group.groupType = 101;
            group.totalSize += item.size;
            if (group.items == null) {
                group.items = new ArrayList<>();
            }
            group.items.add(item);
            item.rootParent = group;
            groups.put(item.packageLabel, group);
        }

        for (Map.Entry<String, CleanGroup> entry : groups.entrySet()) {
            entry.getValue().type = result.type;
        }
        return sortGroupsBySize(groups);
    }

    public final LinkedHashMap sortGroupsBySize(HashMap<String, CleanGroup> groups) {
        LinkedHashMap<String, CleanGroup> sorted = new LinkedHashMap<>();
        List<Map.Entry<String, CleanGroup>> entries = new ArrayList<>(groups.entrySet());
        Collections.sort(entries, new Comparator<Map.Entry<String, CleanGroup>>() {
            @Override
            public int compare(Map.Entry<String, CleanGroup> a, Map.Entry<String, CleanGroup> b) {
                return Long.compare(b.getValue().totalSize, a.getValue().totalSize);
            }
        });

        for (int i = 0; i < entries.size(); i++) {
            Map.Entry<String, CleanGroup> entry = entries.get(i);
            sorted.put(entry.getKey(), entry.getValue());
        }
        return sorted;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (delayHandler != null) {
            delayHandler.removeMessages(0);
            delayHandler.removeCallbacksAndMessages(null);
            delayHandler = null;
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }
}

package dalvora;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.miletix.guard.StringFog;
import com.miletix.guard.ui.appclean.adapter.WeChatVoiceExportNewAdapter;
import com.qq.e.R;
import com.tbu.stickyrecyclerview.StickyHeaderRecyclerView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

import org.greenrobot.eventbus.ThreadMode;

import ralritro.AbstractItemList;
import ralritro.AppPaths;
import ralritro.BaseActivity2;
import ralritro.CleanPopup;
import ralritro.CountdownDialog2;
import ralritro.DialogUtils;
import ralritro.EventBus2;
import ralritro.ExportProgressDialog;
import ralritro.FileSizeFormatter;
import ralritro.FileUtils;
import ralritro.ItemGroup;
import ralritro.ItemViewHolder5;
import ralritro.JunkNode;
import ralritro.NodeState;
import ralritro.PopupWindowUtils;
import ralritro.PrefsUtil;
import ralritro.RenameDialog;
import ralritro.RubbishScanner;
import ralritro.ShareIntentHelper;
import org.greenrobot.eventbus.Subscribe;
import ralritro.ToastUtils;
import ralritro.TreeNode;
import ralritro.VoiceMessageViewHolder;
import ralritro.ViewHolderFactory8;
import ralritro.Analytics;

public class VoiceRecoveryActivity extends BaseActivity2 implements View.OnClickListener {
    public static JunkNode currentGroup;
    public boolean playing;
    public NodeState playingItem;
    public Button deleteButton;
    public Button detailButton;
    public Button shareButton;
    public RenameDialog itemDialog;
    public MediaPlayer mediaPlayer;
    public CleanPopup cleanPopup;
    public CountdownDialog2 confirmDialog;
    public ExportProgressDialog guideDialog;
    public ImageView backButton;
    public int currentTab;
    public RecyclerView recordList;
    public LinearLayout fileListContainer;
    public TextView deleteAllText;
    public TextView exportText;
    public StickyHeaderRecyclerView stickyList;
    public LinearLayout stickyPanel;
    public WeChatVoiceExportNewAdapter voiceAdapter;
    public RelativeLayout newestTab;
    public TextView newestLabel;
    public View newestIndicator;
    public ImageView closeButton;
    public RelativeLayout scanningLayout;
    public LottieAnimationView loadingAnimation;
    public LinearLayout contentLayout;
    public RelativeLayout oldestTab;
    public TextView oldestLabel;
    public View oldestIndicator;
    public RelativeLayout largestTab;
    public TextView largestLabel;
    public View largestIndicator;
    public RelativeLayout filesTab;
    public TextView filesLabel;
    public View filesIndicator;
    public RelativeLayout tipLayout;
    public LinearLayout cleanContainer;
    public TextView popupMessage;
    public TextView newBadge;
    public TextView titleText;
    public RubbishScanner.ScanResult2 scanResult;
    public final List<ItemGroup> dateGroups = new ArrayList<>();
    public final List<NodeState> fileItems = new ArrayList<>();
    public final List<NodeState> selectedItems = new ArrayList<>();
    public final SimpleDateFormat dateFormat = new SimpleDateFormat(StringFog.decode(""));
    public int sortMode;
    public boolean adapterReady = false;
    public long totalSize = 0L;
    public final TreeMap<String, ItemGroup> groupsByDate = new TreeMap(new Comparator<String>() {
        @Override
        public int compare(String lhs, String rhs) {
            return rhs.compareTo(lhs);
        }
    });
    public Handler scanHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (!isDestroyed()) {
                if (!isDestroyed()) {
                    if (!isFinishing()) {
                        ArrayList<JunkNode> nodes = new ArrayList();
                        // Collects the sub items of all non-empty groups of priority 144 into one node
                        JunkNode node = new JunkNode();
                        Iterator iterator = scanResult.groups.iterator();

                        while(true) {
                            JunkNode group;
                            do {
                                if (!iterator.hasNext()) {
                                    List<JunkNode> subItems = node.subItems;
                                    if (subItems != null && subItems.size() > 0) {
                                        RubbishScanner.ScanResult2 result = new RubbishScanner.ScanResult2();
                                        result.type = node.priority;
                                        result.cleanSize = node.size;
                                        result.groups = node.subItems;
                                        scanResult = result;
                                        if (contentLayout != null) {
                                            contentLayout.setVisibility(View.VISIBLE);
                                        }

                                        if (scanningLayout != null) {
                                            scanningLayout.setVisibility(View.GONE);
                                        }

                                        if (loadingAnimation != null) {
                                            loadingAnimation.cancelAnimation();
                                        }

                                        buildDateGroups();
                                    } else {
                                        if (scanningLayout != null) {
                                            scanningLayout.setVisibility(View.GONE);
                                        }

                                        if (loadingAnimation != null) {
                                            loadingAnimation.cancelAnimation();
                                        }

                                        ToastUtils.showToastRes(2131822467, 0);
                                    }

                                    return;
                                }

                                group = (JunkNode)iterator.next();
                                int priority = group.priority;
                                if (priority == 1) {
                                    group.cachedLevel = 1;
                                } else if (priority == 137) {
                                    group.cachedLevel = 4;
                                } else if (priority == 2) {
                                    group.cachedLevel = 2;
                                } else if (priority == 136) {
                                    group.cachedLevel = 5;
                                } else {
                                    group.cachedLevel = 11;
                                }
                            } while (group.size <= 0L || group.priority != 144);

                            node.priority = 144;
                            node.size += group.size;
                            node.cachedLevel = 7;
                            if (node.subItems == null) {
                                node.subItems = new ArrayList();
                            }

                            List<JunkNode> subItems = group.subItems;
                            currentGroup = group;
                            node.subItems.addAll(subItems);
                        }
                    }
                }
            }
        }
    };
    public RubbishScanner.ScanListener scanListener = new RubbishScanner.ScanListener() {
        @Override
        public void onResult(RubbishScanner.ScanResult2 result) {
            if (result.type == 1016) {
                scanResult = result;
                if (scanHandler != null) {
                    scanHandler.sendEmptyMessage(0);
                }
            }

        }

        @Override
        public void onFinish() {
        }

        @Override
        public void onSummary(String path, int code, long size) {
        }
    };
    public ItemViewHolder5.ItemActionListener groupActionListener = new ItemViewHolder5.ItemActionListener() {
        @Override
        public void onItemClick(ItemGroup group) {
            group.enabled = !group.enabled;
            stickyList.notifyDataChanged();
        }

        @Override
        public void onItemCheck(ItemGroup group) {
            if (exceedsSelectionLimit(group.state, group.items.size())) {
                ToastUtils.showToastRes(2131822466, 0);
            } else {
                long sizeDiff = group.computeTotal(-1);
                updateTotalSize(sizeDiff);
                stickyList.notifyDataChanged();
            }

        }
    };
    public VoiceMessageViewHolder.ItemClickListener fileActionListener = new VoiceMessageViewHolder.ItemClickListener() {
        @Override
        public void onItemClick(NodeState item) {
            if (exceedsSelectionLimit(item.status, 1)) {
                ToastUtils.showToastRes(2131822466, 0);
            } else {
                long sizeDiff = item.toggleState(-1);
                updateTotalSize(sizeDiff);

                for(TreeNode parent = item.getParent(); parent != null; parent = parent.getParent()) {
                    parent.release();
                }

                stickyList.notifyDataChanged();
            }

        }
    };

    public VoiceRecoveryActivity() {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case 2131296585:
                if (selectedItems != null && !selectedItems.isEmpty()) {
                    confirmAction(selectedItems.size(), new Runnable() {
                        @Override
                        public void run() {
                            Iterator iterator = selectedItems.iterator();

                            while(iterator.hasNext()) {
                                NodeState item = (NodeState)iterator.next();
                                fileItems.remove(item);
                                FileUtils.delete(item.label);
                            }

                            clearSelection();
                            ToastUtils.showToastRes(2131822455, 0);
                        }
                    }, true);
                    Analytics.logEvent("", StringFog.decode(""), "");
                }
                break;
            case 2131296586:
                if (selectedItems != null && selectedItems.size() == 1) {
                    showItemDialog((NodeState)selectedItems.get(0));
                    Analytics.logEvent("", StringFog.decode(""), "");
                }
                break;
            case 2131296587:
                if (selectedItems == null || selectedItems.size() != 1) {
                    return;
                }

                if (selectedItems.get(0) == null) {
                    return;
                }

                String path = ((NodeState)selectedItems.get(0)).label;
                if (!TextUtils.isEmpty(path)) {
                    File file = new File(path);
                    Intent shareIntent = ShareIntentHelper.getInstance().buildShareIntent(this, file);

                    try {
                        startActivity(Intent.createChooser(shareIntent, this.getResources().getString(R.string.app_name)));
                    } catch (Exception e) {
                        ToastUtils.showToastRes(2131821797, 0);
                    }

                    clearSelection();
                    Analytics.logEvent("", StringFog.decode(""), "");
                }
                break;
            default:
                switch(v.getId()) {
                    case 2131297373:
                        this.onBackPressed();
                        break;
                    case 2131297459:
                        tipLayout.setVisibility(8);
                        PrefsUtil.putBoolean(this, StringFog.decode(""), true);
                        break;
                    case 2131298201:
                        if (currentTab != 2131298201) {
                            updateTipVisibility();
                            this.recordList.setVisibility(8);
                            this.stickyList.setVisibility(0);
                            this.stickyPanel.setVisibility(0);
                            this.fileListContainer.setVisibility(8);
                            this.switchTab(v.getId());
                            this.sortGroups(3);
                            this.stickyList.refresh();
                            this.stickyList.scrollToItem(0);
                        }
                        break;
                    case 2131298202:
                        if (currentTab != 2131298202) {
                            tipLayout.setVisibility(8);
                            recordList.setVisibility(0);
                            stickyList.setVisibility(8);
                            stickyPanel.setVisibility(8);
                            fileListContainer.setVisibility(View.VISIBLE);
                            newBadge.setVisibility(8);
                            PrefsUtil.putBoolean(this, StringFog.decode(""), false);
                            switchTab(v.getId());
                            fileItems.clear();
                            if (selectedItems != null) {
                                selectedItems.clear();
                            }

                            updateActionButtons();
                            File exportDir = new File(AppPaths.getInstance().exportDir);
                            if (exportDir.exists()) {
                                File[] fileList = exportDir.listFiles();
                                int count = fileList.length;

                                for(int index = 0; index < count; ++index) {
                                    File file = fileList[index];
                                    if (file.exists() && file.getName().endsWith(StringFog.decode(""))) {
                                        NodeState audioFile = new NodeState(0);
                                        audioFile.owner = file.getName();
                                        audioFile.deadline = file.lastModified();
                                        audioFile.label = file.getAbsolutePath();
                                        audioFile.fileSize = file.length();
                                        fileItems.add(audioFile);
                                    }
                                }
                            }

                            Collections.sort(fileItems, new Comparator<NodeState>() {
                                @Override
                                public int compare(NodeState a, NodeState b) {
                                    long aDate = a.deadline;
                                    long bDate = b.deadline;
                                    if (aDate > bDate) {
                                        return -1;
                                    } else {
                                        return aDate < bDate ? 1 : 0;
                                    }
                                }
                            });
                            voiceAdapter.setNewData(fileItems);
                        }
                        break;
                    case 2131298203:
                        if (currentTab != 2131298203) {
                            updateTipVisibility();
                            recordList.setVisibility(8);
                            stickyList.setVisibility(0);
                            stickyPanel.setVisibility(0);
                            fileListContainer.setVisibility(8);
                            switchTab(v.getId());
                            sortGroups(1);
                            stickyList.refresh();
                            stickyList.scrollToItem(0);
                        }
                        break;
                    case 2131298204:
                        if (currentTab != 2131298204) {
                            updateTipVisibility();
                            recordList.setVisibility(8);
                            stickyList.setVisibility(0);
                            stickyPanel.setVisibility(0);
                            fileListContainer.setVisibility(8);
                            switchTab(v.getId());
                            sortGroups(2);
                            stickyList.refresh();
                            stickyList.scrollToItem(0);
                        }
                        break;
                    case 2131298205:
                        this.showCleanPopup();
                        break;
                    case 2131299074:
                        Analytics.logEvent(StringFog.decode(""), StringFog.decode(""), StringFog.decode(""));
                        List<NodeState> selected = this.collectSelectedFiles();
                        this.confirmAction(selected.size(), new Runnable() {
                            @Override
                            public void run() {
                                Iterator iterator = selected.iterator();

                                while(iterator.hasNext()) {
                                    NodeState selected1 = (NodeState)iterator.next();
                                    selected1.parent.items.remove(selected1);
                                    if (selected1.parent.items.size() == 0) {
                                        dateGroups.remove(selected1.parent);
                                        groupsByDate.values().remove(selected1.parent);
                                    } else {
                                        selected1.parent.state = 101;
                                    }

                                    scanResult.groups.remove(selected1.callback);
                                    RubbishScanner.ScanResult2 result = scanResult;
                                    result.cleanSize -= selected1.callback.size;
                                    if (currentGroup != null) {
                                        currentGroup.subItems.remove(selected1.callback);
                                        currentGroup.size -= selected1.callback.size;
                                    }

                                    if (TextUtils.isEmpty(selected1.callback.fileName)) {
                                        FileUtils.delete(selected1.callback.filePath);
                                    } else {
                                        FileUtils.deleteUri(selected1.callback.fileName);
                                    }
                                }

                                totalSize = 0L;
                                updateTotalSize(0L);
                                stickyList.refresh();
                                selected.clear();
                            }
                        }, true);
                        break;
                    case 2131299095:
                        List<NodeState> selected2 = this.collectSelectedFiles();
                        if (selected2.size() > 20) {
                            ToastUtils.showToastRes(2131822466, 0);
                            return;
                        }

                        this.showGuideDialog(selected2.size());
                        Iterator iterator = selected2.iterator();

                        while(iterator.hasNext()) {
                            NodeState guide = (NodeState)iterator.next();
                            AppPaths.getInstance().exportItem(guide);
                        }

                        Analytics.logEvent(StringFog.decode(""), StringFog.decode(""), StringFog.decode(""));
                }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131492985);
        this.setStatusBarDark(true);
        this.setStatusBarColor(this.getResources().getColor(2131100001));
        EventBus2.getDefault().register(this);
        this.backButton = (ImageView)this.findViewById(2131297373);
        this.titleText = (TextView)this.findViewById(2131299317);
        this.tipLayout = (RelativeLayout)this.findViewById(2131298663);
        this.closeButton = (ImageView)this.findViewById(2131297459);
        this.stickyList = (StickyHeaderRecyclerView)this.findViewById(2131298282);
        this.newestTab = (RelativeLayout)this.findViewById(2131298203);
        this.newestLabel = (TextView)this.findViewById(2131299301);
        this.newestIndicator = this.findViewById(2131299413);
        this.scanningLayout = (RelativeLayout)this.findViewById(2131298660);
        this.loadingAnimation = (LottieAnimationView)this.findViewById(2131298276);
        this.contentLayout = (LinearLayout)this.findViewById(2131298158);
        this.oldestTab = (RelativeLayout)this.findViewById(2131298204);
        this.oldestLabel = (TextView)this.findViewById(2131299302);
        this.oldestIndicator = this.findViewById(2131299414);
        this.largestTab = (RelativeLayout)this.findViewById(2131298201);
        this.largestLabel = (TextView)this.findViewById(2131299297);
        this.largestIndicator = this.findViewById(2131299409);
        this.filesTab = (RelativeLayout)this.findViewById(2131298202);
        this.filesLabel = (TextView)this.findViewById(2131299300);
        this.filesIndicator = this.findViewById(2131299412);
        this.cleanContainer = (LinearLayout)this.findViewById(2131298205);
        this.popupMessage = (TextView)this.findViewById(2131299303);
        ImageView infoIcon = (ImageView)this.findViewById(2131297456);
        this.exportText = (TextView)this.findViewById(2131299095);
        this.deleteAllText = (TextView)this.findViewById(2131299074);
        this.titleText.setText(2131822478);
        this.recordList = (RecyclerView)this.findViewById(2131298280);
        this.stickyPanel = (LinearLayout)this.findViewById(2131298140);
        this.recordList.setLayoutManager(new LinearLayoutManager(this));
        this.fileListContainer = (LinearLayout)this.findViewById(2131298142);
        this.deleteButton = (Button)this.findViewById(2131296585);
        this.detailButton = (Button)this.findViewById(2131296586);
        this.shareButton = (Button)this.findViewById(2131296587);
        this.newBadge = (TextView)this.findViewById(2131299312);
        this.newBadge.setVisibility(PrefsUtil.getBoolean(this, StringFog.decode(""), false) ? View.VISIBLE : View.GONE);
        this.setupAdapter();
        this.backButton.setOnClickListener(this);
        this.newestTab.setOnClickListener(this);
        this.oldestTab.setOnClickListener(this);
        this.largestTab.setOnClickListener(this);
        this.filesTab.setOnClickListener(this);
        this.cleanContainer.setOnClickListener(this);
        this.closeButton.setOnClickListener(this);
        this.exportText.setOnClickListener(this);
        this.deleteAllText.setOnClickListener(this);
        this.deleteButton.setOnClickListener(this);
        this.detailButton.setOnClickListener(this);
        this.shareButton.setOnClickListener(this);
        this.updateTipVisibility();
        this.updateTotalSize(0L);
        this.scanResult = RubbishScanner.getInstance().getLastSimpleResult();
        if (this.scanResult != null) {
            this.contentLayout.setVisibility(View.VISIBLE);
            this.buildDateGroups();
        } else {
            this.scanningLayout.setVisibility(View.VISIBLE);
            this.contentLayout.setVisibility(View.GONE);
            this.loadingAnimation.playAnimation();
            RubbishScanner.getInstance().addListener(this.scanListener);
        }

        Analytics.logEventDetail(StringFog.decode(""), StringFog.decode(""), StringFog.decode(""));
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onDecodeFinish(NodeState voiceMessage) {
        if (this.stickyList != null) {
            this.stickyList.notifyDataChanged();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus2.getDefault().unregister(this);
        if (this.mediaPlayer != null) {
            if (this.mediaPlayer.isPlaying()) {
                this.mediaPlayer.stop();
            }

            this.mediaPlayer.reset();
            this.mediaPlayer.release();
        }

        FileUtils.delete(AppPaths.getInstance().lastExportPath);
        AppPaths.getInstance().clearExport();
        currentGroup = null;
        RubbishScanner.getInstance().removeListener(this.scanListener);
        this.scanHandler.removeCallbacksAndMessages(null);
        this.scanHandler = null;
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onPlayEvent(AppPaths.ExportDoneEvent event) {
        this.playItem(event.item);
        if (this.stickyList != null) {
            this.stickyList.notifyDataChanged();
        }

    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onPlayEvent(JunkNode event) {
        if (!TextUtils.isEmpty(event.filePath) && event.filePath.endsWith(StringFog.decode(""))) {
            if (this.mediaPlayer == null) {
                this.mediaPlayer = new MediaPlayer();
            }

            if (this.mediaPlayer.isPlaying()) {
                if (this.playingItem != null && this.playingItem.paused) {
                    this.playingItem.paused = false;
                    if (this.stickyList != null) {
                        this.stickyList.notifyDataChanged();
                    }
                }

                this.mediaPlayer.stop();
                this.mediaPlayer.reset();
            }

            try {
                this.mediaPlayer.setDataSource(event.filePath);
                this.mediaPlayer.prepare();
                this.mediaPlayer.start();
                this.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        VoiceRecoveryActivity.this.mediaPlayer.reset();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public final void showCleanPopup() {
        if (this.cleanPopup == null) {
            View contentView = LayoutInflater.from(this).inflate(2131493622, null);
            this.cleanPopup = new CleanPopup(contentView);
            this.cleanPopup.setListener(new CleanPopup.CleanPopupListener() {
                @Override
                public void onOptionA() {
                    filterByPeriod(CleanPopup.selectedPeriod);
                    cleanPopup.dismiss();
                    popupMessage.setText(2131822472);
                }

                @Override
                public void onOptionB() {
                    filterByPeriod(CleanPopup.selectedPeriod);
                    cleanPopup.dismiss();
                    popupMessage.setText(2131822471);
                }

                @Override
                public void onOptionC() {
                    filterByPeriod(CleanPopup.selectedPeriod);
                    cleanPopup.dismiss();
                    popupMessage.setText(2131822469);
                }

                @Override
                public void onOptionD() {
                    filterByPeriod(CleanPopup.selectedPeriod);
                    cleanPopup.dismiss();
                    popupMessage.setText(2131822470);
                }
        });
        }

        this.cleanPopup.selectOption(CleanPopup.selectedPeriod);
        PopupWindowUtils.showAsDropDownSafely(this.cleanPopup, this.cleanContainer, 0, 0);
    }

    public final void setupAdapter() {
        this.voiceAdapter = new WeChatVoiceExportNewAdapter(2131493462, this.fileItems);
        this.voiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (adapter != null && adapter.getData() != null) {
                    NodeState item = (NodeState)adapter.getData().get(position);
                    if (item == null) {
                        return;
                    }

                    if (item.isEnabled()) {
                        selectedItems.remove(item);
                        item.setEnabled(false);
                    } else {
                        selectedItems.add(item);
                        item.setEnabled(true);
                    }

                    adapter.notifyDataSetChanged();
                    updateActionButtons();
                }
            }
        });
        this.voiceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (adapter != null && adapter.getData() != null) {
                    NodeState item = (NodeState)adapter.getData().get(position);
                    if (item == null) {
                        return;
                    }

                    if (view.getId() == 2131298146) {
                        playItem(item);
                        adapter.notifyDataSetChanged();
                    }

                }
            }
        });
        this.recordList.setAdapter(this.voiceAdapter);
    }

    public final void setupStickyHeader() {
        if (!this.adapterReady) {
            this.adapterReady = true;
            if (this.stickyList == null) {
                return;
            }

            this.stickyList.setCallback(new StickyHeaderRecyclerView.Callback() {
                @Override
                public RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent, int viewType) {
                    return ViewHolderFactory8.createViewHolder(context, parent, viewType, groupActionListener, fileActionListener);
                }

                @Override
                public void loadItems(List<AbstractItemList> items) {
                    if (dateGroups != null) {
                        items.addAll(dateGroups);
                    }

                }
            });
            this.stickyList.refresh();
        }
    }

    public final List<NodeState> collectSelectedFiles() {
        List<NodeState> result = new ArrayList();

        for(ItemGroup group : this.dateGroups) {
            if (group.state == 101) {
                continue;
            }

            if (group.state != 102) {
                Iterator iterator = group.items.iterator();

                while(iterator.hasNext()) {
                    NodeState item = (NodeState)iterator.next();
                    if (item.status == 102) {
                        result.add(item);
                    }
                }
                continue;
            }
            result.addAll(group.items);
        }

        return result;
    }

    public final void buildDateGroups() {
        if (this.scanResult != null && this.scanResult.groups != null) {
            for(JunkNode group : this.scanResult.groups) {
                String dateKey = this.dateFormat.format(new Date(group.sourceId));
                ItemGroup itemGroup = (ItemGroup)this.groupsByDate.get(dateKey);
                if (itemGroup == null) {
                    itemGroup = new ItemGroup(0);
                    itemGroup.items = new ArrayList();
                    new HashSet();
                    itemGroup.label = dateKey;
                    this.groupsByDate.put(dateKey, itemGroup);
                }

                NodeState item = new NodeState(1);
                item.callback = group;
                item.fileSize = group.size;
                item.deadline = group.sourceId;
                item.parent = itemGroup;
                itemGroup.timestamp += item.fileSize;
                itemGroup.items.add(item);
            }

            this.dateGroups.addAll(this.groupsByDate.values());
            this.sortGroups(1);
            this.switchTab(2131298203);
            this.setupStickyHeader();
        }
    }

    public final void updateTipVisibility() {
        if (PrefsUtil.getBoolean(this, StringFog.decode(""), false)) {
            this.tipLayout.setVisibility(8);
        } else {
            this.tipLayout.setVisibility(View.VISIBLE);
        }

    }

    public final void clearSelection() {
        Iterator iterator = this.selectedItems.iterator();

        while(iterator.hasNext()) {
            NodeState item = (NodeState)iterator.next();
            item.setEnabled(false);
        }

        this.voiceAdapter.notifyDataSetChanged();
        this.selectedItems.clear();
        this.updateActionButtons();
    }

    public final void updateTotalSize(long sizeDiff) {
        this.totalSize += sizeDiff;
        String[] parts = FileSizeFormatter.formatSizeParts(this.totalSize);
        String formattedSize = String.format(java.util.Locale.US, StringFog.decode(""), parts[0], parts[1]);
        if (this.totalSize <= 0L) {
            this.exportText.setEnabled(false);
            this.exportText.setClickable(false);
            this.deleteAllText.setEnabled(false);
            this.deleteAllText.setClickable(false);
            String hint = String.format(java.util.Locale.US, this.getString(2131822453), "");
            this.deleteAllText.setText(Html.fromHtml(hint));
        } else {
            this.exportText.setEnabled(true);
            this.exportText.setClickable(true);
            this.deleteAllText.setEnabled(true);
            this.deleteAllText.setClickable(true);
            String highlightedSize = StringFog.decode("") + formattedSize + StringFog.decode("");
            String hint = String.format(java.util.Locale.US, this.getString(2131822453), highlightedSize);
            this.deleteAllText.setText(Html.fromHtml(hint));
        }

    }

    public final void updateActionButtons() {
        if (this.selectedItems != null) {
            int count = this.selectedItems.size();
            this.deleteButton.setEnabled(count >= 1);
            this.detailButton.setEnabled(count == 1);
            this.shareButton.setEnabled(count == 1);
        }

    }

    // Keeps only the date groups at or before the cutoff of the chosen period
    public final void filterByPeriod(int period) {
        this.dateGroups.clear();
        if (period == 0) {
            this.dateGroups.addAll(this.groupsByDate.values());
        } else {
            Date cutoffDate;
            String cutoffString;
            if (period == 4) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(6, calendar.get(6) - 7);
                cutoffDate = calendar.getTime();
                cutoffString = this.dateFormat.format(cutoffDate);
                Iterator iterator = this.groupsByDate.values().iterator();

                while(iterator.hasNext()) {
                    ItemGroup group = (ItemGroup)iterator.next();
                    if (group.label.compareTo(cutoffString) <= 0) {
                        this.dateGroups.add(group);
                    }
                }
            } else {
                Calendar calendar;
                if (period == 1) {
                    calendar = Calendar.getInstance();
                    calendar.set(2, calendar.get(2) - 1);
                    cutoffDate = calendar.getTime();
                    cutoffString = this.dateFormat.format(cutoffDate);

                    for(ItemGroup group : this.groupsByDate.values()) {
                        if (group.label.compareTo(cutoffString) <= 0) {
                            this.dateGroups.add(group);
                        }
                    }
                } else if (period == 2) {
                    calendar = Calendar.getInstance();
                    calendar.set(2, calendar.get(2) - 6);
                    cutoffDate = calendar.getTime();
                    cutoffString = this.dateFormat.format(cutoffDate);

                    for(ItemGroup group : this.groupsByDate.values()) {
                        if (group.label.compareTo(cutoffString) <= 0) {
                            this.dateGroups.add(group);
                        }
                    }
                }
            }
        }

        this.sortGroups(this.sortMode);
        this.stickyList.refresh();
        this.stickyList.scrollToItem(0);
    }

    public final void sortGroups(final int sortType) {
        this.sortMode = sortType;
        Collections.sort(this.dateGroups, new Comparator<ItemGroup>() {
            @Override
            public int compare(ItemGroup a, ItemGroup b) {
                if (sortType == 1) {
                    return b.label.compareTo(a.label);
                } else if (sortType == 2) {
                    return a.label.compareTo(b.label);
                } else {
                    long aTimestamp = a.timestamp;
                    long bTimestamp = b.timestamp;
                    if (aTimestamp == bTimestamp) {
                        return 0;
                    } else {
                        return aTimestamp > bTimestamp ? -1 : 1;
                    }
                }
            }
        });

        for(ItemGroup group : this.dateGroups) {
            Collections.sort(group.items, new Comparator<NodeState>() {
                @Override
                public int compare(NodeState a, NodeState b) {
                    if (sortType == 1) {
                        if (a.deadline == b.deadline) {
                            return 0;
                        } else {
                            return a.deadline > b.deadline ? -1 : 1;
                        }
                    } else if (sortType == 2) {
                        if (a.deadline == b.deadline) {
                            return 0;
                        } else {
                            return a.deadline < b.deadline ? -1 : 1;
                        }
                    } else {
                        if (a.fileSize == b.fileSize) {
                            return 0;
                        } else {
                            return a.fileSize > b.fileSize ? -1 : 1;
                        }
                    }
                }
            });
            group.reset(this);
        }

        if (this.dateGroups.size() > 0) {
            ((ItemGroup)this.dateGroups.get(0)).setEnabled(true);
        }

        this.totalSize = 0L;
        this.updateTotalSize(0L);
    }

    public final void switchTab(int tabId) {
        this.currentTab = tabId;
        if (tabId == 2131298203) {
            this.newestLabel.setSelected(true);
            this.newestLabel.setTextSize(0, (float)this.getResources().getDimensionPixelOffset(2131166738));
            this.newestIndicator.setVisibility(0);
            this.oldestLabel.setSelected(false);
            this.oldestLabel.setTextSize(0, (float)this.getResources().getDimensionPixelOffset(2131166736));
            this.oldestIndicator.setVisibility(4);
            this.largestLabel.setSelected(false);
            this.largestLabel.setTextSize(0, (float)this.getResources().getDimensionPixelOffset(2131166736));
            this.largestIndicator.setVisibility(4);
            this.filesLabel.setSelected(false);
            this.filesLabel.setTextSize(0, (float)this.getResources().getDimensionPixelOffset(2131166736));
            this.filesIndicator.setVisibility(4);
        } else if (tabId == 2131298204) {
            this.newestLabel.setSelected(false);
            this.newestLabel.setTextSize(0, (float)this.getResources().getDimensionPixelOffset(2131166736));
            this.newestIndicator.setVisibility(4);
            this.oldestLabel.setSelected(true);
            this.oldestLabel.setTextSize(0, (float)this.getResources().getDimensionPixelOffset(2131166738));
            this.oldestIndicator.setVisibility(0);
            this.largestLabel.setSelected(false);
            this.largestLabel.setTextSize(0, (float)this.getResources().getDimensionPixelOffset(2131166736));
            this.largestIndicator.setVisibility(4);
            this.filesLabel.setSelected(false);
            this.filesLabel.setTextSize(0, (float)this.getResources().getDimensionPixelOffset(2131166736));
            this.filesIndicator.setVisibility(4);
        } else if (tabId == 2131298201) {
            this.newestLabel.setSelected(false);
            this.newestLabel.setTextSize(0, (float)this.getResources().getDimensionPixelOffset(2131166736));
            this.newestIndicator.setVisibility(4);
            this.oldestLabel.setSelected(false);
            this.oldestLabel.setTextSize(0, (float)this.getResources().getDimensionPixelOffset(2131166736));
            this.oldestIndicator.setVisibility(4);
            this.largestLabel.setSelected(true);
            this.largestLabel.setTextSize(0, (float)this.getResources().getDimensionPixelOffset(2131166738));
            this.largestIndicator.setVisibility(0);
            this.filesLabel.setSelected(false);
            this.filesLabel.setTextSize(0, (float)this.getResources().getDimensionPixelOffset(2131166736));
            this.filesIndicator.setVisibility(4);
        } else if (tabId == 2131298202) {
            this.newestLabel.setSelected(false);
            this.newestLabel.setTextSize(0, (float)this.getResources().getDimensionPixelOffset(2131166736));
            this.newestIndicator.setVisibility(4);
            this.oldestLabel.setSelected(false);
            this.oldestLabel.setTextSize(0, (float)this.getResources().getDimensionPixelOffset(2131166736));
            this.oldestIndicator.setVisibility(4);
            this.largestLabel.setSelected(false);
            this.largestLabel.setTextSize(0, (float)this.getResources().getDimensionPixelOffset(2131166736));
            this.largestIndicator.setVisibility(4);
            this.filesLabel.setSelected(true);
            this.filesLabel.setTextSize(0, (float)this.getResources().getDimensionPixelOffset(2131166738));
            this.filesIndicator.setVisibility(View.VISIBLE);
        }

    }

    public final void confirmAction(int count, final Runnable action, boolean ready) {
        if (this.confirmDialog == null || !this.confirmDialog.isShowing()) {
            String title = String.format(java.util.Locale.US, this.getResources().getQuantityString(2131689475, count), new Object[]{count});
            String content = String.format(java.util.Locale.US, this.getString(2131820628), this.getString(2131821933));
            this.confirmDialog = new CountdownDialog2(this, title, content, this.getString(2131822675), this.getString(2131822676));
            this.confirmDialog.setImage(2131231415);
            this.confirmDialog.setListener(new CountdownDialog2.DialogListener() {
                @Override
                public void onCancel() {
                    DialogUtils.dismissSafely(confirmDialog);
                }

                @Override
                public void onConfirm() {
                    action.run();
                    DialogUtils.dismissSafely(confirmDialog);
                }

                @Override
                public void onDismiss() {
                    DialogUtils.dismissSafely(confirmDialog);
                }
            });
            this.confirmDialog.setCountdownEnabled(ready);
            DialogUtils.showSafely(this.confirmDialog);
        }

    }

    public final void showGuideDialog(int count) {
        if (this.guideDialog == null) {
            this.guideDialog = new ExportProgressDialog(this);
            this.guideDialog.setSuccessListener(new ExportProgressDialog.SuccessListener() {
                @Override
                public void onSuccess() {
                    stickyList.notifyDataChanged();
                    totalSize = 0L;
                    updateTotalSize(0L);
                    if (newBadge != null) {
                        newBadge.setVisibility(View.VISIBLE);
                        PrefsUtil.putBoolean(VoiceRecoveryActivity.this, StringFog.decode(""), true);
                    }

                }
            });
        }

        this.guideDialog.setTotalCount(count);
        this.guideDialog.show();
    }

    // At most 20 files can be selected at once
    public final boolean exceedsSelectionLimit(int currentCount, int addCount) {
        List<NodeState> selected = this.collectSelectedFiles();
        return currentCount == 101 && selected.size() + addCount > 20;
    }

    public final void playItem(NodeState FileItem) {
        if (TextUtils.isEmpty(FileItem.label)) {
            return;
        }

        if (this.mediaPlayer == null) {
            this.mediaPlayer = new MediaPlayer();
        }

        if (this.mediaPlayer.isPlaying()) {
            if (this.playingItem == FileItem) {
                return;
            }

            if (this.playingItem != null) {
                this.playingItem.paused = false;
            }
            this.mediaPlayer.stop();
            this.mediaPlayer.reset();
        }

        this.playingItem = FileItem;
        FileItem.paused = true;

        try {
            this.mediaPlayer.setDataSource(FileItem.label);
            this.mediaPlayer.prepare();
            this.mediaPlayer.start();
            this.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    playing = false;
                    VoiceRecoveryActivity.this.mediaPlayer.reset();
                    playingItem.paused = false;
                    stickyList.notifyDataChanged();
                    if (voiceAdapter != null) {
                        voiceAdapter.notifyDataSetChanged();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void showItemDialog(NodeState item) {
        if (item == null) {
            return;
        }

        if (this.itemDialog == null) {
            this.itemDialog = new RenameDialog(this);
            this.itemDialog.setCallback(new RenameDialog.Callback2() {
                @Override
                public void onSuccess() {
                    clearSelection();
                }
            });
        }

        this.itemDialog.setFileInfo(item);
        this.itemDialog.show();
    }

    static {
        StringFog.decode("");
    }
}

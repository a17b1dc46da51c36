package dalvora;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.miletix.guard.StringFog;
import com.google.android.material.tabs.TabLayout;
import com.kwad.sdk.R;
import com.tbu.stickyrecyclerview.StickyHeaderRecyclerView;

import java.util.ArrayList;
import java.util.List;

import ralritro.AppCard;
import ralritro.ActionDialog;
import ralritro.Analytics;
import ralritro.BaseActivity2;
import ralritro.CleanGroup;
import ralritro.DialogUtils;
import ralritro.DimensionUtils;
import ralritro.EventBus2;
import ralritro.EventLogger2;
import ralritro.FeedFragment;
import ralritro.JunkNode;
import ralritro.ListItem;
import ralritro.ListItemModel;
import ralritro.OsVersionUtil;
import ralritro.PackageListFragment;
import ralritro.PermissionCallback2;
import ralritro.PermissionGrantedEvent;
import ralritro.PermissionUtils;
import ralritro.PopupWindowUtils;
import ralritro.PrefsUtil;
import ralritro.TabPagerAdapter2;
import ralritro.TabSelectPopup;
import ralritro.ToastUtils;
import ralritro.TrashCleanFragment;

public class CleanTabActivity extends BaseActivity2 implements View.OnClickListener {
    public static final String EXTRA_SELECTED_COUNT = StringFog.decode("");
    public static final String ACTION_CLEAN_TAB_0 = StringFog.decode("");
    public static final String ACTION_CLEAN_TAB_1 = StringFog.decode("");
    public static final String ACTION_CLEAN_TAB_2 = StringFog.decode("");
    public static final String ACTION_REFRESH_TAB_0 = StringFog.decode("");
    public static final String ACTION_REFRESH_TAB_1 = StringFog.decode("");
    public static final String ACTION_REFRESH_TAB_2 = StringFog.decode("");
    public static final String EXTRA_START_TAB = StringFog.decode("");
    public static final String PREF_KEY_NOTICE_SHOWN = StringFog.decode("");

    // Decoded at class load; the results are not kept.
    static {
        StringFog.decode("");
        StringFog.decode("");
        StringFog.decode("");
    }

    public ImageView menuButton;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public AppSearchLayout searchBar;
    public TabSelectPopup sortPopup;
    public PackageListFragment appFragment;
    public TrashCleanFragment mediaFragment;
    public FeedFragment fileFragment;
    public ActionDialog confirmDialog;
    public int startMode = 100;
    public int selectedCount = 0;
    public int selectedTab;
    public BroadcastReceiver refreshReceiver;
    public View statusBar;
    public List<ListItemModel> appGroups;
    public List<CleanGroup> trashGroups;
    public List<AppCard> fileItems;
    public int currentPage;
    public String sourceFrom;
    public final AppSearchLayout.ResetCallback fileCallback = new AppSearchLayout.ResetCallback() {
        @Override
        public void onResults(List<AppCard> result) {
            List list = new ArrayList<>();
            if (result != null) {
                for (AppCard cleanAppItem : result) {
                    list.add(cleanAppItem);
                }
            }
            StickyHeaderRecyclerView mRecyclerView2 = fileFragment.getRecyclerView();
            if (mRecyclerView2 != null) {
                mRecyclerView2.setItemList(list);
            }
        }

        @Override
        public void onEmpty() {
            StickyHeaderRecyclerView mRecyclerView2 = fileFragment.getRecyclerView();
            if (mRecyclerView2 != null) {
                mRecyclerView2.setItemList(fileItems);
            }
        }
    };
    public final AppSearchLayout.UnInstallSearchCallback appCallback = new AppSearchLayout.UnInstallSearchCallback() {
        @Override
        public void onResults(List<ListItemModel> result) {
            List list = new ArrayList<>();
            if (result != null) {
                for (ListItemModel group : result) {
                    group.bindingHolder = appFragment.getGroupListener();
                    list.add(group);
                }
            }
            StickyHeaderRecyclerView mRecyclerView3 = appFragment.getRecyclerView3();
            if (mRecyclerView3 != null) {
                mRecyclerView3.setItemList(list);
            }
        }

        @Override
        public void onEmpty() {
            StickyHeaderRecyclerView mRecyclerView3 = appFragment.getRecyclerView3();
            if (mRecyclerView3 != null) {
                updateAppGroupStates();
                mRecyclerView3.setItemList(appGroups);
            }
        }
    };
    public final AppSearchLayout.SearchCallback trashCallback = new AppSearchLayout.SearchCallback() {
        @Override
        public void onResults(List<CleanGroup> cleanGroups) {
            List list = new ArrayList<>();
            if (cleanGroups != null) {
                for (CleanGroup group : cleanGroups) {
                    list.add(group);
                }
            }
            StickyHeaderRecyclerView mRecyclerView = mediaFragment.getListView();
            if (mRecyclerView != null) {
                mRecyclerView.setItemList(list);
            }
        }

        @Override
        public void onEmpty() {
            StickyHeaderRecyclerView mRecyclerView = mediaFragment.getListView();
            if (mRecyclerView != null) {
                updateTrashGroupStates();
                mRecyclerView.setItemList(trashGroups);
            }
        }
    };

    public static void relaunchSelf(final Activity activity) {
        Intent intent = new Intent(activity, CleanTabActivity.class);
        if (activity.getIntent().getExtras() != null) {
            intent.putExtras(activity.getIntent().getExtras());
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    public final void setupTabs() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(appFragment);
        fragmentList.add(fileFragment);
        fragmentList.add(mediaFragment);
        List<String> titleList = new ArrayList<>();
        titleList.add(getString(2131822641));
        titleList.add(getString(2131821907));
        titleList.add(getString(2131820623));
        TabPagerAdapter2 tabPagerAdapter = new TabPagerAdapter2(getSupportFragmentManager(), fragmentList, titleList);
        viewPager.setAdapter(tabPagerAdapter);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < titleList.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            View customView = tab.setCustomView(2131493457).getCustomView();
            TextView textView = customView.findViewById(R.id.paitek);
            textView.setSingleLine(false);
            textView.setMaxLines(2);
            if (i == 0) {
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            textView.setText(titleList.get(i));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                TextView textView = customView.findViewById(R.id.paitek);
                textView.setSelected(true);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                TextView textView = customView.findViewById(R.id.paitek);
                textView.setSelected(false);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                searchBar.setSearchMode(false);

                switch (position) {
                    case 0:
                        loadAppGroups();
                        break;
                    case 1:
                        if (startMode == 102) {
                            if (!OsVersionUtil.isUsageAccessGranted(getApplicationContext())
                                && !isNoticeShown(getApplicationContext())) {
                                showExitDialog();
                                setNoticeShown(getApplicationContext());
                            }
                        }
                        loadFileItems();
                        break;
                    case 2:
                        loadTrashGroups();
                        Analytics.logEvent(StringFog.decode(""), null, null);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public final void loadFileItems() {
        fileItems = fileFragment.getCards();
        if (fileItems != null && fileItems.size() > 0) {
            searchBar.setType(2);
            searchBar.setResetSearchCallback(fileCallback);
            showFileItems(fileItems);
        }
    }

    public final void loadTrashGroups() {
        trashGroups = mediaFragment.getGroups();
        if (trashGroups != null && trashGroups.size() > 0) {
            searchBar.setType(0);
            searchBar.setSearchCallback(trashCallback);
            showTrashItems(trashGroups);
        }
    }

    public final void loadAppGroups() {
        appGroups = appFragment.getAppGroups();
        if (appGroups != null && appGroups.size() > 0) {
            searchBar.setType(1);
            searchBar.setUnInstallSearchCallback(appCallback);
            showAppItems(appGroups);
        }
    }

    public final void showFileItems(List<AppCard> items) {
        List list = new ArrayList<>();
        ArrayList<AppCard> cleanCollectionItems = new ArrayList<>(items);
        for (AppCard clean : cleanCollectionItems) {
            for (Object cleanApp : clean.getApps()) {
                list.add(cleanApp);
            }
        }
        if (searchBar != null) {
            searchBar.setApps(list);
        }
    }

    public final void showAppItems(List<ListItemModel> items) {
        List list = new ArrayList<>();
        ArrayList<ListItemModel> cleanCollectionItems = new ArrayList<>(items);
        for (ListItemModel clean : cleanCollectionItems) {
            for (Object cleanApp : clean.getItems()) {
                list.add(cleanApp);
            }
        }
        if (searchBar != null) {
            searchBar.setApps(list);
        }
    }

    public final void showTrashItems(List<CleanGroup> items) {
        List list = new ArrayList<>();
        ArrayList<CleanGroup> cleanBaseItems = new ArrayList<CleanGroup>(items);
        for (CleanGroup cleanBase : cleanBaseItems) {
            for (Object cleanApp : cleanBase.getItems()) {
                list.add(cleanApp);
            }
        }
        if (searchBar != null) {
            searchBar.setApps(list);
        }
    }

    public void initViews() {
        statusBar = findViewById(R.id.wechay);
        ImageView searchButton = findViewById(R.id.stuc);
        searchButton.setOnClickListener(this);

        menuButton = findViewById(R.id.pagr);
        menuButton.setVisibility(View.VISIBLE);
        menuButton.setOnClickListener(this);

        FrameLayout back = findViewById(R.id.rl_back);
        LinearLayout header = findViewById(R.id.yudeng);
        searchBar = findViewById(R.id.eapp);
        searchBar.setAnchorViews(header, searchButton);
        searchBar.setEditSearchHint(getResources().getString(2131820691));
        TextView tvLabel = findViewById(R.id.title);
        tvLabel.setText(2131821903);
        findViewById(R.id.rl_back).setOnClickListener(this);
        viewPager = findViewById(R.id.bubnu);
        viewPager.setOffscreenPageLimit(3);

        tabLayout = findViewById(R.id.rlGallery);
        appFragment = PackageListFragment.newInstance();
        fileFragment = FeedFragment.create();
        mediaFragment = TrashCleanFragment.newInstance();

        startMode = getIntent().getIntExtra(EXTRA_START_TAB, 100);
        setupTabs();

        if (!PermissionUtils.hasPermission(this, StringFog.decode(""))) {
            if (confirmDialog == null) {
                confirmDialog = new ActionDialog(this);
                confirmDialog.setOnKeyListener((dialog, keyCode, event) -> {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (confirmDialog != null) {
                            if (confirmDialog.isResultShown()) {
                                DialogUtils.dismissSafely(confirmDialog);
                                relaunchSelf(CleanTabActivity.this);
                            } else {
                                DialogUtils.dismissSafely(confirmDialog);
                                finish();
                            }
                        }
                        return true;
                    }
                    return false;
                });
                confirmDialog.setListener(new ActionDialog.ActionListener() {
                    @Override
                    public void onConfirm() {
                        if (confirmDialog.isResultShown()) {
                            requestPermissionAndRelaunch();
                        } else {
                            requestPermissionWithRetry();
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (confirmDialog.isResultShown()) {
                            DialogUtils.dismissSafely(confirmDialog);
                            relaunchSelf(CleanTabActivity.this);
                        } else {
                            DialogUtils.dismissSafely(confirmDialog);
                            finish();
                        }
                    }
                });
            }
            DialogUtils.showSafely(confirmDialog);
            setNoticeShown(getApplicationContext());
        } else {
            if (startMode == 100) {
                if (!OsVersionUtil.isUsageAccessGranted(getApplicationContext()) && !isNoticeShown(getApplicationContext())) {
                    showConfirmDialog();
                    setNoticeShown(getApplicationContext());
                } else {
                    DialogUtils.dismissSafely(confirmDialog);
                }
            }
        }

        if (startMode == 101) {
            if (viewPager != null && viewPager.getAdapter() != null && viewPager.getAdapter().getCount() > 2) {
                viewPager.setCurrentItem(1);
            }
        }
        if (startMode == 102) {
            if (viewPager != null && viewPager.getAdapter() != null && viewPager.getAdapter().getCount() > 2) {
                viewPager.setCurrentItem(2);
            }
        }
    }

    public final void showConfirmDialog() {
        if (confirmDialog == null) {
            confirmDialog = new ActionDialog(this);
            confirmDialog.showFailureState();
            confirmDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (confirmDialog != null) {
                            DialogUtils.dismissSafely(confirmDialog);
                        }
                        return true;
                    }
                    return false;
                }
            });
            confirmDialog.setListener(new ActionDialog.ActionListener() {
                @Override
                public void onConfirm() {
                    requestPermissionAndRelaunch();
                }

                @Override
                public void onCancel() {
                    DialogUtils.dismissSafely(confirmDialog);
                }
            });
        }
        DialogUtils.showSafely(confirmDialog);
    }

    public final void requestPermissionWithRetry() {
        if (!PermissionUtils.hasPermission(this, StringFog.decode(""))) {
            PermissionUtils.requestPermission(this, new PermissionCallback2() {
                @Override
                public void onGranted(@NonNull String permission) {
                    super.onGranted(permission);
                    if (PermissionUtils.hasPermission(CleanTabActivity.this,
                            StringFog.decode(""))) {
                        DialogUtils.dismissSafely(confirmDialog);
                        EventBus2.getDefault().post(new PermissionGrantedEvent(1));
                        relaunchSelf(CleanTabActivity.this);
                    } else {
                        ToastUtils.showToastSafe(CleanTabActivity.this.getResources().getString(2131820859), Toast.LENGTH_SHORT);
                        relaunchSelf(CleanTabActivity.this);
                    }
                }

                @Override
                public void onDenied(@NonNull String permission, boolean neverAskAgain) {
                    super.onDenied(permission, neverAskAgain);
                    ToastUtils.showToastRes(2131822651, Toast.LENGTH_SHORT);
                }
            }, StringFog.decode(""));
        }
    }

    public final void requestPermissionAndRelaunch() {
        if (!PermissionUtils.hasPermission(this, StringFog.decode(""))) {
            PermissionUtils.requestPermission(this, new PermissionCallback2() {
                @Override
                public void onGranted(@NonNull String permission) {
                    super.onGranted(permission);
                    DialogUtils.dismissSafely(confirmDialog);
                    relaunchSelf(CleanTabActivity.this);
                }
            }, StringFog.decode(""));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_back) {
            onBackPressed();
        }
        if (v.getId() == R.id.pagr) {
            int i = viewPager.getCurrentItem();
            selectedTab = i;
            if (selectedTab != 0) {
                if (selectedTab != 1) {
                    if (selectedTab == 2) {
                        selectedCount = mediaFragment.sortType;
                    }
                } else {
                    selectedCount = fileFragment.getSortMode();
                }
            } else {
                selectedCount = appFragment.getSortMode();
            }
            showSortPopup();
        } else if (v.getId() == R.id.stuc) {
            int i = viewPager.getCurrentItem();
            if (searchBar != null) {
                searchBar.setSearchMode(true);
            }
        }
    }

    public final void showSortPopup() {
        if (sortPopup == null) {
            View customView = LayoutInflater.from(this).inflate(2131493616, null);
            getResources().getDimension(2131166352);
            getResources().getDimension(2131166374);
            sortPopup = new TabSelectPopup(customView);
            sortPopup.setListener(new TabSelectPopup.TabSelectListener() {
                @Override
                public void onTabFirst() {
                    selectedCount = 0;
                    broadcastRefresh();
                    PopupWindowUtils.dismissSafely(sortPopup);
                }

                @Override
                public void onTabSecond() {
                    selectedCount = 4;
                    broadcastRefresh();
                    PopupWindowUtils.dismissSafely(sortPopup);
                }

                @Override
                public void onTabThird() {
                    selectedCount = 1;
                    broadcastRefresh();
                    PopupWindowUtils.dismissSafely(sortPopup);
                }

                @Override
                public void onTabFourth() {
                    selectedCount = 2;
                    broadcastRefresh();
                    PopupWindowUtils.dismissSafely(sortPopup);
                }
            });
        }
        if (sortPopup != null) {
            sortPopup.setTabVisibility(true, true, true, true);
            if (selectedTab == 1) {
                if (!OsVersionUtil.isUsageAccessGranted(getApplicationContext())) {
                    sortPopup.setTabVisibility(true, true, false, true);
                }
            }
            if (selectedTab == 2) {
                sortPopup.setTabVisibility(false, false, true, true);
            }
            sortPopup.selectTab(selectedCount);
            PopupWindowUtils.showAsDropDownSafely(sortPopup, menuButton, -(int) getResources().getDimension(2131166710), -(int) getResources().getDimension(2131166685));
        }
    }

    public final void registerRefreshReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_CLEAN_TAB_0);
        intentFilter.addAction(ACTION_CLEAN_TAB_1);
        intentFilter.addAction(ACTION_CLEAN_TAB_2);
        if (refreshReceiver == null) {
            refreshReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String action = intent.getAction();
                    int position = viewPager.getCurrentItem();

                    if (ACTION_CLEAN_TAB_0.equals(action) && position == 0) {
                        loadAppGroups();
                    }
                    if (ACTION_CLEAN_TAB_1.equals(action) && position == 1) {
                        loadFileItems();
                    }
                    if (ACTION_CLEAN_TAB_2.equals(action) && position == 2) {
                        loadTrashGroups();
                    }
                }
            };
            try {
                registerReceiver(refreshReceiver, intentFilter);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492913);
        initViews();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(getResources().getColor(2131100722));
        }
        int statusBarHeight = DimensionUtils.getResourceDimensionPx();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) statusBar.getLayoutParams();
        layoutParams.height = statusBarHeight;
        statusBar.setLayoutParams(layoutParams);
        statusBar.setVisibility(View.VISIBLE);

        registerRefreshReceiver();
        sourceFrom = getIntent().getStringExtra(StringFog.decode(""));
        EventLogger2.sendEvent(StringFog.decode(""), sourceFrom).send();
        EventBus2.getDefault().post(Integer.valueOf(4));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE) {
                return super.onKeyDown(keyCode, event);
            }
            if (searchBar.isSearchVisible()) {
                searchBar.setSearchMode(false);
                return false;
            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (refreshReceiver != null) {
            try {
                unregisterReceiver(refreshReceiver);
            } catch (Exception ignored) {
            }
        }
        if (appFragment != null) {
            appFragment = null;
        }
        if (fileFragment != null) {
            fileFragment = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (OsVersionUtil.isUsageAccessGranted(getApplicationContext())) {
            DialogUtils.dismissSafely(confirmDialog);
        }
        Intent intent = getIntent();
        String source = null;
        if (intent != null) {
            source = intent.getStringExtra(StringFog.decode(""));
        }
        Analytics.logEvent(StringFog.decode(""), null, TextUtils.isEmpty(source) ? "" : source);
    }

    @Override
    public void onStart() {
        super.onStart();
        logEvent(StringFog.decode(""), StringFog.decode(""), StringFog.decode(""), sourceFrom);
    }

    @Override
    public void onStop() {
        super.onStop();
        DialogUtils.dismissSafely(confirmDialog);
        logEvent(StringFog.decode(""), StringFog.decode(""));
    }

    public final void broadcastRefresh() {
        Intent intent = new Intent();
        intent.setPackage(getApplicationContext().getPackageName());
        if (selectedTab == 0) {
            intent.setAction(ACTION_REFRESH_TAB_0);
        }
        if (selectedTab == 1) {
            intent.setAction(ACTION_REFRESH_TAB_1);
        }
        if (selectedTab == 2) {
            intent.setAction(ACTION_REFRESH_TAB_2);
        }
        intent.putExtra(EXTRA_SELECTED_COUNT, selectedCount);
        sendBroadcast(intent);
    }

    public final void updateAppGroupStates() {
        if (appGroups == null) {
            return;
        }
        for (ListItemModel group : appGroups) {
            int selectedCount = 0;
            List<ListItem> groupItems = group.getItems();
            for (ListItem item : groupItems) {
                if (item.state == 102) {
                    selectedCount++;
                }
                item.group = group;
            }
            if (selectedCount == groupItems.size()) {
                group.zIndex = 102;
            } else if (selectedCount == 0) {
                group.zIndex = 101;
            } else {
                group.zIndex = 103;
            }
        }
    }

    public final void updateTrashGroupStates() {
        if (trashGroups == null || trashGroups.size() == 0) {
            return;
        }
        CleanGroup trashGroup = trashGroups.get(0);
        int selectedCount = 0;
        List<JunkNode> groupItems = trashGroup.getItems();
        for (JunkNode cleanItem : groupItems) {
            if (cleanItem != null) {
                if (cleanItem.selectState == 102) {
                    selectedCount++;
                }
                cleanItem.rootParent = trashGroup;
            }
        }
        if (selectedCount == groupItems.size()) {
            trashGroup.priority = 102;
        } else if (selectedCount == 0) {
            trashGroup.priority = 101;
        } else {
            trashGroup.priority = 103;
        }
    }

    public static void setNoticeShown(Context context) {
        PrefsUtil.putInt(context, PREF_KEY_NOTICE_SHOWN, 1);
    }

    public static boolean isNoticeShown(Context context) {
        return PrefsUtil.getInt(context, PREF_KEY_NOTICE_SHOWN, 0) == 1;
    }

    public final void showExitDialog() {
        if (confirmDialog == null) {
            confirmDialog = new ActionDialog(this);
            confirmDialog.showSuccessState();
            confirmDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (confirmDialog != null) {
                            DialogUtils.dismissSafely(confirmDialog);
                        }
                        return true;
                    }
                    return false;
                }
            });
            confirmDialog.setListener(new ActionDialog.ActionListener() {
                @Override
                public void onConfirm() {
                    requestPermissionAndRelaunch();
                }

                @Override
                public void onCancel() {
                    DialogUtils.dismissSafely(confirmDialog);
                }
            });
        }
        DialogUtils.showSafely(confirmDialog);
    }
}

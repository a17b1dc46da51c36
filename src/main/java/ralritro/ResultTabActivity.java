package ralritro;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import bolts.Task;

import com.miletix.guard.StringFog;
import com.miletix.view.SearchBarLayout;
import org.greenrobot.eventbus.Subscribe;
import com.google.android.material.tabs.TabLayout;
import com.kwad.sdk.R;
import com.tbu.stickyrecyclerview.StickyHeaderRecyclerView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;

import dalvora.CategoryListActivity;
import dalvora.JunkResultActivity;
import dalvora.NoticeActivity;
import dalvora.ScanListActivity;
import dalvora.ScrollControlViewPager;

public abstract class ResultTabActivity extends BaseActivity2 implements View.OnClickListener {

    private CountdownDialog2 tipsDialog;
    protected String keyword;
    protected List<BaseJunkListFragment> pages = new ArrayList<>();
    protected List<String> tabTitles = new ArrayList<>();
    private View decorView;

    static {
        StringFog.decode("");
    }

    private static final String modeExtraKey = StringFog.decode("");
    private static final String fromShortcutExtraKey = StringFog.decode("");
    protected ScrollControlViewPager viewPager;
    protected TabPagerAdapter2 pagerAdapter;
    protected boolean fromShortcut;
    protected int mode;
    protected boolean singleCategory;
    protected String errorCode;
    protected int currentTab = 0;
    private TextView titleText;
    protected RelativeLayout titleLayout;
    protected TextView headerLeftText;
    protected TextView headerRightText;
    private TabLayout tabLayout;
    private final List<String> tabKeys = new LinkedList<>();
    private final List<String> displayKeys = new ArrayList<>();
    private LinearLayout searchContainer;
    private LinearLayout bottomBar;
    private View rootView;
    private TextView actionButton;
    private View menuAnchor;
    private ImageView searchButton;
    private ImageView selectAllButton;
    private SearchBarLayout searchBar;
    private ValueAnimator fadeAnimator;
    private TabSelectPopup sortPopup;


    private CountdownDialog2 confirmDialog;
    private View tipBanner;
    private int pageCounter;
    protected boolean selectAllEnabled = true;
    protected RubbishScanner.ScanResult2 scanResult;
    protected String sourceTag;
    private int selectedCount;
    protected static RubbishScanner.ScanResult2 pendingResult = null;
    protected int pageType = 0;
    protected boolean dataChanged;
    protected boolean isSpecialMode;
    protected static String allTabKey;
    protected static String groupTabKey;
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    saveAndFinish();
                    break;
                case 101:
                    List<JunkNode> items = pages.get(0).getItems();
                    if (items != null) {
                        searchBar.setApps(items);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    public boolean isSelectAllEnabled() {
        return selectAllEnabled;
    }

    protected abstract void onResultsReady(HashMap<String, CleanGroup> resultMap, List<BaseJunkListFragment> pages);

    protected abstract String getHeaderTitle();

    protected abstract boolean getDefaultSelectAll();

    protected void onConfirmAction() {

    }

    protected void refreshPage() {

    }

    private void showTipsDialog() {
        if (tipsDialog == null || !tipsDialog.isShowing()) {
            String title = getString(2131821341);
            String message = getString(2131821045);
            String posBtnTxt = getString(2131821260);
            String negaBtnTxt = getString(2131821260);
            tipsDialog = new CountdownDialog2(this, title, message, posBtnTxt, negaBtnTxt);
            tipsDialog.hideNegativeButton();
            tipsDialog.setImage(2131231414);
            tipsDialog.setListener(new CountdownDialog2.DialogListener() {
                @Override
                public void onCancel() {
                    DialogUtils.dismissSafely(tipsDialog);
                }

                @Override
                public void onConfirm() {
                    DialogUtils.dismissSafely(tipsDialog);
                }

                @Override
                public void onDismiss() {
                    DialogUtils.dismissSafely(tipsDialog);
                }
            });
            DialogUtils.showSafely(tipsDialog);
        }
    }

    private float bottomOffset = 0;
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = null;

    private void registerLayoutListener() {
        globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                if (bottomOffset == 0) {
                    bottomOffset = bottomBar.getY();
                }
                Rect rect = new Rect();
                rootView.getWindowVisibleDisplayFrame(rect);

                int height = rootView.getRootView().getHeight();
                int diffHeight = height - rect.bottom;
                if (diffHeight > 300) {
                    if (decorView != null) {
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bottomBar.getLayoutParams();
                        bottomBar.setY(decorView.getHeight() - keyboardHeight - bottomBar.getHeight() - navBarHeight + (params.bottomMargin * 2));
                    }
                } else {
                    bottomBar.setY(bottomOffset);
                }

            }
        };
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    private void loadResultsInBackground() {
        Task.callInBackground(new Callable<HashMap<String, CleanGroup>>() {
            @Override
            public HashMap<String, CleanGroup> call() throws Exception {
                HashMap<String, CleanGroup> resultMap = buildResultMap(scanResult);
                for (Map.Entry<String, CleanGroup> cgroup : resultMap.entrySet()) {
                    CleanGroup g = cgroup.getValue();
                    for (JunkNode cjunk : g.items) {
                        cjunk.rootParent = g;
                    }
                }
                return resultMap;
            }
        }).onSuccess(new bolts.Continuation<HashMap<String, CleanGroup>, Object>() {
            @Override
            public Object then(Task<HashMap<String, CleanGroup>> task) throws Exception {
                HashMap<String, CleanGroup> resultMap = task.getResult();
                fillTabLists(resultMap, tabTitles);
                onResultsReady(resultMap, pages);
                setupViews();
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    public void toggleSelectAll() {
        selectAllEnabled = !selectAllEnabled;
        updateSelectAllIcon();
        StatusHolder statusInfo = new StatusHolder();
        statusInfo.selected = selectAllEnabled;
        statusInfo.position = currentTab;
        EventBus2.getDefault().post(statusInfo);
    }

    protected int navBarHeight;
    protected int keyboardHeight = 0;
    private boolean keyboardShown = false;
    private ViewTreeObserver.OnGlobalLayoutListener keyboardListener = null;

    public void registerKeyboardListener() {

        if (keyboardHeight > 0)
            return;


        decorView = getWindow().getDecorView();
        keyboardListener = new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                int screenHeight = (r.bottom - r.top);
                int realHeight = decorView.getHeight();
                double d = (double) screenHeight / realHeight;
                boolean am = d < 0.8d;
                navBarHeight = 0;
                try {
                    Class<?> c = Class.forName(StringFog.decode(""));
                    Object obj = c.newInstance();
                    Field field = c.getField(StringFog.decode(""));
                    int resId = Integer.parseInt(field.get(obj).toString());
                    navBarHeight = getResources().getDimensionPixelSize(resId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (am && am != keyboardShown) {
                    keyboardHeight = realHeight - screenHeight - navBarHeight;
                    keyboardShown = am;
                    return;
                }
                keyboardShown = am;
            }
        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
    }

    private void syncSearchMode() {
        long size = pages.get(currentTab).getSelectedSize();
        updateActionButton(size);
    }

    private final SearchAnimatorListener searchAnimListener = new SearchAnimatorListener() {

        @Override
        public void onAnimatorEvent() {
            postSearchEvent(true);
        }
    };

    private void refreshSearchApps() {
        if (searchBar != null) {
            List<JunkNode> items = pages.get(currentTab).getItems();
            if (items != null) {
                Task.callInBackground(() -> {
                    searchBar.setApps(items);
                    return null;
                });
            }
            if (searchBar.isVisible()) {
                setSearchMode(false);
            }
        }
    }

    private void refreshAllPages() {
        for (BaseJunkListFragment frag : pages) {
            frag.recalculateSelection();
        }
    }

    private void showSortPopup() {
        if (pages.isEmpty()) {
            return;
        }
        if (sortPopup == null) {
            View contentView = LayoutInflater.from(this).inflate(2131493616, null);
            sortPopup = new TabSelectPopup(contentView);
            sortPopup.setListener(new TabSelectPopup.TabSelectListener() {
                @Override
                public void onTabFirst() {
                    postSortEvent(0);
                    PopupWindowUtils.dismissSafely(sortPopup);
                }

                @Override
                public void onTabSecond() {
                    postSortEvent(4);
                    PopupWindowUtils.dismissSafely(sortPopup);
                }

                @Override
                public void onTabThird() {
                    postSortEvent(1);
                    PopupWindowUtils.dismissSafely(sortPopup);
                }

                @Override
                public void onTabFourth() {
                    postSortEvent(2);
                    PopupWindowUtils.dismissSafely(sortPopup);
                }
            });
        }

        BaseJunkListFragment page = pages.get(currentTab);
        sortPopup.selectTab(page.getSortMode());
        PopupWindowUtils.showAsDropDownSafely(
                sortPopup,
                menuAnchor,
                -(int) getResources().getDimension(2131166710),
                (int) getResources().getDimension(2131166351));
    }

    private void updateSelectAllIcon() {
        if (selectAllEnabled) {
            selectAllButton.setImageResource(2131231341);
        } else {
            selectAllButton.setImageResource(2131231340);
        }
    }

    public void saveAndFinish() {

        if (pages.isEmpty()) {
            if (scanResult != null) {
                scanResult.cleanSize = 0;
                if (scanResult.groups != null) {
                    scanResult.groups.clear();
                }
                RubbishScanner.getInstance().setLastSimpleResult(scanResult);
            }
            super.onBackPressed();
            return;
        }

        CleanGroup g = null;
        if (null != pages) {
            int type = scanResult.type;
            // 类型150和151时合并所有页面的条目
            if (type != 150 && type != 151) {
                g = pages.get(0).getCurrentGroup();
            } else {
                for (int i = 0; i < pages.size(); i++) {
                    BaseJunkListFragment frag = pages.get(i);
                    if (frag == null) {
                        continue;
                    }
                    if (g == null) {
                        g = new CleanGroup();
                    }
                    CleanGroup cleanGroup = frag.getCurrentGroup();
                    if (cleanGroup == null) {
                        continue;
                    }
                    List<JunkNode> items = cleanGroup.items;
                    if (items == null) {
                        continue;
                    }
                    if (g.items == null) {
                        g.items = new ArrayList<>();
                    }
                    g.items.addAll(items);
                }
            }
        }
        if (g != null && g.items != null && g.items.size() > 0) {
            scanResult.groups = g.items;
            List<JunkNode> items = g.items;
            String titleName = null;
            if (items != null && items.size() > 0) {
                JunkNode ajunk = items.get(0);
                if (ajunk != null) {
                    titleName = ajunk.packageLabel;
                }
            }
            long result = 0;
            if (!ImageScanViewModel.otherCategoryName.equals(titleName)) {
                g.groupState = 101;
                try {
                    for (JunkNode ajunk : items) {
                        result += ajunk.size;
                        ajunk.selectState = 101;
                    }
                } catch (Exception e) {
                }
            } else {
                for (JunkNode ajunk : items) {
                    result += ajunk.size;
                }
            }
            scanResult.cleanSize = result;
            if (!TextUtils.isEmpty(keyword)) {
                if (scanResult.type == 1014
                        || scanResult.type == 146) {
                    pendingResult = scanResult;
                } else {
                    RubbishScanner.getInstance().setLastSimpleResult(scanResult);
                }
            } else {
                RubbishScanner.getInstance().setLastSimpleResult(scanResult);
            }
        } else {
            scanResult.cleanSize = 0;
            if (scanResult.groups != null) {
                // 清理下列表
                scanResult.groups.clear();
            }
            if (singleCategory && tabTitles.size() > 0 && g != null) {
                if (scanResult.groups == null) {
                    scanResult.groups = new ArrayList<>();
                }
                JunkNode phoneJunk = new JunkNode();
                if (!TextUtils.isEmpty(keyword)) {
                    phoneJunk.packageLabel = keyword;
                } else {
                    phoneJunk.packageLabel = g.key;
                }
                scanResult.groups.add(phoneJunk);
            }
            if (!TextUtils.isEmpty(keyword)
                    && scanResult.type == 1014) {
                pendingResult = scanResult;
            } else {
                RubbishScanner.getInstance().setLastSimpleResult(scanResult);
            }
        }
        if (dataChanged) {
            setResult(101);
        } else {
            setResult(1);
        }
        super.onBackPressed();
    }

    private void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            singleCategory = getIntent().getBooleanExtra(StringFog.decode(""), false);
            mode = intent.getIntExtra(modeExtraKey, 0);
            fromShortcut = intent.getBooleanExtra(fromShortcutExtraKey, false);
            keyword = intent.getStringExtra(ScanListActivity.actionTag);
            dataChanged = intent.getBooleanExtra(ScanListActivity.pageTag, false);
        }
        if (dataChanged) {
            if (pageType == 1) {
                Analytics.logShow(StringFog.decode(""), "", StringFog.decode(""));
            } else if (pageType == 3) {
                Analytics.logShow(StringFog.decode(""), "", StringFog.decode(""));
            }
        }
        if (pageType == 4) {
            Analytics.logShow(StringFog.decode(""), "", StringFog.decode(""));
        }
        allTabKey = getResources().getString(2131820613);
        groupTabKey = getResources().getString(2131821591);
        searchContainer = (LinearLayout) findViewById(R.id.search_container);
        rootView = (View) findViewById(R.id.ll_page_content);
        viewPager = (ScrollControlViewPager) findViewById(R.id.viewPager);
        tabLayout = (TabLayout) findViewById(R.id.tabTopLayout);
        bottomBar = (LinearLayout) findViewById(R.id.bottomLayout);
        actionButton = (TextView) findViewById(R.id.delete_btn);
        actionButton.setOnClickListener(this);
        menuAnchor = findViewById(R.id.iv_menu);
        menuAnchor.setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        searchButton = (ImageView) findViewById(R.id.img_search);
        searchButton.setOnClickListener(this);
        selectAllButton = (ImageView) findViewById(R.id.img_select_all);
        selectAllButton.setOnClickListener(this);
        titleText = (TextView) findViewById(R.id.title);
        titleLayout = (RelativeLayout) findViewById(R.id.rl_header_layout);
        headerLeftText = (TextView) findViewById(R.id.tv_header_l_label);
        headerRightText = (TextView) findViewById(R.id.tv_header_r_label);
        tipBanner = findViewById(R.id.tip_banner);
        tipBanner.setOnClickListener(this);
        refreshPage();
        registerListeners();
        updateSelectAllIcon();
        if (scanResult != null) {
            loadResultsInBackground();
        } else {
            scanResult = RubbishScanner.getInstance().getLastSimpleResult();
            if (!TextUtils.isEmpty(keyword) && pendingResult != null
                    && pendingResult.groups != null
                    && pendingResult.groups.size() > 0) {
                scanResult = pendingResult;
            }
            if (scanResult != null && scanResult.groups != null && scanResult.groups.size() > 0) {
                loadResultsInBackground();
            } else {
                // 没有数据，说明已经执行了清理
                uiHandler.sendEmptyMessageDelayed(100, 1000);
            }
        }
    }

    @Override
    public void onBackPressed() {
        saveAndFinish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_select_all:
                toggleSelectAll();
                if (pageType == 1
                        && currentTab == 1) {
                    Analytics.logEventValue(StringFog.decode(""),
                            StringFog.decode(""));
                }
                break;
            case R.id.iv_menu:
                showSortPopup();
                if (pageType == 1
                        && currentTab == 1) {
                    Analytics.logEventValue(StringFog.decode(""),
                            StringFog.decode(""));
                }
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.img_search:
                if (searchBar != null) {
                    setSearchMode(true);
                }
                break;
            case R.id.tip_banner:
                PrefsUtil.putBoolean(this,
                        StringFog.decode(""), true);

                tipBanner.setVisibility(View.GONE);
                int colorWhite = getResources().getColor(com.bytedance.sdk.openadsdk.R.color.white);
                setStatusBarColor(colorWhite);
                break;
            case R.id.delete_btn:
                if (pages.size() <= currentTab) {
                    return;
                }
                BaseJunkListFragment fragment = pages.get(currentTab);
                if (dataChanged) {
                    if (pageType == 1) {
                        Analytics.logClick(StringFog.decode(""),
                                StringFog.decode(""), "");
                    } else if (pageType == 3) {
                        Analytics.logClick(StringFog.decode(""),
                                StringFog.decode(""), "");
                    }
                }
                if (pageType == 4) {
                    Analytics.logClick(StringFog.decode(""),
                            StringFog.decode(""), "");
                }
                showConfirmDialog(fragment.getSelectedCount(), fragment.isSelectType);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this instanceof ScanListActivity) {
            pageType = 1;

        } else if (this instanceof NoticeActivity) {
            pageType = 3;
        } else if (this instanceof CategoryListActivity) {
            pageType = 4;
        }
        setContentView(2131492922);
        EventBus2.getDefault().register(this);
        selectAllEnabled = getDefaultSelectAll();
        sourceTag = getIntent().getStringExtra(StringFog.decode(""));

        initViews();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus2.getDefault().unregister(this);
        uiHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (fadeAnimator != null && fadeAnimator.isRunning()) {
                return false;
            }
            if (getWindow().getAttributes().softInputMode == 4) {
                return super.onKeyDown(keyCode, event);
            }
            if (searchBar != null && searchBar.isVisible()) {
                setSearchMode(false);
                postSearchEvent(false);
                return false;
            }
            return super.onKeyDown(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Subscribe
    public void onRefreshTitle(TimestampedCount tc) {
        int tab = tc.count;
        long totalSize = tc.timestamp;
        List<BaseJunkListFragment> frags = getPages();
        BaseJunkListFragment frag = frags.get(tab);
        frag.group.totalSize = totalSize;
        TabLayout.Tab vTab = tabLayout.getTabAt(tab);
        TextView tabTitleTv = vTab.getCustomView().findViewById(R.id.tv_tab_title);
        String oldTitle = displayKeys.get(tab) + StringFog.decode("") + FileSizeFormatter.formatBytes(totalSize) + StringFog.decode("");
        if (tabTitleTv != null) {
            tabTitleTv.setText(oldTitle);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        String spaceTag = null;
        Intent intent = getIntent();
        if (intent != null) {
            spaceTag = intent.getStringExtra(StringFog.decode(""));
        }
        Analytics.logShow(StringFog.decode(""), null, TextUtils.isEmpty(spaceTag) ? "" : spaceTag);
    }

    @Subscribe
    public void onShowTipsDialog(TipsDialogEvent event) {
        showTipsDialog();
    }

    @Subscribe
    public void onUpdateBottomEvent(StatEntry trans) {
        if (trans != null && trans.count != -1) {
            updateActionButton(trans.timestamp);
        }
    }

    private void registerListeners() {
        registerLayoutListener();
        registerKeyboardListener();
    }

    protected List<BaseJunkListFragment> getPages() {
        return pages;
    }

    private void setupViews() {
        if (pages.isEmpty()) {
            finish();
            return;
        }


        searchBar = (SearchBarLayout) findViewById(R.id.search_bar);
        searchBar.setAnchors(searchContainer, searchButton);
        searchBar.setAnimatorListener(searchAnimListener);
        searchBar.setEditSearchHint(getString(2131821782));
        int type = scanResult.type;
        isSpecialMode = type == 150
                || type == 151;

        pagerAdapter = new TabPagerAdapter2(getSupportFragmentManager(), pages, tabTitles, isSpecialMode);
        viewPager.setOffscreenPageLimit(pages.size() - 1);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setScroll(true);
        if (mode == 4) {
            tabLayout.setVisibility(View.GONE);
            actionButton.setVisibility(View.GONE);
            TextView lableopt = findViewById(R.id.label_opt_result);
            lableopt.setText(2131822206);
        } else {
            if (pageType == 1) {

                boolean shown = PrefsUtil.getBoolean(this, StringFog.decode(""), false);

                if (!shown && StorageFacade.getInt(StringFog.decode(""), 0) == 1) {
                    tipBanner.setVisibility(View.VISIBLE);
                    String color = StringFog.decode("");
                    setStatusBarColor(Color.parseColor(color));
                } else {
                    int colorWhite = getResources().getColor(com.bytedance.sdk.openadsdk.R.color.white);
                    setStatusBarColor(colorWhite);
                }
            }
            if (3 != mode && !singleCategory) {
                tabLayout.setVisibility(View.VISIBLE);
            } else {
                tabLayout.setVisibility(View.GONE);
            }
        }

        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setupWithViewPager(viewPager);
        // 设置tab显示
        for (int i = 0; i < tabTitles.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab == null)
                continue;
            TabLayout.Tab tabSet = tab.setCustomView(2131493457);
            View customView = tabSet.getCustomView();
            TextView titleTv = customView.findViewById(R.id.tv_tab_title);
            if (i == 0) {
                titleTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            String oldTitle = tabTitles.get(i);
            titleTv.setText(oldTitle);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tabTitleTv = tab.getCustomView().findViewById(R.id.tv_tab_title);

                tabTitleTv.setSelected(true);
                tabTitleTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                int position = tab.getPosition();
                viewPager.setCurrentItem(position);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tabTitleTv = tab.getCustomView().findViewById(R.id.tv_tab_title);

                tabTitleTv.setSelected(false);
                tabTitleTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    refreshSearchApps();
                    BaseJunkListFragment currFragment = pages.get(currentTab);
                    currFragment.flushPendingRefresh();
                    if (currentTab != 0) {
                        CleanGroup cleanGroup = currFragment.getCurrentGroup();
                        if (cleanGroup != null) {
                            showErrorMessage(cleanGroup.type, tabKeys.get(currentTab));
                        }
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                currentTab = position;
                refreshAllPages();
                syncSearchMode();
                if (pageType == 1
                        && position == 1) {
                    Analytics.logEvent(StringFog.decode(""));
                }
            }
        });
        uiHandler.sendEmptyMessageDelayed(101, 500);

        searchBar.setSearchCallback(searchCallback);

        titleText.setText(getHeaderTitle());
    }

    private final SearchBarLayout.SearchCallback searchCallback
            = new SearchBarLayout.SearchCallback() {
        @Override
        public void onSearchCleared() {
            BaseJunkListFragment frag = pages.get(currentTab);
            frag.setNested(false);
            StickyHeaderRecyclerView rv = frag.getStickyRecyclerView();
            if (rv != null) {
                CleanGroup g = pages.get(currentTab).getCurrentGroup();
                updateGroupStatus(g);
                List<CleanGroup> list = new ArrayList<>();
                list.add(g);
                rv.setItemList(list);
                rv.refreshList();
            }
        }

        @Override
        public void onSearchResults(List results) {
            BaseJunkListFragment frag = pages.get(currentTab);
            frag.setNested(true);
            String title = results.size() > 0
                    ? getString(2131820688)
                    : getString(2131820687);

            CleanGroup group = new CleanGroup();
            List<CleanGroup> list = new ArrayList<>();
            group.title = title;
            group.type = scanResult.type;
            group.items = results;
            group.getItems().clear();
            group.getItems().addAll(results);
            for (JunkNode appInfo : (List<JunkNode>) results) {
                appInfo.rootParent = group;
                appInfo.selectState = 101;
            }
            int totalSelected = results.size();
            group.groupState = 101;
            list.add(group);
            frag.resetSelection();
            StickyHeaderRecyclerView rv = frag.getStickyRecyclerView();
            if (rv != null) {
                rv.setItemList(list);
            }
        }

        @Override
        public void onBackClick() {
            if (searchBar.isVisible()) {
                setSearchMode(false);
                postSearchEvent(false);
            }
        }
    };

    private void setSearchMode(boolean enable) {
        if (enable == true) {
            BaseJunkListFragment frag = pages.get(currentTab);
            if (frag != null) {
                frag.resetSelection();
            }
            searchBar.setSearchActive(true);
            uiHandler.sendEmptyMessageDelayed(102, 800);
            fadeAnimator = ValueAnimator.ofFloat(1f, 0f);
            fadeAnimator.setDuration(500);
            fadeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float alpha = (Float) animation.getAnimatedValue();
                    tabLayout.setAlpha(alpha);
                }
            });
            fadeAnimator.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationEnd(Animator animation) {
                    tabLayout.setVisibility(View.GONE);
                    viewPager.setScroll(false);
                }
            });
            fadeAnimator.start();
        } else {
            searchBar.setSearchActive(false);
            tabLayout.setAlpha(1f);
            tabLayout.setVisibility(View.VISIBLE);
            viewPager.setScroll(true);
        }
    }

    protected void sendPageStateEvent(boolean force) {
        ScanOptions scanOptions = new ScanOptions();
        scanOptions.forceUpdate = force;
        if (pageCounter >= CountConfig.getInstance().getLimit()) {
            pageCounter = 0;
        } else {
            pageCounter += 1;
        }
        String key = tabKeys.get(currentTab);
        scanOptions.retryCount = currentTab;
        scanOptions.fromShortcut = fromShortcut;
        EventBus2.getDefault().post(scanOptions);
        if (pages.get(currentTab) instanceof CleanListFragment) {
            EventBus2.getDefault().post(new UnusedStub());
        }
        refreshSearchApps();
        UpdateEvent event = new UpdateEvent();
        EventBus2.getDefault().post(event);
    }

    private void postSortEvent(int sortType) {
        SearchMatch sm = new SearchMatch();
        sm.position = currentTab;
        sm.code = sortType;
        EventBus2.getDefault().post(sm);
    }

    private void updateGroupStatus(CleanGroup g) {
        if (g == null) {
            return;
        }
        if (g.getItems() != null) {
            List<JunkNode> items = g.getItems();
            int hitCount = 0;
            for (JunkNode ajunk : items) {
                if (ajunk.selectState == 102) {
                    hitCount += 1;
                }
                ajunk.rootParent = g;
            }
            if (hitCount == items.size()) {
                g.groupState = 102;
            } else {
                if (hitCount == 0) {
                    g.groupState = 101;
                } else {
                    g.groupState = 103;
                }
            }
        }
    }

    protected void showConfirmDialog(int currentCount, int from) {
        selectedCount = currentCount;
        if (confirmDialog == null || !confirmDialog.isShowing()) {
            String title = String.format(Locale.US, getResources().getQuantityString(2131689475, selectedCount), selectedCount);
            String message = getString(2131820628, getString(2131821933));
            if (from == 1 && fromShortcut) {
                message = getString(2131822061);
            }
            String btnTxt = String.format(Locale.US, message, getString(2131821933));
            String confirm = getString(2131822675);
            String cancel = getString(2131822676);
            confirmDialog = new CountdownDialog2(ResultTabActivity.this, title, btnTxt, confirm, cancel);
            confirmDialog.setImage(2131231415);
            confirmDialog.setListener(new CountdownDialog2.DialogListener() {
                @Override
                public void onCancel() {
                    DialogUtils.dismissSafely(confirmDialog);
                }

                @Override
                public void onConfirm() {
                    sendPageStateEvent(false);
                    DialogUtils.dismissSafely(confirmDialog);
                    if (from == 1) {
                        Analytics.logAction("",
                                StringFog.decode(""),
                                StringFog.decode(""),
                                "" + currentCount,
                                StringFog.decode(""));
                    }
                    if (dataChanged) {
                        if (from == 1) {
                            Analytics.logClick(StringFog.decode(""),
                                    StringFog.decode(""), "");
                        } else if (from == 3) {
                            Analytics.logClick(StringFog.decode(""),
                                    StringFog.decode(""), "");
                        }
                    }
                    if (from == 4) {
                        Analytics.logClick(StringFog.decode(""),
                                StringFog.decode(""), "");
                    }
                    if (from == 1 && currentTab == 1) {
                        Analytics.logEventValue(StringFog.decode(""),
                                StringFog.decode(""));
                    }
                    onConfirmAction();

                }

                @Override
                public void onDismiss() {
                    DialogUtils.dismissSafely(confirmDialog);
                }
            });
            if (FirstTimeFlags.isFirstTimeDeletingCleanMoreCard(ResultTabActivity.this.getApplicationContext())) {
                confirmDialog.setCountdownEnabled(true);
                FirstTimeFlags.markCleanMoreCardDeleteShown(ResultTabActivity.this.getApplicationContext());
            } else {
                confirmDialog.setCountdownEnabled(false);
            }
            DialogUtils.showSafely(confirmDialog);
            if (dataChanged) {
                if (from == 1) {
                    Analytics.logShow(StringFog.decode(""), "", StringFog.decode(""));
                } else if (from == 3) {
                    Analytics.logShow(StringFog.decode(""), "", StringFog.decode(""));
                }
            }
            if (from == 4) {
                Analytics.logShow(StringFog.decode(""), "", StringFog.decode(""));
            }
        }
    }

    protected void fillTabLists(HashMap<String, CleanGroup> map, List<String> uiTitle) {
        Iterator<Map.Entry<String, CleanGroup>> iterator = map.entrySet()
                .iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, CleanGroup> entry = iterator
                    .next();
            CleanGroup cleanGroup = entry.getValue();
            if (cleanGroup != null) {
                tabKeys.add(entry.getKey());
                uiTitle.add(entry.getKey() + StringFog.decode("") + FileSizeFormatter.formatBytes(cleanGroup.totalSize) + StringFog.decode(""));
                displayKeys.add(entry.getKey());
            }
        }
    }

    public void updateActionButton(long totalSelectedSize) {
        if (totalSelectedSize != 0) {
            actionButton.setEnabled(true);
            actionButton.setClickable(true);
        } else {
            actionButton.setEnabled(false);
            actionButton.setClickable(false);
        }
        String position = getString(2131822016)
                + " " + FileSizeFormatter.formatBytes(totalSelectedSize);
        actionButton.setText(position);
    }

    private void postSearchEvent(boolean enable) {
        StatusInfo info = new StatusInfo();
        info.code = currentTab;
        if (enable) {
            info.enabled = true;
        } else {
            info.active = selectAllEnabled;
        }
        EventBus2.getDefault().post(info);
    }

    private void mergeSmallGroups(HashMap<String, CleanGroup> result) {
        if (result.size() <= 2) {
            return;
        }
        List<String> toRemove = new ArrayList<String>();
        for (Map.Entry<String, CleanGroup> grp : result.entrySet()) {
            if (TextUtils.isEmpty(grp.getKey())) {
                continue;
            }
            if (allTabKey.equals(grp.getKey())) {
                continue;
            }
            if (grp.getValue().items.size() < 4) {
                toRemove.add(grp.getKey());
            }
        }
        if (toRemove.size() < 2) {
            return;
        }
        CleanGroup mergeTabGroup = new CleanGroup();
        mergeTabGroup.kind = 101;
        mergeTabGroup.items = new ArrayList<>();
        for (String key : toRemove) {
            CleanGroup g = result.get(key);
            for (JunkNode ajunk : g.items) {
                ajunk.rootParent = mergeTabGroup;
            }
            mergeTabGroup.items.addAll(g.items);
            mergeTabGroup.totalSize += g.totalSize;
        }
        if (singleCategory) {
            result.clear();
            result.put(groupTabKey, mergeTabGroup);
        } else {
            result.put(groupTabKey, mergeTabGroup);
            CleanGroup allCategoryGroup = result.get(allTabKey);
            if (allCategoryGroup != null) {
                CleanGroup mergeCategoryGroup = result.get(groupTabKey);
                if (allCategoryGroup.items.size() == mergeCategoryGroup.items.size()) {
                    result.remove(groupTabKey);
                } else {
                    for (String key : toRemove) {
                        result.remove(key);
                    }
                }
            }
        }
    }

    private HashMap<String, CleanGroup> buildResultMap(
            RubbishScanner.ScanResult2 result) {
        if (result == null) {
            return null;
        }
        showErrorMessage(result.type, StringFog.decode(""));
        HashMap<String, CleanGroup> finalResultMap = new HashMap<String, CleanGroup>();

        addScanGroup(finalResultMap, result);
        if (3 != mode) {
            // 将扫描结果按包名合并
            synchronized (result.groups) {

                for (JunkNode ajunk : result.groups) {
                    if (ajunk.size == 0) {
                        continue;
                    }
                    if (ajunk.packageLabel == null) {
                        continue;
                    }
                    CleanGroup groupInMap = finalResultMap.get(ajunk.packageLabel);
                    CleanGroup cGroup = groupInMap == null ? new CleanGroup() : groupInMap;
                    cGroup.kind = 101;
                    cGroup.totalSize += ajunk.size;
                    if (cGroup.items == null) {
                        cGroup.items = new ArrayList<>();
                    }
                    cGroup.items.add(ajunk);
                    ajunk.rootParent = cGroup;
                    finalResultMap.put(ajunk.packageLabel, cGroup);
                    if (ajunk.packageLabel.equals(ImageScanViewModel.otherCategoryName)) {
                        cGroup.groupState = 102;
                    }
                }
            }
        }
        if (dataChanged) {
            CleanGroup allCategoryGroup = new CleanGroup();
            allCategoryGroup = finalResultMap.get(allTabKey);
            finalResultMap.clear();
            finalResultMap.put(allTabKey, allCategoryGroup);
        } else {
            // 如果是Special Mode，则不需要合并小分组
            if (150 != result.type
                    && 151 != result.type) {
                mergeSmallGroups(finalResultMap);
            }
        }
        for (Map.Entry<String, CleanGroup> entry : finalResultMap
                .entrySet()) {
            CleanGroup group = entry
                    .getValue();
            group.type = result.type;
        }
        return sortGroups(finalResultMap);
    }

    private void showErrorMessage(int type, String currentWord) {

        switch (type) {
            case 128:
            case 132:
            case 134:
            case 1009:
                errorCode = StringFog.decode("");
                Analytics.logResult(StringFog.decode(""),
                        StringFog.decode(""), StringFog.decode(""), currentWord);
                break;
            case 129:
            case 1008:
                errorCode = StringFog.decode("");
                Analytics.logResult(StringFog.decode(""),
                        StringFog.decode(""), StringFog.decode(""), currentWord);
                break;
            case 130:
            case 1015:
                errorCode = StringFog.decode("");
                Analytics.logResult(StringFog.decode(""),
                        StringFog.decode(""), StringFog.decode(""), currentWord);
                break;
            case 131:
            case 133:
            case 135:
            case 1014:
                errorCode = StringFog.decode("");
                Analytics.logResult(StringFog.decode(""),
                        StringFog.decode(""), StringFog.decode(""), currentWord);
                break;
            case 1006:
                errorCode = StringFog.decode("");
                Analytics.logResult(StringFog.decode(""),
                        StringFog.decode(""), StringFog.decode(""), currentWord);
                break;
            case 1010:
                errorCode = StringFog.decode("");
                Analytics.logResult(StringFog.decode(""),
                        StringFog.decode(""), StringFog.decode(""), currentWord);
                break;
            case 1011:
                errorCode = StringFog.decode("");
                Analytics.logResult(StringFog.decode(""),
                        StringFog.decode(""), StringFog.decode(""), currentWord);
                break;
            default:
                break;
        }
    }

    private LinkedHashMap sortGroups(HashMap<String, CleanGroup> resultMap) {
        final LinkedHashMap<String, CleanGroup> linkResultMap = new LinkedHashMap<String, CleanGroup>();
        for (Map.Entry<String, CleanGroup> entry : resultMap
                .entrySet()) {
            if (allTabKey.equals(entry.getKey())) {
                linkResultMap.put(entry.getKey(), entry.getValue());
                break;
            }
        }
        if (pageType == 1) {
            if (JunkResultActivity.scanType != 1017
                    && JunkResultActivity.scanType != 1016) {
                CleanGroup keepGroup = new CleanGroup();
                List<JunkNode> items = new ArrayList<JunkNode>();
                List<BackupRecord> kitems = ScanListActivity.sharedItems;
                if (kitems != null && kitems.size() > 0) {
                    for (BackupRecord img : ScanListActivity.sharedItems) {
                        keepGroup.totalSize += img.size;
                        JunkNode cjunk = img.toNode();
                        cjunk.rootParent = keepGroup;
                        items.add(cjunk);
                    }
                }
                keepGroup.items = items;
                keepGroup.special = true;
                keepGroup.type = 1014;
                String title = getResources().getString(2131822058);
                linkResultMap.put(title,
                        keepGroup);
            }
        }
        List<Map.Entry<String, CleanGroup>> dataList = new ArrayList<Map.Entry<String, CleanGroup>>(
                resultMap.entrySet());
        Collections.sort(dataList, new Comparator<Map.Entry<String, CleanGroup>>() {
            @Override
            public int compare(Map.Entry<String, CleanGroup> ta,
                               Map.Entry<String, CleanGroup> tb) {
                CleanGroup a = ta.getValue();
                CleanGroup b = tb.getValue();
                if (a.totalSize == b.totalSize) {
                    return 0;
                }
                return a.totalSize > b.totalSize ? -1 : 1;

            }
        });
        for (int i = 0; i < dataList.size(); i++) {
            Map.Entry<String, CleanGroup> entry = dataList
                    .get(i);
            if (allTabKey.equals(entry.getKey())
                    || groupTabKey.equals(entry.getKey())) {
                continue;
            }
            linkResultMap.put(entry.getKey(), entry.getValue());
        }
        if (resultMap.get(groupTabKey) != null) {
            linkResultMap.put(groupTabKey, resultMap.get(groupTabKey));
        }
        if (singleCategory) {
            linkResultMap.remove(getString(2131822058));
        }
        return linkResultMap;
    }

    private void addScanGroup(HashMap<String, CleanGroup> finalResultMap,
                              RubbishScanner.ScanResult2 result) {
        CleanGroup group = new CleanGroup();
        group.kind = 101;
        group.totalSize = result.cleanSize;
        group.items = result.groups;
        Iterator<JunkNode> iterator = group.items.iterator();
        while (iterator.hasNext()) {
            JunkNode junk = iterator.next();
            if (!ImageScanViewModel.otherCategoryName.equals(junk.packageLabel)) {
                junk.selectState = 101;
            }
            junk.useNewTypes = selectAllEnabled;
            if (junk.size == 0) {
                iterator.remove();
                continue;
            }
            junk.rootParent = group;
        }
        group.refreshStatus();
        int type = result.type;
        if (type != 150 &&
                type != 151) {
            finalResultMap.put(allTabKey, group);
        }
    }
}

/*
 * Search bar view that keeps an ItemSearcher over app data, runs a search on every text change,
 * and regroups the results on a background thread before handing them to a callback on the UI
 * thread. Text input picks the search method from searchType, and each SearchResultListener method
 * builds its own list in a shared field and passes it to one matching callback. setAnchorViews
 * must be called before setSearchMode does anything. setSearchMode shows or hides the bar and the
 * keyboard. animateVisibility slides the search icon and then plays a loading animation before the
 * field becomes usable.
 */
package dalvora;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.view.ViewCompat;

import bolts.Task;

import com.airbnb.lottie.LottieAnimationView;
import com.miletix.guard.StringFog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ralritro.CleanGroup;
import ralritro.ItemSearcher;
import ralritro.JunkNode;
import ralritro.Labeled;
import ralritro.Refreshable;
import ralritro.AppCard;
import ralritro.AppInfo;
import ralritro.AppListItem;
import ralritro.ListItem;
import ralritro.ListItemModel;
import ralritro.SearchResultListener;

/**
 * Search bar view that filters apps through ItemSearcher and hands results back on the UI thread.
 * Which callback receives the results depends on searchType.
 */
public class AppSearchLayout<T extends Refreshable & Labeled> extends RelativeLayout implements SearchResultListener, View.OnClickListener {
    /**
     * Stays null until setApps is called; until then non-empty text changes start no search, while
     * empty text still reaches the onEmpty callbacks.
     */
    private ItemSearcher<T> appAdapter;//适配器
    private FrameLayout clearButton;//清除按钮
    private final Context context;

    private EditText searchEditText;//搜索框
    private InputMethodManager inputMethodManager;
    /**
     * setSearchMode returns early while this is null, so setAnchorViews has to run first.
     */
    private View searchTriggerView;//搜索时隐藏的视图
    /**
     * Its left edge is read only when visibilityAnimator is first built, so later moves of this
     * view do not change where the icon slides from.
     */
    private View anchorView;//动画锚点视图
    private ImageView searchIcon;
    private LottieAnimationView loadingView;
    /**
     * Built on the first animated show and reused afterwards, keeping the start value captured at
     * that time.
     */
    private ValueAnimator visibilityAnimator;
    private boolean usageAccessStatus;
    /**
     * Each callback gets the onEmpty call for one searchType: 2 goes to resetCallback, 1 to
     * uninstallCallback and 0 to searchCallback.
     */
    private ResetCallback resetCallback;
    private UnInstallSearchCallback uninstallCallback;
    private SearchCallback searchCallback;

    /**
     * groups, results and categories are filled on a background thread and read in the UI
     * continuation. Each is cleared right after its callback returns, so a callback that keeps the
     * list must copy it.
     */
    private List<CleanGroup> groups;
    private CleanGroup currentGroup;
    private List<ListItemModel> categories;
    private List<AppCard> results;
    /**
     * Values other than 0, 1 and 2 make text changes do nothing.
     */
    public int searchType = 0;//搜索类型：0、1、2 分别对应不同的结果回调

    static {
        StringFog.decode("ZQZYQ1JYIQREL1hIXkUX");
    }

    public AppSearchLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Builds the child views and listeners during construction, so the setters below work as soon
     * as the view is inflated.
     */
    public AppSearchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    @Override
    public void onClick(View v) {
        // Tapping clear leaves search mode, which also empties the text and cancels pending
        // searches.
        if (v.getId() == R.id.searchClear) {//清除按钮
            setSearchMode(false);
        }
    }

    /**
     * Replaces the searcher on every call; a search already started on an older searcher can still
     * deliver results.
     */
    public void setApps(List<T> datasets) {
        appAdapter = new ItemSearcher<>(datasets);
    }

    public void setEditSearchHint(String hint) {
        if (searchEditText != null) {
            searchEditText.setHint(hint);
        }
    }

    public void setResetSearchCallback(ResetCallback val) {
        resetCallback = val;
    }

    /**
     * 设置搜索回调
     */
    public void setSearchCallback(SearchCallback searchCallback) {
        this.searchCallback = searchCallback;
    }

    /**
     * 设置搜索类型
     */
    public void setType(int type) {
        // Takes effect on the next text change and does not re-run the current query.
        this.searchType = type;
    }

    public void setUnInstallSearchCallback(UnInstallSearchCallback val) {
        uninstallCallback = val;
    }

    /**
     * 初始化UI
     */
    public final void initViews() {
        // Inflating with this as the root attaches the layout's children directly to this view.
        View rootView = LayoutInflater.from(context).inflate(R.layout.forgetlife_top_search_layout, this);

        clearButton = rootView.findViewById(R.id.searchClear);
        searchEditText = rootView.findViewById(R.id.searchEditText);
        searchIcon = rootView.findViewById(R.id.searchIcon);
        loadingView = rootView.findViewById(R.id.loadingView);
        loadingView.setImageDrawable(getResources().getDrawable(R.mipmap.forgetlife_icon_reset_loading));
        // The Lottie animation name is decoded at runtime; the static drawable set above is shown
        // before the animation plays.
        loadingView.setAnimation(StringFog.decode("RQZYQ1JYPAxbAl5UH1oQClg="));
        clearButton.setOnClickListener(this);
        getUsageAccessStatus();
        clearButton.setOnClickListener(this);

        // The system service name is decoded at runtime, and the result is cast to
        // InputMethodManager for showing and hiding the keyboard.
        inputMethodManager = (InputMethodManager) context.getSystemService(StringFog.decode("Xw1JREVvDgBCC1ZV"));

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimming makes whitespace-only input count as empty, so "  " fires onEmpty
                // instead of a search.
                String input = editable.toString().trim();
                // Type 0 runs searchMessagesAsync, and empty input reports to searchCallback.
                if (searchType == 0) {
                    if (TextUtils.isEmpty(input)) {
                        if (searchCallback != null)
                            searchCallback.onEmpty();
                        return;
                    }
                    if (appAdapter != null)
                        appAdapter.searchMessagesAsync(input, AppSearchLayout.this);
                }
                // Type 1 runs searchCallsAsync, and empty input reports to uninstallCallback.
                if (searchType == 1) {
                    if (TextUtils.isEmpty(input)) {
                        if (uninstallCallback != null)
                            uninstallCallback.onEmpty();
                        return;
                    }
                    if (appAdapter != null)
                        appAdapter.searchCallsAsync(input, AppSearchLayout.this);
                }
                // Type 2 runs searchContactsAsync, and empty input reports to resetCallback.
                if (searchType == 2) {
                    if (TextUtils.isEmpty(input)) {
                        if (resetCallback != null)
                            resetCallback.onEmpty();
                        return;
                    }
                    if (appAdapter != null)
                        appAdapter.searchContactsAsync(input, AppSearchLayout.this);
                }
            }
        });
    }

    @Override
    public void onPrimaryItems(String key, ArrayList<AppInfo> value) {
        // Builds one CleanGroup holding every returned app and gives the group a selection state
        // summed from its items.
        Task.callInBackground(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // A non-empty result uses the completed title; an empty one uses the group-name
                // title.
                String title = value.size() > 0 ? context.getString(R.string.forgetlife_reset_app_group_completed) : context.getString(R.string.forgetlife_reset_app_group_name);
                currentGroup = new CleanGroup();
                groups = new ArrayList<>();
                currentGroup.title = title;
                // The group's items are a new list copied from value, so clearing groups later
                // does not touch the apps themselves.
                currentGroup.items = new ArrayList<JunkNode>(value);
                int selectNum = 0;

                for (AppInfo model : value) {
                    // Each app points back to the group it now belongs to.
                    model.rootParent = currentGroup;
                    if (model.selectState == 102) {
                        selectNum++;
                    }
                }

                // All selected gives 102, none gives 101, and anything else gives 103. For 3 apps
                // with 2 in state 102, the state is 103. An empty list counts 0 selected and gets
                // 101, because the first test also requires selectNum != 0.
                if (selectNum == value.size() && selectNum != 0) {
                    currentGroup.state = 102;
                } else if (selectNum == 0) {
                    currentGroup.state = 101;
                } else {
                    currentGroup.state = 103;
                }
                groups.add(currentGroup);
                return null;
            }
        }).onSuccess(new bolts.Continuation<Void, Object>() {
            @Override
            public Object then(Task<Void> task) throws Exception {
                // Runs on the UI thread because of UI_THREAD_EXECUTOR; onSuccess skips it if the
                // background step threw.
                if (searchCallback != null) {
                    searchCallback.onResults(groups);
                }
                // The callback received this same list instance, so this clear also empties what
                // it was given.
                groups.clear();
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    @Override
    public void onSecondaryItems(String key, ArrayList<AppListItem> items) {
        Task.callInBackground(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Wraps every returned item in a single AppCard, even when items is empty.
                results = new ArrayList<>();
                AppCard appCard = new AppCard();
                appCard.getItems().addAll(items);
                results.add(appCard);
                return null;
            }
        }).onSuccess(new bolts.Continuation<Void, Object>() {
            @Override
            public Void then(Task<Void> task) throws Exception {
                if (resetCallback != null) {
                    resetCallback.onResults(results);
                }
                // Clears the list that resetCallback just received.
                results.clear();
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    @Override
    public void onTertiaryItems(String key, ArrayList<ListItem> items) {
        Task.callInBackground(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Sorts items into three groups: disabled items go to forceGroup, marked not
                // clickable. Enabled selected items go to noForceGroup. Enabled unselected items
                // go to unsetGroup.
                categories = new ArrayList<>();
                ListItemModel forceGroup = new ListItemModel();
                ListItemModel unsetGroup = new ListItemModel();
                ListItemModel noForceGroup = new ListItemModel();

                for (ListItem model : items) {
                    if (model.enabled) {
                        if (model.selected) {
                            noForceGroup.selected = true;
                            noForceGroup.getItems().add(model);
                        } else {
                            unsetGroup.selected = false;
                            unsetGroup.getItems().add(model);
                        }
                    } else {
                        forceGroup.clickable = false;
                        forceGroup.getItems().add(model);
                    }
                }

                // If any item is disabled, only forceGroup is emitted, and the enabled groups are
                // dropped from the result.
                if (!forceGroup.getItems().isEmpty()) {
                    int selectNum = 0;
                    for (ListItem item : forceGroup.getItems()) {
                        item.group = forceGroup;
                        if (item.checkState == 102) {
                            selectNum++;
                        }
                    }

                    // The selected count is compared with the size of the whole input, not the
                    // group. For 5 items with 2 disabled ones both in state 102, forceGroup gets
                    // 103 because 2 != 5.
                    if (selectNum == items.size() && selectNum != 0) {
                        forceGroup.zIndex = 102;
                    } else if (selectNum == 0) {
                        forceGroup.zIndex = 101;
                    } else {
                        forceGroup.zIndex = 103;
                    }
                    categories.add(forceGroup);
                } else {
                    // With no disabled items, unsetGroup is added before noForceGroup, and each is
                    // added only when it has items.
                    if (!unsetGroup.getItems().isEmpty()) {
                        int selectNum = 0;
                        for (ListItem item : unsetGroup.getItems()) {
                            item.group = unsetGroup;
                            if (item.checkState == 102) {
                                selectNum++;
                            }
                        }

                        // Same rule as above: all 102 only when this group's selected count equals
                        // the full input size.
                        if (selectNum == items.size() && selectNum != 0) {
                            unsetGroup.zIndex = 102;
                        } else if (selectNum == 0) {
                            unsetGroup.zIndex = 101;
                        } else {
                            unsetGroup.zIndex = 103;
                        }
                        categories.add(unsetGroup);
                    }

                    if (!noForceGroup.getItems().isEmpty()) {
                        int selectNum = 0;
                        for (ListItem item : noForceGroup.getItems()) {
                            item.group = noForceGroup;
                            if (item.checkState == 102) {
                                selectNum++;
                            }
                        }

                        // Same rule as above, applied to the enabled selected items.
                        if (selectNum == items.size() && selectNum != 0) {
                            noForceGroup.zIndex = 102;
                        } else if (selectNum == 0) {
                            noForceGroup.zIndex = 101;
                        } else {
                            noForceGroup.zIndex = 103;
                        }
                        categories.add(noForceGroup);
                    }
                }
                return null;
            }
        }).onSuccess(new bolts.Continuation<Void, Object>() {
            @Override
            public Object then(Task<Void> task) throws Exception {
                // Delivered on the UI thread, then cleared like the other result lists.
                if (uninstallCallback != null) {
                    uninstallCallback.onResults(categories);
                }
                categories.clear();
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    /**
     * 设置锚点视图：搜索时隐藏的视图，以及决定动画起点的视图
     */
    public void setAnchorViews(View searchTriggerView, View anchorView) {
        // The first view is hidden while searching. The second view's left edge sets where the
        // icon animation starts.
        this.searchTriggerView = searchTriggerView;
        this.anchorView = anchorView;
    }

    /**
     * 设置搜索模式，显示或隐藏搜索框
     */
    public void setSearchMode(boolean searchMode) {
        // Does nothing until the anchor views are set and initViews has found the edit text and
        // keyboard manager.
        if (searchTriggerView == null || searchEditText == null || inputMethodManager == null)
            return;

        if (searchMode) {
            searchTriggerView.setVisibility(INVISIBLE);
            searchEditText.requestFocus();
            animateVisibility(true);
            inputMethodManager.showSoftInput(searchEditText, 0);
        } else {
            searchTriggerView.setVisibility(VISIBLE);
            // Clearing the text fires afterTextChanged with empty input, so the current type's
            // onEmpty callback runs while leaving search mode.
            searchEditText.setText("");
            animateVisibility(false);
            inputMethodManager.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
            if (appAdapter != null) {
                // Cancels searches still pending on the searcher so late results are not delivered
                // after the bar closes.
                appAdapter.cancelPending(true);
            }
        }
    }

    /**
     * 搜索布局是否可见
     */
    public boolean isSearchVisible() {
        // Reflects the visibility set by animateVisibility, which uses GONE, not INVISIBLE, when
        // hiding.
        return getVisibility() == VISIBLE;
    }

    /**
     * 显示或隐藏搜索布局，显示时播放搜索图标动画
     */
    public final void animateVisibility(boolean show) {
        boolean attachedToWindow = ViewCompat.isAttachedToWindow(this);

        // Animates only on API 21+ while attached to a window; otherwise visibility switches at
        // once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && attachedToWindow) {
            // The cursor stays hidden until the loading animation finishes and turns it back on.
            searchEditText.setCursorVisible(false);

            // A missing anchor counts as x = 0, so the icon starts sliding from
            // dalvora_search_cancel_left alone.
            int anchorViewX = anchorView == null ? 0 : anchorView.getLeft();
            if (show) {
                setVisibility(VISIBLE);
                searchIcon.setVisibility(VISIBLE);
                searchEditText.setAlpha(0f);

                // The translation range is fixed at creation. With an anchor left of 40 px and a
                // dimension of 16 px, the icon slides from 56 to 0.
                if (visibilityAnimator == null) {
                    visibilityAnimator = ValueAnimator.ofFloat(anchorViewX + context.getResources().getDimension(R.dimen.dalvora_search_cancel_left), 0);
                    visibilityAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animator) {
                            float value = (float) animator.getAnimatedValue();
                            searchIcon.setTranslationX(value);
                        }
                    });

                    visibilityAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // When the slide ends, the icon is replaced by the loading animation.
                            searchIcon.setVisibility(INVISIBLE);
                            loadingView.setVisibility(VISIBLE);
                            loadingView.playAnimation();
                        }
                    });
                }
                visibilityAnimator.setDuration(300);
                visibilityAnimator.start();
                // When loading finishes, the hidden edit text becomes opaque and shows its cursor
                // again, making it usable.
                loadingView.addAnimatorListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        super.onAnimationEnd(animator);
                        loadingView.setVisibility(INVISIBLE);
                        searchEditText.setAlpha(1f);
                        searchEditText.setCursorVisible(true);
                    }
                });
            } else {
                // Hiding has no animation, and the edit text keeps the alpha and cursor state it
                // had.
                setVisibility(GONE);
            }
        } else {
            // Without animation the edit text's alpha is never changed, so it stays as it was.
            if (show) {
                setVisibility(VISIBLE);
            } else {
                setVisibility(GONE);
            }
        }
    }

    private boolean getUsageAccessStatus() {
        return usageAccessStatus;
    }

    /**
     * Receives the grouped results of onTertiaryItems and the empty-input signal for searchType 1.
     */
    public interface UnInstallSearchCallback {
        void onResults(List<ListItemModel> modelList);

        void onEmpty();
    }

    /**
     * Receives the grouped results of onPrimaryItems and the empty-input signal for searchType 0.
     */
    public interface SearchCallback {
        void onResults(List<CleanGroup> holderList);

        void onEmpty();
    }

    /**
     * Receives the AppCard list from onSecondaryItems and the empty-input signal for searchType 2.
     */
    public interface ResetCallback {
        void onResults(List<AppCard> modelList);

        void onEmpty();
    }
}

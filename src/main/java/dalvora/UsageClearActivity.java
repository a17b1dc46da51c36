/*
 * Shows a list of per-app usage snapshots that the user can open for clearing, plus a permission
 * prompt for usage access and a separate clean button driven by a stored junk size. onCreate wires
 * the views and adapter, shows the permission tip (and a throttled, delayed dialog) when usage
 * access is missing, then calls loadUsageData. That registers usageListener with AppSizeManager;
 * each onListChanged rebuilds appList (filter, merge cache, sort, place topApp) and posts message
 * 1, whose handler hides the loading view and hands appList to the adapter. appList is the shared
 * state: onActivityResult re-filters it after a detail screen returns, item clicks index into it,
 * and finish sums it into a scan result.
 */
package dalvora;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albenex.securityexpert.R;
import com.tbu.stickyrecyclerview.StableLinearLayoutManager;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import ralritro.AppIconFetcher;
import ralritro.AppItem;
import ralritro.AppFacade;
import ralritro.AppSizeManager;
import ralritro.BaseTransitionActivity;
import ralritro.CleanHomeFragment;
import ralritro.ConfigStore3;
import ralritro.DensityUtil;
import ralritro.DialogUtils;
import ralritro.DividerItemDecoration;
import ralritro.FileSizeFormatter;
import ralritro.PermissionCallback2;
import ralritro.PermissionDialog;
import ralritro.PermissionUtils;
import ralritro.PrefsUtil;
import ralritro.RubbishCleanTimes;
import ralritro.RubbishScanner;
import ralritro.TitledItem;
import ralritro.UsageSnapshot;
import ralritro.VolumeInfo;
import ralritro.Analytics;

public class UsageClearActivity extends BaseTransitionActivity implements View.OnClickListener {

    /**
     * 应用使用数据列表
     */
    public final List<UsageSnapshot> appList = new ArrayList<>();
    //适配器
    public AppClearAdapter appAdapter;
    public LinearLayout loadingLayout;
    public boolean scanFinished;
    public PermissionDialog permissionDialog;
    public String statisticSource;
    /**
     * Optional pinned entry. Whenever the list is rebuilt it is taken out of the sorted order and
     * put back at index 2, or at the end if fewer than three other entries remain.
     */
    public UsageSnapshot topApp = null;
    public TextView cleanButton;
    public TextView junkSizeText;
    public long junkSize;
    /**
     * Number and unit from FileSizeFormatter.formatSizeParts, filled in onResume. Index 0 must
     * parse as a float there, and the clean button's extra joins both parts.
     */
    public String[] sizeParts;
    /**
     * Keyed by snapshot.label. A hit adds the entry's extraSize to both size fields of the
     * snapshot before it is filtered.
     */
    public static ConcurrentHashMap<String, AppItem> appItemCache;
    public Group cleanGroup;

    /**
     * Message 1 means appList is ready to show; any other message is ignored. The same handler
     * also runs the delayed permission dialog, and onDestroy clears both.
     */
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                //隐藏加载效果布局
                loadingLayout.setVisibility(View.GONE);
                if (appAdapter != null) {
                    //设置数据
                    appAdapter.replaceData(UsageClearActivity.this.appList);
                }
            }
        }
    };

    /**
     * Called by AppSizeManager with the full result each time it reports. appList is cleared and
     * rebuilt from scratch, so repeated reports do not pile up entries.
     */
    public AppSizeManager.AppListListener usageListener = new AppSizeManager.AppListListener() {
        @Override
        public void onListChanged(List<UsageSnapshot> result) {
            if (appList == null) {
                return;
            }
            appList.clear();
            if (result != null && result.size() > 0) {
                for (int i = 0; i < result.size(); i++) {
                    UsageSnapshot snapshot = result.get(i);
                    // Skips this app's own package so it never appears in its own clear list.
                    if (AppFacade.getContext().getPackageName().equals(snapshot.label)) {
                        continue;
                    }
                    if (appItemCache != null) {
                        AppItem item = appItemCache.get(snapshot.label);
                        if (item != null) {
                            //合并缓存数据
                            snapshot.startTime = snapshot.startTime + item.extraSize;
                            snapshot.durationMillis = snapshot.durationMillis + item.extraSize;
                        }
                    }
                    // With usage access granted, entries whose durationMillis is 0 are dropped;
                    // without it every entry is kept. For example, sizes 0, 40 and 90 give two
                    // rows with access and three without it.
                    if (!(PermissionUtils.hasPermission(AppFacade.getContext(), "android:get_usage_stats") && snapshot.durationMillis == 0)) {
                        appList.add(snapshot);
                    }
                }
            }
            // Sorts largest durationMillis first: 90 before 40 before 0. A null entry compares
            // equal to anything, so it stays roughly where it was.
            Collections.sort(appList, (o1, o2) -> {
                if (o1 == null || o2 == null) {
                    return 0;
                }
                return Long.compare(o2.durationMillis, o1.durationMillis);
            });

            //应用使用数据加载完毕
            scanFinished = true;
            // Runs after sorting so the pinned position is not undone. With five other entries
            // topApp becomes the third row; with one other entry it becomes the second.
            if (topApp != null) {
                appList.remove(topApp);
                if (appList.size() >= 3) {
                    appList.add(2, topApp);
                } else {
                    appList.add(topApp);
                }
            }
            if (handler != null) {
                // The adapter is updated through the handler instead of directly from this
                // callback.
                handler.sendEmptyMessage(1);
            }

        }


        @Override
        public void onRefresh() {
        }

        @Override
        public void onItemChanged(UsageSnapshot rule) {
        }
    };

    /**
     * 加载使用数据
     */
    public final void loadUsageData() {
        //展示加载效果布局
        loadingLayout.setVisibility(View.VISIBLE);
        // The listener is added before start() so it is in place by the time the manager reports a
        // list.
        AppSizeManager.getInstance(AppFacade.getContext()).addListener(usageListener);
        AppSizeManager.getInstance(AppFacade.getContext()).start();
    }

    @Override
    public void finish() {
        // Adds up durationMillis over the rows still listed. For example, rows of 10 MB, 5 MB and
        // 0 give a cleanSize of 15 MB. That total is stored in RubbishScanner before the screen
        // closes with result code 1.
        RubbishScanner.ScanResult2 result2 = new RubbishScanner.ScanResult2();
        for (UsageSnapshot snapshot : appList) {
            result2.cleanSize += snapshot.durationMillis;
        }
        RubbishScanner.getInstance().setLastSimpleResult(result2);
        setResult(1);
        super.finish();
    }

    /**
     * Runs after a permission result: drops the tip banner and reloads the list so the zero-size
     * filter now applies.
     */
    public void hideTipAndLoad() {
        findViewById(R.id.tip_view).setVisibility(View.GONE);
        loadUsageData();
    }

    /**
     * The authorize button and the dialog's confirm action both end here, so both routes hide the
     * tip and reload.
     */
    public PermissionCallback2 permissionCallback = new PermissionCallback2() {
        @Override
        public void onPermissionResult(@NonNull String permission) {
            super.onPermissionResult(permission);
            hideTipAndLoad();
        }
    };

    public void showPermissionDialog() {
        // The time is saved before showing, so the interval check in onCreate counts from this
        // showing.
        PrefsUtil.putLong(this, "usage_dialog_time", System.currentTimeMillis());
        permissionDialog = new PermissionDialog(this);
        permissionDialog.setConfirmListener(() -> permissionCallback.onPermissionResult("android:get_usage_stats"));
        DialogUtils.showSafely(permissionDialog);
        Analytics.logEvent(
                "Authorization_Window",
                "",
                "IntelligenceClear");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 comes from an item click that opened SystemCacheCleanActivity.
        if (requestCode == 100) {
            // The zero-size filter is applied only if access has been granted; otherwise the list
            // is only re-sorted. The order here matches onListChanged: filter, sort descending,
            // then re-place topApp.
            if (PermissionUtils.hasPermission(AppFacade.getContext(), "android:get_usage_stats")) {
                List<UsageSnapshot> AppsWithUsage = new ArrayList<>();
                for (UsageSnapshot snapshot : appList) {
                    if (snapshot.durationMillis > 0) {
                        AppsWithUsage.add(snapshot);
                    }
                }
                appList.clear();
                appList.addAll(AppsWithUsage);

            }
            Collections.sort(appList, (o1, o2) -> {
                if (o1 == null || o2 == null) {
                    return 0;
                }
                return Long.compare(o2.durationMillis, o1.durationMillis);
            });
            if (topApp != null) {
                appList.remove(topApp);
                if (appList.size() >= 3) {
                    appList.add(2, topApp);
                } else {
                    appList.add(topApp);
                }
            }

            // This refreshes the adapter directly instead of going through message 1, which keeps
            // the loading view unchanged.
            if (appAdapter != null) {
                //设置数据
                appAdapter.replaceData(UsageClearActivity.this.appList);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_title_back) {
            onBackPressed();
        } else if (view.getId() == R.id.authorize_button) {
            PermissionUtils.requestPermission(this, permissionCallback, "android:get_usage_stats");
            Analytics.logClick(
                    "IntelligenceClear",
                    "Authorization_Top",
                    "");
        } else if (view.getId() == R.id.clean_button) {
            Analytics.logClick(
                    "IntelligenceClear",
                    "Safe_Clean",
                    "");

            Intent intent = new Intent(this, CleanAnimationActivity.class);
            // Joins the two size parts. If they were "12.5" and "MB", the extra would be "12.5MB".
            // This depends on onResume having filled sizeParts.
            intent.putExtra("rubbish_clean_text_size", sizeParts[0] + sizeParts[1]);
            intent.putExtra("junk_size", junkSize);
            intent.putExtra("rubbish_title", R.string.clean_master_name);
            intent.putExtra("key_statistic_constants_from_source", statisticSource);
            intent.putExtra("RESULT_TYPE", 303);
            intent.putExtra("CLEAN_TYPE", 2003);
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            statisticSource = intent.getStringExtra("key_statistic_constants_from_source");
        }
        Window window = getWindow();
        // Lets the layout draw behind the status bar, which is then made transparent.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(Color.TRANSPARENT);
        applyImmersiveStyle(true);
        findViewById(R.id.iv_title_back).setOnClickListener(this);
        loadingLayout = findViewById(R.id.ll_loading);
        cleanButton = findViewById(R.id.clean_button);
        junkSizeText = findViewById(R.id.junk_size);
        cleanButton.setOnClickListener(this);
        cleanGroup = findViewById(R.id.clean_group);
        RecyclerView appRecyclerView = findViewById(R.id.app_recyclerview);
        // The list pulls its rows from appAdapter, which starts empty and is filled only through
        // replaceData.
        StableLinearLayoutManager layoutManager = new StableLinearLayoutManager(this);
        appRecyclerView.setLayoutManager(layoutManager);
        appAdapter = new AppClearAdapter();
        appRecyclerView.setAdapter(appAdapter);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(
                this,
                LinearLayoutManager.VERTICAL,
                DensityUtil.dpToPx(getApplicationContext(), 1.0F),
                Color.parseColor("#f2f2f4")
        );
        // Dividers are inset 86 dp from the start and 26 dp from the end. They are 1 dp thick and
        // light grey.
        int startPadding = DensityUtil.dpToPx(this, 86.0F);
        int endPadding = DensityUtil.dpToPx(this, 26.0F);
        itemDecoration.setOffsets(startPadding, endPadding);
        appRecyclerView.addItemDecoration(itemDecoration);
        // The tip, the authorize button and the automatic dialog are set up only while usage
        // access is missing.
        if (!PermissionUtils.hasPermission(this, "android:get_usage_stats")) {
            TextView tipText = findViewById(R.id.tv_permission_tips);
            // This assumes the tip text has at least six characters, because the span starts at
            // length minus 6. SPAN_EXCLUSIVE_INCLUSIVE also colours text later inserted at the
            // end.
            SpannableStringBuilder spannable = new SpannableStringBuilder(tipText.getText());
            // 提示文字末尾 6 个字符高亮
            spannable.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(this, R.color.main_blue)),
                    spannable.length() - 6,
                    spannable.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            tipText.setText(spannable);
            findViewById(R.id.authorize_button).setOnClickListener(this);
            findViewById(R.id.tip_view).setVisibility(View.VISIBLE);
            //获取上次展示弹窗的时间
            int intervalTime = ConfigStore3.getInt("app_clear.prop", "interval_time", 24);
            // Compares the time since the dialog was last shown with the configured hours, 24 by
            // default. With 30 hours elapsed the dialog appears. On the first visit the stored 0
            // makes the gap very large, so it always appears then.
            if (System.currentTimeMillis() - PrefsUtil.getLong(this, "usage_dialog_time", 0L) > TimeUnit.HOURS.toMillis(intervalTime)) {
                // Shown after a one-second delay. onDestroy removes the pending post if the screen
                // closes first.
                handler.postDelayed(this::showPermissionDialog, 1000L);
            }

        }
        // Loads the list whether or not access was granted. Without access, zero-size rows stay in
        // it.
        loadUsageData();

        appAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is used as an index into appList. Both update paths change appList
                // and then pass it to replaceData, so the two are expected to line up.
                UsageSnapshot snapshot = appList.get(position);
                // A zero-size row without usage access has nothing to show, so the user is asked
                // for access instead.
                if (!PermissionUtils.hasPermission(AppFacade.getContext(), "android:get_usage_stats") && snapshot.durationMillis == 0) {
                    showPermissionDialog();
                } else {
                    Intent intent = new Intent(AppFacade.getContext(), SystemCacheCleanActivity.class);
                    // The chosen snapshot is handed over through a static field rather than the
                    // Intent. The result returns under request code 100.
                    SystemCacheCleanActivity.currentRule = snapshot;
                    startActivityForResult(intent, 100);
                    Analytics.logClick(
                            "IntelligenceClear",
                            "App",
                            snapshot.label
                    );
                }
            }
        });
        Analytics.logEvent(
                "Intelligence_Clear_App",
                "",
                "IntelligenceClear");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        permissionDialog = null;
        // Detaching the listener stops AppSizeManager from calling back into this destroyed
        // screen.
        AppSizeManager.getInstance(AppFacade.getContext()).removeListener(usageListener);
        handler.removeMessages(1);
        // Clears everything pending on the handler, including the delayed permission dialog.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The clean group is shown only when a clean is due and the formatted size is above zero.
        // For example, parts "0" and "B" hide it.
        if (RubbishCleanTimes.isMoreCleanDue(this)) {
            junkSize = CleanHomeFragment.finalJunkSize;
            sizeParts = FileSizeFormatter.formatSizeParts(junkSize);
            // Float.parseFloat throws if the formatter's number part is not numeric.
            float formatSize = Float.parseFloat(sizeParts[0]);
            if (formatSize > 0) {
                cleanGroup.setVisibility(View.VISIBLE);
                junkSizeText.setText(sizeParts[0] + sizeParts[1]);
                Analytics.logEvent(
                        "Safe_Clean",
                        "",
                        "IntelligenceClear");
            } else {
                cleanGroup.setVisibility(View.GONE);
            }
        } else {
            cleanGroup.setVisibility(View.GONE);
        }
    }

    @Override
    public int getStartColor() {
        return 2131099964;
    }

    @Override
    public int getLayoutId() {
        return 2131492912;
    }

    @Override
    public String getPageName() {
        return "ScanningPage";
    }

    @Override
    public int getEndColor() {
        return 2131100002;
    }

    @Override
    public int getContentViewId() {
        return android.R.id.content;
    }

    /**
     * Glide target that fills one row's icon and title. It holds the views through SoftReferences,
     * so a pending load does not keep them strongly reachable.
     */
    public static class AppIconTarget extends CustomTarget<Drawable> {
        public ImageView iconView;
        public TextView labelView;
        public SoftReference<ImageView> iconRef = null;
        public SoftReference<TextView> labelRef = null;
        public UsageSnapshot appInfo;

        public AppIconTarget(ImageView iconView, TextView labelView, UsageSnapshot appInfo) {
            this.iconRef = new SoftReference<>(iconView);
            this.labelRef = new SoftReference<>(labelView);
            this.appInfo = appInfo;
        }

        @Override
        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
            // A reference may have been cleared by the time the load finishes. In that case
            // nothing is written to the views or to the snapshot.
            iconView = iconRef.get();
            labelView = labelRef.get();
            if (iconView != null && labelView != null) {
                iconView.setImageDrawable(resource);
                // The title comes from AppIconFetcher's label cache for the package and is copied
                // into summary as well.
                labelView.setText(AppIconFetcher.getCachedLabel(appInfo.label));
                appInfo.summary = AppIconFetcher.getCachedLabel(appInfo.label);
            }
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            super.onLoadFailed(errorDrawable);
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {

        }
    }

    /**
     * App数据适配器
     */
    public final class AppClearAdapter extends BaseQuickAdapter<UsageSnapshot, BaseViewHolder> {

        public AppClearAdapter() {
            super(2131493164, null);
        }

        @Override
        public void convert(BaseViewHolder view, UsageSnapshot item) {
            // The row container is set back to visible on every bind.
            ConstraintLayout itemViewGroup = view.getView(R.id.ll_item);
            itemViewGroup.setVisibility(View.VISIBLE);
            bindAppIcon(view, item);
            bindAppSize(view, item);
        }

        /**
         * With usage access, shows both stored sizes, startTime then durationMillis. Without it,
         * the first size becomes "--MB" when the second is above zero; if the second is zero, a
         * fixed can-clean text is shown.
         */
        public final void bindAppSize(BaseViewHolder view, UsageSnapshot item) {
            TextView tvAppSize = view.getView(R.id.tv_app_size);
            if (PermissionUtils.hasPermission(AppFacade.getContext(), "android:get_usage_stats")) {
                tvAppSize.setText(Html.fromHtml(getString(R.string.rubbish_application_cache_summary,
                        VolumeInfo.formatSize(item.startTime),
                        VolumeInfo.formatSize(item.durationMillis))));
            } else {
                if (item.durationMillis > 0) {
                    tvAppSize.setText(Html.fromHtml(getString(R.string.rubbish_application_cache_summary,
                            "--MB",
                            VolumeInfo.formatSize(item.durationMillis))));
                } else {
                    tvAppSize.setText(Html.fromHtml(getString(R.string.can_clean1)));
                }
            }
        }

        /**
         * Clears the title, the icon and summary before loading, so a recycled row does not
         * briefly show the previous app. The icon request is keyed by the package label and is not
         * written to Glide's disk cache.
         */
        public final void bindAppIcon(BaseViewHolder view, UsageSnapshot item) {
            if (item != null) {
                ImageView itemIcon = view.getView(R.id.app_icon);
                TextView itemTitle = view.getView(R.id.tv_title);
                itemTitle.setText("");
                itemIcon.setImageDrawable(null);
                item.summary = "";
                RequestBuilder builder = Glide.with(AppFacade.getContext())
                        .load(new TitledItem(item.label))
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                builder.into(new AppIconTarget(itemIcon, itemTitle, item));
            }
        }
    }

}

package dalvora;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import bolts.Task;

import com.bytedance.sdk.openadsdk.R;
import com.miletix.guard.StringFog;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;

import ralritro.PathUtil;
import ralritro.DensityUtils;
import ralritro.UpdateEvent;
import ralritro.PlayerManager;
import ralritro.ScanOptions;
import ralritro.TabPagerAdapter;
import ralritro.RubbishScanner;
import ralritro.DialogUtils;
import ralritro.ToastUtils;
import ralritro.FileSizeFormatter;
import ralritro.VideoPlayerFragment;
import ralritro.StatsInitializer;
import ralritro.FileUtils4;
import ralritro.CleanupScheduler;
import ralritro.ScanState;
import ralritro.ConfigHolder;
import ralritro.VideoPreviewFragment;
import ralritro.FileUtils6;
import ralritro.RestoreCompleteEvent;
import ralritro.RefreshEvent;
import ralritro.CleanHomeFragment;
import ralritro.Analytics;
import ralritro.FornaxBridge;
import ralritro.StatEntry;
import bolts.Continuation;
import ralritro.FirstTimeFlags;
import ralritro.ValueProvider2;
import ralritro.RecycleImageEntity;
import ralritro.ShareIntentHelper;
import ralritro.BaseActivity2;
import ralritro.RecycleManager;
import ralritro.EventBus2;
import ralritro.CountdownDialog2;
import ralritro.DateChecker;
import ralritro.JunkNode;
import ralritro.AppFacade;

public class FilePreviewActivity extends BaseActivity2 implements View.OnClickListener {

    public static final String EXTRA_SOURCE_TYPE = StringFog.brteqbvgw("");
    public static final String EXTRA_POSITION = StringFog.brteqbvgw("");
    public static final String EXTRA_FROM_SOURCE = StringFog.brteqbvgw("");
    public static final String EXTRA_MODE = StringFog.brteqbvgw("");
    public static final String EXTRA_HIDE_BUTTONS = StringFog.brteqbvgw("");

    public final List<ValueProvider2> items = new ArrayList<>();
    public TabPagerAdapter pagerAdapter;

    public PreviewViewPager viewPager;
    public ImageView closeButton;
    public RelativeLayout topBar;
    public ImageView infoButton;
    public TextView hintView;
    public TextView countView;
    public LinearLayout bottomBar;
    public CheckedTextView favoriteCheck;
    public TextView restoreButton;
    public TextView deleteButton;
    public TextView actionButton;
    public TextView sizeView;
    public TextView extraText;
    public TextView pathView;
    public TextView moreButton;

    public CountdownDialog2 confirmDialog;
    public List<JunkNode> fileList = new ArrayList<>();
    public int sourceType;
    public int currentIndex;
    public int mode;
    public ObjectAnimator topAnimator;
    public ObjectAnimator bottomAnimator;
    public boolean barsVisible = false;
    public final Handler handler = new Handler();
    public boolean autoHideScheduled;
    public boolean pendingHide;

    public Set<Integer> changedIds = new HashSet<>();

    public boolean hideButtons;

    public int touchDownX = 0, touchRawX = 0, rawTouchY = 0;

    public String fromSource = "";
    public boolean isPhotoType = false;
    public boolean isSpecialType = false;
    public boolean isArchiveType = false;

    static {
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        int currentX = (int) motionEvent.getX();
        int currentY = (int) motionEvent.getY();
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                long touchDownTime = System.currentTimeMillis();
                touchDownX = (int) motionEvent.getX();
                touchRawX = (int) motionEvent.getRawX();
                rawTouchY = (int) motionEvent.getRawY();
                break;
            }
            case MotionEvent.ACTION_UP:
                int moveDistance = (int) motionEvent.getX();
                DisplayMetrics metrics = this.getResources().getDisplayMetrics();
                int screenHeight = metrics.heightPixels;
                int screenWidth = metrics.widthPixels;
                int dpSlop = DensityUtils.dpToPx(this, 100);
                int topDp = isPhotoType ? 60 : 0;
                if ((isPhotoType || isSpecialType) && (isTouchInView(this.touchRawX, this.rawTouchY, this.topBar, 0)
                        || isTouchInView(this.touchRawX, this.rawTouchY, this.bottomBar, topDp))) {
                    setBarsVisible(true);
                } else {
                    if (isSpecialType && Math.abs(moveDistance - this.touchDownX) < 45) {
                        setBarsVisible(!this.barsVisible);
                    } else if (isPhotoType && this.autoHideScheduled) {
                        if (this.touchRawX <= screenWidth / 2 + dpSlop) {
                            if (this.touchRawX >= screenWidth / 2 - dpSlop) {
                                if (this.rawTouchY <= screenHeight / 2 + dpSlop) {
                                    if (this.rawTouchY >= screenHeight / 2 - dpSlop) {
                                        setBarsVisible(true);
                                    } else {
                                        setBarsVisible(!this.barsVisible);
                                    }
                                } else {
                                    setBarsVisible(!this.barsVisible);
                                }
                            } else {
                                setBarsVisible(!this.barsVisible);
                            }
                        } else {
                            setBarsVisible(!this.barsVisible);
                        }
                    } else {
                        if (isPhotoType) {
                            setBarsVisible(true);
                        }
                    }
                }
                break;
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    public final Runnable hideBarsRunnable = new Runnable() {
        @Override
        public void run() {
            setBarsVisible(false);
        }
    };

    public final void scheduleAutoHide() {
        handler.postDelayed(hideBarsRunnable, 5000);
    }

    public final void readIntentExtras() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        fromSource = intent.getStringExtra(EXTRA_FROM_SOURCE);
        mode = intent.getIntExtra(EXTRA_MODE, 0);
        hideButtons = intent.getBooleanExtra(EXTRA_HIDE_BUTTONS, false);
        sourceType = intent.getIntExtra(EXTRA_SOURCE_TYPE, 0);
        currentIndex = intent.getIntExtra(EXTRA_POSITION, 0);
        if (sourceType < 0) {
            sourceType = 0;
        }
        if (currentIndex < 0) {
            currentIndex = 0;
        }
    }

    @Override
    public void finish() {
        if (changedIds != null && changedIds.size() > 0) {
            ScanOptions scanOptions = new ScanOptions();
            scanOptions.silentMode = true;
            scanOptions.installedIds.addAll(changedIds);
            scanOptions.priority = currentIndex;
            scanOptions.retryCount = sourceType;
            EventBus2.getInstance().post(scanOptions);
        }
        super.finish();
    }

    public final void cancelAutoHide() {
        handler.removeCallbacks(hideBarsRunnable);
    }

    public final void updateCurrentItemInfo() {
        if (fileList == null || fileList.isEmpty() || currentIndex >= fileList.size()) {
            return;
        }
        ValueProvider2 baseEntity = fileList.get(currentIndex);
        if (!(baseEntity instanceof JunkNode)) {
            return;
        }
        final JunkNode item = (JunkNode) baseEntity;
        countView.setText((currentIndex + 1) + StringFog.brteqbvgw("") + fileList.size());
        String fileName = item.displayName;
        if (!TextUtils.isEmpty(fileName)) {
            extraText.setText(fileName);
        }
        long size = item.size;
        if (size > 0) {
            CharSequence pathSuffix = TextUtils.concat(
                    FileUtils6.getParentPathSuffix(item.filePath),
                    StringFog.brteqbvgw("")
            );
            StringBuilder sizeText = new StringBuilder(FileSizeFormatter.formatBytes(size))
                    .append(" ")
                    .append(pathSuffix);
            sizeView.setText(sizeText);
        }
        int type = baseEntity.getValue();
        String packageLabel = item.packageLabel;
        if (type == 0 && (StringFog.brteqbvgw("").equals(packageLabel)
                || StringFog.brteqbvgw("").equals(item.packageLabel)
                || StringFog.brteqbvgw("").equals(item.packageLabel)
                || StringFog.brteqbvgw("").equals(item.packageLabel))) {
            type = 5;
        } else if (type == 0 && (StringFog.brteqbvgw("").equals(packageLabel)
                || StringFog.brteqbvgw("").equals(packageLabel)
                || StringFog.brteqbvgw("").equals(packageLabel))) {
            type = 1;
        }
        if (type == 0 || type == 3) {
            infoButton.setVisibility(View.INVISIBLE);
            sizeView.setVisibility(View.INVISIBLE);
            extraText.setVisibility(View.INVISIBLE);
        } else {
            infoButton.setVisibility(View.VISIBLE);
            sizeView.setVisibility(View.VISIBLE);
            extraText.setVisibility(View.VISIBLE);
        }
        setFavoriteChecked(item.selectState == 102);
    }

    public final void setupWindow() {
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(0x4000000 | 0x08000000);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            );
            window.addFlags(0x80000000);
            window.setNavigationBarColor(getResources().getColor(R.color.black));
        }
    }

    public final void loadItems() {
        if (fileList.isEmpty()) {
            return;
        }
        int fileSize = 0;
        for (JunkNode fileItem : fileList) {
            fileSize++;
        }
        if (currentIndex > fileSize) {
            currentIndex--;
        }
        items.clear();
        items.addAll(fileList);
        setFavoriteChecked(fileList.get(currentIndex).selectState == 102);
        setupViewPager();
    }

    public final void setupViewPager() {
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(),items);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int position) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (pagerAdapter != null) {
                    if (position >= 1) {
                        Fragment fragmentBack = pagerAdapter.fragmentCache.get(position - 1);
                        if (fragmentBack instanceof VideoPreviewFragment) {
                            ((VideoPreviewFragment) fragmentBack).videoView.pause();
                        } else if (fragmentBack instanceof VideoPlayerFragment) {
                            ((VideoPlayerFragment) fragmentBack).player.pause();
                        }
                    }
                    if (position < items.size()) {
                        Fragment fragmentNext = pagerAdapter.fragmentCache.get(position + 1);
                        if (fragmentNext instanceof VideoPreviewFragment) {
                            ((VideoPreviewFragment) fragmentNext).videoView.pause();
                        } else if (fragmentNext instanceof VideoPlayerFragment) {
                            ((VideoPlayerFragment) fragmentNext).player.pause();
                        }
                    }
                }
                if (hintView.getVisibility() == View.VISIBLE) {
                    hintView.setVisibility(View.GONE);
                    pathView.setVisibility(View.GONE);
                }
                currentIndex = position;
                ValueProvider2 baseEntity = items.get(position);
                if (baseEntity instanceof JunkNode) {
                    JunkNode item = (JunkNode) baseEntity;
                    setFavoriteChecked(item.selectState == 102);
                    int type = item.getValue();
                    isPhotoType = type == 16 || type == 1 || type == 2;
                    isArchiveType = type == 6 || type == 7;
                    isSpecialType = type == 5;
                    logTypeEvent(item);
                }
                updateCurrentItemInfo();
                autoHideScheduled = false;
                setBarsVisible(true);
            }
        });

        // 应用初始设置
        ValueProvider2 baseEntity = items.get(currentIndex);
        if (baseEntity instanceof JunkNode) {
            JunkNode item = (JunkNode) baseEntity;
            int type = item.getValue();
            isPhotoType = type == 16 || type == 1 || type == 2;
            isArchiveType = type == 6 || type == 7;
            isSpecialType = type == 5;
            if (currentIndex == 0) {
                logTypeEvent(item);
            }
        }
        viewPager.setCurrentItem(currentIndex);
        updateCurrentItemInfo();
    }

    public final void restoreFile() {
        if (FornaxBridge.instance.isReady()) return;
        ValueProvider2 baseEntity = items.get(currentIndex);
        if (baseEntity instanceof JunkNode) {
            final JunkNode item = (JunkNode) baseEntity;
            restoreButton.setClickable(false);
            restoreButton.setEnabled(false);
            Task.callInBackground(new Callable<JunkNode>() {
                @Override
                public JunkNode call() throws Exception {
                    try {
                        List<RecycleImageEntity> entityList = RecycleManager.getInstance().getByKey(item.title);
                        if (entityList != null && entityList.size() > 0) {
                            RecycleImageEntity entity = entityList.get(0);
                            File oldFile = new File(entity.oldPath);
                            File newFile = new File(entity.newPath);
                            if (!newFile.exists()) {
                                return null;
                            }
                            if (!oldFile.getParentFile().exists()) {
                                oldFile.getParentFile().mkdirs();
                            }
                            if (oldFile.exists()) {
                                oldFile.delete();
                            }
                            String oldFileName = entity.getNewFileName().replace(StringFog.brteqbvgw(""), "");
                            String fixedOldFileNamePath = oldFile.getParentFile().getAbsolutePath() + StringFog.brteqbvgw("") + oldFileName + entity.getFileSuffix();
                            File fixedOldFile = new File(fixedOldFileNamePath);
                            if (!fixedOldFile.exists()) {
                                fixedOldFile.createNewFile();
                            }
                            JunkNode task = null;
                            try {
                                FileUtils4.copyFile(newFile, fixedOldFile);
                                newFile.delete();
                                RecycleManager.getInstance().delete(entity);
                                task = entity.toRecycleTask();
                                task.filePath = fixedOldFileNamePath;
                                task.displayName = oldFileName;
                                task.packageLabel = entity.tabKey;
                                task.size = fixedOldFile.length();
                                task.sourceId = System.currentTimeMillis();
                                task.pinned = false;
                                Intent intentNew = new Intent(StringFog.brteqbvgw(""), Uri.parse(StringFog.brteqbvgw("") + fixedOldFileNamePath));
                                sendBroadcast(intentNew);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Analytics.logResult(StringFog.brteqbvgw(""), "", "");
                            return task;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return null;
                }
            }).onSuccess(new Continuation<JunkNode, Object>() {
                @Override
                public Object then(Task<JunkNode> task) throws Exception {
                    if (task.getResult() != null) {
                        RefreshEvent event = new RefreshEvent();
                        event.item = task.getResult();
                        EventBus2.getInstance().post(event);
                        RubbishScanner.getInstance().filterTags.remove(event.item.filePath);
                        RubbishScanner.clearTaskMap();
                        StatEntry statEntry = new StatEntry();
                        statEntry.count = sourceType;
                        statEntry.timestamp = 0;
                        EventBus2.getInstance().post(statEntry);
                        EventBus2.getInstance().post(new RestoreCompleteEvent());
                        finishAndRelease();
                    } else {
                        ToastUtils.showToastSafe(StringFog.brteqbvgw(""), Toast.LENGTH_SHORT);
                    }
                    return null;
                }
            }, Task.UI_THREAD_EXECUTOR);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == deleteButton) {
            showDeleteDialog(1);
        } else if (view == favoriteCheck) {
            toggleFavorite();
        } else if (view == restoreButton) {
            restoreFile();
            Analytics.logClick("", StringFog.brteqbvgw(""));
        } else if (infoButton == view) {
            cancelAutoHide();
            ValueProvider2 baseEntity = fileList.get(currentIndex);
            if (baseEntity instanceof JunkNode) {
                final JunkNode item = (JunkNode) baseEntity;
                if (View.VISIBLE != pathView.getVisibility()) {
                    if (8 == pathView.getVisibility()) {
                        pathView.setVisibility(View.VISIBLE);
                        pathView.setText(String.format(Locale.US, getResources().getString(2131821459), DateChecker.formatDate(item.sourceId)));
                    }
                } else {
                    hintView.setVisibility(View.GONE);
                    pathView.setVisibility(View.GONE);
                }
                if (View.INVISIBLE == topBar.getVisibility()) {
                    hintView.setVisibility(View.GONE);
                    pathView.setVisibility(View.GONE);
                }
            }
        } else if (view == closeButton) {
            VideoView2 video = PlayerManager.getInstance().getPlayer();
            if (video != null) {
                video.release();
            }
            finish();
        } else if (view.getId() == 2131298777) {
            ValueProvider2 baseEntity = items.get(currentIndex);
            if (baseEntity instanceof JunkNode) {
                JunkNode item = (JunkNode) baseEntity;
                if (AppFacade.getContext().getString(2131821766).equals(item.packageLabel)) {
                    ToastUtils.showToastSafe(getString(2131822667), Toast.LENGTH_SHORT);
                    return;
                }
                try {
                    Intent shareIntent = !TextUtils.isEmpty(item.fileName) ? ShareIntentHelper.getInstance().buildUriIntent(this, Uri.parse(item.fileName)) : ShareIntentHelper.getInstance().buildFileIntent(this, new File(item.filePath));
                    startActivity(shareIntent);
                } catch (Exception e) {
                    ToastUtils.showToastRes(2131821797, Toast.LENGTH_SHORT);
                }
            }
        }
    }

    public void toggleFavorite() {
        if (currentIndex >= 0 && currentIndex < fileList.size()) {
            JunkNode item = fileList.get(currentIndex);
            boolean isChecked = item.selectState == 102;
            setFavoriteChecked(!isChecked);
            if (item.selectState == 102) {
                item.selectState = 101;
            } else {
                item.selectState = 102;
            }
            final ScanState selectEvent = new ScanState();
            selectEvent.item = item;
            selectEvent.count = sourceType;
            selectEvent.ok = !isChecked;
            DialogUtils.dismissSafely(confirmDialog);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus2.getInstance().post(selectEvent);
                }
            }, 300);
        }
    }

    public static class ItemCache {

        public static WeakReference<List<JunkNode>> cachedItems;

        @Nullable
        public static List<JunkNode> takeCachedItems() {
            if (cachedItems != null) {
                List<JunkNode> items = cachedItems.get();
                cachedItems.clear();
                cachedItems = null;
                return items;
            }
            return null;
        }

        public static void cacheItems(List<JunkNode> items) {
            if (items == null) {
                return;
            }
            if (cachedItems != null) {
                cachedItems.clear();
            }
            cachedItems = new WeakReference<>(items);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        getWindow().setFlags(1024, 1024);
        super.onCreate(savedInstanceState);
        List<JunkNode> items = ItemCache.takeCachedItems();
        if (items != null) {
            fileList.addAll(items);
        }
        if (fileList.isEmpty()) {
            finish();
            return;
        }

        setupWindow();

        setContentView(2131492965);
        setStatusBarColor(getResources().getColor(R.color.black));
        readIntentExtras();
        bindViews();
        loadItems();
        Analytics.logPageEvent(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), null, null, "", null);


        StatsInitializer.init(AppFacade.getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        PlayerManager.getInstance().releaseCurrentPlayer();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (pagerAdapter != null) {
            Fragment currentFragment = pagerAdapter.fragmentCache.get(currentIndex);
            if (currentFragment instanceof VideoPreviewFragment) {
                ((VideoPreviewFragment) currentFragment).videoView.pause();
            } else if (currentFragment instanceof VideoPlayerFragment) {
                ((VideoPlayerFragment) currentFragment).player.pause();
            }
        }
        DialogUtils.dismissSafely(confirmDialog);
        if (topAnimator != null && topAnimator.isRunning()) {
            topAnimator.cancel();
        }
        if (bottomAnimator != null && bottomAnimator.isRunning()) {
            bottomAnimator.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        autoHideScheduled = false;
        pendingHide = false;
        setBarsVisible(true);
    }

    public void finishAndRelease() {
        VideoView2 currentVideo = PlayerManager.getInstance().getPlayer();
        if (currentVideo != null) {
            currentVideo.release();
            currentVideo.clearContext();
        }
        super.finish();
    }

    public final void showDeleteDialog(int count) {
        if (confirmDialog == null || !confirmDialog.isShowing()) {
            if (currentIndex >= items.size()) {
                return;
            }
            final ValueProvider2 entryToDelete = items.get(currentIndex);
            final JunkNode item = (JunkNode) entryToDelete;
            String str = String.format(Locale.US, getResources().getQuantityString(2131689475, count), Integer.valueOf(count));
            String msg = getString(2131820628, getString(2131821933));
            if (item.getValue() == 5) {
                msg = getString(2131822061);
            }

            confirmDialog = new CountdownDialog2(this, str, msg, getString(2131822675), getString(2131822676));
            confirmDialog.setImage(2131231415);
            confirmDialog.setListener(new CountdownDialog2.DialogListener() {
                @Override
                public void onConfirm() {
                    ValueProvider2 entryCildUp = (ValueProvider2) items.get(currentIndex);
                    if (entryCildUp instanceof JunkNode) {
                        JunkNode item = (JunkNode) entryCildUp;
                        if (item.getValue() == 5 || item.getValue() == 16
                                || item.getValue() == 1) {
                            RubbishScanner.SizeReport report = new RubbishScanner.SizeReport();
                            if (item.getValue() == 5) {
                                report.type = StringFog.brteqbvgw("");
                                report.imageSize = item.size;
                            } else {
                                report.type = StringFog.brteqbvgw("");
                                report.videoSize = item.size;
                            }
                            RubbishScanner.reportCleanSize(report);
                        }
                        item.selectState = 102;
                        if (item.getValue() == 5) {
                            backupItem(entryCildUp, item);
                            if (item.getValue() == 5) {
                                Analytics.logClick(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
                            }
                        } else if (mode == 2) {
                            deleteFileInBackground(entryCildUp, item);
                        } else {
                            Analytics.logClick(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
                            removeItem(entryCildUp, item);
                        }
                    }
                }

                @Override
                public void onCancel() {
                    DialogUtils.dismissSafely(confirmDialog);
                }

                @Override
                public void onDismiss() {
                    DialogUtils.dismissSafely(confirmDialog);
                }
            });
            if (FirstTimeFlags.isFirstTimeDeletingCleanMoreCard(getApplicationContext())) {
                confirmDialog.setCountdownEnabled(true);
                FirstTimeFlags.markCleanMoreCardDeleteShown(getApplicationContext());
            } else {
                confirmDialog.setCountdownEnabled(false);
            }
            DialogUtils.showSafely(confirmDialog);
        }
    }

    public final void deleteFileInBackground(final ValueProvider2 entryToDelete, final JunkNode junkNode) {
        Task.callInBackground(new Callable<String>() {
            @Override
            public String call() throws Exception {
                try {
                    File file = new File(junkNode.filePath);
                    if (file.exists()) {
                        file.delete();
                    }
                    RecycleManager.getInstance().deleteByKey(junkNode.title);
                    return null;
                } catch (Exception e) {
                    e.printStackTrace();
                    return StringFog.brteqbvgw("");
                }
            }
        }).onSuccess(new Continuation<String, Object>() {
            @Override
            public Object then(Task<String> task) throws Exception {
                if (task.getResult() != null) {
                    ToastUtils.showToastSafe(task.getResult(), Toast.LENGTH_SHORT);
                } else {
                    items.remove(entryToDelete);
                    fileList.remove(entryToDelete);
                    pagerAdapter.replaceItems(items);
                    pagerAdapter.notifyDataSetChanged();
                    EventBus2.getInstance().post(new RefreshEvent());
                    EventBus2.getInstance().post(new ConfigHolder(junkNode));
                    DialogUtils.dismissSafely(confirmDialog);
                    if (items.size() <= 0) {
                        finishAndRelease();
                    } else {
                        updateCurrentItemInfo();
                    }
                }
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    public final void backupItem(final ValueProvider2 entryToProcess, final JunkNode junkNode) {
        if (junkNode == null) {
            return;
        }
        Task.callInBackground(new Callable<String>() {
            @Override
            public String call() throws Exception {
                try {
                    return copyToStorage(junkNode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }).onSuccess(new Continuation<String, Object>() {
            @Override
            public Object then(Task<String> task) throws Exception {
                if (task.getResult() != null) {
                    ToastUtils.showToastSafe(task.getResult(), Toast.LENGTH_SHORT);
                } else {
                    removeItem(entryToProcess, junkNode);
                }
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    public final void registerItem(final JunkNode junkNode) {
        List<JunkNode> nodes = new ArrayList<>();
        nodes.add(junkNode);
        int clickType = SpaceOptimizationActivity.lastClickType;
        if (clickType > 0) {
            SpaceOptimizationActivity.reportDetailClick(clickType);
            SpaceOptimizationActivity.lastClickType = -1;
        }
        CleanupScheduler.enqueue(this, nodes);
        CleanupScheduler.startCleanup(this);
        RubbishScanner.getInstance().collectFilterTags(nodes);
    }

    public final void removeItem(final ValueProvider2 entryToRemove, final JunkNode junkNode) {
        registerItem(junkNode);

        if (junkNode.type == 16) {
            if (CleanHomeFragment.speedResult.groups.remove(junkNode)) {
                CleanHomeFragment.speedResult.cleanSize -= junkNode.size;
            }
            EventBus2.getInstance().post(new UpdateEvent());
            Analytics.logSizeEvent(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), junkNode.size / 1024);
        } else if (junkNode.type == 21) {
            if (CleanHomeFragment.networkResult.groups.remove(junkNode)) {
                CleanHomeFragment.networkResult.cleanSize -= junkNode.size;
            }
            EventBus2.getInstance().post(new UpdateEvent());
            Analytics.logSizeEvent(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), junkNode.size / 1024);
        }
        if (mode == 6) {
            Analytics.logSizeEvent(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), junkNode.size / 1024);
        }

        items.remove(entryToRemove);
        fileList.remove(entryToRemove);
        pagerAdapter.replaceItems(items);
        pagerAdapter.notifyDataSetChanged();
        changedIds.add(junkNode.hashCode());
        if (!TextUtils.isEmpty(fromSource) && StringFog.brteqbvgw("").equals(fromSource)) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    DialogUtils.dismissSafely(confirmDialog);
                    ScanOptions scanOptions = new ScanOptions();
                    scanOptions.silentMode = true;
                    junkNode.hashCode();
                    scanOptions.priority = currentIndex;
                    scanOptions.retryCount = sourceType;
                    EventBus2.getInstance().post(scanOptions);
                    finish();
                }
            }, 300);
            return;
        }
        DialogUtils.dismissSafely(confirmDialog);
        EventBus2.getInstance().post(new ConfigHolder(junkNode));
        EventBus2.getInstance().post(new RefreshEvent());
        List<ValueProvider2> list = this.items;
        if (list == null || list.size() > 0) {
            updateCurrentItemInfo();
        } else {
            finish();
        }
    }

    public void setBarsVisible(boolean visible) {
        if (this.isArchiveType) {
            visible = true;
        }
        TabPagerAdapter pagerAdapter = this.pagerAdapter;
        if (pagerAdapter != null) {
            Fragment currentFragment = pagerAdapter.fragmentCache.get(currentIndex);
            if (currentFragment instanceof VideoPreviewFragment) {
                VideoPreviewFragment videoPreviewFragment = (VideoPreviewFragment) currentFragment;
                if (pendingHide) {
                    pendingHide = false;
                    barsVisible = false;
                    videoPreviewFragment.setBottomVisible(false);
                    topBar.setVisibility(View.INVISIBLE);
                    bottomBar.setVisibility(View.INVISIBLE);
                    hintView.setVisibility(View.GONE);
                    pathView.setVisibility(View.GONE);
                    cancelAutoHide();
                    return;
                }
                videoPreviewFragment.setBottomVisible(visible);
            }
        }
        if (visible) {
            topBar.setVisibility(View.VISIBLE);
            bottomBar.setVisibility(View.VISIBLE);
            if (!this.barsVisible) {
                this.topAnimator = ObjectAnimator.ofFloat(this.topBar, StringFog.brteqbvgw(""), new float[]{0.0f, 0.7f});
                this.topAnimator.setDuration(300);
                this.topAnimator.start();
                this.bottomAnimator = ObjectAnimator.ofFloat(this.bottomBar, StringFog.brteqbvgw(""), new float[]{0.0f, 0.7f});
                this.bottomAnimator.setDuration(300);
                this.bottomAnimator.start();
            }
        } else {
            topBar.setVisibility(View.INVISIBLE);
            bottomBar.setVisibility(View.INVISIBLE);
            this.hintView.setVisibility(View.GONE);
            pathView.setVisibility(View.GONE);
        }
        barsVisible = visible;
        if (!visible) {
            cancelAutoHide();
            hintView.setVisibility(View.GONE);
            pathView.setVisibility(View.GONE);
        } else {
            if (autoHideScheduled) {
                scheduleAutoHide();
            } else {
                cancelAutoHide();
            }
        }
    }

    public final void setFavoriteChecked(boolean isChecked) {
        favoriteCheck.setChecked(isChecked);
        if (isChecked) {
            favoriteCheck.setText(getString(2131821792));
        } else {
            favoriteCheck.setText(getString(2131820891));
        }
    }

    public void bindViews() {
        viewPager = findViewById(2131296970);
        closeButton = findViewById(2131296479);
        topBar = findViewById(com.kwad.sdk.R.id.top);
        infoButton = findViewById(2131296968);
        hintView = findViewById(2131296969);
        countView = findViewById(2131296967);
        bottomBar = findViewById(2131296546);
        favoriteCheck = findViewById(2131298776);
        restoreButton = findViewById(2131298639);
        deleteButton = findViewById(2131296838);
        actionButton = findViewById(2131298520);
        sizeView = findViewById(2131296971);
        extraText = findViewById(2131296972);
        pathView = findViewById(2131296966);
        TextView shareView = findViewById(2131298777);
        RelativeLayout layout_share = findViewById(2131298648);
        moreButton = findViewById(2131296375);
        RelativeLayout layoutMore = findViewById(2131298655);

        moreButton.setOnClickListener(this);
        actionButton.setOnClickListener(this);
        shareView.setOnClickListener(this);
        infoButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        favoriteCheck.setOnClickListener(this);
        restoreButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        if (mode == 2) {
            restoreButton.setVisibility(View.VISIBLE);
            favoriteCheck.setVisibility(View.GONE);
            findViewById(2131298662).setVisibility(View.GONE);
        } else {
            restoreButton.setVisibility(View.GONE);
            favoriteCheck.setVisibility(View.VISIBLE);
        }
        if (hideButtons) {
            findViewById(2131298661).setVisibility(View.GONE);
        }
    }

    public final String copyToStorage(JunkNode junkNode) {
        if (FornaxBridge.instance.isReady()) return null;
        String noDirMessage = StringFog.brteqbvgw("");
        String err = StringFog.brteqbvgw("");
        if (AppFacade.getContext().getResources().getString(2131821766).equals(junkNode.packageLabel)) {
            return null;
        }
        try {
            File dir = getExternalFilesDir(null);
            if (dir != null) {
                String dirPath = dir.getAbsolutePath() + StringFog.brteqbvgw("");
                if (junkNode.getType() == 21) {
                    dirPath = dir.getAbsolutePath() + StringFog.brteqbvgw("");
                } else if (junkNode.getType() == 16) {
                    dirPath = dir.getAbsolutePath() + StringFog.brteqbvgw("");
                }
                File targetDir = new File(dirPath);
                if (!targetDir.exists()) {
                    targetDir.mkdirs();
                }
                File placeholderFile = new File(targetDir, StringFog.brteqbvgw(""));
                if (!placeholderFile.exists()) {
                    try {
                        placeholderFile.createNewFile();
                    } catch (Exception e) {
                    }
                }
                List<RecycleImageEntity> recycleImageEntities = new ArrayList<>();
                String newFileUuid = UUID.randomUUID().toString().replace(StringFog.brteqbvgw(""), "");
                String externalFileName = junkNode.displayName;
                String oldFileFormat = "";
                try {
                    if (!TextUtils.isEmpty(externalFileName)) {
                        String[] parts = externalFileName.split(StringFog.brteqbvgw(""));
                        oldFileFormat = StringFog.brteqbvgw("") + parts[parts.length - 1];
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                String newFileName = StringFog.brteqbvgw("") + newFileUuid;
                String oldPath = junkNode.filePath;
                String newPath = dirPath + newFileName;
                File oldFile = null;
                Uri fileNameUri = null;
                if (!TextUtils.isEmpty(junkNode.fileName)) {
                    fileNameUri = Uri.parse(junkNode.fileName);
                } else {
                    oldFile = new File(oldPath);
                }
                File newFile = new File(newPath);
                if ((oldFile != null && oldFile.exists()) || fileNameUri != null) {
                    if (!newFile.exists()) {
                        newFile.createNewFile();
                    }
                    FileUtils4.copyFileOrUri(oldFile, fileNameUri, newFile);
                    RecycleImageEntity recycleImageEntity = new RecycleImageEntity();
                    recycleImageEntity.uuid = newFileUuid;
                    recycleImageEntity.oldFileName = externalFileName;
                    recycleImageEntity.newFileName = newFileName;
                    recycleImageEntity.fileSuffix = oldFileFormat;
                    recycleImageEntity.oldPath = oldPath;
                    recycleImageEntity.newPath = newPath;
                    // a content Uri source has no File; the copied file holds its size
                    recycleImageEntity.fileSize = oldFile != null ? oldFile.length() : newFile.length();
                    recycleImageEntity.createTime = System.currentTimeMillis();
                    recycleImageEntity.tabKey = junkNode.packageLabel;
                    recycleImageEntity.sourceType = junkNode.type;
                    recycleImageEntities.add(recycleImageEntity);
                }
                if (recycleImageEntities.size() > 0) {
                    RecycleManager.getInstance().insert((RecycleImageEntity[]) recycleImageEntities.toArray(new RecycleImageEntity[recycleImageEntities.size()]));
                    EventBus2.getInstance().post(new RefreshEvent());
                }
                return null;
            }
            return noDirMessage;
        } catch (Exception e3) {
            return err;
        }
    }

    public final void logTypeEvent(JunkNode junkNode) {
        int type = junkNode.getValue();
        String fileSuffix = PathUtil.getFileSuffix(junkNode.filePath);
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    if (type != 5) {
                        if (type != 6) {
                            if (type != 7) {
                                Analytics.logFileType(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), "", fileSuffix);
                                return;
                            } else {
                                Analytics.logFileType(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), "", fileSuffix);
                                return;
                            }
                        }
                        Analytics.logFileType(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), "", fileSuffix);
                        return;
                    }
                    Analytics.logFileType(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), "", fileSuffix);
                    return;
                }
                Analytics.logFileType(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), "", fileSuffix);
                return;
            }
            Analytics.logFileType(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), "", fileSuffix);
            return;
        }
        Analytics.logFileType(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), "", fileSuffix);
    }

    public final boolean isTouchInView(int x, int y, View view, int extraTopDp) {
        int dpToPx = DensityUtils.dpToPx(this, extraTopDp);
        return view.getVisibility() == View.VISIBLE && x > view.getLeft() - 5 && x < view.getRight() + 5 &&
                y > (view.getTop() - dpToPx) - 10 && y < view.getBottom() + 10;
    }

    public static TextView getPathView(FilePreviewActivity activity) {
        return activity.pathView;
    }

    public static TabPagerAdapter getPagerAdapter(FilePreviewActivity activity) {
        return activity.pagerAdapter;
    }

    public static void refreshCurrent(FilePreviewActivity activity) {
        activity.updateCurrentItemInfo();
    }

    public static List getItems(FilePreviewActivity activity) {
        return activity.items;
    }

    public static CountdownDialog2 getConfirmDialog(FilePreviewActivity activity) {
        return activity.confirmDialog;
    }

    public static int getMode(FilePreviewActivity activity) {
        return activity.mode;
    }

    public static TextView getHintView(FilePreviewActivity activity) {
        return activity.hintView;
    }

    public static void backupItemFor(FilePreviewActivity activity, ValueProvider2 entry, JunkNode node) {
        activity.backupItem(entry, node);
    }

    public static void deleteFileFor(FilePreviewActivity activity, ValueProvider2 entry, JunkNode node) {
        activity.deleteFileInBackground(entry, node);
    }

    public static boolean setSpecialFlag(FilePreviewActivity activity, boolean val) {
        activity.isSpecialType = val;
        return val;
    }

    public static void removeAfterBackup(FilePreviewActivity activity, ValueProvider2 entry, JunkNode node) {
        activity.removeItem(entry, node);
    }

    public static String copyToStorageFor(FilePreviewActivity activity, JunkNode node) {
        return activity.copyToStorage(node);
    }

    public static void setFavoriteFor(FilePreviewActivity activity, boolean val) {
        activity.setFavoriteChecked(val);
    }

    public static void logTypeFor(FilePreviewActivity activity, JunkNode node) {
        activity.logTypeEvent(node);
    }

    public static boolean setPhotoFlag(FilePreviewActivity activity, boolean val) {
        activity.isPhotoType = val;
        return val;
    }

    public static boolean setArchiveFlag(FilePreviewActivity activity, boolean val) {
        activity.isArchiveType = val;
        return val;
    }
}

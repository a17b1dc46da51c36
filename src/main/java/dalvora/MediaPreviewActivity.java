package dalvora;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import bolts.Task;

import com.bytedance.sdk.openadsdk.R;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.miletix.guard.StringFog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.Callable;

import ralritro.PathUtil;
import ralritro.DensityUtils;
import ralritro.PlayerManager;
import ralritro.ExpandableChild;
import ralritro.DialogHelper;
import ralritro.RubbishScanner;
import ralritro.ToastUtils;
import ralritro.FileSizeFormatter;
import ralritro.ScanResultFragment;
import ralritro.VideoPlayerFragment;
import ralritro.StatsInitializer;
import ralritro.FileUtils4;
import ralritro.MultiItemChannels;
import ralritro.MediaPagerAdapter;
import ralritro.CleanupScheduler;
import ralritro.ConfigHolder;
import ralritro.VideoPreviewFragment;
import ralritro.FileUtils6;
import ralritro.MediaCleaner;
import ralritro.ListChangedEvent;
import ralritro.RefreshEvent;
import ralritro.CleanHomeFragment;
import ralritro.Analytics;
import ralritro.FornaxBridge;
import ralritro.StatEntry;
import ralritro.AdConfig;
import bolts.Continuation;
import ralritro.FirstTimeFlags;
import ralritro.IconProvider;
import ralritro.RecycleImageEntity;
import ralritro.ShareIntentHelper;
import ralritro.BaseActivity2;
import ralritro.RecycleManager;
import ralritro.FileBackupManager;
import ralritro.EventBus2;
import ralritro.CountdownDialog2;
import ralritro.ItemEntry;
import ralritro.DateChecker;
import ralritro.JunkNode;
import ralritro.AppFacade;

public class MediaPreviewActivity extends BaseActivity2 implements View.OnClickListener {

    public static final String EXTRA_INDEX = StringFog.brteqbvgw("");
    public static final String EXTRA_TITLE = StringFog.brteqbvgw("");
    public static final String EXTRA_SOURCE_TYPE = StringFog.brteqbvgw("");
    public static final String EXTRA_MODE = StringFog.brteqbvgw("");
    public static final String EXTRA_FLAG = StringFog.brteqbvgw("");
    public static final String EXTRA_HIDE_ACTIONS = StringFog.brteqbvgw("");

    public static final String TAG = StringFog.brteqbvgw("");
    public static final String EXTRA_SOURCE_INDEX = StringFog.brteqbvgw("");

    public static List<MultiItemEntity> sharedItems = new ArrayList<>();

    public TextView shareButton;
    public TextView deleteButton;
    public TextView markButton;
    public ImageView closeButton;
    public RelativeLayout topBar;
    public ImageView infoButton;
    public TextView infoText;
    public MediaViewPager viewPager;
    public int currentIndex;
    public int sourceIndex;

    public CountdownDialog2 dialog;

    public int touchDownX = 0;

    public TextView dateText;
    public TextView nameText;
    public ObjectAnimator topBarAnimator;
    public ObjectAnimator bottomBarAnimator;

    public int rawTouchX = 0;
    public int rawTouchY = 0;

    public TextView counterText;
    public LinearLayout bottomBar;
    public int mode;
    public int sourceType = -1;
    public RelativeLayout actionPanel;
    public TextView actionButton;
    public TextView infoDateText;
    public MediaPagerAdapter pagerAdapter;
    public boolean hideOnIdle;
    public boolean hideActions;

    public boolean forceHideOverlay = false;
    public boolean skipToggle;
    public boolean debugEnabled = false;

    public List<MultiItemEntity> items = new ArrayList<>();
    public List<MultiItemEntity> removedItems = new ArrayList<>();

    public boolean canToggleBars = false;
    public boolean hasSwipeBars = false;
    public List<String> tempFiles = new ArrayList<>();

    public Handler handler = new Handler();

    public boolean barsVisible = false;

    public Runnable hideBarsRunnable = new Runnable() {
        @Override
        public void run() {
            setBarsVisible(false);
        }
    };

    public void toggleMark() {
        MultiItemEntity entity = items.get(currentIndex);
        if (entity instanceof IconProvider) {
            IconProvider provider = (IconProvider) entity;
            boolean defaultMark = provider.getCount() == 102;
            setMarkLabel(!defaultMark);
            if (defaultMark) {
                provider.getItemRes(101);
            } else {
                provider.getItemRes(102);
            }
            MultiItemChannels.getInstance().itemChannel.setValue(entity);
            finish();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ev.getX();
        ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                int x2 = (int) ev.getX();
                DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                int h = displayMetrics.heightPixels;
                int w = displayMetrics.widthPixels;
                int offset = DensityUtils.dpToPx(this, 100.0F);
                int bottomOffset = canToggleBars ? 60 : 0;
                if (canToggleBars && isInsideView(rawTouchX, rawTouchY, topBar, 0) || canToggleBars && isInsideView(rawTouchX, rawTouchY, bottomBar, bottomOffset) || hasSwipeBars && isInsideView(rawTouchX, rawTouchY, topBar, 0) || hasSwipeBars && isInsideView(rawTouchX, rawTouchY, bottomBar, bottomOffset)) {
                    setBarsVisible(true);
                } else if (hasSwipeBars && Math.abs(x2 - touchDownX) < 45) {
                    setBarsVisible(!barsVisible);
                } else if (canToggleBars && hideOnIdle) {
                    int offset2 = offset;
                    // A tap near the screen center keeps the bars shown
                    if (rawTouchX <= w / 2 + offset2 && rawTouchX >= w / 2 - offset2 && rawTouchY <= h / 2 + offset2 && rawTouchY >= h / 2 - offset2) {
                        setBarsVisible(true);
                    } else {
                        setBarsVisible(!barsVisible);
                    }
                } else if (canToggleBars) {
                    setBarsVisible(true);
                }
                break;
            case MotionEvent.ACTION_DOWN:
                System.currentTimeMillis();
                touchDownX = (int) ev.getX();
                rawTouchX = (int) ev.getRawX();
                rawTouchY = (int) ev.getRawY();
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public final void scheduleHideBars() {
        handler.postDelayed(hideBarsRunnable, 5000L);
    }

    public final void readIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        intent.getStringExtra(EXTRA_TITLE);
        mode = intent.getIntExtra(EXTRA_MODE, 0);
        sourceType = intent.getIntExtra(EXTRA_SOURCE_TYPE, -1);
        intent.getBooleanExtra(EXTRA_FLAG, false);
        hideActions = intent.getBooleanExtra(EXTRA_HIDE_ACTIONS, false);
    }

    @Override
    public void finish() {
        if (!removedItems.isEmpty()) {
            MultiItemChannels.getInstance().groupedItemChannel.postValue(removedItems);
        }
        super.finish();
    }

    public final void cancelHideBars() {
        handler.removeCallbacks(hideBarsRunnable);
    }

    public final void updateViews() {
        if (items == null) {
            return;
        }
        counterText.setText(currentIndex + 1 + StringFog.brteqbvgw("") + items.size());
        MultiItemEntity entity = items.get(currentIndex);
        setMarkLabel(isMarked(entity));
        JunkNode entry = getFileInfo(entity);
        if (entry != null) {
            String title = entry.displayName;
            if (!TextUtils.isEmpty(title)) {
                nameText.setText(title);
            }
            long size = entry.size;
            if (size > 0) {
                long bytes = entry.size;
                String formatted = FileSizeFormatter.formatBytes(bytes);
                CharSequence alt = FileUtils6.getParentPathSuffix(entry.filePath);
                String builder = formatted + " " + TextUtils.concat(alt, StringFog.brteqbvgw(""));
                dateText.setText(builder);
            }
            int entryType = entry.getValue();
            String pkg = entry.packageLabel;
            // Some package labels show the info row even for entry type 0
            int visibilityType = 1;
            if (entryType == 0 && (StringFog.brteqbvgw("").equals(pkg) || StringFog.brteqbvgw("").equals(entry.packageLabel) || StringFog.brteqbvgw("").equals(entry.packageLabel))) {
                visibilityType = 5;
            } else if (entryType != 0 || !StringFog.brteqbvgw("").equals(pkg) && !StringFog.brteqbvgw("").equals(pkg) && !StringFog.brteqbvgw("").equals(pkg) && !StringFog.brteqbvgw("").equals(entry.packageLabel)) {
                visibilityType = entryType;
            }
            if (visibilityType != 0 && visibilityType != 3) {
                if (mode == 3) {
                    infoButton.setVisibility(View.INVISIBLE);
                    dateText.setVisibility(View.INVISIBLE);
                    nameText.setVisibility(View.INVISIBLE);
                } else {
                    infoButton.setVisibility(View.VISIBLE);
                    dateText.setVisibility(View.VISIBLE);
                    nameText.setVisibility(View.VISIBLE);
                }
            } else {
                infoButton.setVisibility(View.INVISIBLE);
                dateText.setVisibility(View.INVISIBLE);
                nameText.setVisibility(View.INVISIBLE);
            }
        }
    }

    public final void setupWindow() {
        getWindow().requestFeature(1);
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(201326592);
            window.getDecorView().setSystemUiVisibility(1792);
            window.addFlags(Integer.MIN_VALUE);
            window.setNavigationBarColor(getResources().getColor(R.color.black));
        }
    }

    public final void loadItems() {
        List<MultiItemEntity> list = sharedItems;
        if (list == null || list.isEmpty()) {
            return;
        }
        sourceIndex = getIntent().getIntExtra(EXTRA_SOURCE_INDEX, 0);
        currentIndex = getIntent().getIntExtra(EXTRA_INDEX, 0);
        if (sourceIndex < 0) {
            sourceIndex = 0;
        }
        currentIndex = currentIndex >= 0 ? currentIndex : 0;
        items.clear();
        items.addAll(sharedItems);
        MultiItemEntity currentItem = items.get(currentIndex);
        if (currentItem instanceof IconProvider) {
            IconProvider provider = (IconProvider) currentItem;
            setMarkLabel(provider.getCount() == 102);
            setupPager();
        }
    }

    public final void setupPager() {
        pagerAdapter = new MediaPagerAdapter(getSupportFragmentManager(), items, this);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float offset, int px) {
            }

            @Override
            public void onPageSelected(int position) {
                if (pagerAdapter != null) {
                    // Pause playback on the neighbouring pages
                    if (position >= 1) {
                        Fragment prev = pagerAdapter.fragments.get(position - 1);
                        if (prev != null && (prev instanceof VideoPreviewFragment)) {
                            ((VideoPreviewFragment) prev).videoView.pause();
                        } else if (prev != null && (prev instanceof VideoPlayerFragment)) {
                            ((VideoPlayerFragment) prev).player.pause();
                        }
                    }
                    if (position < items.size()) {
                        Fragment next = pagerAdapter.fragments.get(position + 1);
                        if (next != null && (next instanceof VideoPreviewFragment)) {
                            ((VideoPreviewFragment) next).videoView.pause();
                        } else if (next != null && (next instanceof VideoPlayerFragment)) {
                            ((VideoPlayerFragment) next).player.pause();
                        }
                    }
                }
                if (infoText.getVisibility() == View.VISIBLE) {
                    infoText.setVisibility(View.GONE);
                    infoDateText.setVisibility(View.GONE);
                }
                currentIndex = position;
                MultiItemEntity current = items.get(position);
                JunkNode info = getFileInfo(current);
                boolean isMarked = current instanceof IconProvider && ((IconProvider) current).getCount() == 102;
                setMarkLabel(isMarked);
                if (info != null) {
                    int entryType = info.getValue();
                    canToggleBars = entryType == 16 || entryType == 1 || entryType == 2;
                    if (entryType == 6 || entryType == 7) {
                        forceHideOverlay = true;
                    } else {
                        forceHideOverlay = false;
                    }
                    hasSwipeBars = entryType == 5;
                    trackOpen(info);
                }
                updateViews();
                hideOnIdle = false;
                setBarsVisible(true);
            }
        });
        JunkNode firstInfo = getFileInfo(items.get(currentIndex));
        if (firstInfo != null) {
            int entryType = firstInfo.getValue();
            if (entryType == 16 || entryType == 1 || entryType == 2) {
                canToggleBars = true;
            } else {
                canToggleBars = false;
            }
            if (entryType == 6 || entryType == 7) {
                forceHideOverlay = true;
            } else {
                forceHideOverlay = false;
            }
            hasSwipeBars = entryType == 5;
            if (currentIndex == 0) {
                trackOpen(firstInfo);
            }
        }
        viewPager.setCurrentItem(currentIndex);
        updateViews();
    }

    // Moves the current item from the recycle folder back to its original path
    public final void recoverFromTrash() {
        if (FornaxBridge.instance.isReady()) {
            return;
        }
        JunkNode info = getFileInfo(items.get(currentIndex));
        if (info != null) {
            actionButton.setClickable(false);
            actionButton.setEnabled(false);
            Task.callInBackground(new Callable<JunkNode>() {
                @Override
                public JunkNode call() throws Exception {
                    RecycleImageEntity record = null;
                    try {
                        List<RecycleImageEntity> entities = RecycleManager.getInstance().getByKey(info.title);
                        if (entities == null || entities.size() <= 0) {
                            return null;
                        }
                        record = entities.get(0);
                        File dest = new File(record.oldPath);
                        File src = new File(record.newPath);
                        if (!src.exists()) {
                            return null;
                        }
                        if (!dest.getParentFile().exists()) {
                            dest.getParentFile().mkdirs();
                        }
                        if (dest.exists()) {
                            dest.delete();
                        }
                        String name = record.getNewFileName().replace(StringFog.brteqbvgw(""), "");
                        String destPath = dest.getParentFile().getAbsolutePath() + StringFog.brteqbvgw("") + name + record.getFileSuffix();
                        File destFile = new File(destPath);
                        if (!destFile.exists()) {
                            destFile.createNewFile();
                        }
                        JunkNode entry = null;
                        try {
                            FileUtils4.copyFile(src, destFile);
                            src.delete();
                            RecycleManager.getInstance().delete(record);
                            entry = record.toRecycleTask();
                            entry.filePath = destPath;
                            entry.displayName = name;
                            entry.packageLabel = record.tabKey;
                            entry.size = destFile.length();
                            entry.sourceId = System.currentTimeMillis();
                            entry.pinned = false;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Analytics.logEvent(StringFog.brteqbvgw(""), "", "");
                        return entry;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        return null;
                    }
                }
            }).onSuccess(new Continuation<JunkNode, Object>() {
                @Override
                public Object then(Task<JunkNode> task) throws Exception {
                    if (task.getResult() != null) {
                        RefreshEvent evt = new RefreshEvent();
                        evt.item = task.getResult();
                        EventBus2.getInstance().post(evt);
                        RubbishScanner.getInstance().filterTags.remove(evt.item.filePath);
                        RubbishScanner.clearTaskMap();
                        StatEntry stat = new StatEntry();
                        stat.count = sourceIndex;
                        stat.timestamp = 0L;
                        EventBus2.getInstance().post(stat);
                        EventBus2.getInstance().post(new ListChangedEvent());
                        releaseAndFinish();
                    } else {
                        ToastUtils.showToastSafe(StringFog.brteqbvgw(""), 0);
                    }
                    return null;
                }
            }, Task.UI_THREAD_EXECUTOR);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == deleteButton) {
            showConfirmDialog(1);
            return;
        }
        if (v == markButton) {
            toggleMark();
            return;
        }
        if (v == actionButton) {
            recoverFromTrash();
            switch (mode) {
                case 4:
                    Analytics.logEvent(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
                    break;
                case 1:
                    Analytics.logEvent(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
                    break;
            }
            return;
        }
        if (infoButton == v) {
            cancelHideBars();
            JunkNode info = getFileInfo(items.get(currentIndex));
            if (info != null) {
                if (8 == infoText.getVisibility()) {
                    infoText.setVisibility(View.VISIBLE);
                    infoDateText.setVisibility(View.VISIBLE);
                    infoText.setText(getResources().getString(2131822170) + StringFog.brteqbvgw("") + info.filePath);
                    infoDateText.setText(String.format(Locale.US, getResources().getString(2131821459), DateChecker.formatDate(info.sourceId)));
                } else {
                    if (infoText.getVisibility() == View.VISIBLE) {
                        infoText.setVisibility(View.GONE);
                        infoDateText.setVisibility(View.GONE);
                    }
                }
                if (4 == topBar.getVisibility()) {
                    infoText.setVisibility(View.GONE);
                    infoDateText.setVisibility(View.GONE);
                    return;
                }
                return;
            }
            return;
        }
        if (v == closeButton) {
            finish();
            return;
        }
        if (v.getId() == 2131298777) {
            JunkNode shareInfo = getFileInfo(items.get(currentIndex));
            if (shareInfo != null) {
                if (AppFacade.getContext().getResources().getString(2131821766).equals(shareInfo.packageLabel)) {
                    ToastUtils.showToastRes(2131822668, 0);
                    return;
                }
                String path = shareInfo.filePath;
                Intent intent;
                if (!TextUtils.isEmpty(shareInfo.fileName)) {
                    intent = ShareIntentHelper.getInstance().buildUriIntent(this, Uri.parse(shareInfo.fileName));
                } else {
                    intent = ShareIntentHelper.getInstance().buildFileIntent(this, new File(path));
                }
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.showToastRes(2131821797, 0);
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setupWindow();
        super.onCreate(savedInstanceState);
        setContentView(2131492965);
        setStatusBarColor(getResources().getColor(R.color.black));
        readIntent();
        bindViews();
        loadItems();
        Analytics.logPageView(StringFog.brteqbvgw(""),
                StringFog.brteqbvgw(""),
                StringFog.brteqbvgw(""),
                StringFog.brteqbvgw(""),
                StringFog.brteqbvgw(""),
                StringFog.brteqbvgw(""),
                null, null, "", null);
        StatsInitializer.init(AppFacade.getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (debugEnabled) {
            Log.d(TAG, StringFog.brteqbvgw(""));
        }
        handler.removeCallbacksAndMessages(null);
        for (String tempFile : tempFiles) {
            FileUtils4.delete(tempFile);
        }
        PlayerManager holder = PlayerManager.getInstance();
        if (holder != null) {
            holder.releaseCurrentPlayer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (pagerAdapter != null) {
            Fragment fragment = pagerAdapter.fragments.get(currentIndex);
            if (fragment instanceof VideoPreviewFragment) {
                ((VideoPreviewFragment) fragment).videoView.pause();
            } else if (fragment instanceof VideoPlayerFragment) {
                ((VideoPlayerFragment) fragment).player.pause();
            }
        }
        DialogHelper.dismissSafely(dialog);
        if (topBarAnimator != null && topBarAnimator.isRunning()) {
            topBarAnimator.cancel();
        }
        if (bottomBarAnimator != null && bottomBarAnimator.isRunning()) {
            bottomBarAnimator.cancel();
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (debugEnabled) {
            Log.i(TAG, StringFog.brteqbvgw(""));
        }
        Intent requalifier = new Intent(this, MainActivity.class);
        requalifier.putExtra(StringFog.brteqbvgw(""), 2);
        startActivity(requalifier);
    }

    @Override
    public void onResume() {
        super.onResume();
        hideOnIdle = false;
        skipToggle = false;
        setBarsVisible(true);
    }

    public void releaseAndFinish() {
        VideoView2 player = PlayerManager.getInstance().getPlayer();
        if (player != null) {
            player.release();
        }
        super.finish();
    }

    public void bindViews() {
        viewPager = findViewById(2131296970);
        topBar = findViewById(com.kwad.sdk.R.id.top);
        closeButton = (ImageView) findViewById(2131296479);
        infoButton = (ImageView) findViewById(2131296968);
        infoText = (TextView) findViewById(2131296969);
        counterText = (TextView) findViewById(2131296967);
        bottomBar = (LinearLayout) findViewById(2131296546);
        markButton = (TextView) findViewById(2131298776);
        actionButton = (TextView) findViewById(2131298639);
        deleteButton = (TextView) findViewById(2131296838);
        dateText = (TextView) findViewById(2131296971);
        nameText = (TextView) findViewById(2131296972);
        infoDateText = (TextView) findViewById(2131296966);
        shareButton = (TextView) findViewById(2131298777);
        closeButton.setOnClickListener(this);
        infoButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        markButton.setOnClickListener(this);
        actionButton.setOnClickListener(this);
        if (mode == 2) {
            actionButton.setVisibility(View.VISIBLE);
            markButton.setVisibility(View.GONE);
            findViewById(2131298662).setVisibility(View.GONE);
        } else {
            actionButton.setVisibility(View.GONE);
            markButton.setVisibility(View.VISIBLE);
        }
        if (sourceType == 4) {
            actionPanel.setVisibility(View.GONE);
        }
        switch (mode) {
            case 2:
                actionButton.setVisibility(View.VISIBLE);
                markButton.setVisibility(View.GONE);
                break;
            case 3:
                actionButton.setVisibility(View.GONE);
                markButton.setVisibility(View.GONE);
                deleteButton.setVisibility(View.INVISIBLE);
                break;
            default:
                actionButton.setVisibility(View.GONE);
                markButton.setVisibility(View.VISIBLE);
                break;
        }
        if (hideActions) {
            findViewById(2131298661).setVisibility(View.GONE);
        }
    }

    // Copies the file into a hidden folder under the external files dir and records it for later restore
    public final String exportToExternal(JunkNode mediaNode) {
        if (FornaxBridge.instance.isReady()) {
            return null;
        }
        String errMsg = StringFog.brteqbvgw("");
        String failMsg = StringFog.brteqbvgw("");

        String pkg = mediaNode.packageLabel;
        if (AppFacade.getContext().getResources().getString(2131821766).equals(pkg)) {
            return null;
        }
        try {
            File root = getExternalFilesDir(null);
            if (root == null) {
                return errMsg;
            }
            String dest = root.getAbsolutePath() + StringFog.brteqbvgw("");

            if (mediaNode.getType() == 21) {
                dest = root.getAbsolutePath() + StringFog.brteqbvgw("");
            } else if (mediaNode.getType() == 16) {
                dest = root.getAbsolutePath() + StringFog.brteqbvgw("");
            }

            File destDir = new File(dest);
            if (!destDir.exists()) {
                destDir.mkdirs();
            }
            File nomedia = new File(destDir, StringFog.brteqbvgw(""));
            if (!nomedia.exists()) {
                try {
                    nomedia.createNewFile();
                } catch (Exception e) {
                }
            }
            List<RecycleImageEntity> list = new ArrayList<>();
            String uuid = UUID.randomUUID().toString().replace(StringFog.brteqbvgw(""), "");
            String origName = mediaNode.displayName;
            String ext = "";
            try {
                if (!TextUtils.isEmpty(origName)) {
                    String[] parts = origName.split(StringFog.brteqbvgw(""));
                    ext = StringFog.brteqbvgw("") + parts[parts.length - 1];
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            String newName = StringFog.brteqbvgw("") + uuid;
            String srcPath = mediaNode.filePath;
            String destPath = dest + newName;

            File srcFile = null;
            Uri srcUri = null;
            if (!TextUtils.isEmpty(mediaNode.fileName)) {
                srcUri = Uri.parse(mediaNode.fileName);
            } else {
                srcFile = new File(srcPath);
            }

            File destFile = new File(destPath);
            if ((srcFile != null && srcFile.exists()) || srcUri != null) {
                if (!destFile.exists()) {
                    destFile.createNewFile();
                }
                FileUtils4.copyFileOrUri(srcFile, srcUri, destFile);

                RecycleImageEntity rec = new RecycleImageEntity();
                rec.uuid = uuid;
                rec.oldFileName = origName;
                rec.newFileName = newName;
                rec.fileSuffix = ext;
                rec.oldPath = srcPath;
                rec.newPath = destPath;
                rec.fileSize = srcFile != null ? srcFile.length() : destFile.length();
                rec.createTime = System.currentTimeMillis();
                rec.tabKey = mediaNode.packageLabel;
                rec.sourceType = mediaNode.type;
                list.add(rec);
            }
            if (list.size() > 0) {
                RecycleManager.getInstance().insert(list.toArray(new RecycleImageEntity[list.size()]));
                EventBus2.getInstance().post(new RefreshEvent());
            }
            return null;
        } catch (Exception e) {
            return failMsg;
        }
    }

    public final void trackOpen(JunkNode node) {
        int entryType = node.getValue();
        String pathInfo = PathUtil.getPathInfo(node.filePath);
        switch (entryType) {
            case 1:
                Analytics.logAction(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), "", pathInfo);
                break;
            case 2:
                Analytics.logAction(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), "", pathInfo);
                break;
            case 3:
                Analytics.logAction(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), "", pathInfo);
                break;
            case 5:
                Analytics.logAction(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), "", pathInfo);
                break;
            case 6:
                Analytics.logAction(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), "", pathInfo);
                break;
            case 7:
                Analytics.logAction(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), "", pathInfo);
                break;
            default:
                Analytics.logAction(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), "", pathInfo);
                break;
        }
    }

    public final void markAsViewed(MultiItemEntity entity) {
        if (entity instanceof IconProvider) {
            ((IconProvider) entity).getItemRes(102);
        }
    }

    public final void setMarkLabel(boolean flag) {
        Drawable icon;
        if (flag) {
            icon = getResources().getDrawable(2131232300);
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
            markButton.setCompoundDrawables(icon, null, null, null);
            markButton.setText(getString(2131821792));
        } else {
            icon = getResources().getDrawable(2131232232);
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
            markButton.setCompoundDrawables(icon, null, null, null);
            markButton.setText(getString(2131820891));
        }
    }

    public final boolean isInsideView(int x, int y, View view, int vertBuffer) {
        int buffer = DensityUtils.dpToPx(this, vertBuffer);
        return view.getVisibility() == View.VISIBLE &&
                x > view.getLeft() - 5 &&
                x < view.getRight() + 5 &&
                y > view.getTop() - buffer - 10 &&
                y < view.getBottom() + 10;
    }

    public final void queueForDeletion(JunkNode node) {
        List<String> paths = new ArrayList<>();
        paths.add(node.filePath);
        MediaCleaner.getInstance().deleteFiles(paths);
        ScanResultFragment.needsRefresh = true;
    }

    public void setBarsVisible(boolean flag) {
        boolean shouldShow = flag;
        if (forceHideOverlay) {
            shouldShow = true;
        }
        if (pagerAdapter != null) {
            Fragment fragment = pagerAdapter.fragments.get(currentIndex);
            if (fragment instanceof VideoPreviewFragment) {
                VideoPreviewFragment player = (VideoPreviewFragment) fragment;
                if (skipToggle) {
                    skipToggle = false;
                    barsVisible = false;
                    player.setBottomVisible(false);
                    topBar.setVisibility(View.INVISIBLE);
                    bottomBar.setVisibility(View.INVISIBLE);
                    infoText.setVisibility(View.GONE);
                    infoDateText.setVisibility(View.GONE);
                    cancelHideBars();
                    return;
                } else {
                    player.setBottomVisible(shouldShow);
                }
            }
        }

        if (shouldShow) {
            topBar.setVisibility(View.VISIBLE);
            bottomBar.setVisibility(View.VISIBLE);
            if (!barsVisible) {
                topBarAnimator = ObjectAnimator.ofFloat(topBar, StringFog.brteqbvgw(""), 0.0F, 0.7F);
                topBarAnimator.setDuration(300L);
                topBarAnimator.start();
                bottomBarAnimator = ObjectAnimator.ofFloat(bottomBar, StringFog.brteqbvgw(""), 0.0F, 0.7F);
                bottomBarAnimator.setDuration(300L);
                bottomBarAnimator.start();
            }
        } else {
            topBar.setVisibility(View.INVISIBLE);
            bottomBar.setVisibility(View.INVISIBLE);
            infoText.setVisibility(View.GONE);
            infoDateText.setVisibility(View.GONE);
        }

        barsVisible = shouldShow;
        if (!shouldShow) {
            cancelHideBars();
            infoText.setVisibility(View.GONE);
            infoDateText.setVisibility(View.GONE);
        } else if (hideOnIdle) {
            scheduleHideBars();
        } else {
            cancelHideBars();
        }
    }

    public final JunkNode getFileInfo(MultiItemEntity item) {
        JunkNode node = null;
        if (item instanceof ItemEntry) {
            node = ((ItemEntry) item).node;
        } else if (item instanceof ExpandableChild) {
            AdConfig cfg = ((ExpandableChild) item).config;
            node = FileBackupManager.getInstance().toFileEntry(cfg);
        }
        return node;
    }

    public final boolean isMarked(MultiItemEntity item) {
        return item instanceof IconProvider && ((IconProvider) item).getCount() == 102;
    }

    public final void removeEntity(MultiItemEntity item, JunkNode node) {
        if (item instanceof ExpandableChild) {
            queueForDeletion(node);
        } else {
            deleteFileItem(node);
        }
        switch (mode) {
            case 4:
                Analytics.logEvent(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), node.size);
                break;
            case 5:
                Analytics.logEvent(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), node.size);
                break;
            case 8:
                Analytics.logEvent(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), node.size);
                break;
            default:
                switch (mode) {
                    case 1:
                        Analytics.logEvent(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), node.size);
                        break;
                }
        }

        if (mode == 1 || mode == 4) {
            RubbishScanner.SizeReport sizeReport = new RubbishScanner.SizeReport();
            if (mode == 1) {
                sizeReport.type = StringFog.brteqbvgw("");
                sizeReport.imageSize = node.size;
                if (CleanHomeFragment.networkResult != null) {
                    if (CleanHomeFragment.networkResult.groups.remove(node)) {
                        CleanHomeFragment.networkResult.cleanSize -= node.size;
                    }
                }
            } else {
                sizeReport.type = StringFog.brteqbvgw("");
                sizeReport.videoSize = node.size;
                if (CleanHomeFragment.speedResult != null) {
                    if (CleanHomeFragment.speedResult.groups.remove(node)) {
                        CleanHomeFragment.speedResult.cleanSize -= node.size;
                    }
                }
            }
            RubbishScanner.reportCleanSize(sizeReport);
        }

        items.remove(item);
        sharedItems.remove(item);
        pagerAdapter.setItems(items);
        pagerAdapter.notifyDataSetChanged();
        removedItems.add(item);
        DialogHelper.dismissSafely(dialog);
        if (items != null && items.size() <= 0) {
            finish();
        } else {
            updateViews();
        }
    }

    public final void deleteFileItem(JunkNode node) {
        List<JunkNode> nodes = new ArrayList<>();
        nodes.add(node);
        CleanupScheduler.enqueue(this, nodes);
        CleanupScheduler.startCleanup(this);
        RubbishScanner.getInstance().collectFilterTags(nodes);
    }

    public final void showConfirmDialog(int count) {
        if (dialog == null || !dialog.isShowing()) {
            String message = String.format(Locale.US, getResources().getQuantityString(2131689475, count), Integer.valueOf(count));
            String bodyText = getString(2131820628, getString(2131821933));
            if (mode == 1) {
                bodyText = getString(2131822061);
            } else if (mode == 4) {
                bodyText = getString(2131822308, getString(2131822044));
            }
            this.dialog = new CountdownDialog2(this, message, bodyText, getString(2131822675), getString(2131822676));
            if (currentIndex >= items.size()) {
                return;
            }
            JunkNode node = getFileInfo(items.get(currentIndex));
            if (node != null) {
                this.dialog.setImage(2131231415);
            }
            this.dialog.setListener(new CountdownDialog2.DialogListener() {
                @Override
                public void onCancel() {
                    DialogHelper.dismissSafely(dialog);
                }

                @Override
                public void onConfirm() {
                    MultiItemEntity entity = (MultiItemEntity) items.get(currentIndex);
                    markAsViewed(entity);
                    JunkNode node = getFileInfo(entity);
                    if (node != null) {
                        switch (mode) {
                            case 1:
                            case 4:
                                exportFileAsync(entity, node);
                                switch (mode) {
                                    case 1:
                                        Analytics.logEvent(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
                                        break;
                                    case 4:
                                        Analytics.logEvent(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
                                        break;
                                }
                                break;
                            case 2:
                                deleteFileAsync(entity, node);
                                break;
                            default:
                                Analytics.logEvent(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
                                removeEntity(entity, node);
                                break;
                        }
                    }
                }

                @Override
                public void onDismiss() {
                    DialogHelper.dismissSafely(dialog);
                }
            });
            if (FirstTimeFlags.isFirstTimeDeletingCleanMoreCard(getApplicationContext())) {
                dialog.setCountdownEnabled(true);
                FirstTimeFlags.markCleanMoreCardDeleteShown(getApplicationContext());
            } else {
                dialog.setCountdownEnabled(false);
            }
            DialogHelper.showSafely(dialog);
        }
    }

    public final void exportFileAsync(MultiItemEntity entity, JunkNode node) {
        Task.callInBackground(new Callable<String>() {
            @Override
            public String call() throws Exception {
                try {
                    return exportToExternal(node);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }).onSuccess(new Continuation<String, Object>() {
            @Override
            public Object then(Task<String> task) throws Exception {
                if (task.getResult() != null) {
                    ToastUtils.showToastSafe(task.getResult(), 0);
                } else {
                    removeEntity(entity, node);
                }
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    public final void deleteFileAsync(MultiItemEntity entity, JunkNode node) {
        Task.callInBackground(new Callable<String>() {
            @Override
            public String call() throws Exception {
                try {
                    File path = new File(node.filePath);
                    if (path.exists()) {
                        path.delete();
                    }
                    RecycleManager.getInstance().deleteByKey(node.title);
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
                    ToastUtils.showToastSafe(task.getResult(), 0);
                } else {
                    items.remove(entity);
                    sharedItems.remove(entity);
                    pagerAdapter.setItems(items);
                    pagerAdapter.notifyDataSetChanged();
                    EventBus2.getInstance().post(new RefreshEvent());
                    EventBus2.getInstance().post(new ConfigHolder(node));
                    DialogHelper.dismissSafely(dialog);
                    if (items != null && items.size() <= 0) {
                        releaseAndFinish();
                    }
                }
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }
}

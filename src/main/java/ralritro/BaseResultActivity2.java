package ralritro;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.SharedElementCallback;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.miletix.guard.StringFog;
import com.meldanex.activity.MeldaNexScanActivity;
import com.tbu.stickyrecyclerview.CommonRecyclerView;

import java.io.Serializable;
import java.util.List;

import dalvora.AppScanActivity;
import dalvora.CpuCoolingActivity;
import dalvora.ScanResultActivity;
import dalvora.SuperPowerSavingActivity;
import dalvora.SystemCleanScanActivity;
import dalvora.WechatCleanActivity;

public abstract class BaseResultActivity2 extends BaseActivity3
        implements View.OnClickListener {

    static {
        StringFog.decode("");
    }

    public static boolean needsRefresh;

    public FrameLayout adContainer;
    public ImageView backButton;
    public CommonRecyclerView recyclerView;
    public TextView summaryView;
    public int layoutType = 1;
    public DesiredHeightLayout resultTimer;
    public RelativeLayout headerLayout;
    public TextView descriptionView;

    public String eventName;
    public String pageSource;
    public int sourceType;
    public int subType;
    public boolean resultFlag;

    public List<AsyncResult> items;
    public Animation loadingAnimation;

    public View statusBarView;
    public LinearLayout topBar;
    public TextView titleView;
    public TextView subtitleView;
    public View shadowView;
    public ObjectAnimator pulseAnimator;
    public long startTime;
    public boolean animPlayed = false;
    public int statusBarColor;
    public boolean loadStarted = false;

    public final CommonRecyclerView.Callback adapterCallback = new CommonRecyclerView.Callback() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
            // The list entry animation is attached only once, when the first holder is created.
            if (!animPlayed) {
                LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(
                        BaseResultActivity2.this.getApplicationContext(),
                        2130772019);
                recyclerView.setLayoutAnimation(animation);
                animPlayed = true;
            }

            return ItemViewHolderFactory.createViewHolder(context, parent, viewType, layoutType);
        }

        @Override
        public void onLoadItems(List<Typed2> list) {
            needsRefresh = false;
            list.clear();
            list.addAll(items);
        }
    };

    @SuppressLint("HandlerLeak")
    public Handler delayHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // 103 starts loading the result list.
            if (msg.what == 103) {
                startLoad();
            }
        }
    };

    public final AsyncResult.OnResultListener itemClickListener = r -> {
        switch (r.getType()) {
            case 1:
                openPowerPage();
                finish();
                break;
            case 2:
                openWhitelistPage();
                finish();
                break;
            case 3:
                openCpuPage();
                finish();
                break;
            case 4:
                openBoostPage();
                finish();
                break;
            case 6:
                openBatteryPage();
                finish();
                break;
            case 7:
                openNotificationPage();
                finish();
                break;
            case 8:
                openSpeedupPage();
                finish();
                break;
            case 9:
                openVideoCleanPage();
                finish();
                break;
            case 10:
                openCleanScanPage();
                finish();
                break;
            default:
                break;
        }
    };

    public int titleMode = -1;

    public int displayMode = 1;

    public final String getTypeKey() {
        int type = getType();
        if (type == 302) {
            return StringFog.decode("");
        } else if (type == 303) {
            return StringFog.decode("");
        } else if (type == 305) {
            return StringFog.decode("");
        } else if (type == 307) {
            return StringFog.decode("");
        } else if (type == 315) {
            return StringFog.decode("");
        }
        return "";
    }

    public abstract int getType();

    public boolean shouldTrackTime() {
        return false;
    }

    public abstract void setupViews();

    public abstract void onIntentReceived(Intent intent);

    @Override
    public String getDefaultPageName() {
        return StringFog.decode("");
    }

    @Override
    public boolean shouldSkipReport() {
        return true;
    }

    @Override
    public String getPageName() {
        if (titleMode == 1) {
            return StringFog.decode("");
        } else if (titleMode == 2) {
            return StringFog.decode("");
        } else if (titleMode == 3) {
            return StringFog.decode("");
        } else if (titleMode == 4) {
            return StringFog.decode("");
        }
        return null;
    }

    public boolean shouldInterceptBack() {
        return false;
    }

    public final List<AsyncResult> buildItems() {
        List<AsyncResult> result;

        CacheScanItem cacheItem = createHeaderItem();
        if (layoutType == 2) {
            result = JunkItemRegistry.getInstance().getItems(sourceType, subType);
            if (result.size() > 2 && cacheItem != null) {
                result.add(2, cacheItem);
            }
        } else if (layoutType == 3) {
            result = JunkItemRegistry.getInstance().pickRandomItems(sourceType, subType);
            if (cacheItem != null) {
                result.add(cacheItem);
            }
        } else {
            result = JunkItemRegistry.getInstance().pickRandomItem(sourceType, subType);
            if (cacheItem != null) {
                result.add(cacheItem);
            }
        }

        for (int i = 0; i < result.size(); i++) {
            if (result.get(i) != null) {
                result.get(i).listener = itemClickListener;
            }
        }
        return result;
    }

    public final CacheScanItem createHeaderItem() {
        return null;
    }

    @Override
    public void onBackPressed() {
        TextView alternateDesc = this.descriptionView;
        String text = alternateDesc != null ? alternateDesc.getText().toString() : "";
        AnalyticsEvents.ShareEventBuilder ev = AnalyticsEvents.newShareBuilder();
        ev.withTag(StringFog.decode(""));
        ev.withTarget(StringFog.decode(""));
        ev.withPackage(text);
        ev.send();
        if (!shouldInterceptBack()) super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            this.pageSource = intent.getStringExtra(StringFog.decode(""));
            this.sourceType = intent.getIntExtra(StringFog.decode(""), -1);
            this.subType = intent.getIntExtra(StringFog.decode(""), 0);
        }

        onIntentReceived(getIntent());
        initStatusBarColor();
        layoutType = readLayoutTypeConfig();

        setStatusBar(statusBarColor);
        setContentView(2131492933);

        statusBarView = findViewById(2131298634);
        backButton = findViewById(2131298056);
        topBar = findViewById(2131298059);
        titleView = findViewById(2131298061);
        subtitleView = findViewById(2131298058);
        TextView countView = findViewById(2131298060);
        headerLayout = findViewById(2131298054);
        TextView headerTextView = findViewById(2131298055);
        ImageView headerIconView = findViewById(2131298053);
        shadowView = findViewById(2131296461);
        LinearLayout cardContainer = findViewById(2131298178);
        summaryView = findViewById(2131299061);
        recyclerView = findViewById(2131298057);
        ImageView bannerImageView = findViewById(2131298632);
        ConstraintLayout footerLayout = findViewById(2131298064);
        TextView footerTitleView = findViewById(2131298065);
        TextView footerTextView = findViewById(2131298063);
        adContainer = findViewById(2131296372);

        ViewCompat.setTransitionName(topBar, StringFog.decode(""));
        statusBarView.setBackgroundColor(statusBarColor);

        if (TransitionHelper.isEnabled()) {
            delayHandler.sendEmptyMessageDelayed(103, 300L);

            TransitionSet sceneTransition = new TransitionSet();
            getWindow().setEnterTransition(sceneTransition);

            setEnterSharedElementCallback(new SharedElementCallback() {
                @Override
                public void onSharedElementEnd(List<String> sharedElements, List<View> sharedElementSnapshots, List<View> sharedElementViews) {
                    delayHandler.sendEmptyMessageDelayed(103, TransitionHelper.getDelay(getWindow(), true));
                }

                @Override
                public void onSharedElementStart(List<String> sharedElements, List<View> sharedElementSnapshots, List<View> sharedElementViews) {
                    if (delayHandler.hasMessages(103)) delayHandler.removeMessages(103);
                }
            });
        } else {
            delayHandler.sendEmptyMessageDelayed(103, TransitionHelper.getDelay(getWindow(), false));
        }

        setupViews();

        if (backButton != null) backButton.setOnClickListener(this);

        recyclerView.setCallback(adapterCallback);

        eventName = getTypeKey();
        logPageView();

        descriptionView = findViewById(2131299317);
        updateDescription();

        if (displayMode != 0) {
            if (displayMode == 0) {
                if (backButton != null) backButton.setVisibility(View.INVISIBLE);
            }
            LinearLayout headerBackLayout = findViewById(2131298943);
            headerBackLayout.setBackgroundColor(statusBarColor);
            headerBackLayout.setVisibility(View.VISIBLE);
            ImageView backButton2 = findViewById(2131297373);
            backButton2.setOnClickListener(this);
            if (displayMode != 2) {
                descriptionView.setTextColor(Color.WHITE);
                backButton2.setImageResource(2131231292);
            }
        }

        ConfigStore3.getInt(StringFog.decode(""), StringFog.decode(""), 1);

        items = buildItems();

        recyclerView.setPadding(0,
                getResources().getDimensionPixelSize(2131166441), 0, 0);

        ViewGroup.MarginLayoutParams rvParams = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        rvParams.topMargin = 0;
        recyclerView.setLayoutParams(rvParams);

        if (items.isEmpty()) recyclerView.setVisibility(View.GONE);
        else recyclerView.setVisibility(View.VISIBLE);

        if (303 == getType()) ReportManager2.getInstance().report(this, 2, System.currentTimeMillis());
        else if (305 == getType()) ReportManager2.getInstance().report(this, 1, System.currentTimeMillis());

        if (getIntent() != null) {
            Serializable ev = getIntent().getSerializableExtra(StringFog.decode(""));
            if (ev != null && ev instanceof CleanType) applyBoostMode((CleanType) ev);
        }

        findViewById(2131298088).setVisibility(View.GONE);
    }

    public final void logPageView() {
        String source;
        if (sourceType == 307) {
            source = StringFog.decode("");
        } else if (sourceType == 305) {
            source = StringFog.decode("");
        } else if (sourceType == 315) {
            source = StringFog.decode("");
        } else if (sourceType == 308) {
            source = StringFog.decode("");
        } else if (sourceType == 302) {
            source = StringFog.decode("");
        } else if (sourceType == 304) {
            source = StringFog.decode("");
        } else if (sourceType == 815) {
            source = StringFog.decode("");
        } else if (sourceType == 337) {
            source = StringFog.decode("");
        } else if (sourceType == 329) {
            source = StringFog.decode("");
        } else {
            source = "";
        }

        if (!TextUtils.isEmpty(source)) EventLogger2.viewEvent(source, pageSource).send();
    }

    public final void applyBoostMode(CleanType ev) {
        if (ev == CleanType.BOOST) {
            BoostUtils.launchResultPage(ToolType.Boost);
        } else if (ev == CleanType.CPU) {
            BoostUtils.launchResultPage(ToolType.CPU);
        } else if (ev == CleanType.BATTERY) {
            BoostUtils.launchResultPage(ToolType.Battery);
        } else {
            BoostUtils.launchResultPage(ToolType.Clean);
        }
    }

    public final void updateDescription() {
        if (sourceType == 307) {
            descriptionView.setText(2131821306);
        } else if (sourceType == 308) {
            descriptionView.setText(2131821550);
        } else if (sourceType == 315 || sourceType == 305) {
            descriptionView.setText(2131820704);
        } else if (sourceType == 329) {
            descriptionView.setText(2131821837);
        } else if (sourceType == 337) {
            descriptionView.setText(2131821951);
        } else if (sourceType == 815) {
            descriptionView.setText(2131821130);
        } else if (sourceType == 302) {
            descriptionView.setText(2131820974);
        } else if (sourceType == 304) {
            descriptionView.setText(2131821920);
        } else if (sourceType == 303) {
            if (subType == 2001) {
                descriptionView.setText(2131821305);
            } else if (subType == 1016) {
                descriptionView.setText(2131822449);
            } else if (subType == 1017) {
                descriptionView.setText(2131822215);
            } else if (subType == 1014) {
                descriptionView.setText(2131821262);
            } else if (subType == 2006) {
                descriptionView.setText(2131822300);
            } else if (subType == 2005) {
                descriptionView.setText(2131821839);
            }
        }
    }

    @SuppressLint("LongLogTag")
    public final void initStatusBarColor() {
        statusBarColor = 2131099972;
        statusBarColor = ContextCompat.getColor(this, 2131099972);
    }

    public final int readLayoutTypeConfig() {
        return ConfigStore3.getInt(StringFog.decode(""),
                StringFog.decode(""), 1);
    }

    public final void startLoad() {
        if (loadStarted) return;
        loadStarted = true;

        CommonRecyclerView rv = this.recyclerView;
        if (rv != null) rv.recycle();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (shouldTrackTime()) startTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void onStop() {
        super.onStop();

        logEvent(StringFog.decode(""), eventName);
        if (shouldTrackTime()) {
            UsageStats.logDuration(StringFog.decode(""),
                    String.valueOf(resultFlag),
                    getSourceName(),
                    SystemClock.elapsedRealtime() - startTime);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == 2131297373 || v.getId() == 2131298056) {
            TextView titleBtn = this.descriptionView;
            String desc = titleBtn != null ? titleBtn.getText().toString() : "";
            AnalyticsEvents.ShareEventBuilder ev = AnalyticsEvents.newShareBuilder();
            ev.withTag(StringFog.decode(""));
            ev.withTarget(StringFog.decode(""));
            ev.withPackage(desc);
            ev.send();
            if (!shouldInterceptBack()) finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        DesiredHeightLayout timer = this.resultTimer;
        if (timer != null) timer.notifyChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        DesiredHeightLayout timer = this.resultTimer;
        if (timer != null) timer.recycle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (loadingAnimation != null) loadingAnimation.cancel();
        delayHandler.removeCallbacksAndMessages(null);
        if (pulseAnimator != null && pulseAnimator.isRunning()) pulseAnimator.cancel();

        DesiredHeightLayout timer = this.resultTimer;
        if (timer != null) timer.resetLayout();

        EventBus2.getInstance().unregister(this);
    }

    public final void openCpuPage() {
        EventLogger2.sendEvent(StringFog.decode(""), StringFog.decode("")).send();
        Intent intent = new Intent(this, ScanResultActivity.class);
        intent.putExtra(StringFog.decode(""), StringFog.decode(""));
        startActivity(intent);
    }

    public final void openSpeedupPage() {
        Intent intent = new Intent(this, AppScanActivity.class);
        intent.putExtra(StringFog.decode(""), StringFog.decode(""));
        startActivity(intent);
    }

    public final void openBoostPage() {
        EventLogger2.sendEvent(StringFog.decode(""), StringFog.decode("")).send();
        Intent intent = new Intent(this, CpuCoolingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(StringFog.decode(""), -1.0f);
        intent.putExtra(StringFog.decode(""), StringFog.decode(""));
        intent.putExtra(StringFog.decode(""), 1);
        startActivity(intent);
    }

    public final void openBatteryPage() {
        EventLogger2.sendEvent(StringFog.decode(""), StringFog.decode("")).send();
        Intent intent = new Intent(this, SuperPowerSavingActivity.class);
        intent.putExtra(StringFog.decode(""), StringFog.decode(""));
        startActivity(intent);
    }

    public final void openNotificationPage() {
        EventLogger2.sendEvent(StringFog.decode(""), StringFog.decode("")).send();
        Intent intent = new Intent(this, WechatCleanActivity.class);
        intent.putExtra(StringFog.decode(""), StringFog.decode(""));
        startActivity(intent);
    }

    public final void openVideoCleanPage() {
        Intent intent = new Intent(this, SystemCleanScanActivity.class);
        intent.putExtra(StringFog.decode(""), StringFog.decode(""));
        startActivity(intent);
    }

    public final void openCleanScanPage() {
        Intent intent = new Intent(this, MeldaNexScanActivity.class);
        intent.putExtra(StringFog.decode(""), StringFog.decode(""));
        startActivity(intent);
    }

    public final void openWhitelistPage() {
        EventLogger2.sendEvent(StringFog.decode(""), StringFog.decode("")).send();
        RouteHelper.openRoute(this, StringFog.decode(""));
    }

    public final void openPowerPage() {
        EventLogger2.sendEvent(StringFog.decode(""), StringFog.decode("")).send();
        MemberState.launch(this, StringFog.decode(""), StringFog.decode(""));
    }
}

package ralritro;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import bolts.Task;

import com.airbnb.lottie.LottieAnimationView;
import com.miletix.guard.R;
import com.miletix.guard.StringFog;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import dalvora.CustomStatusView;
import dalvora.EdgeInterceptViewPager;
import dalvora.IndicatorView;
import dalvora.MainItemView;
import dalvora.ToolGridView;
import dalvora.WifiInfoCardView;
import dalvora.CleanTabActivity;
import dalvora.CategoryListActivity;
import dalvora.ImageScanActivity;
import dalvora.CleanCategoryActivity;
import dalvora.CleanResultActivity;
import dalvora.JunkResultActivity;
import dalvora.MainActivity;
import dalvora.JunkCleanActivity;
import dalvora.VideoListActivity;
import dalvora.CleanTipActivity;

public final class CleanHomeFragment extends BaseFragment implements View.OnClickListener, ToolGridView.OnItemClickListener, ViewPager.OnPageChangeListener {
    public static long totalJunkSize;
    public static RubbishScanner.ScanResult2 cleanResult;
    public static RubbishScanner.ScanResult2 cacheResult;
    public static RubbishScanner.ScanResult2 memoryResult;
    public static RubbishScanner.ScanResult2 cpuResult;
    public static long finalJunkSize;
    public static RubbishScanner.ScanResult2 trashResult;
    public static RubbishScanner.ScanResult2 avResult;
    public static RubbishScanner.ScanResult2 batteryResult;
    public static RubbishScanner.ScanResult2 signalResult;
    public static volatile boolean scanFinished;
    public static boolean adLoaded;
    public static long lastScanTime;
    public static final boolean DEBUG;
    public static RubbishScanner.ScanResult2 junkResult;
    public static RubbishScanner.ScanResult2 speedResult;
    public static RubbishScanner.ScanResult2 networkResult;
    public static final String TAG;
    public static final Companion companion;
    public BannerAdapter bannerAdapter;
    public boolean hasPermission;
    public boolean isOffline;
    public boolean tipPending;
    public MainActivity hostActivity;
    public List<CleanGroup> junkItems;
    public RubbishScanner.ScanListener scanListener;
    public boolean adInterceptReported;
    public boolean isScanStopped;
    public long pendingJunkSize;
    public long currentJunkSize;
    public volatile boolean scanning;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public boolean slimmingEnabled = true;
    public final RubbishScanner.SizeReport sizeReport = new RubbishScanner.SizeReport();
    public final ValueAnimator colorAnimator;
    public int startColor;
    public int endColor;
    public final ArgbEvaluator colorEvaluator;
    public int firstDelaySec;
    public int secondDelaySec;
    @SuppressLint("HandlerLeak")
    public final Handler uiHandler;
    public final List<RubbishScanner.ScanResult2> pendingResults;

    static {
        DEBUG = false;
        TAG = StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        companion = new Companion();
    }

    public CleanHomeFragment() {
        ValueAnimator animator = new ValueAnimator();
        animator.setDuration(3000L);
        animator.setFloatValues(0.0F, 1.0F);
        animator.addUpdateListener(animation -> onColorAnimationUpdate(this, animation));
        colorAnimator = animator;
        startColor = ContextCompat.getColor(AppFacade.getContext(), 2131099972);
        endColor = ContextCompat.getColor(AppFacade.getContext(), 2131099972);
        colorEvaluator = new ArgbEvaluator();
        firstDelaySec = 10;
        secondDelaySec = 30;
        Looper mainLooper = Looper.getMainLooper();
        uiHandler = new Handler(mainLooper) {
            @Override
            public void handleMessage(Message message) {
                StringFog.brteqbvgw("");
                switch (message.what) {
                    case 204: {
                        if (getPendingJunkSize() > 0L) {
                            animateColorTransition(ContextCompat.getColor(AppFacade.getContext(), 2131099951), 3000L);
                        }
                        long pending = getPendingJunkSize();
                        if (pending <= getCurrentJunkSize()) {
                            return;
                        }
                        setCurrentJunkSize(pending);
                        removeMessages(205);
                        sendEmptyMessageDelayed(205, 2000L);
                        BannerAdapter adapter = CleanHomeFragment.this.bannerAdapter;
                        if (adapter == null) {
                            ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
                            throw null;
                        }
                        CleanTopView topView = adapter.getTopView();
                        if (topView != null) {
                            topView.setJunkSize(getCurrentJunkSize());
                        }
                        notifyBannerChanged();
                        break;
                    }
                    case 205: {
                        // Grows the shown junk size by 1 MB every 2 seconds
                        if (!isOffline()) {
                            animateColorTransition(ContextCompat.getColor(AppFacade.getContext(), 2131099951), 5000L);
                        }
                        setCurrentJunkSize(getCurrentJunkSize() + 1048576L);
                        BannerAdapter adapter = CleanHomeFragment.this.bannerAdapter;
                        if (adapter == null) {
                            ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
                            throw null;
                        }
                        CleanTopView topView = adapter.getTopView();
                        if (topView != null) {
                            topView.setJunkSize(getCurrentJunkSize());
                        }
                        notifyBannerChanged();
                        removeMessages(205);
                        sendEmptyMessageDelayed(205, 2000L);
                        break;
                    }
                    case 325: {
                        TranslateAnimation animation = new TranslateAnimation(1, 0.0F, 1, 0.0F, 1, 0.0F, 1,
                                -((CardView) findViewCached(R.id.topNative)).getHeight() * 1.0F);
                        animation.setDuration(1000L);
                        animation.setAnimationListener(new HideTopNativeListener(CleanHomeFragment.this));
                        ((CardView) findViewCached(R.id.topNative)).startAnimation(animation);
                        break;
                    }
                    case 216:
                        if (memoryResult != null) {
                            ToolGridView view = (ToolGridView) findViewCached(R.id.recommendView);
                            if (view != null) {
                                view.setDisplayResult(memoryResult);
                            }
                        }
                        break;
                    case 217:
                        if (trashResult != null) {
                            ToolGridView view = (ToolGridView) findViewCached(R.id.recommendView);
                            if (view != null) {
                                view.setDisplayResult(trashResult);
                            }
                        }
                        break;
                    case 218:
                        if (cpuResult != null) {
                            ToolGridView view = (ToolGridView) findViewCached(R.id.recommendView);
                            if (view != null) {
                                view.setDisplayResult(cpuResult);
                            }
                        }
                        break;
                    case 221:
                        if (networkResult != null && speedResult != null) {
                            RubbishScanner.ScanResult2 network = networkResult;
                            ObjectUtils.checkNotNull(network);
                            long networkSize = network.cleanSize;
                            RubbishScanner.ScanResult2 speed = speedResult;
                            ObjectUtils.checkNotNull(speed);
                            if (networkSize + speed.cleanSize <= 0L) {
                                MainItemView imageItem = (MainItemView) findViewCached(R.id.mv_image);
                                if (imageItem != null) {
                                    imageItem.setDesc(2131822133);
                                }
                            } else {
                                MainItemView imageItem = (MainItemView) findViewCached(R.id.mv_image);
                                if (imageItem != null) {
                                    imageItem.setDesc(StringFog.brteqbvgw(""));
                                }
                            }
                        }
                        break;
                    case 222:
                        applyWechatDesc();
                        break;
                    case 223: {
                        removeMessages(205);
                        if (!isOffline() && getPendingJunkSize() > 0L) {
                            BannerAdapter adapter = CleanHomeFragment.this.bannerAdapter;
                            if (adapter == null) {
                                ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
                                throw null;
                            }
                            CleanTopView topView = adapter.getTopView();
                            if (topView != null) {
                                topView.setJunkSize(getPendingJunkSize());
                            }
                        } else {
                            BannerAdapter adapter = CleanHomeFragment.this.bannerAdapter;
                            if (adapter == null) {
                                ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
                                throw null;
                            }
                            CleanTopView topView = adapter.getTopView();
                            if (topView != null) {
                                topView.setMTopCleanState(TopCleanState.CLEAN);
                            }
                            BannerAdapter adapter1 = CleanHomeFragment.this.bannerAdapter;
                            if (adapter1 == null) {
                                ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
                                throw null;
                            }
                            CleanTopView topView1 = adapter1.getTopView();
                            if (topView1 != null) {
                                topView1.setJunkSize(totalJunkSize);
                            }
                        }
                        BannerAdapter adapter = CleanHomeFragment.this.bannerAdapter;
                        if (adapter == null) {
                            ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
                            throw null;
                        }
                        CleanTopView topView = adapter.getTopView();
                        if (topView != null) {
                            topView.setMTopDescState(DescState.FINISHED);
                        }
                        BannerAdapter adapter1 = CleanHomeFragment.this.bannerAdapter;
                        if (adapter1 == null) {
                            ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
                            throw null;
                        }
                        CleanTopView topView1 = adapter1.getTopView();
                        if (topView1 != null) {
                            topView1.setForceShow(true);
                        }
                        notifyBannerChanged();
                        break;
                    }
                    case 224:
                        if (batteryResult != null) {
                            ToolGridView view = (ToolGridView) findViewCached(R.id.recommendView);
                            if (view != null) {
                                view.setDisplayResult(batteryResult);
                            }
                        }
                        break;
                    case 225:
                        if (avResult != null) {
                            ToolGridView view = (ToolGridView) findViewCached(R.id.recommendView);
                            if (view != null) {
                                view.setDisplayResult(avResult);
                            }
                        }
                        break;
                    case 226: {
                        ToolGridView view = (ToolGridView) findViewCached(R.id.recommendView);
                        if (view != null) {
                            view.refresh();
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        };
        pendingResults = new ArrayList<>();
    }

    public final boolean isBoostEnabled() {
        return ConfigStore3.getInt(StringFog.brteqbvgw(""),
                StringFog.brteqbvgw(""), 0) == 1;
    }

    @Override
    public void onLazyStart() {
        super.onLazyStart();
        PageTimer.start(StringFog.brteqbvgw(""));
        AnalyticsEvents.CrashEventBuilder builder = AnalyticsEvents.newCrashBuilder();
        builder.withTag(StringFog.brteqbvgw(""));
        builder.send();
        updateMenuItems();
        updateAdInterceptButton();
        if (tipPending) {
            int currentItem = ((EdgeInterceptViewPager) findViewCached(R.id.vp_tip_banner)).getCurrentItem();
            BannerAdapter adapter = this.bannerAdapter;
            if (adapter == null) {
                ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
                throw null;
            }
            if (currentItem >= adapter.getCount() - 1) {
                ViewPager pager = (EdgeInterceptViewPager) findViewCached(R.id.vp_tip_banner);
                BannerAdapter adapter1 = this.bannerAdapter;
                if (adapter1 == null) {
                    ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
                    throw null;
                }
                pager.setCurrentItem(adapter1.getCount() / 2);
            } else {
                ViewPager pager = (EdgeInterceptViewPager) findViewCached(R.id.vp_tip_banner);
                pager.setCurrentItem(pager.getCurrentItem() + 1);
            }
            tipPending = false;
        }
    }

    public final boolean isOffline() {
        return isOffline;
    }

    public final void updateRecommendation() {
        wechatCheck: {
            if (PermissionChecker7.isGranted(AppFacade.getContext(), StringFog.brteqbvgw(""))) {
                RubbishScanner.ScanResult2 clean = cleanResult;
                wechatHasJunk: {
                    if (clean != null) {
                        ObjectUtils.checkNotNull(clean);
                        if (clean.cleanSize > 0L) {
                            break wechatHasJunk;
                        }
                    }
                    if (new TrialTimer().getRemainingMillis() <= 0L) {
                        break wechatCheck;
                    }
                }
                if (shouldShowToday(StringFog.brteqbvgw(""))) {
                    MainItemView item = (MainItemView) findViewCached(R.id.mv_wechat);
                    if (item != null) {
                        item.setSelected(true);
                    }
                    MainItemView item1 = (MainItemView) findViewCached(R.id.mv_wechat);
                    if (item1 != null) {
                        item1.setRecommend(true);
                    }
                    MainItemView item2 = (MainItemView) findViewCached(R.id.mv_boost);
                    if (item2 != null) {
                        item2.setRecommend(false);
                    }
                    MainItemView item3 = (MainItemView) findViewCached(R.id.mv_cpu);
                    if (item3 != null) {
                        item3.setRecommend(false);
                    }
                    MainItemView item4 = (MainItemView) findViewCached(R.id.mv_av);
                    if (item4 != null) {
                        item4.setRecommend(false);
                    }
                    MainItemView item5 = (MainItemView) findViewCached(R.id.mv_slimming);
                    if (item5 != null) {
                        item5.setRecommend(false);
                    }
                    return;
                }
            }
        }
        if (shouldShowToday(StringFog.brteqbvgw(""))) {
            MainItemView item = (MainItemView) findViewCached(R.id.mv_boost);
            if (item != null) {
                item.setSelected(true);
            }
            MainItemView item1 = (MainItemView) findViewCached(R.id.mv_wechat);
            if (item1 != null) {
                item1.setRecommend(false);
            }
            MainItemView item2 = (MainItemView) findViewCached(R.id.mv_boost);
            if (item2 != null) {
                item2.setRecommend(true);
            }
            MainItemView item3 = (MainItemView) findViewCached(R.id.mv_cpu);
            if (item3 != null) {
                item3.setRecommend(false);
            }
            MainItemView item4 = (MainItemView) findViewCached(R.id.mv_av);
            if (item4 != null) {
                item4.setRecommend(false);
            }
            MainItemView item5 = (MainItemView) findViewCached(R.id.mv_slimming);
            if (item5 != null) {
                item5.setRecommend(false);
            }
            return;
        }
        if (shouldShowToday(StringFog.brteqbvgw(""))) {
            MainItemView item = (MainItemView) findViewCached(R.id.mv_cpu);
            if (item != null) {
                item.setSelected(true);
            }
            MainItemView item1 = (MainItemView) findViewCached(R.id.mv_wechat);
            if (item1 != null) {
                item1.setRecommend(false);
            }
            MainItemView item2 = (MainItemView) findViewCached(R.id.mv_boost);
            if (item2 != null) {
                item2.setRecommend(false);
            }
            MainItemView item3 = (MainItemView) findViewCached(R.id.mv_cpu);
            if (item3 != null) {
                item3.setRecommend(true);
            }
            MainItemView item4 = (MainItemView) findViewCached(R.id.mv_av);
            if (item4 != null) {
                item4.setRecommend(false);
            }
            MainItemView item5 = (MainItemView) findViewCached(R.id.mv_slimming);
            if (item5 != null) {
                item5.setRecommend(false);
            }
            return;
        }
        if (shouldShowToday(StringFog.brteqbvgw(""))) {
            MainItemView item = (MainItemView) findViewCached(R.id.mv_av);
            if (item != null) {
                item.setSelected(true);
            }
            MainItemView item1 = (MainItemView) findViewCached(R.id.mv_wechat);
            if (item1 != null) {
                item1.setRecommend(false);
            }
            MainItemView item2 = (MainItemView) findViewCached(R.id.mv_boost);
            if (item2 != null) {
                item2.setRecommend(false);
            }
            MainItemView item3 = (MainItemView) findViewCached(R.id.mv_cpu);
            if (item3 != null) {
                item3.setRecommend(false);
            }
            MainItemView item4 = (MainItemView) findViewCached(R.id.mv_av);
            if (item4 != null) {
                item4.setRecommend(true);
            }
            MainItemView item5 = (MainItemView) findViewCached(R.id.mv_slimming);
            if (item5 != null) {
                item5.setRecommend(false);
            }
            return;
        }
        if (shouldShowToday(StringFog.brteqbvgw("")) && slimmingEnabled) {
            MainItemView item = (MainItemView) findViewCached(R.id.mv_slimming);
            if (item != null) {
                item.setSelected(true);
            }
            MainItemView item1 = (MainItemView) findViewCached(R.id.mv_wechat);
            if (item1 != null) {
                item1.setRecommend(false);
            }
            MainItemView item2 = (MainItemView) findViewCached(R.id.mv_boost);
            if (item2 != null) {
                item2.setRecommend(false);
            }
            MainItemView item3 = (MainItemView) findViewCached(R.id.mv_cpu);
            if (item3 != null) {
                item3.setRecommend(false);
            }
            MainItemView item4 = (MainItemView) findViewCached(R.id.mv_av);
            if (item4 != null) {
                item4.setRecommend(false);
            }
            ((MainItemView) findViewCached(R.id.mv_slimming)).setRecommend(true);
            return;
        }
        MainItemView item = (MainItemView) findViewCached(R.id.mv_wechat);
        if (item != null) {
            item.setRecommend(false);
        }
        MainItemView item1 = (MainItemView) findViewCached(R.id.mv_boost);
        if (item1 != null) {
            item1.setRecommend(false);
        }
        MainItemView item2 = (MainItemView) findViewCached(R.id.mv_cpu);
        if (item2 != null) {
            item2.setRecommend(false);
        }
        MainItemView item3 = (MainItemView) findViewCached(R.id.mv_av);
        if (item3 != null) {
            item3.setRecommend(false);
        }
        ((MainItemView) findViewCached(R.id.mv_slimming)).setRecommend(false);
    }

    public final void updateMenuItems() {
        String event = StringFog.brteqbvgw("");
        String page = StringFog.brteqbvgw("");
        MainItemView item = (MainItemView) findViewCached(R.id.mv_wechat);
        StringFog.brteqbvgw("");
        reportExposure(event, page, item);
        event = StringFog.brteqbvgw("");
        page = StringFog.brteqbvgw("");
        item = (MainItemView) findViewCached(R.id.mv_boost);
        StringFog.brteqbvgw("");
        reportExposure(event, page, item);
        event = StringFog.brteqbvgw("");
        page = StringFog.brteqbvgw("");
        item = (MainItemView) findViewCached(R.id.mv_cpu);
        StringFog.brteqbvgw("");
        reportExposure(event, page, item);
        event = StringFog.brteqbvgw("");
        page = StringFog.brteqbvgw("");
        item = (MainItemView) findViewCached(R.id.mv_av);
        StringFog.brteqbvgw("");
        reportExposure(event, page, item);
        if (slimmingEnabled) {
            event = StringFog.brteqbvgw("");
            page = StringFog.brteqbvgw("");
            item = (MainItemView) findViewCached(R.id.mv_slimming);
            StringFog.brteqbvgw("");
            reportExposure(event, page, item);
        } else {
            event = StringFog.brteqbvgw("");
            page = StringFog.brteqbvgw("");
            item = (MainItemView) findViewCached(R.id.mv_slimming);
            StringFog.brteqbvgw("");
            reportExposure(event, page, item);
        }
        event = StringFog.brteqbvgw("");
        page = StringFog.brteqbvgw("");
        item = (MainItemView) findViewCached(R.id.mv_image);
        StringFog.brteqbvgw("");
        reportExposure(event, page, item);
        event = StringFog.brteqbvgw("");
        page = StringFog.brteqbvgw("");
        CardView card = (CardView) findViewCached(R.id.layout_fragments_clean);
        StringFog.brteqbvgw("");
        reportExposure(event, page, card);
        event = StringFog.brteqbvgw("");
        page = StringFog.brteqbvgw("");
        card = (CardView) findViewCached(R.id.layout_caton_opt);
        StringFog.brteqbvgw("");
        reportExposure(event, page, card);
        event = StringFog.brteqbvgw("");
        page = StringFog.brteqbvgw("");
        ConstraintLayout layout = (ConstraintLayout) findViewCached(R.id.layout_clean_dust);
        StringFog.brteqbvgw("");
        reportExposure(event, page, layout);
        event = StringFog.brteqbvgw("");
        page = StringFog.brteqbvgw("");
        layout = (ConstraintLayout) findViewCached(R.id.layout_camera_detect);
        StringFog.brteqbvgw("");
        reportExposure(event, page, layout);
        event = StringFog.brteqbvgw("");
        page = StringFog.brteqbvgw("");
        card = (CardView) findViewCached(R.id.layout_auto_clean);
        StringFog.brteqbvgw("");
        reportExposure(event, page, card);
        event = StringFog.brteqbvgw("");
        page = StringFog.brteqbvgw("");
        card = (CardView) findViewCached(R.id.layout_auto_antivirus);
        StringFog.brteqbvgw("");
        reportExposure(event, page, card);
        event = StringFog.brteqbvgw("");
        page = StringFog.brteqbvgw("");
        card = (CardView) findViewCached(R.id.layout_auto_speedup);
        StringFog.brteqbvgw("");
        reportExposure(event, page, card);
        event = StringFog.brteqbvgw("");
        page = StringFog.brteqbvgw("");
        card = (CardView) findViewCached(R.id.layout_auto_cooldown);
        StringFog.brteqbvgw("");
        reportExposure(event, page, card);
        event = StringFog.brteqbvgw("");
        page = StringFog.brteqbvgw("");
        layout = (ConstraintLayout) findViewCached(R.id.layout_security_detect);
        StringFog.brteqbvgw("");
        reportExposure(event, page, layout);
        event = StringFog.brteqbvgw("");
        page = StringFog.brteqbvgw("");
        layout = (ConstraintLayout) findViewCached(R.id.layout_netspeed_test);
        StringFog.brteqbvgw("");
        reportExposure(event, page, layout);
        event = StringFog.brteqbvgw("");
        page = StringFog.brteqbvgw("");
        layout = (ConstraintLayout) findViewCached(R.id.layout_signal_detect);
        StringFog.brteqbvgw("");
        reportExposure(event, page, layout);
        event = StringFog.brteqbvgw("");
        page = StringFog.brteqbvgw("");
        layout = (ConstraintLayout) findViewCached(R.id.layout_traffic_manage);
        StringFog.brteqbvgw("");
        reportExposure(event, page, layout);
        event = StringFog.brteqbvgw("");
        page = StringFog.brteqbvgw("");
        layout = (ConstraintLayout) findViewCached(R.id.layout_net_devices_detect);
        StringFog.brteqbvgw("");
        reportExposure(event, page, layout);
        ToolGridView toolGrid = (ToolGridView) findViewCached(R.id.recommendView);
        if (toolGrid != null) {
            toolGrid.reportVisibleItems();
        }
    }

    @Override
    public void onLazyPause() {
        super.onLazyPause();
        LottieAnimationView view = (LottieAnimationView) findViewCached(R.id.lottie_bg_rubbish_scan);
        if (view != null) {
            view.pauseAnimation();
        }
        uiHandler.removeMessages(327);
        uiHandler.removeMessages(328);
    }

    public final long getCurrentJunkSize() {
        return currentJunkSize;
    }

    public final void updateCleanState() {
        boolean cleanDue = RubbishCleanTimes.isMoreCleanDue(AppFacade.getContext());
        if (isOffline != !cleanDue) {
            if (!cleanDue) {
                BannerAdapter adapter = this.bannerAdapter;
                if (adapter == null) {
                    ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
                    throw null;
                }
                CleanTopView topView = adapter.getTopView();
                if (topView != null) {
                    topView.setMTopCleanState(TopCleanState.CLEAN);
                }
                BannerAdapter adapter1 = this.bannerAdapter;
                if (adapter1 == null) {
                    ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
                    throw null;
                }
                CleanTopView topView1 = adapter1.getTopView();
                if (topView1 != null) {
                    topView1.setJunkSize(totalJunkSize);
                }
                notifyBannerChanged();
            } else {
                BannerAdapter adapter = this.bannerAdapter;
                if (adapter == null) {
                    ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
                    throw null;
                }
                CleanTopView topView = adapter.getTopView();
                if (topView != null) {
                    topView.setMTopCleanState(TopCleanState.JUNK);
                }
                startScan();
            }
        } else if (cleanDue && scanFinished) {
            if (finalJunkSize > 0L) {
                BannerAdapter adapter = this.bannerAdapter;
                if (adapter == null) {
                    ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
                    throw null;
                }
                CleanTopView topView = adapter.getTopView();
                if (topView != null) {
                    topView.setMTopCleanState(TopCleanState.JUNK);
                }
                BannerAdapter adapter1 = this.bannerAdapter;
                if (adapter1 == null) {
                    ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
                    throw null;
                }
                CleanTopView topView1 = adapter1.getTopView();
                if (topView1 != null) {
                    topView1.setJunkSize(finalJunkSize);
                }
            } else {
                BannerAdapter adapter = this.bannerAdapter;
                if (adapter == null) {
                    ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
                    throw null;
                }
                CleanTopView topView = adapter.getTopView();
                if (topView != null) {
                    topView.setMTopCleanState(TopCleanState.CLEAN);
                }
                BannerAdapter adapter1 = this.bannerAdapter;
                if (adapter1 == null) {
                    ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
                    throw null;
                }
                CleanTopView topView1 = adapter1.getTopView();
                if (topView1 != null) {
                    topView1.setJunkSize(totalJunkSize);
                }
            }
            BannerAdapter adapter = this.bannerAdapter;
            if (adapter == null) {
                ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
                throw null;
            }
            CleanTopView topView = adapter.getTopView();
            if (topView != null) {
                topView.setForceShow(true);
            }
            notifyBannerChanged();
        }
        isOffline = !RubbishCleanTimes.isMoreCleanDue(AppFacade.getContext());
        BoostThrottle throttle = BoostThrottle.instance;
        Context context = AppFacade.getContext();
        StringFog.brteqbvgw("");
        throttle.isInBoostCooldown(context);
        Context context1 = AppFacade.getContext();
        String[] permissions = MainActivity.basicPermissions;
        if (!PermissionUtils.hasPermissions(context1, Arrays.copyOf(permissions, permissions.length))) {
            BannerAdapter adapter = this.bannerAdapter;
            if (adapter == null) {
                ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
                throw null;
            }
            CleanTopView topView = adapter.getTopView();
            if (topView != null) {
                topView.setMTopDescState(DescState.NO_PERMISSION);
            }
        } else if (scanning) {
            BannerAdapter adapter = this.bannerAdapter;
            if (adapter == null) {
                ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
                throw null;
            }
            CleanTopView topView = adapter.getTopView();
            if (topView != null) {
                topView.setMTopDescState(DescState.SCANNING);
            }
        } else {
            BannerAdapter adapter = this.bannerAdapter;
            if (adapter == null) {
                ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
                throw null;
            }
            CleanTopView topView = adapter.getTopView();
            if (topView != null) {
                topView.setMTopDescState(DescState.FINISHED);
            }
        }
    }

    @Override
    public void onLazyStop() {
        super.onLazyStop();
        long duration = PageTimer.stop(StringFog.brteqbvgw(""));
        AnalyticsEvents.TimedEventBuilder builder = AnalyticsEvents.newOfferBuilder();
        builder.withTag(StringFog.brteqbvgw(""));
        builder.withTimestamp(duration);
        builder.send();
    }

    public final void startScanMenu() {
        String today = DayDiffCalculator.instance.getToday();
        if (isWechatEnabled() && !PrefsUtil.getString(AppFacade.getContext(),
                StringFog.brteqbvgw(""), "").equals(today)) {
            if (!((MainItemView) findViewCached(R.id.mv_wechat)).isSelected()) {
                ((MainItemView) findViewCached(R.id.mv_wechat)).setSelected(true);
            }
        } else if (((MainItemView) findViewCached(R.id.mv_wechat)).isSelected()) {
            ((MainItemView) findViewCached(R.id.mv_wechat)).setSelected(false);
        }
        if (isImageEnabled() && !PrefsUtil.getString(AppFacade.getContext(),
                StringFog.brteqbvgw(""), "").equals(today)) {
            if (!((MainItemView) findViewCached(R.id.mv_image)).isSelected()) {
                ((MainItemView) findViewCached(R.id.mv_image)).setSelected(true);
            }
        } else if (((MainItemView) findViewCached(R.id.mv_image)).isSelected()) {
            ((MainItemView) findViewCached(R.id.mv_image)).setSelected(false);
        }
        if (isCpuEnabled() && !PrefsUtil.getString(AppFacade.getContext(),
                StringFog.brteqbvgw(""), "").equals(today)) {
            if (!((MainItemView) findViewCached(R.id.mv_cpu)).isSelected()) {
                ((MainItemView) findViewCached(R.id.mv_cpu)).setSelected(true);
            }
        } else if (((MainItemView) findViewCached(R.id.mv_cpu)).isSelected()) {
            ((MainItemView) findViewCached(R.id.mv_cpu)).setSelected(false);
        }
        if (isBoostEnabled() && !PrefsUtil.getString(AppFacade.getContext(),
                StringFog.brteqbvgw(""), "").equals(today)) {
            if (!((MainItemView) findViewCached(R.id.mv_boost)).isSelected()) {
                ((MainItemView) findViewCached(R.id.mv_boost)).setSelected(true);
            }
        } else if (((MainItemView) findViewCached(R.id.mv_boost)).isSelected()) {
            ((MainItemView) findViewCached(R.id.mv_boost)).setSelected(false);
        }
        if (isAvEnabled() && !PrefsUtil.getString(AppFacade.getContext(),
                StringFog.brteqbvgw(""), "").equals(today)) {
            if (!((MainItemView) findViewCached(R.id.mv_av)).isSelected()) {
                ((MainItemView) findViewCached(R.id.mv_av)).setSelected(true);
            }
        } else if (((MainItemView) findViewCached(R.id.mv_av)).isSelected()) {
            ((MainItemView) findViewCached(R.id.mv_av)).setSelected(false);
        }
    }

    public final long getPendingJunkSize() {
        return pendingJunkSize;
    }

    public final void notifyBannerChanged() {
        PagerAdapter adapter = this.bannerAdapter;
        if (adapter == null) {
            ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
            throw null;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLazyResume() {
        super.onLazyResume();
        updateMemberDesc();
        updateCleanState();
        startScanMenu();
        applyWechatDesc();
        BannerAdapter adapter = this.bannerAdapter;
        if (adapter == null) {
            ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
            throw null;
        }
        adapter.refresh();
        ToolGridView toolGrid = (ToolGridView) findViewCached(R.id.recommendView);
        if (toolGrid != null) {
            toolGrid.refresh();
        }
        updateNetTools();
        updateBannerColor();
        updateRecommendation();
        BaseActivity host = this.hostActivity;
        if (host == null) {
            throw new NullPointerException(StringFog.brteqbvgw(""));
        }
        host.setBackPressedFlag(false);
        LottieAnimationView view = (LottieAnimationView) findViewCached(R.id.lottie_bg_rubbish_scan);
        if (view != null) {
            view.resumeAnimation();
        }
        if (!isScanStopped) {
            uiHandler.sendEmptyMessageDelayed(327, firstDelaySec * 1000L);
            uiHandler.sendEmptyMessageDelayed(328, secondDelaySec * 1000L);
        }
        hideChargeVip();
        updateSlimmingLayout();
    }

    public final boolean isCpuEnabled() {
        return ConfigStore3.getInt(StringFog.brteqbvgw(""),
                StringFog.brteqbvgw(""), 0) == 1;
    }

    public final void updateAdInterceptButton() {
        if (!adInterceptReported) {
            EventLogger2.recordEvent(StringFog.brteqbvgw(""), StringFog.brteqbvgw("")).send();
        }
        adInterceptReported = true;
        if (!hasAdPermissions()) {
            ((TextView) findViewCached(R.id.btn_ad_intercept)).setText(getString(2131821838));
            ((TextView) findViewCached(R.id.btn_ad_intercept))
                    .setBackground(ContextCompat.getDrawable(requireActivity(), 2131230945));
            ((TextView) findViewCached(R.id.btn_ad_intercept))
                    .setTextColor(ContextCompat.getColor(requireActivity(), com.bytedance.sdk.openadsdk.R.color.white));
            ((TextView) findViewCached(R.id.tv_ad_intercept_logo)).setVisibility(8);
            return;
        }
        if (!PrefsUtil.getBoolean(requireActivity(), StringFog.brteqbvgw(""), true)) {
            ((TextView) findViewCached(R.id.btn_ad_intercept)).setText(getString(2131821873));
            ((TextView) findViewCached(R.id.btn_ad_intercept))
                    .setBackground(ContextCompat.getDrawable(requireActivity(), 2131230945));
            ((TextView) findViewCached(R.id.btn_ad_intercept))
                    .setTextColor(ContextCompat.getColor(requireActivity(), com.bytedance.sdk.openadsdk.R.color.white));
            ((TextView) findViewCached(R.id.tv_ad_intercept_logo)).setVisibility(8);
            return;
        }
        ((TextView) findViewCached(R.id.btn_ad_intercept)).setText(getString(2131821872));
        ((TextView) findViewCached(R.id.btn_ad_intercept))
                .setBackground(ContextCompat.getDrawable(requireActivity(), 2131230902));
        ((TextView) findViewCached(R.id.btn_ad_intercept))
                .setTextColor(ContextCompat.getColor(requireActivity(), 2131099784));
        ((TextView) findViewCached(R.id.tv_ad_intercept_logo)).setVisibility(0);
    }

    public final void updateNetTools() {
        if (ConfigStore3.getInt(StringFog.brteqbvgw(""),
                StringFog.brteqbvgw(""), 0) == 1
                && AppFacade.isPersonalized()) {
            ViewGroup group = (WifiInfoCardView) findViewCached(R.id.necessary_net_tools);
            if (group != null) {
                group.setVisibility(0);
            }
            WifiInfoCardView tools = (WifiInfoCardView) findViewCached(R.id.necessary_net_tools);
            if (tools != null) {
                tools.updateConnectionVisibility();
            }
        } else {
            ViewGroup group = (WifiInfoCardView) findViewCached(R.id.necessary_net_tools);
            if (group != null) {
                group.setVisibility(8);
            }
        }
    }

    public final boolean isAvEnabled() {
        return ConfigStore3.getInt(StringFog.brteqbvgw(""),
                StringFog.brteqbvgw(""), 0) == 1;
    }

    public final boolean isImageEnabled() {
        return ConfigStore3.getInt(StringFog.brteqbvgw(""),
                StringFog.brteqbvgw(""), 0) == 1;
    }

    public final void hideChargeVip() {
        if (VipManager.getInstance().isFeatureEnabled()) {
            View view = findViewCached(R.id.charge_vip);
            if (view != null) {
                view.setVisibility(8);
            }
        }
    }

    public final ValueAnimator getColorAnimator() {
        return colorAnimator;
    }

    public final void startScan() {
        if (scanning) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        if (FornaxBridge.instance.isReady()) {
            return;
        }
        scanFinished = false;
        scanning = true;
        speedResult = null;
        cleanResult = null;
        junkResult = null;
        networkResult = null;
        memoryResult = null;
        batteryResult = null;
        avResult = null;
        cpuResult = null;
        signalResult = null;
        cacheResult = null;
        pendingJunkSize = 0L;
        totalJunkSize = 0L;
        currentJunkSize = 0L;
        BannerAdapter adapter = this.bannerAdapter;
        if (adapter == null) {
            ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
            throw null;
        }
        CleanTopView topView = adapter.getTopView();
        if (topView != null) {
            topView.setMTopDescState(DescState.SCANNING);
        }
        if (!isOffline) {
            BannerAdapter adapter1 = this.bannerAdapter;
            if (adapter1 == null) {
                ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
                throw null;
            }
            CleanTopView topView1 = adapter1.getTopView();
            if (topView1 != null) {
                topView1.setMTopCleanState(TopCleanState.JUNK);
            }
        }
        if (hasPermission) {
            MainItemView wechatItem = (MainItemView) findViewCached(R.id.mv_wechat);
            if (wechatItem != null) {
                wechatItem.setDesc(2131822268);
            }
        }
        MainItemView imageItem = (MainItemView) findViewCached(R.id.mv_image);
        if (imageItem != null) {
            imageItem.setDesc(2131822268);
        }
        notifyBannerChanged();
        this.junkItems = CleanGroup.buildGroups(AppFacade.getApplication());
        CleanGroup group = new CleanGroup();
        group.title = getResources().getString(2131821300);
        group.type = 1003;
        List<CleanGroup> items = this.junkItems;
        if (items != null) {
            items.add(group);
        }
        if (StorageFacade.impl.getInt(StringFog.brteqbvgw(""), 1) == 1) {
            RubbishScanner.getInstance().addPendingPath(PermissionUtils.getPendingScanPath(AppFacade.getContext()));
        }
        if (scanListener != null) {
            RubbishScanner.getInstance().removeListener(scanListener);
        }
        scanListener = new RubbishScanner.ScanListener() {
            @Override
            public void onResult(RubbishScanner.ScanResult2 result) {
                StringFog.brteqbvgw("");
                if (DEBUG) {
                    Log.d(TAG, ObjectUtils.concat(StringFog.brteqbvgw(""), Integer.valueOf(result.type)));
                }
                switch (result.type) {
                    case 1003:
                        junkResult = result;
                        break;
                    case 1004:
                        BatteryThrottle.onResult(result);
                        break;
                    case 1006: {
                        cpuResult = result;
                        Handler handler = CleanHomeFragment.this.uiHandler;
                        if (handler != null) {
                            handler.sendEmptyMessage(218);
                        }
                        break;
                    }
                    case 1008: {
                        getScanState().videoSize = result.cleanSize;
                        speedResult = result;
                        Handler handler = CleanHomeFragment.this.uiHandler;
                        if (handler != null) {
                            handler.sendEmptyMessage(221);
                        }
                        break;
                    }
                    case 1009:
                        cacheResult = result;
                        break;
                    case 1010: {
                        batteryResult = result;
                        Handler handler = CleanHomeFragment.this.uiHandler;
                        if (handler != null) {
                            handler.sendEmptyMessage(224);
                        }
                        break;
                    }
                    case 1011:
                        signalResult = result;
                        break;
                    case 1012:
                    case 1013:
                        break;
                    case 1014: {
                        getScanState().imageSize = result.cleanSize;
                        onAdToggle(false);
                        networkResult = result;
                        AppBarHelper.getInstance().onResult(result);
                        Handler handler = CleanHomeFragment.this.uiHandler;
                        if (handler != null) {
                            handler.sendEmptyMessage(221);
                        }
                        break;
                    }
                    case 1015: {
                        avResult = result;
                        Handler handler = CleanHomeFragment.this.uiHandler;
                        if (handler != null) {
                            handler.sendEmptyMessage(225);
                        }
                        break;
                    }
                    case 1016: {
                        cleanResult = result;
                        Handler handler = CleanHomeFragment.this.uiHandler;
                        if (handler != null) {
                            handler.sendEmptyMessage(222);
                        }
                        break;
                    }
                    case 1017: {
                        memoryResult = result;
                        Handler handler = CleanHomeFragment.this.uiHandler;
                        if (handler != null) {
                            handler.sendEmptyMessage(216);
                        }
                        break;
                    }
                    case 1019: {
                        trashResult = result;
                        Handler handler = CleanHomeFragment.this.uiHandler;
                        if (handler != null) {
                            handler.sendEmptyMessage(217);
                        }
                        break;
                    }
                    default:
                        CleanHomeFragment.this.pendingResults.add(result);
                        break;
                }
                accumulateResult(result);
            }

            @Override
            public void onFinish() {
                if (DEBUG) {
                    Log.i(TAG, StringFog.brteqbvgw(""));
                }
                if (scanFinished) {
                    return;
                }
                CleanHomeFragment.this.scanning = false;
                scanFinished = true;
                RubbishScanner.reportDataSize(getScanState());
                if (!isOffline()) {
                    RubbishScanner.getInstance().setScanList(getJunkItems());
                }
                Handler handler = CleanHomeFragment.this.uiHandler;
                if (handler != null) {
                    handler.sendEmptyMessage(223);
                }
                finalJunkSize = getPendingJunkSize();
            }

            @Override
            public void onStart(int count) {
                super.onStart(count);
                if (DEBUG) {
                    Log.d(TAG, StringFog.brteqbvgw(""));
                }
                if (trashResult == null) {
                    CleanHomeFragment fragment = CleanHomeFragment.this;
                    Task.callInBackground(() -> loadDuplicateResult(fragment))
                            .onSuccess(task -> null, Task.UI_THREAD_EXECUTOR);
                }
            }

            @Override
            public void onSummary(String name, int type, long size) {
                StringFog.brteqbvgw("");
            }
        };
        RubbishScanner scanner = RubbishScanner.getInstance();
        scanner.addListener(scanListener);
        scanner.startScan();
        Handler handler = this.uiHandler;
        if (handler != null) {
            handler.removeMessages(205);
        }
        Handler handler1 = this.uiHandler;
        if (handler1 != null) {
            handler1.sendEmptyMessageDelayed(205, 2000L);
        }
    }

    public static final String loadDuplicateResult(CleanHomeFragment fragment) {
        StringFog.brteqbvgw("");
        if (fragment.getActivity() != null) {
            RubbishScanner.getInstance().buildDuplicateResult();
            trashResult = RubbishScanner.getInstance().getLastSimpleResult();
            if (DEBUG) {
                String message = StringFog.brteqbvgw("");
                RubbishScanner.ScanResult2 trash = trashResult;
                Log.d(TAG, ObjectUtils.concat(message, trash == null ? null : Integer.valueOf(trash.type)));
            }
            Handler handler = fragment.uiHandler;
            if (handler != null) {
                handler.sendEmptyMessage(217);
            }
        }
        return null;
    }

    public final int getEndColor() {
        return endColor;
    }

    public final void onWechatClicked() {
        AnalyticsEvents.EventBuilder builder = EventLogger2.sendEvent(StringFog.brteqbvgw(""),
                StringFog.brteqbvgw(""));
        if (((MainItemView) findViewCached(R.id.mv_wechat)).getMIsRecommend()) {
            builder.withName(StringFog.brteqbvgw(""));
            builder.send();
        } else {
            builder.withName(StringFog.brteqbvgw(""));
            builder.send();
        }
        Context context = AppFacade.getContext();
        String[] permissions = MainActivity.basicPermissions;
        if (!PermissionUtils.hasPermissions(context, Arrays.copyOf(permissions, permissions.length))) {
            EventBus2.getDefault().post(new ErrorEvent(-1));
            return;
        }
        if (((MainItemView) findViewCached(R.id.mv_wechat)).isSelected()) {
            PrefsUtil.putString(AppFacade.getContext(), StringFog.brteqbvgw(""),
                    DayDiffCalculator.instance.getToday());
            ((MainItemView) findViewCached(R.id.mv_wechat)).setSelected(false);
        }
        if (!hasPermission) {
            ToastUtils.showToastRes(2131822133, 0, 2, null);
            return;
        }
        if (cleanResult == null) {
            ToastUtils.showToastRes(2131822267, 0, 2, null);
            return;
        }
        TrialTimer timer = new TrialTimer();
        if (timer.getExpireMillis() <= 0L) {
            ToastUtils.showToastRes(2131822133, 0, 2, null);
            return;
        }
        if (timer.getRemainingMillis() > 0L) {
            Context context1 = getContext();
            if (context1 != null) {
                RouteHelper.openPage(context1, StringFog.brteqbvgw(""));
            }
        } else {
            EventLogger2.sendEvent(StringFog.brteqbvgw(""), StringFog.brteqbvgw("")).send();
            Context context1 = getContext();
            if (context1 != null) {
                RouteHelper.openDetail(context1, StringFog.brteqbvgw(""));
            }
        }
    }

    public final RubbishScanner.SizeReport getScanState() {
        return sizeReport;
    }

    public final int getStartColor() {
        return startColor;
    }

    public final boolean hasAdPermissions() {
        return NotifyPermissionKey.hasAllPermissions(requireActivity(), NotifyPermissionKey.requiredPermission)
                && NotifyPermissionKey.hasAllPermissions(requireActivity(), StringFog.brteqbvgw(""));
    }

    public final void updateMemberDesc() {
        MemberState.MemberLevel level = MemberState.getLevel();
        if (level == MemberState.MemberLevel.NORMAL) {
            MainItemView item = (MainItemView) findViewCached(R.id.mv_av);
            if (item != null) {
                item.setDesc(getString(2131821230));
            }
        } else if (level == MemberState.MemberLevel.TRIAL) {
            int days = MemberState.getDays();
            MainItemView item = (MainItemView) findViewCached(R.id.mv_av);
            if (item != null) {
                item.setDesc(getString(2131822345, String.valueOf(days)));
            }
        } else if (level == MemberState.MemberLevel.PREMIUM) {
            long expireTime = MemberState.getExpireTime();
            int days = DayDiffCalculator.instance.daysBetween(expireTime, System.currentTimeMillis());
            if (days < 1) {
                MainItemView item = (MainItemView) findViewCached(R.id.mv_av);
                if (item != null) {
                    item.setDesc(getString(2131822346));
                }
            } else {
                MainItemView item = (MainItemView) findViewCached(R.id.mv_av);
                if (item != null) {
                    item.setDesc(getString(2131822344, Integer.valueOf(days)));
                }
            }
        } else {
            MainItemView item = (MainItemView) findViewCached(R.id.mv_av);
            if (item != null) {
                item.setDesc(getString(2131822346));
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        StringFog.brteqbvgw("");
        super.onAttach(context);
        hostActivity = (MainActivity) context;
        System.currentTimeMillis();
    }

    @Override
    public void onClick(View view) {
        StringFog.brteqbvgw("");
        if (getActivity() == null) {
            return;
        }
        if (ProcFileReader.isRapidRepeat()) {
            return;
        }
        switch (view.getId()) {
            case 2131298362: {
                AnalyticsEvents.EventBuilder builder = EventLogger2.sendEvent(StringFog.brteqbvgw(""),
                        StringFog.brteqbvgw(""));
                if (((MainItemView) findViewCached(R.id.mv_av)).getMIsRecommend()) {
                    builder.withName(StringFog.brteqbvgw(""));
                    builder.send();
                } else {
                    builder.withName(StringFog.brteqbvgw(""));
                    builder.send();
                }
                MemberState.openPage(this.hostActivity, StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
                EventBus2.getDefault().post(Integer.valueOf(4));
                if (((MainItemView) findViewCached(R.id.mv_av)).isSelected()) {
                    PrefsUtil.putString(AppFacade.getContext(), StringFog.brteqbvgw(""),
                            DayDiffCalculator.instance.getToday());
                    ((MainItemView) findViewCached(R.id.mv_av)).setSelected(false);
                }
                break;
            }
            case 2131298363: {
                Context context = AppFacade.getContext();
                String[] permissions = MainActivity.basicPermissions;
                if (!PermissionUtils.hasPermissions(context, Arrays.copyOf(permissions, permissions.length))) {
                    EventBus2.getDefault().post(new ErrorEvent(-1));
                    return;
                }
                if (!PermissionChecker7.checkPermission(AppFacade.getApplication(), StringFog.brteqbvgw(""))) {
                    ToastUtils.showToastRes(2131822130, 0);
                    return;
                }
                RubbishScanner.ScanResult2 memory = memoryResult;
                if ((memory == null ? -1L : memory.cleanSize) <= 0L) {
                    ToastUtils.showToastRes(2131822133, 0, 2, null);
                    return;
                }
                Intent intent = new Intent(this.hostActivity, JunkResultActivity.class);
                intent.putExtra(StringFog.brteqbvgw(""),
                        StringFog.brteqbvgw(""));
                RubbishScanner.getInstance().setLastSimpleResult(memoryResult);
                ComponentActivity host = this.hostActivity;
                if (host == null) {
                    break;
                }
                host.startActivityForResult(intent, 8);
                break;
            }
            case 2131298364: {
                EventLogger2.sendEvent(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""))
                        .send();
                Context context = AppFacade.getContext();
                String[] permissions = MainActivity.basicPermissions;
                if (!PermissionUtils.hasPermissions(context, Arrays.copyOf(permissions, permissions.length))) {
                    EventBus2.getDefault().post(new ErrorEvent(-1));
                    return;
                }
                RubbishScanner.ScanResult2 trash = trashResult;
                if (trash == null) {
                    ToastUtils.showToastRes(2131822267, 0, 2, null);
                    return;
                }
                ObjectUtils.checkNotNull(trash);
                if (trash.cleanSize <= 0L) {
                    ToastUtils.showToastRes(2131822133, 0, 2, null);
                    return;
                }
                Intent intent = new Intent(this.hostActivity, JunkCleanActivity.class);
                intent.putExtra(StringFog.brteqbvgw(""),
                        StringFog.brteqbvgw(""));
                RubbishScanner.getInstance().setLastSimpleResult(trashResult);
                ComponentActivity host = this.hostActivity;
                if (host == null) {
                    break;
                }
                host.startActivityForResult(intent, 205);
                break;
            }
            case 2131298365: {
                AnalyticsEvents.ShareEventBuilder builder = AnalyticsEvents.newShareBuilder();
                builder.withTag(StringFog.brteqbvgw(""));
                builder.withTarget(StringFog.brteqbvgw(""));
                builder.send();
                Context context = AppFacade.getContext();
                String[] permissions = MainActivity.basicPermissions;
                if (!PermissionUtils.hasPermissions(context, Arrays.copyOf(permissions, permissions.length))) {
                    EventBus2.getDefault().post(new ErrorEvent(-1));
                    return;
                }
                if (networkResult != null && speedResult != null) {
                    if (((MainItemView) findViewCached(R.id.mv_image)).isSelected()) {
                        PrefsUtil.putString(AppFacade.getContext(), StringFog.brteqbvgw(""),
                                DayDiffCalculator.instance.getToday());
                        ((MainItemView) findViewCached(R.id.mv_image)).setSelected(false);
                    }
                    RubbishScanner.ScanResult2 network = networkResult;
                    ObjectUtils.checkNotNull(network);
                    long networkSize = network.cleanSize;
                    RubbishScanner.ScanResult2 speed = speedResult;
                    ObjectUtils.checkNotNull(speed);
                    if (networkSize + speed.cleanSize <= 0L) {
                        ToastUtils.showToastRes(2131822133, 0, 2, null);
                        return;
                    }
                    RubbishScanner.getInstance().setLastSimpleResult(networkResult);
                    Intent intent = new Intent(this.hostActivity, ImageScanActivity.class);
                    intent.putExtra(StringFog.brteqbvgw(""),
                            StringFog.brteqbvgw(""));
                    intent.putExtra(StringFog.brteqbvgw(""), true);
                    ComponentActivity host = this.hostActivity;
                    if (host == null) {
                        break;
                    }
                    host.startActivityForResult(intent, 202);
                    break;
                }
                ToastUtils.showToastRes(2131822267, 0, 2, null);
                return;
            }
            case 2131298366: {
                EventLogger2.sendEvent(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""))
                        .send();
                Context context = AppFacade.getContext();
                String[] permissions = MainActivity.basicPermissions;
                if (!PermissionUtils.hasPermissions(context, Arrays.copyOf(permissions, permissions.length))) {
                    EventBus2.getDefault().post(new ErrorEvent(-1));
                    return;
                }
                Intent intent = new Intent(this.hostActivity, VideoListActivity.class);
                intent.putExtra(StringFog.brteqbvgw(""),
                        StringFog.brteqbvgw(""));
                ComponentActivity host = this.hostActivity;
                if (host != null) {
                    host.startActivityForResult(intent, 87);
                }
                return;
            }
            case 2131298367:
                onWechatClicked();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RubbishScanner.getInstance().removeListener(scanListener);
        EventBus2.getDefault().unregister(this);
        ValueAnimator animator = this.colorAnimator;
        if (animator != null) {
            animator.cancel();
        }
        ValueAnimator animator1 = this.colorAnimator;
        if (animator1 != null) {
            animator1.removeAllUpdateListeners();
        }
        Handler handler = this.uiHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onPageSelected(int position) {
        BannerAdapter adapter = this.bannerAdapter;
        if (adapter == null) {
            ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
            throw null;
        }
        int index = position % adapter.getRealCount();
        ((IndicatorView) findViewCached(R.id.iv_indicator)).setCurrentIndex(index);
        BannerAdapter adapter1 = this.bannerAdapter;
        if (adapter1 == null) {
            ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
            throw null;
        }
        adapter1.setSelectedPosition(index);
        Drawable background = ((CustomStatusView) findViewCached(R.id.statusGap)).getBackground();
        if (background == null) {
            throw new NullPointerException(StringFog.brteqbvgw(""));
        }
        startColor = ((ColorDrawable) background).getColor();
        BannerAdapter adapter2 = this.bannerAdapter;
        if (adapter2 == null) {
            ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
            throw null;
        }
        int bgColor = adapter2.getBgColor(index);
        endColor = bgColor;
        if (startColor != bgColor) {
            animateColorTransition(bgColor, 1000L);
            BannerAdapter adapter3 = this.bannerAdapter;
            if (adapter3 == null) {
                ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
                throw null;
            }
            TextView title = adapter3.getTitleView(index);
            if (title != null) {
                title.setTextColor(getStartColor());
            }
        } else {
            BannerAdapter adapter3 = this.bannerAdapter;
            if (adapter3 == null) {
                ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
                throw null;
            }
            TextView title = adapter3.getTitleView(index);
            if (title != null) {
                title.setTextColor(getEndColor());
            }
        }
        BannerAdapter adapter3 = this.bannerAdapter;
        if (adapter3 == null) {
            ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
            throw null;
        }
        ActionButtonHost host = adapter3.getHost(index);
        if (host != null) {
            if (host instanceof CleanTopView) {
                if (((CleanTopView) host).getMTopCleanState() == TopCleanState.CLEAN) {
                    EventLogger2.recordEvent(StringFog.brteqbvgw(""),
                            StringFog.brteqbvgw("")).send();
                } else {
                    EventLogger2.recordEvent(StringFog.brteqbvgw(""),
                            StringFog.brteqbvgw("")).send();
                }
            } else if (host instanceof ProtectionStatusCard) {
                EventLogger2.recordEvent(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""))
                        .send();
            } else if (host instanceof AnimatedBannerView) {
                EventLogger2.recordEvent(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""))
                        .send();
            } else if (host instanceof CleanScanCardView) {
                EventLogger2.recordEvent(StringFog.brteqbvgw(""),
                        StringFog.brteqbvgw("")).send();
            } else if (host instanceof ActionCardView) {
                EventLogger2.recordEvent(StringFog.brteqbvgw(""),
                        StringFog.brteqbvgw("")).send();
            } else if (host instanceof BannerCardView) {
                Context context = AppFacade.getContext();
                String[] permissions = MainActivity.basicPermissions;
                if (PermissionUtils.hasPermissions(context, Arrays.copyOf(permissions, permissions.length)) && cleanResult != null
                        && new TrialTimer().getRemainingMillis() <= 0L) {
                    EventLogger2.recordEvent(StringFog.brteqbvgw(""),
                            StringFog.brteqbvgw("")).send();
                } else {
                    EventLogger2.recordEvent(StringFog.brteqbvgw(""),
                            StringFog.brteqbvgw("")).send();
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        StringFog.brteqbvgw("");
        super.onViewCreated(view, savedInstanceState);
        initViews();
        EventBus2.getDefault().register(this);
        firstDelaySec = ConfigStore3.getInt(StringFog.brteqbvgw(""),
                StringFog.brteqbvgw(""), 10);
        secondDelaySec = ConfigStore3.getInt(StringFog.brteqbvgw(""),
                StringFog.brteqbvgw(""), 30);
        if (Build.VERSION.SDK_INT >= 23) {
            ((NestedScrollView) findViewCached(R.id.scrollView))
                    .setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (scrollView, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(this,
                    scrollView, scrollX, scrollY, oldScrollX, oldScrollY));
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onstartScanAfterPermission(PermissionGrantedEvent event) {
        StringFog.brteqbvgw("");
        if (event.getValue() == 1) {
            startScan();
            EventBus2.getDefault().removeStickyEvent(event);
        } else if (event.getValue() == 2) {
            scanning = false;
            BannerAdapter adapter = this.bannerAdapter;
            if (adapter == null) {
                ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
                throw null;
            }
            CleanTopView topView = adapter.getTopView();
            if (topView != null) {
                topView.setJunkSize(0L);
            }
            notifyBannerChanged();
            startScan();
        } else if (event.getValue() != 3) {
            if (event.getValue() == 4) {
                isScanStopped = true;
            } else if (event.getValue() == 5) {
                CleanTipActivity.start(getContext(), StringFog.brteqbvgw(""));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void processMainEvent(RefreshEvent2 event) {
        StringFog.brteqbvgw("");
        int type = event.getType();
        if (type == 2) {
            tipPending = true;
        } else if (type == 3) {
            IndicatorView indicator = (IndicatorView) findViewCached(R.id.iv_indicator);
            BannerAdapter adapter = this.bannerAdapter;
            if (adapter == null) {
                ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
                throw null;
            }
            indicator.setCount(adapter.getRealCount());
            IndicatorView indicator1 = (IndicatorView) findViewCached(R.id.iv_indicator);
            BannerAdapter adapter1 = this.bannerAdapter;
            if (adapter1 == null) {
                ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
                throw null;
            }
            indicator1.setCurrentIndex(adapter1.getCurrentIndex());
        }
    }

    public final void applyWechatDesc() {
        if (cleanResult != null) {
            TrialTimer timer = new TrialTimer();
            long expireMillis = timer.getExpireMillis();
            long remainingMillis = timer.getRemainingMillis();
            if (remainingMillis > 0L) {
                MainItemView item = (MainItemView) findViewCached(R.id.mv_wechat);
                if (item != null) {
                    item.setDesc(getString(2131822351, FileSizeFormatter.formatBytes(remainingMillis)));
                }
            } else if (expireMillis > 0L) {
                MainItemView item = (MainItemView) findViewCached(R.id.mv_wechat);
                if (item != null) {
                    item.setDesc(getString(2131822351, FileSizeFormatter.formatBytes(expireMillis)));
                }
            } else {
                MainItemView item = (MainItemView) findViewCached(R.id.mv_wechat);
                if (item != null) {
                    item.setDesc(2131822133);
                }
            }
        } else if (hasPermission) {
            MainItemView item = (MainItemView) findViewCached(R.id.mv_wechat);
            if (item != null) {
                item.setDesc(2131822268);
            }
        } else {
            MainItemView item = (MainItemView) findViewCached(R.id.mv_wechat);
            if (item != null) {
                item.setDesc(2131822133);
            }
        }
    }

    public final boolean isWechatEnabled() {
        return ConfigStore3.getInt(StringFog.brteqbvgw(""),
                StringFog.brteqbvgw(""), 0) == 1;
    }

    public final void updateBannerColor() {
        Drawable background = ((CustomStatusView) findViewCached(R.id.statusGap)).getBackground();
        if (background == null) {
            throw new NullPointerException(StringFog.brteqbvgw(""));
        }
        startColor = ((ColorDrawable) background).getColor();
        BannerAdapter adapter = this.bannerAdapter;
        if (adapter == null) {
            ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
            throw null;
        }
        endColor = adapter.getBgColor(adapter.getCurrentIndex());
        ViewPager pager = (EdgeInterceptViewPager) findViewCached(R.id.vp_tip_banner);
        if (pager != null) {
            if (getStartColor() != getEndColor()) {
                animateColorTransition(getEndColor(), 1000L);
                BannerAdapter adapter1 = this.bannerAdapter;
                if (adapter1 == null) {
                    ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
                    throw null;
                }
                TextView title = adapter1.getTitleView(pager.getCurrentItem());
                if (title != null) {
                    title.setTextColor(getStartColor());
                }
            } else {
                BannerAdapter adapter1 = this.bannerAdapter;
                if (adapter1 == null) {
                    ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
                    throw null;
                }
                TextView title = adapter1.getTitleView(pager.getCurrentItem());
                if (title != null) {
                    title.setTextColor(getEndColor());
                }
            }
        }
    }

    public final List<CleanGroup> getJunkItems() {
        return junkItems;
    }

    public final void initViews() {
        if (getActivity() == null) {
            return;
        }
        Context context = getContext();
        if (context != null) {
            this.bannerAdapter = new BannerAdapter(context);
            BoostThrottle throttle = BoostThrottle.instance;
            Context appContext = AppFacade.getContext();
            StringFog.brteqbvgw("");
            isInBoostCooldown(throttle.isInBoostCooldown(appContext));
            ((EdgeInterceptViewPager) findViewCached(R.id.vp_tip_banner)).addOnPageChangeListener(this);
            ViewPager pager = (EdgeInterceptViewPager) findViewCached(R.id.vp_tip_banner);
            BannerAdapter adapter = this.bannerAdapter;
            if (adapter == null) {
                ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
                throw null;
            }
            pager.setAdapter(adapter);
            ViewPager pager1 = (EdgeInterceptViewPager) findViewCached(R.id.vp_tip_banner);
            BannerAdapter adapter1 = this.bannerAdapter;
            if (adapter1 == null) {
                ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
                throw null;
            }
            pager1.setCurrentItem(adapter1.getCount() / 2);
            IndicatorView indicator = (IndicatorView) findViewCached(R.id.iv_indicator);
            BannerAdapter adapter2 = this.bannerAdapter;
            if (adapter2 == null) {
                ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
                throw null;
            }
            indicator.setCount(adapter2.getRealCount());
        }
        ViewGroup wechatItem = (MainItemView) findViewCached(R.id.mv_wechat);
        if (wechatItem != null) {
            wechatItem.setOnClickListener(this);
        }
        ViewGroup imageItem = (MainItemView) findViewCached(R.id.mv_image);
        if (imageItem != null) {
            imageItem.setOnClickListener(this);
        }
        ViewGroup slimmingItem = (MainItemView) findViewCached(R.id.mv_slimming);
        if (slimmingItem != null) {
            slimmingItem.setOnClickListener(this);
        }
        ViewGroup boostItem = (MainItemView) findViewCached(R.id.mv_boost);
        if (boostItem != null) {
            boostItem.setOnClickListener(this);
        }
        ViewGroup cpuItem = (MainItemView) findViewCached(R.id.mv_cpu);
        if (cpuItem != null) {
            cpuItem.setOnClickListener(this);
        }
        ViewGroup avItem = (MainItemView) findViewCached(R.id.mv_av);
        if (avItem != null) {
            avItem.setOnClickListener(this);
        }
        ToolGridView toolGrid = (ToolGridView) findViewCached(R.id.recommendView);
        if (toolGrid != null) {
            toolGrid.setOnItemClickListener(this);
        }
        View chargeVip = findViewCached(R.id.charge_vip);
        if (chargeVip != null) {
            chargeVip.setOnClickListener(clicked -> onVipClick(this, clicked));
        }
        if (AppConfig2.INSTANCE.isEnabled()) {
            View line = findViewCached(R.id.line_v_1);
            ViewGroup.LayoutParams params;
            if (line == null) {
                params = null;
            } else {
                params = line.getLayoutParams();
            }
            ViewGroup.MarginLayoutParams marginParams;
            if (params instanceof ConstraintLayout.LayoutParams) {
                marginParams = (ConstraintLayout.LayoutParams) params;
            } else {
                marginParams = null;
            }
            if (marginParams != null) {
                marginParams.topMargin = DensityUtils.dpToPx(AppFacade.getContext(), 110.0F);
            }
            View vip = findViewCached(R.id.charge_vip);
            if (vip != null) {
                vip.setVisibility(8);
            }
            ViewGroup boost = (MainItemView) findViewCached(R.id.mv_boost);
            if (boost != null) {
                boost.setVisibility(8);
            }
        } else {
            View vip = findViewCached(R.id.charge_vip);
            if (vip != null) {
                vip.setVisibility(0);
            }
            View line = findViewCached(R.id.line_v_1);
            ViewGroup.LayoutParams params;
            if (line == null) {
                params = null;
            } else {
                params = line.getLayoutParams();
            }
            ViewGroup.MarginLayoutParams marginParams;
            if (params instanceof ConstraintLayout.LayoutParams) {
                marginParams = (ConstraintLayout.LayoutParams) params;
            } else {
                marginParams = null;
            }
            if (marginParams != null) {
                marginParams.topMargin = DensityUtils.dpToPx(AppFacade.getContext(), 22.0F);
            }
            ViewGroup boost = (MainItemView) findViewCached(R.id.mv_boost);
            if (boost != null) {
                boost.setVisibility(0);
            }
        }
        slimmingEnabled = 1 == ConfigStore3.getInt(StringFog.brteqbvgw(""),
                StringFog.brteqbvgw(""), 1);
        hasPermission = PermissionChecker7.isGranted(AppFacade.getContext(), StringFog.brteqbvgw(""));
        if (!hasPermission) {
            ((MainItemView) findViewCached(R.id.mv_wechat)).setDesc(2131822133);
        }
        if (isOffline) {
            BannerAdapter adapter = this.bannerAdapter;
            if (adapter == null) {
                ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
                throw null;
            }
            CleanTopView topView = adapter.getTopView();
            if (topView != null) {
                topView.setMTopCleanState(TopCleanState.CLEAN);
            }
        }
        Context appContext = AppFacade.getContext();
        String[] permissions = MainActivity.basicPermissions;
        if (!PermissionUtils.hasPermissions(appContext, Arrays.copyOf(permissions, permissions.length))) {
            BannerAdapter adapter = this.bannerAdapter;
            if (adapter == null) {
                ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
                throw null;
            }
            CleanTopView topView = adapter.getTopView();
            if (topView != null) {
                topView.setMTopDescState(DescState.NO_PERMISSION);
            }
            if (hasPermission) {
                MainItemView wechat = (MainItemView) findViewCached(R.id.mv_wechat);
                if (wechat != null) {
                    wechat.setDesc(2131822128);
                }
            }
            MainItemView image = (MainItemView) findViewCached(R.id.mv_image);
            if (image != null) {
                image.setDesc(2131822128);
            }
            AnalyticsEvents.logSimpleEvent(StringFog.brteqbvgw(""), "",
                    StringFog.brteqbvgw(""));
        }
        notifyBannerChanged();
        ((AppBarLayout) findViewCached(R.id.appBarLayout))
                .addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> onAppBarOffsetChanged(this,
                appBarLayout, verticalOffset));
    }

    public final void recalculateTotalJunk() {
        totalJunkSize = 0L;
        RubbishScanner.ScanResult2 speed = speedResult;
        if (speed != null) {
            ObjectUtils.checkNotNull(speed);
            totalJunkSize = speed.cleanSize + 0L;
        }
        RubbishScanner.ScanResult2 network = networkResult;
        if (network != null) {
            long total = totalJunkSize;
            ObjectUtils.checkNotNull(network);
            totalJunkSize = total + network.cleanSize;
        }
        RubbishScanner.ScanResult2 clean = cleanResult;
        if (clean != null) {
            long total = totalJunkSize;
            ObjectUtils.checkNotNull(clean);
            totalJunkSize = total + clean.cleanSize;
        }
        RubbishScanner.ScanResult2 memory = memoryResult;
        if (memory != null) {
            long total = totalJunkSize;
            ObjectUtils.checkNotNull(memory);
            totalJunkSize = total + memory.cleanSize;
        }
        RubbishScanner.ScanResult2 av = avResult;
        if (av != null) {
            long total = totalJunkSize;
            ObjectUtils.checkNotNull(av);
            totalJunkSize = total + av.cleanSize;
        }
        RubbishScanner.ScanResult2 battery = batteryResult;
        if (battery != null) {
            long total = totalJunkSize;
            ObjectUtils.checkNotNull(battery);
            totalJunkSize = total + battery.cleanSize;
        }
        boolean hasJunk = scanFinished ? finalJunkSize > 0L : pendingJunkSize > 0L;
        if (isOffline || !hasJunk) {
            BannerAdapter adapter = this.bannerAdapter;
            if (adapter == null) {
                ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
                throw null;
            }
            CleanTopView topView = adapter.getTopView();
            if (topView != null) {
                topView.setJunkSize(totalJunkSize);
            }
            notifyBannerChanged();
        }
    }

    public final void updateSlimmingLayout() {
        if (ProtectionFlags.instance.isCompact()) {
            View slimming = (MainItemView) findViewCached(R.id.mv_slimming);
            if (slimming != null) {
                slimming.setVisibility(8);
            }
            ConstraintSet set = new ConstraintSet();
            set.clone((ConstraintLayout) findViewCached(R.id.cl_parent));
            set.clear(2131298131, 4);
            set.connect(2131298131, 4, 2131298365, 3);
            set.setMargin(2131298131, 4, ProcFileReader.dpToPx(AppFacade.getContext(), 22.0F));
            set.applyTo((ConstraintLayout) findViewCached(R.id.cl_parent));
        } else {
            View slimming = (MainItemView) findViewCached(R.id.mv_slimming);
            if (slimming != null) {
                slimming.setVisibility(0);
            }
            ConstraintSet set = new ConstraintSet();
            set.clone((ConstraintLayout) findViewCached(R.id.cl_parent));
            set.clear(2131298131, 4);
            set.connect(2131298131, 4, 2131296699, 4);
            set.setMargin(2131298131, 4, ProcFileReader.dpToPx(AppFacade.getContext(), 22.0F));
            set.applyTo((ConstraintLayout) findViewCached(R.id.cl_parent));
        }
    }

    public final void setEndColor(int endColor) {
        this.endColor = endColor;
    }

    public final void setStartColor(int startColor) {
        this.startColor = startColor;
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StringFog.brteqbvgw("");
        isOffline = !RubbishCleanTimes.isMoreCleanDue(AppFacade.getContext());
        return inflater.inflate(2131493137, container, false);
    }

    public final void updateJunkItems(RubbishScanner.ScanResult2 result) {
        List<CleanGroup> items = this.junkItems;
        ObjectUtils.checkNotNull(items);
        Iterator<CleanGroup> iterator = items.iterator();
        while (iterator.hasNext()) {
            CleanGroup group = iterator.next();
            if (result.type == group.type) {
                group.state = 101;
                group.size = result.cleanSize;
                List<JunkNode> children = result.groups;
                group.children = children;
                if (children != null && !children.isEmpty() && group.size != 0L) {
                    Iterator<JunkNode> childIterator = group.children.iterator();
                    while (childIterator.hasNext()) {
                        Object child = childIterator.next();
                        if (child == null) {
                            throw new NullPointerException(StringFog.brteqbvgw(""));
                        }
                        AppInfo info = (AppInfo) child;
                        if (info.size == 0L) {
                            childIterator.remove();
                            continue;
                        }
                        if (info.categoryId == 109) {
                            childIterator.remove();
                            long groupSize = group.size;
                            long size = info.size;
                            group.size = groupSize - size;
                            result.cleanSize -= size;
                            result.totalSize -= size;
                            continue;
                        }
                        info.rootParent = group;
                    }
                    group.refresh();
                    continue;
                }
                iterator.remove();
            }
        }
    }

    public static final void onColorAnimationUpdate(CleanHomeFragment fragment, ValueAnimator animator) {
        StringFog.brteqbvgw("");
        ArgbEvaluator evaluator = fragment.colorEvaluator;
        Object animatedValue = animator.getAnimatedValue();
        if (animatedValue == null) {
            throw new NullPointerException(StringFog.brteqbvgw(""));
        }
        Object value = evaluator.evaluate((Float) animatedValue, fragment.startColor, fragment.endColor);
        if (value == null) {
            throw new NullPointerException(StringFog.brteqbvgw(""));
        }
        int color = (Integer) value;
        View background = fragment.findViewCached(R.id.bg_view);
        if (background != null) {
            background.setBackgroundColor(color);
        }
        ViewGroup titleLayout = (ConstraintLayout) fragment.findViewCached(R.id.layout_main_title);
        if (titleLayout != null) {
            titleLayout.setBackgroundColor(color);
        }
        View statusGap = (CustomStatusView) fragment.findViewCached(R.id.statusGap);
        if (statusGap != null) {
            statusGap.setBackgroundColor(color);
        }
        ViewPager pager = (EdgeInterceptViewPager) fragment.findViewCached(R.id.vp_tip_banner);
        if (pager != null) {
            BannerAdapter adapter = fragment.bannerAdapter;
            if (adapter == null) {
                ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
                throw null;
            }
            TextView title = adapter.getTitleView(pager.getCurrentItem());
            if (title != null) {
                title.setTextColor(color);
            }
        }
    }

    public final void accumulateResult(RubbishScanner.ScanResult2 result) {
        if (DEBUG) {
            Log.i(TAG,
                    StringFog.brteqbvgw("") + result.type
                    + StringFog.brteqbvgw("") + result.cleanSize);
        }
        int type = result.type;
        switch (type) {
            case 1005:
            case 1006:
            case 1008:
            case 1009:
            case 1010:
            case 1011:
            case 1012:
            case 1013:
            case 1014:
            case 1015:
            case 1016:
            case 1017:
            case 1018:
                if (type != 1006 && type != 1011 && type != 1012 && type != 1013
                        && type != 1018 && type != 1009 && type != 1005) {
                    totalJunkSize += result.cleanSize;
                }
                return;
            default: {
                if (isOffline) {
                    return;
                }
                updateJunkItems(result);
                pendingJunkSize += result.cleanSize;
                Handler handler = this.uiHandler;
                if (handler != null) {
                    handler.sendEmptyMessage(204);
                }
                return;
            }
        }
    }

    public final void setCurrentJunkSize(long currentJunkSize) {
        this.currentJunkSize = currentJunkSize;
    }

    public static final void onScrollChanged(CleanHomeFragment fragment, View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        StringFog.brteqbvgw("");
        fragment.updateMenuItems();
    }

    public final boolean shouldShowToday(String key) {
        long savedTime = PrefsUtil.getLong(AppFacade.getContext(), key, 0L);
        if (savedTime == 0L) {
            return true;
        }
        Calendar now = Calendar.getInstance();
        Calendar saved = Calendar.getInstance();
        now.setTimeInMillis(System.currentTimeMillis());
        saved.setTimeInMillis(savedTime);
        return now.get(6) > saved.get(6) || now.get(6) == saved.get(6) && now.get(5) > saved.get(5);
    }

    public static final void onVipClick(CleanHomeFragment fragment, View view) {
        StringFog.brteqbvgw("");
        if (VipManager.getInstance().isFeatureEnabled()) {
            view.getVisibility();
        }
        VipManager.getInstance().refreshVipRight();
    }

    public static final void onAppBarOffsetChanged(CleanHomeFragment fragment, AppBarLayout appBarLayout, int verticalOffset) {
        StringFog.brteqbvgw("");
        if (fragment.getActivity() != null) {
            Activity activity = fragment.getActivity();
            if (activity == null || !activity.isDestroyed()) {
                Activity activity1 = fragment.getActivity();
                if ((activity1 == null || !activity1.isFinishing()) && fragment.findViewCached(R.id.bg_view) != null
                        && (EdgeInterceptViewPager) fragment.findViewCached(R.id.vp_tip_banner) != null
                        && (IndicatorView) fragment.findViewCached(R.id.iv_indicator) != null
                        && fragment.findViewCached(R.id.bg_view).getHeight() > 0
                        && ((AppBarLayout) fragment.findViewCached(R.id.appBarLayout)).getHeight() > 0) {
                    View background = fragment.findViewCached(R.id.bg_view);
                    double offset = verticalOffset;
                    background.setTranslationY((float) (fragment.findViewCached(R.id.bg_view).getHeight() * offset
                            / ((AppBarLayout) fragment.findViewCached(R.id.appBarLayout)).getHeight()));
                    double scale = 1.0F - Math.abs(offset / ((AppBarLayout) fragment.findViewCached(R.id.appBarLayout)).getHeight());
                    ((EdgeInterceptViewPager) fragment.findViewCached(R.id.vp_tip_banner))
                            .setPivotX(((EdgeInterceptViewPager) fragment.findViewCached(R.id.vp_tip_banner)).getWidth() / 2);
                    ((EdgeInterceptViewPager) fragment.findViewCached(R.id.vp_tip_banner))
                            .setPivotY(((EdgeInterceptViewPager) fragment.findViewCached(R.id.vp_tip_banner)).getHeight());
                    ViewGroup pager = (EdgeInterceptViewPager) fragment.findViewCached(R.id.vp_tip_banner);
                    float scaleValue = (float) scale;
                    pager.setScaleX(scaleValue);
                    ((EdgeInterceptViewPager) fragment.findViewCached(R.id.vp_tip_banner)).setScaleY(scaleValue);
                    ((EdgeInterceptViewPager) fragment.findViewCached(R.id.vp_tip_banner)).setAlpha(scaleValue);
                    ((IndicatorView) fragment.findViewCached(R.id.iv_indicator)).setAlpha(scaleValue);
                    fragment.updateMenuItems();
                }
            }
        }
    }

    public final void animateColorTransition(int targetColor, long duration) {
        ValueAnimator animator = this.colorAnimator;
        if (animator != null) {
            if (getColorAnimator().isRunning()) {
                getColorAnimator().cancel();
            }
            if ((CustomStatusView) findViewCached(R.id.statusGap) == null) {
                return;
            }
            Drawable background = ((CustomStatusView) findViewCached(R.id.statusGap)).getBackground();
            if (background == null) {
                throw new NullPointerException(StringFog.brteqbvgw(""));
            }
            setStartColor(((ColorDrawable) background).getColor());
            setEndColor(targetColor);
            animator.setDuration(duration);
            animator.start();
        }
    }

    public final void handleActivityResult(int requestCode, int resultCode) {
        if (DEBUG) {
            Log.d(TAG, ObjectUtils.concat(StringFog.brteqbvgw(""), Integer.valueOf(requestCode)));
        }
        if (getActivity() == null) {
            return;
        }
        RubbishScanner.ScanResult2 result = RubbishScanner.getInstance().getLastSimpleResult();
        switch (requestCode) {
            case 201: {
                if (resultCode != 1) {
                    return;
                }
                if (result != null) {
                    cleanResult = result;
                }
                Handler handler = this.uiHandler;
                if (handler != null) {
                    handler.sendEmptyMessage(222);
                }
                recalculateTotalJunk();
                break;
            }
            case 202: {
                Handler handler = this.uiHandler;
                if (handler != null) {
                    handler.sendEmptyMessage(221);
                }
                recalculateTotalJunk();
                break;
            }
            case 203: {
                if (result != null) {
                    cpuResult = result;
                }
                Handler handler = this.uiHandler;
                if (handler == null) {
                    break;
                }
                handler.sendEmptyMessage(218);
                break;
            }
            case 204: {
                Handler handler = this.uiHandler;
                if (handler != null) {
                    handler.sendEmptyMessage(221);
                }
                Handler handler1 = this.uiHandler;
                if (handler1 != null) {
                    handler1.sendEmptyMessage(222);
                }
                recalculateTotalJunk();
                break;
            }
            case 205: {
                if (result != null) {
                    trashResult = result;
                }
                Handler handler = this.uiHandler;
                if (handler == null) {
                    break;
                }
                handler.sendEmptyMessage(217);
                break;
            }
            case 206: {
                if (result != null) {
                    memoryResult = result;
                }
                Handler handler = this.uiHandler;
                if (handler != null) {
                    handler.sendEmptyMessage(216);
                }
                recalculateTotalJunk();
                break;
            }
            case 207: {
                if (result != null) {
                    batteryResult = result;
                }
                Handler handler = this.uiHandler;
                if (handler == null) {
                    break;
                }
                handler.sendEmptyMessage(224);
                break;
            }
            case 208: {
                Handler handler = this.uiHandler;
                if (handler == null) {
                    break;
                }
                handler.sendEmptyMessage(222);
                break;
            }
            case 210: {
                if (result != null) {
                    avResult = result;
                }
                Handler handler = this.uiHandler;
                if (handler == null) {
                    break;
                }
                handler.sendEmptyMessage(225);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onItemClick(PrioritizedItem item) {
        StringFog.brteqbvgw("");
        if (ProcFileReader.isRapidRepeat()) {
            return;
        }
        int priority = item.priority;
        if (priority == 9) {
            onWechatClicked();
        } else if (priority == 19) {
            EventLogger2.sendEvent(StringFog.brteqbvgw(""), StringFog.brteqbvgw("")).send();
            Context context = AppFacade.getContext();
            String[] permissions = MainActivity.basicPermissions;
            if (!PermissionUtils.hasPermissions(context, Arrays.copyOf(permissions, permissions.length))) {
                EventBus2.getDefault().post(new ErrorEvent(-1));
                return;
            }
            RubbishScanner.ScanResult2 cpu = cpuResult;
            if (cpu == null) {
                ToastUtils.showToastRes(2131822267, 0, 2, null);
                return;
            }
            ObjectUtils.checkNotNull(cpu);
            if (cpu.cleanSize <= 0L) {
                ToastUtils.showToastRes(2131822133, 0, 2, null);
                return;
            }
            Intent intent = new Intent(this.hostActivity, CategoryListActivity.class);
            intent.putExtra(StringFog.brteqbvgw(""),
                    StringFog.brteqbvgw(""));
            RubbishScanner.getInstance().setLastSimpleResult(cpuResult);
            ComponentActivity host = this.hostActivity;
            if (host != null) {
                host.startActivityForResult(intent, 203);
            }
        } else if (priority == 21) {
            EventLogger2.sendEvent(StringFog.brteqbvgw(""), StringFog.brteqbvgw("")).send();
            Context context = AppFacade.getContext();
            String[] permissions = MainActivity.basicPermissions;
            if (!PermissionUtils.hasPermissions(context, Arrays.copyOf(permissions, permissions.length))) {
                EventBus2.getDefault().post(new ErrorEvent(-1));
                return;
            }
            RubbishScanner.ScanResult2 trash = trashResult;
            if (trash == null) {
                ToastUtils.showToastRes(2131822267, 0, 2, null);
                return;
            }
            ObjectUtils.checkNotNull(trash);
            if (trash.cleanSize <= 0L) {
                ToastUtils.showToastRes(2131822133, 0, 2, null);
                return;
            }
            Intent intent = new Intent(this.hostActivity, JunkCleanActivity.class);
            intent.putExtra(StringFog.brteqbvgw(""),
                    StringFog.brteqbvgw(""));
            RubbishScanner.getInstance().setLastSimpleResult(trashResult);
            ComponentActivity host = this.hostActivity;
            if (host != null) {
                host.startActivityForResult(intent, 205);
            }
        } else if (priority == 18) {
            EventLogger2.sendEvent(StringFog.brteqbvgw(""), StringFog.brteqbvgw("")).send();
            Context context = AppFacade.getContext();
            String[] permissions = MainActivity.basicPermissions;
            if (!PermissionUtils.hasPermissions(context, Arrays.copyOf(permissions, permissions.length))) {
                EventBus2.getDefault().post(new ErrorEvent(-1));
                return;
            }
            RubbishScanner.ScanResult2 av = avResult;
            if (av == null) {
                ToastUtils.showToastRes(2131822267, 0, 2, null);
                return;
            }
            ObjectUtils.checkNotNull(av);
            if (av.cleanSize <= 0L) {
                ToastUtils.showToastRes(2131822133, 0, 2, null);
                return;
            }
            ComponentActivity host = this.hostActivity;
            if (host != null) {
                Intent intent = new Intent(this.hostActivity, CleanResultActivity.class);
                intent.putExtra(StringFog.brteqbvgw(""),
                        StringFog.brteqbvgw(""));
                RubbishScanner.getInstance().setLastSimpleResult(avResult);
                host.startActivityForResult(intent, 210);
            }
        } else if (priority == 8) {
            EventLogger2.sendEvent(StringFog.brteqbvgw(""), StringFog.brteqbvgw("")).send();
            Context context = AppFacade.getContext();
            String[] permissions = MainActivity.basicPermissions;
            if (!PermissionUtils.hasPermissions(context, Arrays.copyOf(permissions, permissions.length))) {
                EventBus2.getDefault().post(new ErrorEvent(-1));
                return;
            }
            if (!PermissionChecker7.checkPermission(AppFacade.getApplication(), StringFog.brteqbvgw(""))) {
                ToastUtils.showToastRes(2131822130, 0);
                return;
            }
            RubbishScanner.ScanResult2 memory = memoryResult;
            if (memory == null) {
                ToastUtils.showToastRes(2131822267, 0, 2, null);
                return;
            }
            ObjectUtils.checkNotNull(memory);
            if (memory.cleanSize <= 0L) {
                ToastUtils.showToastRes(2131822133, 0, 2, null);
                return;
            }
            MainActivity host = this.hostActivity;
            if (host != null) {
                RouteHelper.openMain(host, StringFog.brteqbvgw(""));
            }
        } else if (priority == 87) {
            EventLogger2.sendEvent(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""))
                    .send();
            Context context = AppFacade.getContext();
            String[] permissions = MainActivity.basicPermissions;
            if (!PermissionUtils.hasPermissions(context, Arrays.copyOf(permissions, permissions.length))) {
                EventBus2.getDefault().post(new ErrorEvent(-1));
                return;
            }
            Intent intent = new Intent(this.hostActivity, VideoListActivity.class);
            intent.putExtra(StringFog.brteqbvgw(""),
                    StringFog.brteqbvgw(""));
            ComponentActivity host = this.hostActivity;
            if (host != null) {
                host.startActivityForResult(intent, 209);
            }
        } else if (priority == 13) {
            EventLogger2.sendEvent(StringFog.brteqbvgw(""), StringFog.brteqbvgw("")).send();
            Context context = AppFacade.getContext();
            String[] permissions = MainActivity.basicPermissions;
            if (!PermissionUtils.hasPermissions(context, Arrays.copyOf(permissions, permissions.length))) {
                EventBus2.getDefault().post(new ErrorEvent(-1));
                return;
            }
            Activity host = this.hostActivity;
            if (host != null) {
                Intent intent = new Intent(host, CleanTabActivity.class);
                intent.putExtra(StringFog.brteqbvgw(""), 100);
                intent.putExtra(StringFog.brteqbvgw(""),
                        StringFog.brteqbvgw(""));
                host.startActivity(intent);
            }
        } else if (priority == 20) {
            EventLogger2.sendEvent(StringFog.brteqbvgw(""), StringFog.brteqbvgw("")).send();
            Context context = AppFacade.getContext();
            String[] permissions = MainActivity.basicPermissions;
            if (!PermissionUtils.hasPermissions(context, Arrays.copyOf(permissions, permissions.length))) {
                EventBus2.getDefault().post(new ErrorEvent(-1));
                return;
            }
            Activity host = this.hostActivity;
            if (host != null) {
                RubbishScanner.ScanResult2 battery = batteryResult;
                if (battery == null) {
                    ToastUtils.showToastRes(2131822267, 0, 2, null);
                    return;
                }
                ObjectUtils.checkNotNull(battery);
                if (battery.cleanSize <= 0L) {
                    ToastUtils.showToastRes(2131822133, 0, 2, null);
                    return;
                }
                RubbishScanner.getInstance().setLastSimpleResult(batteryResult);
                Intent intent = new Intent(host, CleanCategoryActivity.class);
                intent.putExtra(StringFog.brteqbvgw(""),
                        StringFog.brteqbvgw(""));
                host.startActivity(intent);
            }
        }
    }

    public final boolean isViewVisible(View view) {
        if (view != null) {
            Rect visibleRect = new Rect();
            if (view.getGlobalVisibleRect(visibleRect) && visibleRect.width() >= view.getMeasuredWidth()
                    && visibleRect.height() >= view.getMeasuredHeight()) {
                return true;
            }
        }
        return false;
    }

    public final void reportExposure(String action, String tag, View target) {
        if (!EventLogger2.isRecorded(action, tag) && isViewVisible(target)) {
            EventLogger2.recordEvent(action, tag).send();
        }
    }

    public static final void onAdToggle(boolean enabled) {}

    public View findViewCached(int id) {
        Map<Integer, View> cache = this.viewCache;
        View result = cache.get(id);
        if (result == null) {
            View root = getView();
            if (root != null) {
                result = root.findViewById(id);
                if (result != null) {
                    cache.put(id, result);
                    return result;
                }
            }
            result = null;
        }
        return result;
    }

    public final void isInBoostCooldown(boolean inCooldown) {}

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    public void clearViewCache() {
        viewCache.clear();
    }

    public static final class Companion {
        public Companion() {}
    }
}

package dalvora;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miletix.guard.StringFog;
import com.miletix.guard.ui.main.adapter.SystemFragmentCleanAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ralritro.AnalyticsEvents;
import ralritro.AppFacade;
import ralritro.BaseActivity2;
import ralritro.CleanItem;
import ralritro.CollectionUtils2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import ralritro.DensityUtils;
import ralritro.EventBus2;
import ralritro.EventLogger2;
import ralritro.ExitCleanDialog;
import ralritro.ExitCleanListener;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.IndexedValue;
import ralritro.PrefsUtil;
import ralritro.ScanResultBinding;
import ralritro.ScanResultHolder;
import ralritro.StopScanDialog;
import ralritro.UnaryFunction;
import kotlin.Unit;

/**
 * System clean scan screen: animates the scan, lists the cleanable items and
 * lets the user choose which of them to clean.
 */
public final class SystemCleanScanActivity extends BaseActivity2 implements View.OnClickListener {

    public static final CleanCooldown Companion = new CleanCooldown(null);

    public ScanResultBinding binding;
    public String entryPoint;
    public SystemFragmentCleanAdapter adapter;
    public List<CleanItem> cleanItems;
    public final List<String> packageNames = new ArrayList<>();
    public int appIndex;
    public int itemIndex;
    public int textMessageWhat;
    public final int itemMessageWhat = 1;
    public final CleanHandler uiHandler;
    public boolean scanInProgress = true;
    public ValueAnimator titleColorAnimator;
    public ValueAnimator bodyColorAnimator;
    public ObjectAnimator scanLineAnimator;

    public SystemCleanScanActivity() {
        Looper mainLooper = Looper.getMainLooper();
        this.uiHandler = new CleanHandler(mainLooper);
    }

    public final int computeTotalSize() {
        if (cleanItems != null && cleanItems.size() > 0) {
            int total = 0;
            for (CleanItem item : cleanItems) {
                total += item.getCount();
            }
            return total;
        }
        return 0;
    }

    public final List<Integer> getSelectedIds() {
        List<Integer> ids = new ArrayList<>();
        if (adapter == null || adapter.getData().size() <= 0) {
            return ids;
        }
        for (Iterator iterator = CollectionUtils2.withIndex(adapter.getData()).iterator(); iterator.hasNext();) {
            IndexedValue indexedValue = (IndexedValue) iterator.next();
            if (((CleanItem) indexedValue.getValue()).getExpanded()) {
                ids.add(indexedValue.getIndex());
            }
        }
        return ids;
    }

    public final List<String> getPackageNames() {
        return packageNames;
    }

    public final int computeSelectedSize() {
        if (adapter == null || adapter.getData().size() <= 0) {
            return 0;
        }
        int total = 0;
        for (CleanItem item : adapter.getData()) {
            if (item.getExpanded()) {
                total += item.getCount();
            }
        }
        return total;
    }

    public final void openResultScreen() {
        finish();
        Intent intent = new Intent(this, ResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean(StringFog.brteqbvgw(""), true);
        bundle.putString(StringFog.brteqbvgw(""),
                "");
        bundle.putString(
                StringFog.brteqbvgw(""),
                getString(2131822517));
        intent.putExtras(bundle);
        intent.putExtra(StringFog.brteqbvgw(""),
                getString(2131821839));
        intent.putExtra(
                StringFog.brteqbvgw(""),
                entryPoint);
        intent.putExtra(StringFog.brteqbvgw(""), 303);
        intent.putExtra(StringFog.brteqbvgw(""), 2005);
        startActivity(intent);
    }

    public final void bindClickListeners() {
        binding.backIcon.setOnClickListener(this);
        binding.titleView.setOnClickListener(this);
        binding.footerText.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        AnalyticsEvents.ShareEventBuilder share = AnalyticsEvents.newShareBuilder();
        share.withTag(StringFog.brteqbvgw(""));
        share.withCategory(StringFog.brteqbvgw(""));
        share.send();
        if (scanInProgress) {
            StopScanDialog dialog = new StopScanDialog(this);
            dialog.show();
            // Resumes the paused scan when the user chooses to continue.
            final class ResumeScanCallback extends Lambda implements UnaryFunction {
                public final void onContinue(View it) {
                    StringFog.brteqbvgw("");
                    if (scanLineAnimator != null) {
                        scanLineAnimator.resume();
                    }
                    if (titleColorAnimator != null) {
                        titleColorAnimator.resume();
                    }
                    if (bodyColorAnimator != null) {
                        bodyColorAnimator.resume();
                    }
                    binding.sizeView.resumeAnimation();
                    uiHandler.sendEmptyMessage(textMessageWhat);
                }

                @Override
                public Object invoke(Object o) {
                    onContinue((View) o);
                    return Unit.INSTANCE;
                }

                public ResumeScanCallback() {
                    super(1);
                }
            }
            dialog.setOnContinueListener(new ResumeScanCallback());
            if (scanLineAnimator != null) {
                scanLineAnimator.pause();
            }
            binding.sizeView.pauseAnimation();
            if (titleColorAnimator != null) {
                titleColorAnimator.pause();
            }
            if (bodyColorAnimator != null) {
                bodyColorAnimator.pause();
            }
            uiHandler.removeCallbacksAndMessages(null);
        } else {
            ExitCleanDialog dialog = new ExitCleanDialog(this, computeTotalSize(), computeSelectedSize());
            dialog.setListener(new ExitCleanListener() {
                @Override
                public void onClean() {
                    finish();
                    Intent intent = new Intent(SystemCleanScanActivity.this, SplashActivity3.class);
                    intent.putExtra(
                            StringFog.brteqbvgw(""),
                            entryPoint);
                    startActivity(intent);
                }

                @Override
                public void onCancel() {
                    finish();
                }
            });
            dialog.show();
        }
    }

    @Override
    public void onClick(View view) {
        Integer id = view == null ? null : view.getId();
        if (id != null && id == 2131297413) {
            onBackPressed();
            return;
        }
        if (id != null && id == 2131296576) {
            AnalyticsEvents.ShareEventBuilder share = AnalyticsEvents.newShareBuilder();
            share.withTag(StringFog.brteqbvgw(""));
            share.withCategory(StringFog.brteqbvgw(""));
            share.send();
            ScanResultHolder.INSTANCE.resetRecords(getSelectedIds());
            if (computeTotalSize() == computeSelectedSize()) {
                PrefsUtil.putLong(this,
                        StringFog.brteqbvgw(""),
                        System.currentTimeMillis());
            }
            finish();
            Intent intent = new Intent(this, SplashActivity3.class);
            intent.putExtra(
                    StringFog.brteqbvgw(""),
                    entryPoint);
            startActivity(intent);
        } else if (id != null && id == 2131299295) {
            boolean allSelected = true;
            for (CleanItem item : adapter.getData()) {
                item.setExpanded(!view.isSelected());
                if (!item.getExpanded()) {
                    allSelected = false;
                }
            }
            adapter.notifyDataSetChanged();
            int selectedSize = computeSelectedSize();
            binding.titleView.setEnabled(selectedSize > 0);
            binding.titleView.setText(
                    getString(2131821984, selectedSize));
            view.setSelected(allSelected);
            binding.footerText.setBackground(allSelected
                    ? ContextCompat.getDrawable(this, 2131231658)
                    : ContextCompat.getDrawable(this, 2131231661));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarDark(false);
        ScanResultBinding inflate = ScanResultBinding.inflate(getLayoutInflater());
        StringFog.brteqbvgw("");
        binding = inflate;
        setContentView(inflate.getRoot());
        Intent intent = getIntent();
        entryPoint = intent == null ? null : intent.getStringExtra(
                StringFog.brteqbvgw(""));
        EventLogger2.showEvent(StringFog.brteqbvgw(""), entryPoint)
                .send();
        EventBus2.getDefault().post(4);
        if (Companion.isInCooldown() || ScanResultHolder.INSTANCE.clearFutureTimes()) {
            openResultScreen();
            return;
        }
        bindClickListeners();
        loadPackageNames();
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        float targetDistance = screenWidth - DensityUtils.dp2px(this, 37.0F);
        ObjectAnimator scanAnimator = ObjectAnimator.ofFloat(binding.menuIcon,
                StringFog.brteqbvgw(""), 0.0F, targetDistance);
        scanAnimator.setDuration(7000L);
        scanAnimator.setInterpolator(new DecelerateInterpolator());
        scanAnimator.start();
        EventLogger2.startEvent(StringFog.brteqbvgw(""), entryPoint)
                .send();
        scanAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                scanInProgress = false;
                binding.menuIcon.setVisibility(View.INVISIBLE);
                binding.bottomBar.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.resultPanel.setVisibility(View.VISIBLE);
                binding.bottomDivider.setVisibility(View.VISIBLE);
                binding.footerText.setBackground(
                        ContextCompat.getDrawable(SystemCleanScanActivity.this, 2131231658));
                uiHandler.removeMessages(textMessageWhat);
                // Once the scan is over every item is checked and selected.
                for (CleanItem item : cleanItems) {
                    item.setChecked(true);
                    item.setExpanded(true);
                }
                adapter.notifyDataSetChanged();
                int selectedSize = computeSelectedSize();
                binding.titleView.setEnabled(selectedSize > 0);
                binding.titleView.setText(
                        getString(2131821984, selectedSize));
                EventLogger2.submitEvent(StringFog.brteqbvgw(""), entryPoint)
                        .send();
            }
        });
        scanLineAnimator = scanAnimator;
        cleanItems = CleanItem.factory.createItems();
        int totalSize = computeTotalSize();
        AnimatedNumberTextView sizeView = binding.sizeView;
        sizeView.setDuration(7000L);
        sizeView.animateTo(totalSize, StringFog.brteqbvgw(""));
        ValueAnimator titleAnimator = ValueAnimator.ofArgb(
                Color.parseColor(StringFog.brteqbvgw("")),
                Color.parseColor(StringFog.brteqbvgw("")),
                Color.parseColor(StringFog.brteqbvgw("")));
        titleAnimator.setDuration(5000L);
        titleAnimator.setRepeatCount(0);
        titleAnimator.addUpdateListener(animation -> {
            int color = (Integer) animation.getAnimatedValue();
            binding.dividerView.setBackgroundColor(color);
        });
        titleAnimator.start();
        titleColorAnimator = titleAnimator;
        ValueAnimator bodyAnimator = ValueAnimator.ofArgb(
                Color.parseColor(StringFog.brteqbvgw("")),
                Color.parseColor(StringFog.brteqbvgw("")),
                Color.parseColor(StringFog.brteqbvgw("")));
        bodyAnimator.setDuration(5000L);
        bodyAnimator.setRepeatCount(0);
        bodyAnimator.addUpdateListener(animation -> {
            int color = (Integer) animation.getAnimatedValue();
            binding.bottomBar.setBackgroundColor(color);
        });
        bodyAnimator.start();
        bodyColorAnimator = bodyAnimator;
        binding.fontTextView.setText(String.valueOf(totalSize));
        adapter = new SystemFragmentCleanAdapter(2131493456, cleanItems);
        RecyclerView recyclerView = binding.recyclerList;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == 2131299142) {
                Object item = adapter.getData().get(position);
                CleanItem cleanItem = item instanceof CleanItem ? (CleanItem) item : null;
                if (cleanItem != null) {
                    cleanItem.setExpanded(!cleanItem.getExpanded());
                    adapter.notifyItemChanged(position);
                    boolean allSelected = true;
                    boolean allUnselected = true;
                    for (Object obj : adapter.getData()) {
                        CleanItem item1 = obj instanceof CleanItem ? (CleanItem) obj : null;
                        if (item1 != null) {
                            if (item1.getExpanded()) {
                                allUnselected = false;
                            } else {
                                allSelected = false;
                            }
                        }
                    }
                    Drawable drawable = allSelected
                            ? ContextCompat.getDrawable(this, 2131231658)
                            : allUnselected
                                    ? ContextCompat.getDrawable(this, 2131231661)
                                    : ContextCompat.getDrawable(this, 2131231659);
                    binding.footerText.setBackground(drawable);
                    binding.footerText.setSelected(allSelected);
                    int selectedSize = computeSelectedSize();
                    binding.titleView.setEnabled(selectedSize > 0);
                    binding.titleView.setText(getString(2131821984, selectedSize));
                }
            }
        });
        uiHandler.sendEmptyMessage(textMessageWhat);
        uiHandler.sendEmptyMessageDelayed(itemMessageWhat, 1000L);
        binding.scrollContainer.setOnScrollChangeListener(
                new NestedScrollView.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(NestedScrollView v, int scrollX,
                                                int scrollY, int oldScrollX, int oldScrollY) {
                        if (scrollY > 300) {
                            binding.headerLayout.setBackgroundColor(
                                    ContextCompat.getColor(SystemCleanScanActivity.this, 2131099864));
                        } else {
                            binding.headerLayout.setBackgroundColor(
                                    ContextCompat.getColor(SystemCleanScanActivity.this, 2131100721));
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (scanLineAnimator != null && scanLineAnimator.isRunning()) {
            ObjectAnimator animator = scanLineAnimator;
            if (animator != null) {
                animator.cancel();
            }
        }
        if (titleColorAnimator != null && titleColorAnimator.isRunning()) {
            ValueAnimator animator = titleColorAnimator;
            if (animator != null) {
                animator.cancel();
            }
        }
        if (bodyColorAnimator != null && bodyColorAnimator.isRunning()) {
            ValueAnimator animator = bodyColorAnimator;
            if (animator != null) {
                animator.cancel();
            }
        }
        uiHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Collects the package names of non-system apps shown while scanning,
     * padded with default names when fewer than 30 are installed.
     */
    public final void loadPackageNames() {
        packageNames.clear();
        List<PackageInfo> packages = AppFacade.getApplication()
                .getPackageManager()
                .getInstalledPackages(0);
        StringFog.brteqbvgw(
                "");
        for (PackageInfo pkg : packages) {
            if ((pkg.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                String name = pkg.packageName;
                StringFog.brteqbvgw("");
                packageNames.add(name);
            }
        }
        if (packageNames.size() < 30) {
            packageNames.addAll(ScanResultHolder.INSTANCE.getDefaultValues());
        }
    }

    /** Cycles the scanned app name and marks the list items one after another. */
    public final class CleanHandler extends Handler {
        public CleanHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            StringFog.brteqbvgw("");
            int what = msg.what;
            if (what == textMessageWhat) {
                if (appIndex < 0 || appIndex >= getPackageNames().size()) {
                    return;
                }
                TextView scanningText = binding.scanningText;
                if (scanningText != null) {
                    scanningText.setText(
                            getString(2131822265, getPackageNames().get(appIndex)));
                }
                appIndex++;
                sendEmptyMessageDelayed(textMessageWhat, 200L);
            } else if (what == itemMessageWhat && adapter != null && itemIndex >= 0) {
                if (itemIndex < adapter.getData().size()) {
                    ((CleanItem) adapter.getData().get(itemIndex)).setEnabled(false);
                    adapter.notifyItemChanged(itemIndex);
                    itemIndex++;
                    sendEmptyMessageDelayed(itemMessageWhat, 500L);
                }
            }
        }
    }

    public static final class CleanCooldown {
        public CleanCooldown() {}

        /** True while less than ten minutes have passed since the last full clean. */
        public final boolean isInCooldown() {
            long lastCleanTime = PrefsUtil.getLong(AppFacade.getContext(),
                    StringFog.brteqbvgw(""), 0L);
            return System.currentTimeMillis() - lastCleanTime < 600000L;
        }

        public CleanCooldown(DefaultConstructorMarker marker) {
            this();
        }
    }
}

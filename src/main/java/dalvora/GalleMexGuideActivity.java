package dalvora;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import bolts.Task;

import com.airbnb.lottie.LottieAnimationView;
import com.gallemex.GalleMexPermissionActivity;
import com.gallemex.GalleMexService;
import com.miletix.guard.StringFog;
import com.miletix.guard.ui.main.adapter.ADInterceptDetailAdapter;
import com.albenex.securityexpert.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ralritro.AnalyticsEvents;
import ralritro.GalleMexStore;
import ralritro.AppFacade;
import ralritro.AppIconHelper;
import ralritro.BaseActivity2;
import ralritro.DialogHelper;
import ralritro.EventLogger2;
import ralritro.InterceptAppItem;
import ralritro.InterceptDetailBinding;
import ralritro.NotificationEntity;
import ralritro.NotifyPermissionKey;
import ralritro.PermissionDialogListener;
import ralritro.PrefsUtil;
import ralritro.StringSplitter;
import kotlin.Unit;

public final class GalleMexGuideActivity extends BaseActivity2 implements View.OnClickListener {

    public InterceptDetailBinding binding;
    public String packageName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusBar(false);
        InterceptDetailBinding binding = InterceptDetailBinding.inflate(getLayoutInflater());
        this.binding = binding;
        setContentView(binding.getRoot());
        packageName = getIntent().getStringExtra(StringFog.brteqbvgw(""));
        bindClickListeners();
        EventLogger2.sendEvent(StringFog.brteqbvgw(""), packageName).send();
    }

    public final void bindClickListeners() {
        binding.icInterceptDailyBlocksIcon.setOnClickListener(this);
        binding.ivTipsImage.setOnClickListener(this);
        binding.btnNopermissionOpen.setOnClickListener(this);
        binding.llSwicthContainer.setOnClickListener(this);
        binding.dailyBlockDesc.setOnClickListener(this);
        binding.llInterceptTotalBlocks.setOnClickListener(this);
        binding.swDrugHint.setOnCheckedChangeListener((buttonView, isChecked) -> onSwitchChanged(this, buttonView, isChecked));
    }

    public static final void onSwitchChanged(GalleMexGuideActivity activity, CompoundButton buttonView, boolean isChecked) {
        PrefsUtil.putBoolean(activity, StringFog.brteqbvgw(""), isChecked);
        if (isChecked) {
            AnalyticsEvents.ShareEventBuilder builder = AnalyticsEvents.newShareBuilder();
            builder.withTag(StringFog.brteqbvgw(""));
            builder.withPackageName(activity.packageName);
            builder.withMessage(StringFog.brteqbvgw(""));
            builder.send();
            activity.binding.tvTipsTitle.setText(activity.getString(R.string.app_detect_title_on));
            activity.startDetectService();
        } else {
            AnalyticsEvents.ShareEventBuilder builder = AnalyticsEvents.newShareBuilder();
            builder.withTag(StringFog.brteqbvgw(""));
            builder.withPackageName(activity.packageName);
            builder.withMessage(StringFog.brteqbvgw(""));
            builder.send();
            activity.binding.tvTipsTitle.setText(Html.fromHtml(activity.getString(R.string.app_detect_title_off)));
            activity.stopService(new Intent(AppFacade.getContext(), GalleMexService.class));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding.icAdInterceptDetailBg.isAnimating()) {
            binding.icAdInterceptDetailBg.cancelAnimation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshState();
        loadAppList();
    }

    public final void refreshState() {
        if (!hasRequiredPermissions()) {
            AnalyticsEvents.SessionEventBuilder builder = AnalyticsEvents.newSessionBuilder();
            builder.withTag(StringFog.brteqbvgw(""));
            builder.withDetail(packageName);
            builder.withTarget(StringFog.brteqbvgw(""));
            builder.withMessage(StringFog.brteqbvgw(""));
            builder.send();

            binding.grTipsContainer.setVisibility(View.GONE);
            binding.grNopermissionTips.setVisibility(View.VISIBLE);
            binding.llInterceptTotalBlocks.setVisibility(View.GONE);
            binding.viewDottedLine.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_monitor_detail_card));
            return;
        }

        binding.grTipsContainer.setVisibility(View.VISIBLE);
        binding.grNopermissionTips.setVisibility(View.GONE);
        binding.viewDottedLine.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_monitor_detail_card_special));

        boolean isEnabled = PrefsUtil.getBoolean(this, StringFog.brteqbvgw(""), true);
        binding.swDrugHint.setChecked(isEnabled);
        binding.tvTipsTitle.setText(isEnabled ? getString(R.string.app_detect_title_on) :
            Html.fromHtml(getString(R.string.app_detect_title_off)));

        // Shown only while the stored flag is still unset
        if (!PrefsUtil.getBoolean(AppFacade.getContext(), StringFog.brteqbvgw(""), false)) {
            DialogHelper.showSafely(new PermissionDialogListener(this));
        }
        PrefsUtil.putBoolean(this, StringFog.brteqbvgw(""), true);
        playAnimation();
    }

    public final void loadAppList() {
        Task.callInBackground(new Callable<List<InterceptAppItem>>() {
            @Override
            public List<InterceptAppItem> call() {
                List<InterceptAppItem> items = new ArrayList<>();
                Iterable<NotificationEntity> entities = GalleMexStore.companion.getInstance().getDao().getAll();
                for (NotificationEntity entity : entities) {
                    String pkg = entity.packageName;
                    Drawable icon = AppIconHelper.loadIcon(entity.icon);
                    String label = entity.label;
                    long time = entity.time;
                    List<String> reasons = StringSplitter.split(entity.reasonType, new String[]{StringFog.brteqbvgw("")}, false, 0, 6, null);
                    items.add(new InterceptAppItem(pkg, icon, label, StringFog.brteqbvgw(""), time, reasons));
                }
                return items;
            }
        }).onSuccess(task -> showAppList(this, task), Task.UI_THREAD_EXECUTOR);
    }

    public static final Unit showAppList(GalleMexGuideActivity activity, Task<List<InterceptAppItem>> task) {
        List<InterceptAppItem> data = task.getResult();
        if (data.size() <= 0) {
            activity.binding.llInterceptDailyBlocks.setVisibility(View.VISIBLE);
            activity.binding.rlvDailyBlocks.setVisibility(View.GONE);
            activity.binding.tvAdInterceptDetailNum.setText(StringFog.brteqbvgw(""));
            return Unit.INSTANCE;
        }

        activity.binding.llInterceptDailyBlocks.setVisibility(View.GONE);
        activity.binding.rlvDailyBlocks.setVisibility(View.VISIBLE);
        activity.binding.tvAdInterceptDetailNum.setText(String.valueOf(data.size()));
        activity.binding.rlvDailyBlocks.setLayoutManager(new LinearLayoutManager(activity));
        activity.binding.rlvDailyBlocks.setAdapter(new ADInterceptDetailAdapter(R.layout.item_detect_app, data));
        return Unit.INSTANCE;
    }

    public final void playAnimation() {
        LottieAnimationView animationView = binding.icAdInterceptDetailBg;
        animationView.setImageAssetsFolder(StringFog.brteqbvgw(""));
        animationView.setAnimation(StringFog.brteqbvgw(""));
        animationView.setRepeatCount(-1);
        animationView.playAnimation();
    }

    public final boolean hasRequiredPermissions() {
        return NotifyPermissionKey.hasAllPermissions(this, NotifyPermissionKey.USAGE_STATS) &&
            NotifyPermissionKey.hasAllPermissions(this, StringFog.brteqbvgw(""));
    }

    public final void startDetectService() {
        Intent intent = new Intent(getApplicationContext(), GalleMexService.class);
        try {
            startService(intent);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onClick(View view) {
        Integer id = view == null ? null : view.getId();
        if (id != null && id == R.id.iv_head_setting) {
            AnalyticsEvents.ShareEventBuilder builder = AnalyticsEvents.newShareBuilder();
            builder.withTag(StringFog.brteqbvgw(""));
            builder.withPackageName(packageName);
            builder.withMessage(StringFog.brteqbvgw(""));
            builder.send();
            startActivity(new Intent(this, AppListActivity.class));
            return;
        }
        if (id != null && id == R.id.view_card_header) {
            finish();
            return;
        }
        if (id != null && id == R.id.btn_nopermission_open) {
            AnalyticsEvents.ShareEventBuilder builder = AnalyticsEvents.newShareBuilder();
            builder.withTag(StringFog.brteqbvgw(""));
            builder.withPackageName(packageName);
            builder.withTarget(StringFog.brteqbvgw(""));
            builder.withMessage(StringFog.brteqbvgw(""));
            builder.send();
            Intent intent = new Intent(this, GalleMexPermissionActivity.class);
            intent.putExtra(StringFog.brteqbvgw(""), false);
            intent.putExtra(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
            startActivity(intent);
            return;
        }
        if (id != null && id == R.id.btn_open) {
            AnalyticsEvents.ShareEventBuilder builder = AnalyticsEvents.newShareBuilder();
            builder.withTag(StringFog.brteqbvgw(""));
            builder.withPackageName(packageName);
            builder.withMessage(StringFog.brteqbvgw(""));
            builder.send();
            Intent intent = new Intent(this, PermissionGuideActivity2.class);
            intent.putExtra(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
            startActivity(intent);
            return;
        }
        if (id != null && id == R.id.tips_img) {
            AnalyticsEvents.ShareEventBuilder builder = AnalyticsEvents.newShareBuilder();
            builder.withTag(StringFog.brteqbvgw(""));
            builder.withPackageName(packageName);
            builder.withTarget(StringFog.brteqbvgw(""));
            builder.withMessage(StringFog.brteqbvgw(""));
            builder.send();
            Intent intent = new Intent(this, GalleMexPermissionActivity.class);
            intent.putExtra(StringFog.brteqbvgw(""), false);
            intent.putExtra(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
            startActivity(intent);
            return;
        }
        if (id != null && id == R.id.ll_swicth_container) {
            binding.swDrugHint.setChecked(!binding.swDrugHint.isChecked());
        }
    }
}

package dalvora;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.miletix.guard.StringFog;
import com.miletix.guard.ui.main.adapter.SuperPowerSavingAdapter;

import ralritro.AppFacade;
import ralritro.BaseActivity2;
import ralritro.SuperPowerItem;
import ralritro.BatteryUtils;
import ralritro.CleanItemAnimator;
import ralritro.EventLogger2;
import ralritro.ObjectUtils;
import ralritro.PhoneLayoutBinding;
import ralritro.PrefsUtil;
import ralritro.ProtectedApps;
import ralritro.ReceiverRegistry;
import ralritro.ToastUtils;

public final class SuperPowerSavingActivity extends BaseActivity2 {

    public static final RecentShowGate recentGate = new RecentShowGate();

    public static final class RecentShowGate {

        public final boolean wasShownRecently() {
            long last = PrefsUtil.getLong(AppFacade.getContext(), StringFog.brteqbvgw(""), 0L);
            return (System.currentTimeMillis() - last) < 600000L;
        }
    }

    public PhoneLayoutBinding binding;
    public SuperPowerSavingAdapter adapter;
    public final int progressMessage = 100;
    public final int tickMessage = 101;
    public int batteryLevel;
    public double accumulatedValue;
    public double batteryCapacity;
    public String source;
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            StringFog.brteqbvgw("");
            int i = msg.what;
            if (i == progressMessage) {
                SuperPowerSavingAdapter adapter = getAdapter();
                SuperPowerItem batteryItem = adapter == null || adapter.getData() == null ? null : adapter.getData().get(0);
                if (batteryItem != null) {
                    batteryItem.setProgress(100);
                }
                SuperPowerSavingAdapter adapter2 = getAdapter();
                if (adapter2 != null) {
                    adapter2.notifyDataSetChanged();
                }
                PhoneLayoutBinding binding = getBinding();
                if (binding == null) {
                    ObjectUtils.throwUninitializedPropertyAccessException(StringFog.brteqbvgw(""));
                    throw null;
                }
                FloatingIconView floatingIconView = binding.footerView;
                SuperPowerSavingAdapter adapter3 = getAdapter();
                SuperPowerItem batteryItem2 = adapter3 == null || adapter3.getData() == null ? null : adapter3.getData().get(0);
                Integer iconRes = batteryItem2 == null ? null : batteryItem2.getIconRes();
                ObjectUtils.checkNotNull(iconRes);
                floatingIconView.startFloatAnimation(iconRes.intValue());
                SuperPowerSavingAdapter adapter4 = getAdapter();
                ObjectUtils.checkNotNull(adapter4);
                if (adapter4.getData().size() > 0) {
                    sendEmptyMessageDelayed(getTickMessage(), 1000L);
                }
            } else if (i == getTickMessage()) {
                SuperPowerSavingAdapter adapter5 = getAdapter();
                SuperPowerItem batteryItem3 = adapter5 == null || adapter5.getData() == null ? null : adapter5.getData().get(0);
                Float drain = batteryItem3 == null ? null : batteryItem3.getDrain();
                ObjectUtils.checkNotNull(drain);
                double computeDrain = computeDrain(drain.floatValue());
                accumulatedValue += computeDrain;
                PhoneLayoutBinding binding2 = getBinding();
                if (binding2 == null) {
                    ObjectUtils.throwUninitializedPropertyAccessException(StringFog.brteqbvgw(""));
                    throw null;
                }
                binding2.buttonText.setText(formatDuration(Long.valueOf((long) accumulatedValue)));
                SuperPowerSavingAdapter adapter6 = getAdapter();
                if (adapter6 != null && adapter6.getData() != null) {
                    SuperPowerItem removeAt = adapter6.getData().remove(0);
                }
                SuperPowerSavingAdapter adapter7 = getAdapter();
                if (adapter7 != null) {
                    adapter7.notifyItemRemoved(0);
                }
                SuperPowerSavingAdapter adapter8 = getAdapter();
                ObjectUtils.checkNotNull(adapter8);
                if (adapter8.getData().size() > 0) {
                    sendEmptyMessageDelayed(getProgressMessage(), 500L);
                }
            }
        }
    };

    public BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctx, Intent intent) {
            ObjectUtils.checkNotNull(intent);
            Bundle extras = intent.getExtras();
            ObjectUtils.checkNotNull(extras);
            SuperPowerSavingActivity.this.setBatteryLevel(extras.getInt(StringFog.brteqbvgw("")));
            Bundle extras2 = intent.getExtras();
            ObjectUtils.checkNotNull(extras2);
            int i = extras2.getInt(StringFog.brteqbvgw(""));
            Bundle extras3 = intent.getExtras();
            ObjectUtils.checkNotNull(extras3);
            int i2 = extras3.getInt(StringFog.brteqbvgw(""));
            Bundle extras4 = intent.getExtras();
            ObjectUtils.checkNotNull(extras4);
            int i3 = extras4.getInt(StringFog.brteqbvgw(""));
            int i4 = (getBatteryLevel() * 100) / i;
            PhoneLayoutBinding binding = getBinding();
            if(binding != null) {
                binding.temperatureText.setText(String.valueOf(i3/10.0));
                PhoneLayoutBinding binding2 = getBinding();
                if (binding2 != null) {
                    binding2.subtitleText.setText(String.valueOf(i2/1000.0));
                    return;
                }
                ObjectUtils.throwUninitializedPropertyAccessException(StringFog.brteqbvgw(""));
                throw null;
            }
            ObjectUtils.throwUninitializedPropertyAccessException(StringFog.brteqbvgw(""));
            throw null;
        }
    };

    public final int getProgressMessage() {
        return this.progressMessage;
    }

    public final int getTickMessage() {
        return this.tickMessage;
    }

    public final int getBatteryLevel() {
        return this.batteryLevel;
    }

    public final SuperPowerSavingAdapter getAdapter() {
        return this.adapter;
    }

    public final void setBatteryLevel(int i) {
        this.batteryLevel = i;
    }

    public final PhoneLayoutBinding getBinding() {
        return this.binding;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupWindow(false);
        PhoneLayoutBinding inflate = PhoneLayoutBinding.inflate(getLayoutInflater());
        StringFog.brteqbvgw("");
        this.binding = inflate;
        if (inflate == null) {
            ObjectUtils.throwUninitializedPropertyAccessException(StringFog.brteqbvgw(""));
            throw null;
        }
        setContentView(inflate.getRoot());
        Intent intent = getIntent();
        this.source = intent == null ? null : intent.getStringExtra(StringFog.brteqbvgw(""));
        EventLogger2.openEvent(StringFog.brteqbvgw(""), this.source).send();
        if (recentGate.wasShownRecently()) {
            openResultPage();
            return;
        }
        PhoneLayoutBinding binding1 = getBinding();
        if (binding1 != null) {
            LottieAnimationView lottieAnimationView = binding1.animationView;
            StringFog.brteqbvgw("");
            playAnimation(lottieAnimationView, StringFog.brteqbvgw(""), -1);
            setupRecycler();
            double batteryCapacity2 = BatteryUtils.getBatteryCapacity(this);
            this.batteryCapacity = batteryCapacity2;
            PhoneLayoutBinding binding2 = getBinding();
            if (binding2 != null) {
                binding2.summaryText.setText(String.valueOf(batteryCapacity2));
                PhoneLayoutBinding binding3 = getBinding();
                if (binding3 != null) {
                    binding3.headerView.animateProgress(100, 14000);
                    EventLogger2.startEvent(StringFog.brteqbvgw(""), this.source).send();
                    EventLogger2.showEvent(StringFog.brteqbvgw(""), this.source).send();
                    PhoneLayoutBinding binding4 = getBinding();
                    if (binding4 != null) {
                        binding4.headerView.setOnAnimProgressListener(progress -> onAnimProgress(this, progress));
                        this.handler.sendEmptyMessageDelayed(this.progressMessage, 500L);
                        Context context = this;
                        ReceiverRegistry.getInstance(context).registerReceiver(this.batteryReceiver, new IntentFilter(StringFog.brteqbvgw("")));
                        PhoneLayoutBinding binding5 = getBinding();
                        if (binding5 != null) {
                            binding5.imageView.setOnClickListener(view -> onCloseClick(this, view));
                            return;
                        }
                        ObjectUtils.throwUninitializedPropertyAccessException(StringFog.brteqbvgw(""));
                        throw null;
                    }
                    ObjectUtils.throwUninitializedPropertyAccessException(StringFog.brteqbvgw(""));
                    throw null;
                }
                ObjectUtils.throwUninitializedPropertyAccessException(StringFog.brteqbvgw(""));
                throw null;
            }
            ObjectUtils.throwUninitializedPropertyAccessException(StringFog.brteqbvgw(""));
            throw null;
        }
        ObjectUtils.throwUninitializedPropertyAccessException(StringFog.brteqbvgw(""));
        throw null;
    }

    public static final void onAnimProgress(SuperPowerSavingActivity superPowerSavingActivity, int i) {
        StringFog.brteqbvgw("");
        if (i == 100) {
            PrefsUtil.putLong(AppFacade.getContext(), StringFog.brteqbvgw(""), System.currentTimeMillis());
            PrefsUtil.putLong(AppFacade.getContext(), StringFog.brteqbvgw(""), System.currentTimeMillis());
            superPowerSavingActivity.openResultPage();
        }
    }

    public static final void onCloseClick(SuperPowerSavingActivity superPowerSavingActivity, View view) {
        StringFog.brteqbvgw("");
        superPowerSavingActivity.onBackPressed();
    }

    public final void playAnimation(LottieAnimationView lottieAnimationView, String animName, int repeat) {
        StringBuilder append = new StringBuilder().append(StringFog.brteqbvgw("")).append(animName).append('/');
        lottieAnimationView.setImageAssetsFolder(append.toString());
        lottieAnimationView.setAnimation(StringFog.brteqbvgw("") + animName + StringFog.brteqbvgw(""));
        lottieAnimationView.setRepeatCount(repeat);
        lottieAnimationView.playAnimation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.handler.removeCallbacksAndMessages((Object) null);
        PhoneLayoutBinding binding2 = this.binding;
        if (binding2 == null) {
            ObjectUtils.throwUninitializedPropertyAccessException(StringFog.brteqbvgw(""));
            throw null;
        }
        if (binding2.animationView.isAnimating()) {
            PhoneLayoutBinding binding3 = this.binding;
            if (binding3 == null) {
                ObjectUtils.throwUninitializedPropertyAccessException(StringFog.brteqbvgw(""));
                throw null;
            }
            binding3.animationView.cancelAnimation();
        }
        PhoneLayoutBinding binding4 = this.binding;
        if (binding4 == null) {
            ObjectUtils.throwUninitializedPropertyAccessException(StringFog.brteqbvgw(""));
            throw null;
        }
        if (binding4.headerView.isAnimating()) {
            PhoneLayoutBinding binding5 = this.binding;
            if (binding5 == null) {
                ObjectUtils.throwUninitializedPropertyAccessException(StringFog.brteqbvgw(""));
                throw null;
            }
            binding5.headerView.cancelAnimation();
        }
        ReceiverRegistry.getInstance(this).unregisterReceiver(this.batteryReceiver);
    }

    public final void setupRecycler() {
        PhoneLayoutBinding binding2 = this.binding;
        if (binding2 != null) {
            binding2.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            SuperPowerSavingAdapter superPowerSavingAdapter = new SuperPowerSavingAdapter(2131493455, SuperPowerItem.Companion.getItems());
            this.adapter = superPowerSavingAdapter;
            PhoneLayoutBinding binding3 = this.binding;
            if (binding3 != null) {
                binding3.recyclerView.setAdapter(superPowerSavingAdapter);
                PhoneLayoutBinding binding4 = this.binding;
                if (binding4 != null) {
                    binding4.recyclerView.setItemAnimator(new CleanItemAnimator());
                    return;
                }
                ObjectUtils.throwUninitializedPropertyAccessException(StringFog.brteqbvgw(""));
                throw null;
            }
            ObjectUtils.throwUninitializedPropertyAccessException(StringFog.brteqbvgw(""));
            throw null;
        }
        ObjectUtils.throwUninitializedPropertyAccessException(StringFog.brteqbvgw(""));
        throw null;
    }

    public final double computeDrain(float f) {
        return f * (this.batteryLevel / 100.0F * this.batteryCapacity / 5000.0F) * 864;
    }

    public final String formatDuration(Long l) {
        if (l == null || l.longValue() < 0) {
            return "";
        }
        long longValue = l.longValue() / 3600;
        long longValue2 = (l.longValue() % 3600) / 60;
        StringBuilder append = new StringBuilder().append(longValue).append(getString(2131822645));
        String str = StringFog.brteqbvgw("");
        StringBuilder append2 = append.append(longValue2 < 10 ? ObjectUtils.stringPlus(str, Long.valueOf(longValue2)) : Long.valueOf(longValue2));
        String appendMinuteText = getString(2131822646);

        return append2.append(appendMinuteText).toString();
    }

    public final void openResultPage() {
        ProtectedApps.markRun(StringFog.brteqbvgw(""));
        Intent intent = new Intent(this, ResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean(StringFog.brteqbvgw(""), true);
        bundle.putString(StringFog.brteqbvgw(""), getString(2131822164));
        bundle.putString(StringFog.brteqbvgw(""), "");
        intent.putExtras(bundle);
        intent.putExtra(StringFog.brteqbvgw(""), getString(2131822328));
        intent.putExtra(StringFog.brteqbvgw(""), 304);
        intent.putExtra(StringFog.brteqbvgw(""), source);
        startActivity(intent);
        finish();
    }


    @Override
    public void onBackPressed() {
        PhoneLayoutBinding binding2 = this.binding;
        if (binding2 == null) {
            ObjectUtils.throwUninitializedPropertyAccessException(StringFog.brteqbvgw(""));
            throw null;
        }
        if (binding2.headerView.isAnimating()) {
            String string = getString(2131821586);
            StringFog.brteqbvgw("");
            ToastUtils.showToastSafe(string, 0, 2, null);
        } else
            super.onBackPressed();
    }
}

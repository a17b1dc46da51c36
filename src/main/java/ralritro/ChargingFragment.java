package ralritro;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.miletix.guard.StringFog;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ChargingFragment extends BaseFragment {
    public static final ChargingFragment.Factory FACTORY;
    public ImageView rotatingImage;
    public ImageView chargingImage;
    public Animation chargingAnimation;
    public ValueAnimator rotationAnimator;
    public ChargingFragment.Listener listener;
    public Map<Integer, View> views = new LinkedHashMap();
    // Full charge time in minutes, used to estimate the remaining time
    public final int totalSeconds;
    public ValueAnimator.AnimatorUpdateListener rotationListener;
    
    public final void setListener(ChargingFragment.Listener listener) {
        StringFog.brteqbvgw("");
        this.listener = listener;
    }
    
    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StringFog.brteqbvgw("");
        View view = LayoutInflater.from(this.getContext()).inflate(LayoutRes6.fragment_new_door_charging_dialog_content, container, false);
        ImageView closeView = (ImageView)view.findViewById(ViewIds.iv_close);
        ImageView imageView = (ImageView)view.findViewById(ViewIds.new_door_iv_image);
        this.rotatingImage = (ImageView)view.findViewById(ViewIds.new_door_iv_image2);
        this.chargingImage = (ImageView)view.findViewById(ViewIds.new_door_iv_image3);
        TextView percentView = (TextView)view.findViewById(ViewIds.tv_charging_percent);
        TextView timeView = (TextView)view.findViewById(ViewIds.tv_expected_to_charging_time);
        TextView descView = (TextView)view.findViewById(ViewIds.new_door_tv_scene_desc);
        RelativeLayout sceneButton = (RelativeLayout)view.findViewById(ViewIds.new_door_tv_scene_button);
        TextView speedView = (TextView)view.findViewById(ViewIds.tv_charge_speed);
        if (imageView != null) {
            imageView.setBackgroundResource(DrawableIds.vitro_scence_charge1_icon);
        }
        
        speedView.setText(this.getString(StringResIds.string_scence_charging_speed_txt));
        this.startRotation();
        FragmentActivity activity = this.requireActivity();
        StringFog.brteqbvgw("");
        this.startChargingAnimation(activity);
        if (descView != null) {
            descView.setText(this.buildDescription());
        }
        
        sceneButton.setOnClickListener(clicked -> onSceneButtonViewClick(this, clicked));
        closeView.setOnClickListener(clicked -> onCloseViewClick(this, clicked));
        BatteryInfo3.BatteryStatus status = BatteryInfo3.getBatteryStatus(AppFacade.getApplication());
        int level;
        if (status != null) {
            level = status.level;
        } else {
            level = 0;
        }
        
        percentView.setText(level + "%");
        timeView.setText(this.formatRemainingTime(level));
        return view;
    }
    
    public static final void onSceneButtonViewClick(ChargingFragment fragment, View view) {
        StringFog.brteqbvgw("");
        Bundle arguments = fragment.getArguments();
        NetworkConfig.NetworkInfo2 info = null;
        Serializable serializable;
        if (arguments == null) {
            serializable = null;
        } else {
            serializable = arguments.getSerializable(StringFog.brteqbvgw(""));
        }
        if (serializable instanceof NetworkConfig.NetworkInfo2) {
            info = (NetworkConfig.NetworkInfo2) serializable;
        }
        if (info != null) {
            ChargingFragment.Listener listener = fragment.listener;
            if (listener != null) {
                listener.onSceneButtonClicked(info);
            }
        }
    }
    
    public static final void onCloseViewClick(ChargingFragment fragment, View view) {
        StringFog.brteqbvgw("");
        Bundle arguments = fragment.getArguments();
        NetworkConfig.NetworkInfo2 info = null;
        Serializable serializable;
        if (arguments == null) {
            serializable = null;
        } else {
            serializable = arguments.getSerializable(StringFog.brteqbvgw(""));
        }
        if (serializable instanceof NetworkConfig.NetworkInfo2) {
            info = (NetworkConfig.NetworkInfo2) serializable;
        }
        if (info != null) {
            ChargingFragment.Listener listener = fragment.listener;
            if (listener != null) {
                listener.onCloseClicked(info);
            }
        }
    }
    
    public static final void onRotationUpdate(ChargingFragment fragment, ValueAnimator animator) {
        StringFog.brteqbvgw("");
        ImageView rotatingImage = fragment.rotatingImage;
        if (rotatingImage != null) {
            Float value = null;
            Object animatedValue;
            if (animator == null) {
                animatedValue = null;
            } else {
                animatedValue = animator.getAnimatedValue();
            }
            if (animatedValue instanceof Float) {
                value = (Float) animatedValue;
            }
            rotatingImage.setRotation(value == null ? 0.0F : value.floatValue());
        }
    }
    
    public final void stopRotation() {
        if (this.rotationAnimator != null) {
            ValueAnimator animator = this.rotationAnimator;
            animator.cancel();
        }
        
        if (this.rotatingImage != null) {
            ImageView image = this.rotatingImage;
            image.setRotation(0.0F);
        }
        
        ValueAnimator animator = this.rotationAnimator;
        if (animator != null) {
            animator.removeUpdateListener(this.rotationListener);
        }
        
    }
    
    public final CharSequence buildDescription() {
        String html = this.getString(StringResIds.string_scence_charging_desc);
        StringFog.brteqbvgw("");
        Spanned spanned;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(html, 0);
            StringFog.brteqbvgw("");
        } else {
            spanned = Html.fromHtml(html);
            StringFog.brteqbvgw("");
        }
        
        return spanned;
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.stopRotation();
        if (this.chargingImage != null) {
            ImageView image = this.chargingImage;
            image.clearAnimation();
        }
        
        this.chargingAnimation = null;
    }
    
    public final void startRotation() {
        ValueAnimator animator;
        if (this.rotationAnimator == null) {
            animator = ValueAnimator.ofFloat(360.0F);
            this.rotationAnimator = animator;
            if (animator != null) {
                animator.setDuration(3600L);
            }
            
            animator = this.rotationAnimator;
            if (animator != null) {
                animator.setInterpolator(new LinearInterpolator());
            }
            
            animator = this.rotationAnimator;
            if (animator != null) {
                animator.setRepeatCount(-1);
            }
            
            animator = this.rotationAnimator;
            if (animator != null) {
                animator.addUpdateListener(this.rotationListener);
            }
        }
        
        ValueAnimator current = this.rotationAnimator;
        int flag;
        if (current != null && current.isStarted()) {
            flag = 1;
        } else {
            flag = 0;
        }
        
        if (flag == 0) {
            current = this.rotationAnimator;
            if (current != null) {
                current.start();
            }
        }
        
        current = this.rotationAnimator;
        if (current != null && current.isPaused()) {
            flag = 1;
        } else {
            flag = 0;
        }
        
        if (flag != 0) {
            animator = this.rotationAnimator;
            if (animator != null) {
                animator.resume();
            }
        }
        
    }
    
    public final String formatRemainingTime(int level) {
        float minutesPerHour = 60;
        CharSequence text;
        if (level == 100) {
            String finished = this.getString(StringResIds.string_scence_charging_finish);
            StringFog.brteqbvgw("");
            text = finished;
        } else {
            float remaining = (100.0F - level) / 100.0F * this.totalSeconds;
            text = this.formatDurationText((int)(remaining / minutesPerHour), (int)(remaining % minutesPerHour));
        }
        
        return text.toString();
    }
    
    public final CharSequence formatDurationText(int hours, int minutes) {
        String html;
        if (hours == 0) {
            int resId = StringResIds.string_scence_plan_charging_mintues_finish;
            String minutesText = String.valueOf(minutes);
            html = this.getString(resId, new Object[]{minutesText});
            StringFog.brteqbvgw("");
        } else if (minutes == 0) {
            int resId = StringResIds.string_scence_plan_charging_hour_finish;
            String hoursText = String.valueOf(hours);
            html = this.getString(resId, new Object[]{hoursText});
            StringFog.brteqbvgw("");
        } else {
            int resId = StringResIds.string_scence_plan_charging_time_finish;
            String hoursText = String.valueOf(hours);
            String minutesText = String.valueOf(minutes);
            html = this.getString(resId, new Object[]{hoursText, minutesText});
            StringFog.brteqbvgw("");
        }
        
        Spanned spanned;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(html, 0);
            StringFog.brteqbvgw("");
        } else {
            spanned = Html.fromHtml(html);
            StringFog.brteqbvgw("");
        }
        
        return spanned;
    }
    
    public final void startChargingAnimation(Context context) {
        Animation animation = AnimationUtils.loadAnimation(context, AnimRes.vitro_charging_scence);
        this.chargingAnimation = animation;
        if (this.chargingImage != null) {
            ImageView image = this.chargingImage;
            image.startAnimation(animation);
        }
        
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }
    
    public void clearViewCache() {
        this.views.clear();
    }
    
    public ChargingFragment() {
        this.totalSeconds = 2160;
        this.rotationListener = animator -> onRotationUpdate(this, animator);
    }
    
    static {
        ChargingFragment.Factory factory = new ChargingFragment.Factory(null);
        FACTORY = factory;
    }
    
    public static final class Factory {
        public final ChargingFragment newInstance(NetworkConfig.NetworkInfo2 info) {
            StringFog.brteqbvgw("");
            ChargingFragment fragment = new ChargingFragment();
            Bundle arguments = new Bundle();
            arguments.putSerializable(StringFog.brteqbvgw(""), info);
            fragment.setArguments(arguments);
            return fragment;
        }
        
        public Factory() {
        }
        
        public Factory(Constants constants) {
            this();
        }
    }
    
    public interface Listener {
        void onSceneButtonClicked(NetworkConfig.NetworkInfo2 info);
        
        void onCloseClicked(NetworkConfig.NetworkInfo2 info);
    }
}

package ralritro;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/** View binding of the auto-clean animation page (layout activity_auto_clean_anim): the animation and the close icon. */
public final class WifiStateItemBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final LottieAnimationView animationView;
    public final ImageView wifiSecurityIcon;

    private WifiStateItemBinding(FrameLayout rootView, LottieAnimationView animationView, ImageView wifiSecurityIcon) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.wifiSecurityIcon = wifiSecurityIcon;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static WifiStateItemBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(com.miletix.guard.R.layout.activity_auto_clean_anim, null, false);
        return new WifiStateItemBinding((FrameLayout) root,
                root.findViewById(com.miletix.guard.R.id.animation_view), root.findViewById(com.miletix.guard.R.id.wifi_security_icon));
    }
}

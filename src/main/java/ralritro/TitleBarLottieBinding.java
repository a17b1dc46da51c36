package ralritro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.sdk.openadsdk.R;
import com.miletix.guard.StringFog;

import dalvora.FloatingIconsView;

public final class TitleBarLottieBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FloatingIconsView backButton;

    @NonNull
    public final LottieAnimationView animationView;

    public TitleBarLottieBinding(@NonNull ConstraintLayout rootView,
            @NonNull FloatingIconsView backButton, @NonNull ImageView rocket,
            @NonNull LottieAnimationView animationView, @NonNull LinearLayout titleBar,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.animationView = animationView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleBarLottieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleBarLottieBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131492980, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleBarLottieBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = 2131296896;
            FloatingIconsView backButton = (FloatingIconsView) rootView.findViewById(2131296896);
            if (backButton == null) {
                break missingId;
            }

            id = 2131297413;
            ImageView rocket = (ImageView) rootView.findViewById(2131297413);
            if (rocket == null) {
                break missingId;
            }

            id = 2131298270;
            LottieAnimationView animationView = (LottieAnimationView) rootView.findViewById(2131298270);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            LinearLayout titleBar = (LinearLayout) rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = 2131299317;
            TextView titleText = (TextView) rootView.findViewById(2131299317);
            if (titleText == null) {
                break missingId;
            }

            return new TitleBarLottieBinding((ConstraintLayout) rootView, backButton, rocket,
                    animationView, titleBar, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.brteqbvgw(
                "").concat(
                missingId));
    }
}

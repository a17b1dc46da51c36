package ralritro;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;

/** View binding of the boost splash (layout activity_power_boost_splash): three animation stages, progress and status. */
public final class PowerBoostBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LottieAnimationView animationView1;
    public final LottieAnimationView animationView2;
    public final LottieAnimationView animationView3;
    public final FrameLayout contentLayout;
    public final ProgressBar progressBar;
    public final TextView statusText;

    private PowerBoostBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.animationView1 = root.findViewById(R.id.animation_view1);
        this.animationView2 = root.findViewById(R.id.animation_view2);
        this.animationView3 = root.findViewById(R.id.animation_view3);
        this.contentLayout = root.findViewById(R.id.content_layout);
        this.progressBar = root.findViewById(R.id.progress_bar);
        this.statusText = root.findViewById(R.id.status_text);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static PowerBoostBinding inflate(LayoutInflater inflater) {
        return new PowerBoostBinding(inflater.inflate(R.layout.activity_power_boost_splash, null, false));
    }
}

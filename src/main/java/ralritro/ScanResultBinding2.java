package ralritro;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;

/** View binding of the cooling done splash (layout activity_cpu_cool_done). */
public final class ScanResultBinding2 implements ViewBinding {
    public final LinearLayout rootView;
    public final LottieAnimationView animationView;
    public final PulseBannerView bannerView;

    private ScanResultBinding2(View root) {
        this.rootView = (LinearLayout) root;
        this.animationView = root.findViewById(R.id.animation_view);
        this.bannerView = root.findViewById(R.id.banner_view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ScanResultBinding2 inflate(LayoutInflater inflater) {
        return new ScanResultBinding2(inflater.inflate(R.layout.activity_cpu_cool_done, null, false));
    }
}

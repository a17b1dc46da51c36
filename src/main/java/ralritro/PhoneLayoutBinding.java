package ralritro;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import dalvora.CircleProgressView;
import dalvora.FloatingIconView;

/** View binding of the battery saving page (layout activity_super_power_saving). */
public final class PhoneLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LottieAnimationView animationView;
    public final TextView buttonText;
    public final FloatingIconView footerView;
    public final CircleProgressView headerView;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final TextView subtitleText;
    public final TextView summaryText;
    public final TextView temperatureText;

    private PhoneLayoutBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.animationView = root.findViewById(R.id.animation_view);
        this.buttonText = root.findViewById(R.id.button_text);
        this.footerView = root.findViewById(R.id.footer_view);
        this.headerView = root.findViewById(R.id.header_view);
        this.imageView = root.findViewById(R.id.image_view);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.subtitleText = root.findViewById(R.id.subtitle_text);
        this.summaryText = root.findViewById(R.id.summary_text);
        this.temperatureText = root.findViewById(R.id.temperature_text);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static PhoneLayoutBinding inflate(LayoutInflater inflater) {
        return new PhoneLayoutBinding(inflater.inflate(R.layout.activity_super_power_saving, null, false));
    }
}

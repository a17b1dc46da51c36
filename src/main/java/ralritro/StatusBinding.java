package ralritro;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The views of the onboarding status page (StatusFragment): an animation or an icon, a title, a
 * subtitle and a footer, stacked in the centre.
 */
public final class StatusBinding {
    public final LinearLayout rootView;
    public final LottieAnimationView animationView;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView footerView;

    private StatusBinding(LinearLayout rootView, LottieAnimationView animationView, ImageView iconView,
                          TextView titleView, TextView subtitleView, TextView footerView) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    public View getRoot() {
        return rootView;
    }

    public static StatusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        Context context = inflater.getContext();
        int size = (int) (160 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LottieAnimationView animation = new LottieAnimationView(context);
        root.addView(animation, new LinearLayout.LayoutParams(size, size));
        ImageView icon = new ImageView(context);
        icon.setVisibility(View.GONE);
        root.addView(icon, new LinearLayout.LayoutParams(size, size));
        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(20f);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView subtitle = new TextView(context);
        subtitle.setGravity(Gravity.CENTER);
        root.addView(subtitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        root.addView(footer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new StatusBinding(root, animation, icon, title, subtitle, footer);
    }
}

package ralritro;

import android.view.animation.Animation;

import androidx.cardview.widget.CardView;

import com.miletix.guard.R;

public final class HideTopNativeListener implements Animation.AnimationListener {
    public final CleanHomeFragment fragment;

    public HideTopNativeListener(CleanHomeFragment fragmentVar) {
        this.fragment = fragmentVar;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        ((CardView) this.fragment.findViewCached(R.id.topNative)).setVisibility(8);
    }
}

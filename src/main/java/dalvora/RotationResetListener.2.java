package dalvora;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

import com.albenex.securityexpert.R;

public final class RotationResetListener extends AnimatorListenerAdapter {
    public final ImageView imageView;

    public RotationResetListener(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        imageView.setRotation(0.0f);
        imageView.setImageResource(R.drawable.one_step_clean_checked);
    }
}

package dalvora;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

import com.albenex.securityexpert.R;

public final class RotationResetListener extends AnimatorListenerAdapter {
   public final ImageView view;

   public RotationResetListener(ImageView view) {
      super();
      this.view = view;
   }

   @Override
   public void onAnimationEnd(Animator animation) {
      super.onAnimationEnd(animation);
      this.view.setRotation(0.0F);
      this.view.setImageResource(R.drawable.one_step_clean_checked);
   }
}

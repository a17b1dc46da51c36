package dalvora;

import android.media.MediaPlayer;
import android.view.SurfaceView;
import android.widget.ImageView;

import com.miletix.guard.R;

public final class BoostInfoListener implements MediaPlayer.OnInfoListener {
   public final MemoryBoostActivity activity;

   public BoostInfoListener(MemoryBoostActivity activity) {
      this.activity = activity;
   }

   @Override
   public boolean onInfo(MediaPlayer mp, int what, int extra) {
      if (what == 3) {
         ((SurfaceView) this.activity.findCachedView(R.id.sv_anim)).setBackground(this.activity.getDrawable(2131100719));
         ((ImageView) this.activity.findCachedView(R.id.sv_anim_bg)).setVisibility(8);
      }

      MemoryBoostActivity.setVideoStartedOf(this.activity, true);
      return true;
   }
}

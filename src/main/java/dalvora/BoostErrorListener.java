package dalvora;

import android.media.MediaPlayer;

import com.miletix.guard.StringFog;

import ralritro.Analytics;

public final class BoostErrorListener implements MediaPlayer.OnErrorListener {
   public final MemoryBoostActivity activity;

   public BoostErrorListener(MemoryBoostActivity activity) {
      this.activity = activity;
   }

   @Override
   public boolean onError(MediaPlayer mp, int what, int extra) {
      Analytics.logError(StringFog.decode(""), "", what + "," + extra);
      MemoryBoostActivity.setVideoErrorOf(this.activity, true);
      return false;
   }
}

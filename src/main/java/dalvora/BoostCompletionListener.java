package dalvora;

import android.media.MediaPlayer;

import com.miletix.guard.StringFog;

public final class BoostCompletionListener implements MediaPlayer.OnCompletionListener {
   public final MemoryBoostActivity activity;

   public BoostCompletionListener(MemoryBoostActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onCompletion(MediaPlayer mp) {
      StringFog.decode("WxM=");
      if (MemoryBoostActivity.videoErrorOf(this.activity)) {
         MemoryBoostActivity.setVideoErrorOf(this.activity, false);
      }
   }
}

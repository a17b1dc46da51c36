package dalvora;

import android.media.MediaPlayer;

import com.miletix.guard.StringFog;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final CleanAnimationActivity2 activity;

    public MediaCompletionListener(CleanAnimationActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        StringFog.decrypt("WxM=");
        if (CleanAnimationActivity2.isPlaybackFinished(activity)) {
            CleanAnimationActivity2.setPlaybackFinished(activity, false);
        }
    }
}

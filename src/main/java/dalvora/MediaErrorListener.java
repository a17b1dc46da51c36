package dalvora;

import android.media.MediaPlayer;

import com.miletix.guard.StringFog;

import ralritro.Analytics;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    public final CleanAnimationActivity2 activity;

    public MediaErrorListener(CleanAnimationActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Analytics.logEvent(StringFog.decrypt(""),
                "", what + "," + extra);
        CleanAnimationActivity2.setPlaybackFinished(activity, true);
        return false;
    }
}

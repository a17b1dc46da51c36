package dalvora;

import android.media.MediaPlayer;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import com.miletix.guard.R;

public final class MediaInfoListener implements MediaPlayer.OnInfoListener {
    public final CleanAnimationActivity2 activity;

    public MediaInfoListener(CleanAnimationActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // 3: the first video frame has been rendered
        if (what == 3) {
            ((SurfaceView) activity.findCachedView(R.id.sv_anim)).setBackground(activity.getDrawable(2131100719));
            ((ImageView) activity.findCachedView(R.id.sv_anim_bg)).setVisibility(View.GONE);
        }
        CleanAnimationActivity2.setVideoStarted(activity, true);
        return true;
    }
}

package ralritro;

import android.animation.Animator;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AntivirusAnimationListener implements Animator.AnimatorListener{

    public final PlayerController state;

    public AntivirusAnimationListener(PlayerController state) {
        this.state = state;
    }


    @Override
    public void onAnimationStart(Animator animation) {}

    @Override
    public void onAnimationEnd(Animator animation) {
        if(state.isFinished) return;
        CrossProcessPrefs.tryPutLong(state.context,"key_last_antivirus_sample_count", "anti_virus",state.sampleCount);
        CrossProcessPrefs.tryPutLong(state.context,"key_last_antivirus_version",  "anti_virus",  state.lastScanTime);
        DialogUtils3.dismissSafely(state.dialog);
        state.stats.count = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
        state.stats.date = simpleDateFormat.format(new Date(state.lastScanTime));
        DialogUtils3.showSafely(state.createDialog(state.stats));
    }

    @Override
    public void onAnimationCancel(Animator animation) {}

    @Override
    public void onAnimationRepeat(Animator animation) {}
}

package ralritro;

import com.airbnb.lottie.LottieAnimationView;

/** Plays result-page Lottie animations from their first frame. */
public class LottieHelper {
    public static final LottieHelper instance = new LottieHelper();

    public static LottieHelper getInstance() {
        return instance;
    }

    public void play(LottieAnimationView view) {
        if (view == null) {
            return;
        }
        view.setVisibility(android.view.View.VISIBLE);
        view.setProgress(0f);
        view.playAnimation();
    }
}

package ralritro;

/**
 * Callback for the end of a view animation; onAnimationFinished is what the view calls.
 */
public abstract class AnimatorListener {
    public void onAnimationEnd() {
    }

    public void onAnimationFinished() {
        onAnimationEnd();
    }
}

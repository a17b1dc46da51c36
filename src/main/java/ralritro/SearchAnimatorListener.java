package ralritro;

/**
 * End of the search bar animation on the result tabs.
 */
public abstract class SearchAnimatorListener extends AnimatorListener {
    public abstract void onAnimatorEvent();

    @Override
    public void onAnimationEnd() {
        onAnimatorEvent();
    }
}

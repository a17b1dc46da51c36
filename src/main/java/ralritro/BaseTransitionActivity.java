package ralritro;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Base of the scanning pages: shows getLayoutId() and turns the background of getContentViewId()
 * from the start colour to the end colour (colour resources) when the page opens.
 */
public abstract class BaseTransitionActivity extends BaseActivity2 {

    public abstract int getLayoutId();

    public abstract int getContentViewId();

    public abstract int getStartColor();

    public abstract int getEndColor();

    public abstract String getPageName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        final View content = findViewById(getContentViewId());
        if (content != null) {
            ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(),
                    ContextCompat.getColor(this, getStartColor()), ContextCompat.getColor(this, getEndColor()));
            animator.setDuration(1000L);
            animator.addUpdateListener(a -> content.setBackgroundColor((Integer) a.getAnimatedValue()));
            animator.start();
        }
    }

    public void applyImmersiveStyle(boolean darkText) {
        applyImmersive(darkText);
    }
}

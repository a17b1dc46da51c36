/*
 * Lets a nested WebView inside this NestedScrollView take vertical drags at set moments.
 * onFinishInflate finds a FragmentContainerView inside the fragment_container child. onMeasure
 * sizes that container to this view's height and searches it for a WebView, and the scroll range
 * is recomputed on every measure and layout change. onInterceptTouchEvent compares each move with
 * the last Y it kept. It declines to intercept when the finger moves up and this view has reached
 * its range, or when the finger moves down and the WebView can still scroll up.
 */
package dalvora;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;

import com.miletix.guard.StringFog;

public class WebAwareScrollView extends NestedScrollView {

    public WebAwareScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        installLayoutListener();
    }

    public WebView webView;
    public FragmentContainerView fragmentContainer;
    public int scrollRange;
    public float lastTouchY;
    public int ignoreHeight;

    static {
        StringFog.brteqbvgw("ZAZKRF1EJQBTB2pSQ18PCWAKXEY=");
    }

    /**
     * Range is the child's height minus the space inside the padding, clamped at zero, then
     * reduced by ignoreHeight. Because the subtraction comes after the clamp, the result can be
     * negative. Example: child 2000, height 800, no padding and ignoreHeight 200 give 1000.
     */
    private int computeScrollRange() {
        int scrollRange = 0;
        if (getChildCount() > 0) {
            View child = getChildAt(0);
            int childHeight = child.getHeight();
            int parentSpace = getHeight() - getPaddingBottom() - getPaddingTop();
            scrollRange = Math.max(0, childHeight - parentSpace);
            scrollRange -= ignoreHeight;
        }

        return scrollRange;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        View childAt1;
        if (getChildCount() > 0) {
            // Assumes the first child is a ViewGroup. It takes the first child of the view whose
            // id is fragment_container, casts it to FragmentContainerView, and stops at that first
            // match.
            ViewGroup viewGroup = (ViewGroup) getChildAt(0);
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                childAt1 = viewGroup.getChildAt(i);
                if (childAt1.getId() == R.id.fragment_container) {
                    ViewGroup viewGroup1 = (ViewGroup) childAt1;
                    if (viewGroup1.getChildCount() > 0) {
                        fragmentContainer = (FragmentContainerView) viewGroup1.getChildAt(0);
                    }
                    break;
                }
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            if (webView != null) {
                final int currentScrollY = getScrollY();
                float deltaY = ev.getY() - lastTouchY;
                boolean webViewScrolled = webView.canScrollVertically(-1);
                if (deltaY < 0 && currentScrollY >= scrollRange) {
                    // WebView消费
                    return false;
                }
                if (deltaY > 0 && webViewScrolled) {
                    // WebView消费
                    return false;
                }
            }
        }
        // Reached only when neither early return is taken, so after such a return lastTouchY keeps
        // the older Y and the next delta is measured from it.
        lastTouchY = ev.getY();
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (fragmentContainer != null) {
            // The container gets the full measured height, and the second super.onMeasure applies
            // it. The WebView search runs on every measure but returns at once after the first
            // find.
            fragmentContainer.getLayoutParams().height = getMeasuredHeight();
            findWebView(fragmentContainer);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
        scrollRange = computeScrollRange();
    }

    public void setIgnoreHeight(int ignoreHeight) {
        this.ignoreHeight = ignoreHeight;
        // requestLayout leads to onMeasure, which recomputes scrollRange with the new value.
        requestLayout();
    }

    public final void installLayoutListener() {
        addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Keeps scrollRange current when this view's bounds change outside one of its own
                // measure passes.
                scrollRange = computeScrollRange();
            }
        });
    }

    public final void findWebView(View view) {
        if (webView != null) {
            return;
        }
        // WebView is itself a ViewGroup, so it is tested inside this branch. The search is
        // depth-first and keeps the first WebView it finds.
        if (view instanceof ViewGroup) {
            if (view instanceof WebView) {
                webView = (WebView) view;
                return;
            }
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                findWebView(viewGroup.getChildAt(i));
            }
        }
    }
}

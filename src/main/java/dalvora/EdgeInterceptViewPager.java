package dalvora;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 嵌套在可滑动父布局中的ViewPager：只有一页或在首尾页继续向外滑动时，才允许父布局拦截触摸事件。
 */
public class EdgeInterceptViewPager extends ViewPager {
    public EdgeInterceptViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float downX=0.0f;
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                int currentItem = getCurrentItem();
                int count = getAdapter().getCount();
                float v = ev.getX() - downX;
                if ((count <= 1) || (currentItem == count - 1 && v < 0) || (currentItem == 0 && v > 0)) {

                    // 只有一页，或已在第一张/最后一张继续向外滑动
                    getParent().requestDisallowInterceptTouchEvent(false);
                }else {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}

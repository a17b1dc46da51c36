package com.miletix.guard.ui.main.fragment.helper;

import android.content.Context;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.miletix.guard.StringFog;

public class MainHorRVBehavior extends CoordinatorLayout.Behavior<View> {

    public final Rect visibleRect = new Rect();
    public boolean startedInside;
    public int lastX;
    public int lastY;

    static {
        StringFog.decrypt("");
    }

    public MainHorRVBehavior() {
    }

    public MainHorRVBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull View view, @NonNull MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        if (view.getVisibility() == View.VISIBLE) {
            if (x == 0 && y == 0) return false;
        } else return false;
        view.getLocalVisibleRect(visibleRect);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startedInside = visibleRect.contains(x, y);
                break;
            case MotionEvent.ACTION_MOVE: {
                if (startedInside) {
                    if (Math.abs(lastX - x) > Math.abs(lastY - y)) {
                        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis() + 10, MotionEvent.ACTION_DOWN, lastX, lastY, 0));
                        return true;
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (startedInside) {
                    view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis() + 5, MotionEvent.ACTION_DOWN, lastX, lastY, 0));
                    view.dispatchTouchEvent(ev);
                    return true;
                }
                break;
            }
        }
        lastX = x;
        lastY = y;
        return false;
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull View view, @NonNull MotionEvent ev) {
        return view.dispatchTouchEvent(ev);
    }
}

package ralritro;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public class GestureTracker {
    public final DragScaleListener listener;

    public final float touchSlop;
    public final float minFlingVelocity;

    public int activePointerId = MotionEvent.INVALID_POINTER_ID;
    public int activePointerIndex = 0;

    public float focusX;
    public float focusY;
    public boolean dragging;
    public VelocityTracker velocityTracker;

    public final ScaleGestureDetector scaleDetector;

    public GestureTracker(Context context, DragScaleListener listener) {
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
        this.listener = listener;

        ScaleGestureDetector.OnScaleGestureListener scaleListener = new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(final ScaleGestureDetector detector) {
                final float scale = detector.getScaleFactor();
                if (Float.isNaN(scale) || Float.isInfinite(scale)) {
                    return false;
                }
                if (scale >= 0) {
                    GestureTracker.this.listener.onScale(scale, detector.getFocusX(), detector.getFocusY());
                }
                return true;
            }

            @Override
            public boolean onScaleBegin(final ScaleGestureDetector detector) {
                return true;
            }

            @Override
            public void onScaleEnd(final ScaleGestureDetector detector) {
            }
        };

        scaleDetector = new ScaleGestureDetector(context, scaleListener);
    }

    public final float getActiveX(MotionEvent ev) {
        try {
            return ev.getX(this.activePointerIndex);
        } catch (Exception e) {
            return ev.getX();
        }
    }

    public final float getActiveY(MotionEvent ev) {
        try {
            return ev.getY(this.activePointerIndex);
        } catch (Exception e) {
            return ev.getY();
        }
    }

    public boolean handleTouch(MotionEvent ev) {
        try {
            this.scaleDetector.onTouchEvent(ev);
            this.processMotionEvent(ev);
        } catch (IllegalArgumentException e) {
            // Ignored: the event is dropped.
        }
        return true;
    }

    public final boolean processMotionEvent(MotionEvent ev) {
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                this.activePointerId = ev.getPointerId(0);

                this.velocityTracker = VelocityTracker.obtain();
                if (null != this.velocityTracker) {
                    this.velocityTracker.addMovement(ev);
                }

                this.focusX = getActiveX(ev);
                this.focusY = getActiveY(ev);
                this.dragging = false;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                final float x = getActiveX(ev);
                final float y = getActiveY(ev);
                final float dx = x - focusX;
                final float dy = y - focusY;

                if (!dragging) {
                    // Use Pythagoras to see if drag length is larger than
                    // touch slop
                    dragging = Math.sqrt((dx * dx) + (dy * dy)) >= this.touchSlop;
                }

                if (this.dragging) {
                    listener.onScroll(dx, dy, ev.getPointerCount() <= 1);

                    focusX = x;
                    focusY = y;

                    if (null != this.velocityTracker) {
                        this.velocityTracker.addMovement(ev);
                    }
                }
                break;
            }

            case MotionEvent.ACTION_CANCEL: {
                this.activePointerId = MotionEvent.INVALID_POINTER_ID;
                // Recycle Velocity Tracker
                if (null != this.velocityTracker) {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                }
                break;
            }

            case MotionEvent.ACTION_UP: {
                this.activePointerId = MotionEvent.INVALID_POINTER_ID;
                if (this.dragging) {
                    if (null != this.velocityTracker) {
                        this.focusX = getActiveX(ev);
                        this.focusY = getActiveY(ev);

                        // Compute velocity in pixels per second
                        this.velocityTracker.addMovement(ev);
                        this.velocityTracker.computeCurrentVelocity(1000);

                        final float vX = this.velocityTracker.getXVelocity();
                        final float vY = this.velocityTracker.getYVelocity();

                        // If the velocity reaches the minimum fling velocity, call
                        // listener
                        if (Math.max(Math.abs(vX), Math.abs(vY)) >= this.minFlingVelocity) {
                            this.listener.onFling(this.focusX, this.focusY, -vX, -vY);
                        }
                    }
                }

                // Recycle Velocity Tracker
                if (null != this.velocityTracker) {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                }
                break;
            }

            case MotionEvent.ACTION_POINTER_UP: {
                final int pointerIndex = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                final int pointerId = ev.getPointerId(pointerIndex);
                if (pointerId == this.activePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    this.activePointerId = ev.getPointerId(newPointerIndex);
                    this.focusX = ev.getX(newPointerIndex);
                    this.focusY = ev.getY(newPointerIndex);
                }
                break;
            }
        }

        this.activePointerIndex = ev.findPointerIndex(this.activePointerId != MotionEvent.INVALID_POINTER_ID ? activePointerId : 0);
        return true;
    }

    public boolean isDragging() {
        return dragging;
    }

    public boolean isScaling() {
        return this.scaleDetector.isInProgress();
    }
}

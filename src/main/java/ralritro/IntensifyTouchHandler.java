package ralritro;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import me.kareluo.intensify.image.IntensifyImageView;

public class IntensifyTouchHandler implements View.OnTouchListener {

    public IntensifyImageView imageView;
    public ScaleGestureDetector scaleDetector;
    public GestureDetector gestureDetector;

    public IntensifyTouchHandler(IntensifyImageView imageView) {
        this.imageView = imageView;
        Context context = imageView.getContext();
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        gestureDetector = new GestureDetector(context, new GestureListener());
        this.imageView.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean result = gestureDetector.onTouchEvent(event);
        result |= scaleDetector.onTouchEvent(event);
        return result;
    }

    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            imageView.brteqbvgw(detector.getScaleFactor(),
                    detector.getFocusX(), detector.getFocusY());
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            imageView.vhfcru();
        }
    }

    public class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            imageView.alcay(e.getX(), e.getY());
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            imageView.fmlfq(e.getX(), e.getY());
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            imageView.cgh(distanceX, distanceY);
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            imageView.kmpiavlsn(-velocityX, -velocityY);
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            imageView.brteqbvgw(e.getX(), e.getY());
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            imageView.pzvf(e.getX(), e.getY());
        }
    }
}

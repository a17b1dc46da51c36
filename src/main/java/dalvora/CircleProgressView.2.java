package dalvora;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.miletix.guard.R;
import com.miletix.guard.StringFog;

public class CircleProgressView extends View {
   public Paint backPaint;
   public Paint progressPaint;
   public float strokeWidth;
   public int startMode;
   public int progressColor = -65536;
   public float startAngle;
   public int current;
   public ValueAnimator animator;
   public int animValue = -1;
   public CircleProgressView.OnAnimProgressListener listener;

   public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public CircleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.initAttrs(context, attrs);
   }

   public final void initAttrs(Context context, AttributeSet attrs) {
      TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView);
      // Index 1 is the start mode (default 1), index 0 the stroke width (default 4 dp), and index
      // 2 the color (default opaque red).
      this.startMode = typedArray.getInt(1, 1);
      this.strokeWidth = typedArray.getDimension(0, (float)dpToPx(context, 4.0F));
      this.progressColor = typedArray.getColor(2, this.progressColor);
      // The TypedArray must be recycled once all values have been read.
      typedArray.recycle();
      this.backPaint = new Paint();
      this.backPaint.setAntiAlias(true);
      this.backPaint.setStrokeWidth(this.strokeWidth);
      this.backPaint.setStyle(Paint.Style.STROKE);
      this.backPaint.setColor(Color.parseColor(StringFog.decrypt("FVMJBHBzIg==")));
      this.backPaint.setStrokeCap(Paint.Cap.ROUND);
      this.progressPaint = new Paint();
      this.progressPaint.setAntiAlias(true);
      this.progressPaint.setStyle(Paint.Style.STROKE);
      this.progressPaint.setStrokeWidth(this.strokeWidth);
      this.progressPaint.setColor(this.progressColor);
      this.progressPaint.setStrokeCap(Paint.Cap.ROUND);
      // Angles run clockwise from 3 o'clock: -180 starts at the left and -90 at the top. A mode
      // outside 1..4 leaves startAngle at 0.
      int mode = this.startMode;
      if (mode == 1) {
         this.startAngle = -180.0F;
      } else if (mode == 2) {
         this.startAngle = -90.0F;
      } else if (mode == 3) {
         this.startAngle = 0.0F;
      } else if (mode == 4) {
         this.startAngle = 90.0F;
      }

   }

   public void setCurrent(int current) {
      this.current = current;
      this.invalidate();
   }

   public int getCurrent() {
      return this.current;
   }

   public boolean isAnimating() {
      ValueAnimator animator = this.animator;
      return animator != null ? animator.isRunning() : false;
   }

   public void setOnAnimProgressListener(CircleProgressView.OnAnimProgressListener listener) {
      this.listener = listener;
   }

   @Override
   public void onDraw(Canvas canvas) {
      // The rect is inset by half the stroke width so the stroke is not clipped at the view edge.
      RectF rect = new RectF(this.strokeWidth / 2.0F, this.strokeWidth / 2.0F, (float)this.getWidth() - this.strokeWidth / (float)2, (float)this.getHeight() - this.strokeWidth / (float)2);
      canvas.drawArc(rect, 0.0F, 360.0F, false, this.backPaint);
      // This uses integer math, so current 33 gives 118 degrees. Values above 100 sweep past a
      // full circle.
      float sweepAngle = (float)(this.current * 360 / 100);
      canvas.drawArc(rect, this.startAngle, sweepAngle, false, this.progressPaint);
   }

   @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      int widthSize = MeasureSpec.getSize(widthMeasureSpec);
      int heightSize = MeasureSpec.getSize(heightMeasureSpec);
      // The view is always square, sized by the smaller spec size whatever the spec modes are.
      int size = Math.min(widthSize, heightSize);
      this.setMeasuredDimension(size, size);
   }

   public void animateTo(int target, int duration) {
      // The animation always starts from 0, not from the current value. Each call replaces the
      // stored animator.
      this.animator = ValueAnimator.ofInt(0, target);
      this.animator.setDuration((long)duration);
      this.animator.setInterpolator(new LinearInterpolator());
      this.animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
         @Override
         public void onAnimationUpdate(ValueAnimator animation) {
            int value = (Integer) animation.getAnimatedValue();
            // ofInt can report the same value on several frames. animValue suppresses repeats so
            // the view and listener update once per value.
            if (CircleProgressView.this.animValue != value) {
               CircleProgressView.this.animValue = value;
               CircleProgressView.this.setCurrent(value);
               if (CircleProgressView.this.listener != null) {
                  CircleProgressView.this.listener.onProgress(value);
               }
            }

         }
      });
      this.animator.start();
   }

   public void cancelAnimation() {
      ValueAnimator animator = this.animator;
      if (animator != null) {
         animator.cancel();
      }

   }

   public static int dpToPx(Context context, float dp) {
      return (int)(dp * context.getResources().getDisplayMetrics().density + 0.5F);
   }

   public interface OnAnimProgressListener {
      void onProgress(int progress);
   }
}

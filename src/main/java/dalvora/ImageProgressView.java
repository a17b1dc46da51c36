/*
 * Draws an image-based horizontal progress bar: the full background bitmap, then only the left
 * part of a progress bitmap, cut to the current progress fraction. setProgress stores the fraction
 * and schedules a redraw. onMeasure sizes any wrap_content side from the background bitmap.
 */
package dalvora;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashMap;

public final class ImageProgressView extends View {
   public final Paint paint = new Paint();
   public final Bitmap backgroundBitmap;
   public final Bitmap progressBitmap;
   public float progress;

   public ImageProgressView(Context context, AttributeSet attrs) {
      super(context, attrs);
      new LinkedHashMap<>();
      this.backgroundBitmap = BitmapFactory.decodeResource(context.getResources(), 2131231420);
      this.progressBitmap = BitmapFactory.decodeResource(context.getResources(), 2131231421);
      this.paint.setAntiAlias(true);
   }

   @Override
   public void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      canvas.drawBitmap(this.backgroundBitmap, new Rect(0, 0, this.backgroundBitmap.getWidth(), this.backgroundBitmap.getHeight()), new Rect(0, 0, this.backgroundBitmap.getWidth(), this.backgroundBitmap.getHeight()), this.paint);
      // Source and destination rects are equal, so pixels are copied unscaled from the top-left
      // corner, keeping only the leftmost width*progress columns; a 200-pixel bitmap at progress
      // 0.25 shows columns 0 to 49, and progress 0 shows none.
      canvas.drawBitmap(this.progressBitmap, new Rect(0, 0, (int)((float)this.progressBitmap.getWidth() * this.progress), this.progressBitmap.getHeight()), new Rect(0, 0, (int)((float)this.progressBitmap.getWidth() * this.progress), this.progressBitmap.getHeight()), this.paint);
   }

   @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      MeasureSpec.getMode(widthMeasureSpec);
      int widthSize = MeasureSpec.getSize(widthMeasureSpec);
      MeasureSpec.getMode(heightMeasureSpec);
      int heightSize = MeasureSpec.getSize(heightMeasureSpec);
      int width = this.backgroundBitmap.getWidth();
      int height = this.backgroundBitmap.getHeight();
      // -2 is WRAP_CONTENT: a wrapped side takes the background bitmap's size and the other side
      // takes the spec size, while if neither side wraps the size already set by super.onMeasure
      // stands.
      if (this.getLayoutParams().width == -2 && this.getLayoutParams().height == -2) {
         this.setMeasuredDimension(width, height);
      } else if (this.getLayoutParams().width == -2) {
         this.setMeasuredDimension(width, heightSize);
      } else if (this.getLayoutParams().height == -2) {
         this.setMeasuredDimension(widthSize, height);
      }

   }

   public final void setProgress(float progress) {
      // postInvalidate lets progress be updated from a thread other than the UI thread.
      this.progress = progress;
      this.postInvalidate();
   }
}

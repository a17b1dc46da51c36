package ralritro;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.annotation.NonNull;

public class PulseDrawable extends BaseDrawable {
    public final int cornerRadius;
    public float height;
    public final float heightScale;
    public float lastAnimatedValue;
    public final Paint paint;
    public float scaledHeight;
    public float scaledWidth;
    public float width;
    public final float widthScale;

    public PulseDrawable(float widthScale, float heightScale, int color, int cornerRadius, int animDuration) {
        heightScale = heightScale < 1.0f ? 1.2f : heightScale;
        this.widthScale = (widthScale < 1.0f ? 1.1f : widthScale) - 1.0f;
        this.heightScale = heightScale - 1.0f;
        this.cornerRadius = cornerRadius;
        this.paint = new Paint();
        this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.paint.setColor(color);
        this.animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        this.animator.setDuration(animDuration);
        this.animator.setRepeatCount(-1);
        this.animator.setRepeatMode(2);
        this.animator.addUpdateListener(this);
        this.animator.start();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (this.animator == null || !this.animator.isRunning()) {
            return;
        }
        float animatedValue = ((Float) this.animator.getAnimatedValue()).floatValue();
        float animatedWidth = this.scaledWidth * animatedValue;
        float animatedHeight = this.scaledHeight * animatedValue;
        float startLeft = (-animatedWidth) / 2.0f;
        float startTop = (-animatedHeight) / 2.0f;
        this.paint.setAlpha(255);
        canvas.drawRoundRect(startLeft, startTop, startLeft + animatedWidth + this.width, startTop + animatedHeight + this.height, this.cornerRadius, this.cornerRadius, this.paint);
        if (animatedValue > this.lastAnimatedValue) {
            this.paint.setAlpha((int) (255.0f - (255.0f * animatedValue)));
            float startLeft2 = (-(4.0f * animatedWidth)) / 2.0f;
            float startTop2 = (-(4.0f * animatedHeight)) / 2.0f;
            canvas.drawRoundRect(startLeft2, startTop2, startLeft2 + (4.0f * animatedWidth) + this.width, startTop2 + (4.0f * animatedHeight) + this.height, this.cornerRadius, this.cornerRadius, this.paint);
        }
        this.lastAnimatedValue = animatedValue;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        this.width = bounds.right - bounds.left;
        this.height = bounds.bottom - bounds.top;
        this.scaledWidth = this.width * this.widthScale;
        this.scaledHeight = this.height * this.heightScale;
    }
}

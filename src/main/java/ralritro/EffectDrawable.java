package ralritro;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.annotation.NonNull;

/** The round effect of AnimationEffectButton (effect 3, a 112dp round button): a white ring that grows from the button and fades out, repeating. */
public class EffectDrawable extends BaseDrawable {
    public final Paint paint;
    public final float strokeWidth;
    public float centerX;
    public float centerY;
    public float radius;

    public EffectDrawable(Context context) {
        this.strokeWidth = DisplayUtils.dp2px(context, 4);
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(strokeWidth);
        this.paint.setColor(0xFFFFFFFF);
        this.animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        this.animator.setDuration(1200L);
        this.animator.setRepeatCount(ValueAnimator.INFINITE);
        this.animator.addUpdateListener(this);
        this.animator.start();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (this.animator == null || !this.animator.isRunning()) {
            return;
        }
        float value = (Float) this.animator.getAnimatedValue();
        this.paint.setAlpha((int) (255.0f * (1.0f - value)));
        float inner = this.radius * 0.7f;
        canvas.drawCircle(this.centerX, this.centerY, inner + (this.radius - inner) * value - this.strokeWidth / 2.0f, this.paint);
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        this.centerX = bounds.exactCenterX();
        this.centerY = bounds.exactCenterY();
        this.radius = Math.min(bounds.width(), bounds.height()) / 2.0f;
    }
}

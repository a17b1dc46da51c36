package ralritro;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import androidx.annotation.NonNull;

public class StaticTextDrawable extends Drawable {
  public CharSequence text;
  
  public int color;
  
  public int alpha = 255;
  
  public int bottomPadding;
  
  public int textSize;
  
  public int shadowColor = 0;
  
  public float shadowDx;
  
  public float shadowDy;
  
  public float shadowRadius;
  
  public int explicitSize = Integer.MIN_VALUE;
  
  public TextPaint textPaint;
  
  public ColorFilter colorFilter;
  
  public StaticTextDrawable(@NonNull CharSequence cs, int color) {
    this.text = cs;
    this.color = color;
  }
  
  public void setColor(int color) {
    this.color = color;
    invalidateSelf();
  }
  
  @Override
  public void clearColorFilter() {
    this.colorFilter = null;
    if (this.textPaint != null)
      this.textPaint.setColorFilter(null); 
    invalidateSelf();
  }
  
  @Override
  public void draw(@NonNull Canvas canvas) {
    if (this.textPaint == null)
      return; 
    Rect bounds = getBounds();
    this.textPaint.setColor(this.color);
    if (this.textPaint.getColorFilter() != this.colorFilter)
      this.textPaint.setColorFilter(this.colorFilter); 
    if (this.textPaint.getAlpha() != this.alpha)
      this.textPaint.setAlpha(this.alpha); 
    canvas.drawText(this.text, 0, this.text.length(), bounds.centerX(), (bounds.bottom - this.bottomPadding / 2), this.textPaint);
  }
  
  @Override
  public int getOpacity() {
    return -3;
  }
  
  @Override
  public int getAlpha() {
    return (this.textPaint == null) ? 255 : this.textPaint.getAlpha();
  }
  
  public void setBottomPadding(int bottomPadding) {
    this.bottomPadding = bottomPadding;
    applySize(getBounds());
  }
  
  @Override
  public void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);
    applySize(bounds);
  }
  
  @Override
  public void setAlpha(int alpha) {
    this.alpha = alpha;
    if (this.textPaint != null)
      this.textPaint.setAlpha(alpha); 
    invalidateSelf();
  }
  
  @Override
  public void setColorFilter(ColorFilter cf) {
    this.colorFilter = cf;
    if (this.textPaint != null)
      this.textPaint.setColorFilter(cf); 
    invalidateSelf();
  }
  
  public final void applySize(Rect bounds) {
    if (bounds.width() < 1)
      return; 
    int size = this.explicitSize;
    if (size <= 0) {
      size = Math.min(bounds.width(), bounds.height());
      size = Math.max(1, size - this.bottomPadding);
    } 
    if (this.textSize != size) {
      this.textPaint = PaintFactory.getInstance().createPaint(size);
      applyShadow();
      this.textSize = size;
    } 
    invalidateSelf();
  }
  
  public final void applyShadow() {
    if (this.shadowColor == 0 || this.shadowRadius <= 0.0F || this.textPaint == null)
      return; 
    this.textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, this.shadowColor);
  }
}

package ralritro;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class CustomTypefaceSpan extends MetricAffectingSpan {
   public final Typeface typeface;

   public CustomTypefaceSpan(Typeface typeface) {
      this.typeface = typeface;
   }

   public final void applyTypeface(Paint paint) {
      Typeface currentTypeface = paint.getTypeface();
      int missingStyle;
      if (currentTypeface != null) {
         missingStyle = currentTypeface.getStyle();
      } else {
         missingStyle = 0;
      }

      // Fake the bold/italic styles that the new typeface does not provide itself
      missingStyle &= ~this.typeface.getStyle();
      if ((missingStyle & 1) != 0) {
         paint.setFakeBoldText(true);
      }

      if ((missingStyle & 2) != 0) {
         paint.setTextSkewX(-0.25F);
      }

      paint.setTypeface(this.typeface);
   }

   @Override
   public void updateDrawState(TextPaint paint) {
      this.applyTypeface(paint);
   }

   @Override
   public void updateMeasureState(TextPaint paint) {
      this.applyTypeface(paint);
   }
}

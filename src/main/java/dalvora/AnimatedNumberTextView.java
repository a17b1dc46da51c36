/*
 * Shows a number that counts from the value last shown to a target, writing formatted text on each
 * animation frame through setNumber and formatNumber. animateTo builds a new ValueAnimator on each
 * call after cancelling the old one, and a cancel snaps the text to the target. setLastText locks
 * the view so frames stop overwriting its fixed text until the next animateTo unlocks it.
 */
package dalvora;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

import ralritro.FontLoader;

public class AnimatedNumberTextView extends AppCompatTextView {
    public String numberFormat;
    public ValueAnimator numberAnimator;
    public float currentNumber;
    public float targetNumber;

    public boolean isTextLocked = false;

    public long duration=1500;
    public AnimatedNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Two decimals by default, e.g. 3.14159 shows as "3.14".
        numberFormat="%1$01.2f";
        setFontFromAsset(context,"Turbo_big_text.ttf");
    }

    public ValueAnimator getAnimator() {
        return numberAnimator;
    }

    /**
     * A null or empty format falls back to whole numbers, e.g. 12.6 shows as "13".
     */
    public void animateTo(final float number, String format) {
        if (TextUtils.isEmpty(format)){
            numberFormat ="%1$01.0f";
        }else{
            numberFormat =format;
        }
        // Cancel runs the old animator's cancel listener while targetNumber still holds the old
        // target, so the text and currentNumber jump to that target and the new run starts from
        // it.
        if (numberAnimator!=null){
            numberAnimator.cancel();
        }
        isTextLocked=false;
        targetNumber =number;
        numberAnimator=ValueAnimator.ofFloat(currentNumber,number);
        numberAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                setNumber((Float) valueAnimator.getAnimatedValue());
            }
        });
        numberAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                    // A cancelled run, including one cut short by detaching, ends on the target
                    // rather than on a mid-way value.
                    setNumber(targetNumber);
                }
            }
        );
        numberAnimator.setDuration(duration);
        numberAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        numberAnimator.start();
    }

    
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (numberAnimator!=null){
            numberAnimator.cancel();
        }
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setLastText(String text) {
        isTextLocked = true;
        setText(text);
    }

    /**
     * Records the shown value so the next animateTo starts from it; does nothing while locked by
     * setLastText.
     */
    public void setNumber(float number) {
        if (isTextLocked){
            return;
        }
        currentNumber=number;
        setText(formatNumber(number));

    }
    public void pauseAnimation() {
        if (numberAnimator != null) {
            numberAnimator.pause();
        }
    }

    public void resumeAnimation() {
        if (numberAnimator != null) {
            numberAnimator.resume();
        }
    }
    public  String formatNumber(float number) {
        String s=String.format(numberFormat, number);
        // Only for the one-decimal format is ".0" dropped: 5.0 gives "5", while 5.3 stays "5.3".
        if ("%1$01.1f".equals(numberFormat)){
            s=s.replace(".0", "");
        }
        return s;
    }

    /**
     * Ignores the lock and numberFormat, but updates currentNumber so a later animateTo starts
     * from here.
     */
    public void setNumberWithFormat(float number, String format) {
        currentNumber=number;
        setText(String.format(format,Float.valueOf(number)));
    }

    public void setFontFromAsset(Context context,String fontName) {
        // An empty name or a null result from the loader keeps the current typeface.
        if (TextUtils.isEmpty(fontName)){
            return;
        }
        Typeface typeface= FontLoader.loadTypeface(context,fontName);
        if (typeface==null){
            return;
        }
        setTypeface(typeface);
    }
}

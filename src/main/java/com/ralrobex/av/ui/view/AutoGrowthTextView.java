package com.ralrobex.av.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.miletix.guard.StringFog;

import ralritro.TypefaceHolder;

/**
 * Function ： 数字变大变小VIEW
 */
public class AutoGrowthTextView extends AppCompatTextView {

    public long maxDuration = 45000;
    // 动画起始值
    public int startValue = 0;
    // 动画结束值
    public int targetValue = 100;
    public boolean running = false;
    public int currentValue = 0;
    // 动画
    public ValueAnimator growthAnimator = null;
    // 文本格式化接口
    public interface TextProcessor {
        String format(Context context, int value);
    }
    public TextProcessor textProcessor = null;

    public AutoGrowthTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setFont(context);
    }

    public static void applyValueText(AutoGrowthTextView view, String value) {
        view.setValText(value);
    }

    /**
     * 设置字体
     * @param context
     */
    private void setFont(Context context) {
        setTypeface(TypefaceHolder.instance.getTypeface());
    }

    /**
     * 设置文本
     * @param value
     */
    private void setValText(String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        setText(value + StringFog.decode("Ew=="));
    }

    /**
     * 清除动画
     */
    @Override
    public void clearAnimation() {
        if (growthAnimator != null) {
            growthAnimator.cancel();
            growthAnimator.removeAllUpdateListeners();
            growthAnimator.removeAllListeners();
        }
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
            pulseAnimator.removeAllUpdateListeners();
            pulseAnimator.removeAllListeners();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clearAnimation();
    }

    /**
     * 设置时间
     * @param duration
     */
    public void setMaxDuration(long duration) {
        if (duration >= 100) {
            maxDuration = duration;
        }
    }

    public ValueAnimator pulseAnimator = null;

    /**
     * 设置文本格式化
     * @param processor
     */
    public void setTextProcessor(TextProcessor processor) {
        textProcessor = processor;
    }
}

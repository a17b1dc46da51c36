/*
 * Scrolls a list of strings upward one entry at a time, drawing them with its own Paint instead of
 * the TextView's text. A main-looper message 1, posted every 5 seconds, animates scrollOffset from
 * 0 to the view height over 500 ms. onDraw places each entry one view height below the previous
 * one and shifts all of them up by that offset. When a scroll ends, the first entry moves to the
 * end and the offset resets, so the next entry sits at rest. Attaching starts the cycle; detaching
 * clears pending messages and stops it.
 */
package dalvora;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 垂直跑马灯
 */
public class VerticalMarqueeView extends AppCompatTextView {
    /**
     * Configured once from the TextView's text size and colour at construction, so later changes
     * to those are not picked up.
     */
    public Paint paint = new Paint();

    public VerticalMarqueeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Holds the entries in display order; index 0 is the one shown at rest.
     */
    public List<String> texts = new ArrayList<>();

    /**
     * <p>
     * 画布向上移动的偏移量
     * </p>
     */
    public int scrollOffset = 0;

    /**
     * 是否detached,如果detached为true,则不继续执行动画
     */
    public boolean detached = false;

    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // With zero or one entry nothing scrolls, and the check repeats every 5 seconds so
                // that entries added later start the cycle.
                if (texts.size() <= 1) {
                    //只有一条时不滚动，延时5S后再检查
                    handler.sendEmptyMessageDelayed(1, 5000);
                    return;
                }
                // The scroll distance is read when the cycle starts, so a size change during a
                // scroll is not followed.
                int offset = getHeight();

                //让Textview向上滚动textview的高度
                ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator
                        .AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int offset = (int) animation.getAnimatedValue();
                        scrollOffset = offset;
                        invalidate();
                    }
                };

                ValueAnimator valueAnimator = ValueAnimator.ofInt(0, offset);
                valueAnimator.addUpdateListener(updateListener);
                valueAnimator.setDuration(500);
                valueAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // A detached view ends the cycle here: no next message is posted and the
                        // list is not rotated.
                        if (detached) {
                            return;
                        }
                        //动画结束，将第一条移到末尾
                        texts.add(texts.remove(0));
                        scrollOffset = 0;
                        handler.sendEmptyMessageDelayed(1, 5000);
                    }
                });
                valueAnimator.start();
            }
        }
    };

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
        handler.sendEmptyMessageDelayed(1, 5000);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        detached = true;
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * super.onDraw is never called, so the TextView's own text is not painted and only sets the
     * view's size.
     */
    @Override
    public void onDraw(Canvas canvas) {
        if (texts.size() == 0)
            return;
        Rect rect = new Rect();
        for (int i = 0; i < texts.size(); i++) {
            final String str = texts.get(i);
            paint.getTextBounds(str, 0, str.length() - 1, rect);
            int startY = i * getHeight();
            // Centres the glyph bounds vertically: for height 60 with bounds top -20 and bottom 5,
            // textY is 30 - (-15 / 2) = 30 + 7 = 37.
            int textY = getHeight() / 2 - (rect.top + rect.bottom) / 2;
            // Each entry starts one height below the one before it, so during a scroll entry 1
            // slides into the slot that entry 0 leaves.
            canvas.drawText(str, getWidth() / 2, startY + textY - scrollOffset, paint);
        }
    }

    public VerticalMarqueeView(Context context, @Nullable AttributeSet attrs,
                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context, attrs);
    }


    public final void initPaint(Context context, AttributeSet attributeSet) {
        paint.setTextSize(getTextSize());
        paint.setColor(getCurrentTextColor());
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
    }


    public void addText(String str) {
        // Null and empty strings are skipped.
        if (TextUtils.isEmpty(str))
            return;
        texts.add(str);
        // The TextView's text becomes the longest entry, the first one among equal lengths, so its
        // measured width fits every entry.
        String longText = texts.get(0);
        for (int i = 1; i < texts.size(); i++) {
            if (longText.length() < texts.get(i).length()) {
                longText = texts.get(i);
            }
        }
        setText(longText);
    }
}

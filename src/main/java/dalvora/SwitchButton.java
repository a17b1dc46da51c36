/*
 * Draws an on/off switch with a rounded track, a fill that grows from the left and a circular
 * thumb, or instead shows one of two background resources when either is set. State changes go
 * through applyChecked, which either swaps the background or invalidates. onDraw then eases
 * progress toward 1 or 0 and keeps invalidating until it arrives. Geometry is computed on the
 * first draw and cached in fields.
 */
package dalvora;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import com.miletix.guard.R;

public class SwitchButton extends View implements Checkable {
    public final Paint trackPaint = new Paint();
    public final Paint checkedPaint = new Paint();
    public final Path checkedPath = new Path();
    public final RectF checkedRect = new RectF();
    public final Paint thumbPaint = new Paint();
    //Variables for the animator
    public float progress = 0f;
    /**
     * progress runs from 0 (unchecked) to 1 (checked), and each animated frame moves it by this
     * step, so 0.1 takes about ten frames.
     */
    public float animationSpeed = 0.1f;

    public int uncheckedTrackColor = 0xFFDEDEDE;
    public int checkedTrackColor = 0x805C2CF8;
    public int checkedThumbColor = 0xFF5C2CF8;
    public int uncheckedThumbColor = 0xFF999999;

    public int viewWidth;
    public int viewHeight;
    public int radius;
    public float travelDistance;
    public Path thumbPath;
    public float thumbRadius;
    public boolean checked;
    public int checkedBgResId;
    public int uncheckedBgResId;
    public int ballPadding;
    /**
     * onDraw animates only when this is true; otherwise progress snaps straight to the end state.
     */
    public boolean wasChecked;


    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (attrs != null) {
            // Attribute indexes are 6 for checked, 5 and 7 for the checked and unchecked
            // backgrounds, 4 for thumb padding, and 0 to 3 for the track and thumb colors.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommonSwitchButton, defStyleAttr, 0);
            checked = ta.getBoolean(6, checked);
            checkedBgResId = ta.getResourceId(5, checkedBgResId);
            uncheckedBgResId = ta.getResourceId(7, uncheckedBgResId);
            ballPadding = ta.getDimensionPixelOffset(4, ballPadding);
            uncheckedTrackColor = ta.getColor(0, 0xFFDEDEDE);
            checkedTrackColor = ta.getColor(1, 0x805C2CF8);
            checkedThumbColor = ta.getColor(2, 0xFF5C2CF8);
            uncheckedThumbColor = ta.getColor(3, 0xFF999999);
            ta.recycle();
        }
        initPaints(context);
    }

    /**
     * 初始化画笔
     */
    public final void initPaints(Context context) {
        trackPaint.setAntiAlias(true);
        trackPaint.setStrokeWidth(1);
        trackPaint.setStyle(Paint.Style.FILL);
        trackPaint.setColor(uncheckedTrackColor);//默认为未选中状态颜色

        checkedPaint.setAntiAlias(true);
        checkedPaint.setStrokeWidth(1);
        checkedPaint.setStyle(Paint.Style.FILL);
        checkedPaint.setColor(checkedTrackColor);

        thumbPaint.setAntiAlias(true);
        thumbPaint.setStrokeWidth(1);
        thumbPaint.setStyle(Paint.Style.FILL);

        // Applying the initial state sets the background right away when a background id was
        // given.
        setChecked(checked);
    }

    @Override
    public boolean isChecked() {
        return this.checked;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //如果设定了背景，那么不需要再绘制图形。
        if (checkedBgResId != 0 || uncheckedBgResId != 0) {
            return;
        }
        if (!wasChecked) {
            if (checked) {
                progress = 1f;
            } else {
                progress = 0f;
            }
        }
        // Each cached value is computed only while it is still zero or null, so a later resize or
        // setBallPadding does not update it. For example, 100x40 with ballPadding 4 gives radius
        // 20, travelDistance 60 and thumbRadius 16.
        if (viewWidth == 0) viewWidth = getWidth();
        if (viewHeight == 0) viewHeight = getHeight();
        if (radius == 0) radius = viewHeight / 2;
        if (travelDistance == 0) travelDistance = viewWidth - (2 * radius);//thumb可以移动的最大距离
        // thumbPath holds the whole track outline, which trackPaint fills below.
        if (thumbPath == null) {
            thumbPath = new Path();
            RectF trackRectF = new RectF(0, 0, viewWidth, viewHeight);
            thumbPath.addRoundRect(trackRectF, radius, radius, Path.Direction.CW);
        }
        if (thumbRadius == 0) {
            thumbRadius = radius - ballPadding;
        }
        if (checked) {
            thumbPaint.setColor(checkedThumbColor);
        } else {
            thumbPaint.setColor(uncheckedThumbColor);
        }
        //draw track
        canvas.drawPath(thumbPath, trackPaint);

        //thumb position, kept within the track
        float thumbPos = Math.min(Math.max(travelDistance * progress, 0f), travelDistance);

        checkedPath.reset();
        if (progress > 0f) {
            if (progress == 1f) {
                //fully checked: fill the whole track
                checkedRect.set(0, 0, viewWidth, viewHeight);
            } else {
                // A partial fill ends at the thumb's right edge. With the example above and
                // progress 0.5, thumbPos is 30, the fill runs to 66, and the thumb center sits at
                // 50.
                checkedRect.set(0, 0, radius + thumbPos + thumbRadius, viewHeight);
            }
            checkedPath.addRoundRect(checkedRect, radius, radius, Path.Direction.CW);
            canvas.drawPath(checkedPath, checkedPaint);
        }
        //draw Thumb   保持为正圆
        canvas.drawCircle(Math.max(radius + thumbPos, radius), radius, thumbRadius, thumbPaint);

        // Steps progress toward the target and redraws until it reaches or passes it. A step can
        // overshoot 0 or 1, which the clamp on thumbPos absorbs.
        if (checked) {
            if (progress < 1f) {
                progress += animationSpeed;
                invalidate();
            }
        } else {
            if (progress > 0f) {
                progress -= animationSpeed;
                invalidate();
            }
        }
    }

    @Override
    public void toggle() {
        this.setChecked(!this.checked);
    }

    @Override
    public void setChecked(boolean checked) {
        // This reuses the stored wasChecked, so toggle and setChecked animate only after
        // applyChecked has been called with true.
        this.applyChecked(checked, wasChecked);
    }

    public void applyChecked(boolean checked, boolean wasChecked) {
        this.wasChecked = wasChecked;
        this.checked = checked;
        //当设定checked和uncheckedbg，就不会走动画。
        if (checkedBgResId != 0 || uncheckedBgResId != 0) {
            // If only one id is set, the other state passes 0, which clears the background.
            if (checked) {
                setBackgroundResource(checkedBgResId);
            } else {
                setBackgroundResource(uncheckedBgResId);
            }
            return;
        }
        invalidate();
    }

    /**
     * Nothing is reapplied here; the new id takes effect on the next setChecked.
     */
    public void setCheckedBgResId(int checkedBgResId) {
        this.checkedBgResId = checkedBgResId;
    }

    public void setUnCheckedBgResId(int unCheckedBgResId) {
        this.uncheckedBgResId = unCheckedBgResId;
    }

    /**
     * The int becomes the per-frame step, so 1 moves progress from one end to the other in a
     * single frame.
     */
    public void setSpeed(int speed) {
        animationSpeed = speed;
    }

    public void setBallPadding(int ballPadding) {
        this.ballPadding = ballPadding;
    }

}

package ralritro;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class RoundButtonDrawable extends GradientDrawable {
    public ColorStateList backgroundColor;
    public ColorStateList strokeColor;
    public boolean radiusAdjustBounds = true;
    public int strokeWidth = 0;

    public void setBackgroundColor(@Nullable ColorStateList colorStateList) {
        if (isSupportLollipop()) {
            super.setColor(colorStateList);
            return;
        }
        backgroundColor = colorStateList;
        setColor(colorStateList != null ? colorStateList.getColorForState(getState(), Color.TRANSPARENT) : Color.TRANSPARENT);
    }

    @Override
    public boolean isStateful() {
        return (backgroundColor != null && backgroundColor.isStateful()) ||
                (strokeColor != null && strokeColor.isStateful()) ||
                super.isStateful();
    }

    public void setStrokeColor(@Nullable ColorStateList colorStateList) {
        setStroke2(strokeWidth, colorStateList);
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        if (radiusAdjustBounds) {
            setCornerRadius(Math.min(bounds.width(), bounds.height()) / 2);
        }
    }

    @Override
    public boolean onStateChange(int[] stateSet) {
        boolean superRet = super.onStateChange(stateSet);

        boolean invalidateSelf = superRet;

        if (backgroundColor != null) {
            setColor(backgroundColor.getColorForState(stateSet, Color.TRANSPARENT));
            invalidateSelf = true;
        }
        if (strokeColor != null) {
            int previousStrokeColor = strokeColor.getColorForState(stateSet, Color.TRANSPARENT);
            setStroke(strokeWidth, previousStrokeColor);
            invalidateSelf = true;
        }
        return invalidateSelf;
    }

    public final boolean isSupportLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * Keeps the stroke width and color list so that the stroke follows state changes.
     */
    public void setStroke2(int strokeWidth, @Nullable ColorStateList colorStateList) {
        this.strokeWidth = strokeWidth;
        strokeColor = colorStateList;

        if (isSupportLollipop()) {
            super.setStroke(strokeWidth, colorStateList);
        } else {
            setStroke(strokeWidth, colorStateList != null ? colorStateList.getColorForState(getState(), Color.TRANSPARENT) : Color.TRANSPARENT);
        }
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public void setRadiusAdjustBounds(boolean radiusAdjustBounds) {
        this.radiusAdjustBounds = radiusAdjustBounds;
    }

    public static RoundButtonDrawable create(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QMUIRoundButton, defStyleAttr, 0);

        ColorStateList qmui_backgroundColor = typedArray.getColorStateList(R.styleable.QMUIRoundButton_qmui_backgroundColor);
        ColorStateList qmui_borderColor = typedArray.getColorStateList(R.styleable.QMUIRoundButton_qmui_borderColor);
        int qmui_borderWidth = typedArray.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_borderWidth, 0);
        boolean qmui_isRadiusAdjustBounds = typedArray.getBoolean(R.styleable.QMUIRoundButton_qmui_isRadiusAdjustBounds, false);
        int qmui_radius = typedArray.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radius, 0);
        int qmui_radiusTopLeft = typedArray.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radiusTopLeft, 0);
        int qmui_radiusTopRight = typedArray.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radiusTopRight, 0);
        int qmui_radiusBottomLeft = typedArray.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radiusBottomLeft, 0);
        int qmui_radiusBottomRight = typedArray.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radiusBottomRight, 0);
        typedArray.recycle();

        RoundButtonDrawable drawable = new RoundButtonDrawable();
        drawable.setBackgroundColor(qmui_backgroundColor);
        drawable.setStroke2(qmui_borderWidth, qmui_borderColor);
        if (qmui_radiusTopLeft <= 0 && qmui_radiusTopRight <= 0 && qmui_radiusBottomLeft <= 0 && qmui_radiusBottomRight <= 0) {
            drawable.setCornerRadius(qmui_radius);
            qmui_isRadiusAdjustBounds = qmui_radius <= 0 ? qmui_isRadiusAdjustBounds : false;
        } else {
            // 矢量方向四分之一个圆方向是，a-b [0-1]、a-b [2-3]、a-b [4-5]、a-b [6-7]
            // top left, top right, bottom right, bottom left.
            float[] cornerRadius = new float[] {
                    qmui_radiusTopLeft, qmui_radiusTopLeft,
                    qmui_radiusTopRight, qmui_radiusTopRight,
                    qmui_radiusBottomRight, qmui_radiusBottomRight,
                    qmui_radiusBottomLeft, qmui_radiusBottomLeft
            };
            drawable.setCornerRadii(cornerRadius);
            qmui_isRadiusAdjustBounds = false;
        }
        drawable.setRadiusAdjustBounds(qmui_isRadiusAdjustBounds);
        return drawable;
    }
}

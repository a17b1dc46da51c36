package ralritro;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

/**
 * 加载Header布局
 */
public abstract class LoadingHeaderLayout<T extends LoadingHeaderLayout> extends RefreshComponentLayout implements Component {

    public PaintDrawable2 primaryColorHolder;
    public PaintDrawable2 secondaryColorHolder;
    public ScrollController refreshKernel;
    public int currentColor;
    public Integer primaryColor;
    public Integer accentColor;
    public int finishDelay = 500;
    public int paddingTop = 20;
    public int paddingBottom = 20;
    public ImageView arrowImage;
    public ImageView progressImage;
    public TextView titleText;
    public LinearLayout contentLayout;

    public LoadingHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final DensityUtils2 density = new DensityUtils2();

        spinnerStyle = TransitionMode.Translate;

        arrowImage = new ImageView(context);
        progressImage = new ImageView(context);
        titleText = new TextView(context);
        titleText.setTextColor(0xff666666);
        contentLayout = new LinearLayout(context);
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setOrientation(LinearLayout.VERTICAL);

        titleText.setId(1);
        arrowImage.setId(2);
        progressImage.setId(3);
        contentLayout.setId(android.R.id.widget_frame);

        LinearLayout.LayoutParams lpTitle = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        contentLayout.addView(titleText, lpTitle);

        RelativeLayout.LayoutParams lpContent = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        lpContent.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(contentLayout, lpContent);

        RelativeLayout.LayoutParams lpArrow = new RelativeLayout.LayoutParams(density.scaleToPx(20), density.scaleToPx(20));
        lpArrow.addRule(RelativeLayout.CENTER_VERTICAL);
        lpArrow.addRule(RelativeLayout.LEFT_OF, android.R.id.widget_frame);
        addView(arrowImage, lpArrow);

        RelativeLayout.LayoutParams lpProgress = new RelativeLayout.LayoutParams((ViewGroup.LayoutParams) lpArrow);
        lpProgress.addRule(RelativeLayout.CENTER_VERTICAL);
        lpProgress.addRule(RelativeLayout.LEFT_OF, android.R.id.widget_frame);

        progressImage.animate().setInterpolator(new LinearInterpolator());
        addView(progressImage, lpProgress);

        if (getPaddingTop() == 0) {
            if (getPaddingBottom() == 0) {
                this.setPadding(getPaddingLeft(), (paddingTop = density.scaleToPx(20)), getPaddingRight(), (paddingBottom = density.scaleToPx(20)));
            } else {
                paddingTop = density.scaleToPx(20);
                this.setPadding(getPaddingLeft(), paddingTop, getPaddingRight(), (paddingBottom = getPaddingBottom()));
            }
        } else {
            if (getPaddingBottom() == 0) {
                paddingBottom = density.scaleToPx(20);
                this.setPadding(getPaddingLeft(), (paddingTop = getPaddingTop()), getPaddingRight(), paddingBottom);
            } else {
                paddingTop = getPaddingTop();
                paddingBottom = getPaddingBottom();
            }
        }

        if (isInEditMode()) {
            arrowImage.setVisibility(GONE);
        } else {
            progressImage.setVisibility(GONE);
        }
    }

    @Override
    public void onKernelAttached(@NonNull ScrollController kernel, int refreshHeadHeight, int extendHeight) {
        refreshKernel = kernel;
        refreshKernel.addStep(this, currentColor);
    }

    @Override
    public void onInitialized(@NonNull ComponentArgs kernel, int height, int maxDragHeight) {
        onAnimationStart(kernel,height, maxDragHeight);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (Build.VERSION.SDK_INT >= 14) {
            arrowImage.animate().cancel();
            progressImage.animate().cancel();
        }
        final Drawable drawable = progressImage.getDrawable();
        if (drawable instanceof Animatable) {
            Animatable animatable = (Animatable) drawable;
            if (animatable.isRunning()) {
                animatable.stop();
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.EXACTLY) {
            setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
        } else {
            setPadding(getPaddingLeft(), paddingTop, getPaddingRight(), paddingBottom);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    @Deprecated
    public void setPrimaryColors(@ColorInt int... colors) {
        if (colors.length > 0) {
            Drawable background = getBackground();
            boolean isSetBackground = background instanceof BitmapDrawable;
            if (!isSetBackground){
                if (primaryColor==null) {
                    setPrimaryColorValue(colors[0]);
                    primaryColor = null;//重新标记
                }
            }
            if (accentColor==null) {
                if (colors.length > 1) {
                    setAccentColor(colors[1]);
                }
                accentColor = null;//重新标记
            }
        }
    }

    public T setPrimaryColorValue(@ColorInt int primaryColor) {
        this.currentColor = this.primaryColor = primaryColor;
        if (refreshKernel != null) {
            refreshKernel.addStep(this, this.primaryColor);
        }
        applyColors();
        return (T) this;
    }

    @Override
    public void onAnimationStart(@NonNull ComponentArgs kernel, int height, int maxDragHeight) {
        if (progressImage.getVisibility() != VISIBLE) {
            progressImage.setVisibility(VISIBLE);
            final Drawable drawable = progressImage.getDrawable();
            if (drawable instanceof Animatable) {
                ((Animatable) drawable).start();
            } else {
                progressImage.animate().rotation(36000).setDuration(100000);
            }
        }
    }

    @Override
    public int onFinish(@NonNull ComponentArgs kernel, boolean success) {
        final ImageView progressImage = this.progressImage;
        final Drawable drawable = progressImage.getDrawable();
        if (drawable instanceof Animatable) {
            Animatable animatable = (Animatable) drawable;
            if (animatable.isRunning()) {
                animatable.stop();
            }
        } else {
            progressImage.animate().rotation(0).setDuration(0);
        }
        progressImage.setVisibility(GONE);
        return finishDelay;
    }

    public T setAccentColor(@ColorInt int accentColor) {
        this.accentColor = accentColor;
        this.titleText.setTextColor(accentColor);
        if (primaryColorHolder != null) {
            primaryColorHolder.setColor(accentColor);
        }
        if (secondaryColorHolder != null) {
            secondaryColorHolder.setColor(accentColor);
        }
        applyColors();
        return (T) this;
    }

    public T applyColors() {

        return (T) this;
    }
}

package ralritro;

import android.widget.FrameLayout;

import com.miletix.guard.StringFog;

/**
 *
 * 根据请求高度进行测量的Layout
 */

public final class DesiredHeightLayout extends FrameLayout {
    public int desiredHeight;

    static {
        StringFog.decode("");
        new Defaults((Constants) null);
    }

    public final void setDesireHeight(int desireHeight) {
        this.desiredHeight = desireHeight;
    }

    public final void resetLayout() {
    }

    public final void notifyChanged() {
    }

    public final void recycle() {
    }

    public final int getDesireHeight() {
        return this.desiredHeight;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.getDesireHeight() > 0) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(this.getDesireHeight(), MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }

    protected DesiredHeightLayout() {
        super(null);
    }

    public static final class Defaults {
        public Defaults() {
        }

        public Defaults(Constants constructorMarker) {
            this();
        }
    }
}

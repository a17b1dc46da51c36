package ralritro;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;

import java.lang.ref.WeakReference;

/**
 * Settings holder filled by Builder.build. The view is held only through a weak reference.
 */
public class TipPopup {
  public int layoutResId;
  public WeakReference<View> viewRef;
  public boolean sticky;
  public BaseFrameTimer frameTimer;
  public FrameLayout.LayoutParams layoutParams;
  public FloatingLogger content;
  public Alignment gravity = Alignment.DEFAULT;
  public long durationMillis = 300L;

  public boolean consumeTouch;
  public boolean cancelable = true;
  public boolean outsideTouchable = true;

  public boolean focusable = true;
  public boolean hasClickListener;
  public boolean expandable = true;
  public View.OnClickListener clickListener;
  public float offsetX;
  public float offsetY;
  public boolean hasText;
  public float elevation;
  public String text = "";
  public boolean useElevation;
  public Pointer eventHandler;
  public boolean autoDismiss;
  public int maxWidth;
  public AnimationListener callback;
  public int priority;
  public BorderMargin margin=new BorderMargin(0,0,0,0, 15, null);
  public GestureListener animator;

  /**
   * Has no effect unless hasText is set. The value is joined with the current text, which stays
   * unchanged here.
   */
  public final void setText(String value) {
    if (this.hasText) {
      this.content = FloatingLogger.Companion.forSubTag(ClassUtils.join(value, this.text));
    }
  }

  /**
   * T is the concrete builder returned by the fluent setters; B is the popup type that self()
   * creates.
   */
  public abstract static class Builder<T, B extends TipPopup> {
    @LayoutRes public int layoutResId;
    public WeakReference<View> viewRef;
    public boolean enabledFlag;
    public BaseFrameTimer frameTimer;
    public FrameLayout.LayoutParams layoutParams;
    public AnimationListener content;
    public Alignment gravity = Alignment.DEFAULT;
    public long durationMillis = 300L;

    public boolean cancelable;
    public boolean focusable = true;
    public boolean hasAction;
    public boolean hasMargins;
    public boolean expandable = true;
    public View.OnClickListener clickListener;
    public float offsetX;
    public float offsetY;
    public boolean hasText;
    public float elevation;
    public String text = "";
    public boolean useElevation = true;
    public Pointer eventHandler;
    public boolean autoDismiss;
    public boolean callback;
    public BorderMargin margin = new BorderMargin(0,0,0,0,15, null);
    public BorderMargin padding = new BorderMargin(0,0,0,0,15, null);
    public GestureListener animator;

    /**
     * Choosing a layout resource clears any earlier view reference, so build hands the popup a
     * null viewRef.
     */
    public final T setLayoutRes(@LayoutRes int value) {
      WeakReference<View> viewRef = this.viewRef;
      if (viewRef != null) {
        viewRef.clear();
      }
      this.viewRef = null;
      this.layoutResId = value;
      return (T) this;
    }

    public abstract B self();

    /**
     * Offsets are computed before copying, so directly set offsets are overwritten whenever
     * computeOffsets applies. Object fields such as margin are shared by reference between builder
     * and popup.
     */
    public B build() {
      B popup = this.self();
      this.computeOffsets();
      popup.sticky = this.enabledFlag;
      popup.layoutResId = this.layoutResId;
      popup.viewRef = this.viewRef;
      popup.gravity = this.gravity;
      popup.durationMillis = this.durationMillis;
      popup.layoutParams = this.layoutParams;
      popup.frameTimer = this.frameTimer;
      popup.offsetX = this.offsetX;
      popup.offsetY = this.offsetY;
      popup.elevation = this.elevation;
      popup.consumeTouch = this.cancelable;
      popup.cancelable = this.focusable;
      popup.outsideTouchable = this.useElevation;
      popup.useElevation = this.autoDismiss;
      popup.margin = this.margin;
      popup.autoDismiss = this.callback;
      popup.focusable = this.expandable;
      popup.expandable = this.hasAction;
      popup.hasClickListener = this.hasMargins;
      popup.hasText = this.hasText;
      popup.text = this.text;
      popup.animator = this.animator;
      popup.callback = this.content;
      popup.eventHandler = this.eventHandler;
      popup.clickListener = this.clickListener;
      return popup;
    }

    public final T setFocusable(boolean value) {
      this.focusable = value;
      return (T) this;
    }

    // Default-argument bridge: bit 0 of the mask selects the 500 ms default delay.
    public static Object setOnClickListener(Builder builder, long millis, View.OnClickListener listener, int mask, Object marker) {
      // A non-null marker marks a super call with default arguments, which is rejected.
      if (marker != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setOnClickListener");
      } else {
        if ((mask & 1) != 0) {
          millis = 500L;
        }

        builder.setOnClickListener(millis, listener);
        return builder;
      }
    }

    /**
     * Stores millis in durationMillis, replacing any duration set earlier.
     */
    public final T setOnClickListener(long millis, View.OnClickListener clickListener) {
      this.hasAction = true;
      this.clickListener = clickListener;
      this.durationMillis = millis;
      return (T) this;
    }

    /**
     * Uses the absolute value, so -8 and 8 both give a left margin of 8.
     */
    public final T setPadding(float padding) {
      margin.setLeft(Math.abs(padding));
      return (T) this;
    }

    public final T setMargins(float left, float top, float right, float bottom) {
      // Setting this makes computeOffsets apply regardless of gravity.
      this.hasMargins = true;
      padding.setTop(left);
      padding.setBottom(top);
      padding.setLeft(right);
      padding.setRight(bottom);
      return (T) this;
    }

    public final T setGravity(Alignment value) {
      this.gravity = value;
      return (T) this;
    }

    /**
     * Runs only when margins were set or gravity is centered; otherwise the offsets keep their
     * earlier values.
     */
    public final void computeOffsets() {
      if (this.hasMargins || this.gravity.isCentered()) {
        float extra;
        if (this.useElevation) {
          extra = this.elevation;
        } else {
          extra = 0.0F;
        }

        // Each side sums padding, margin and, when useElevation is set, elevation: padding 4,
        // margin 2 and elevation 3 give 9.
        float bottom = padding.getBottom() + extra + margin.getBottom();
        float top = padding.getTop() + extra + margin.getTop();
        float right = padding.getRight() + extra + margin.getRight();
        float left = padding.getLeft() + extra + margin.getLeft();
        // Both offsets are reset first, so cases that set one axis leave the other at zero.
        this.offsetY = 0.0F;
        this.offsetX = 0.0F;
        // Left and top amounts give positive offsets, right and bottom amounts negative ones.
        switch (gravity) {
          case LEFT_OR_BOTTOM:
            this.offsetX = -bottom;
            this.offsetY = left;
            break;
          case RIGHT_OR_BOTTOM:
            this.offsetX = -bottom;
            this.offsetY = -right;
            break;
          case RIGHT_OR_TOP:
            this.offsetY = -right;
            this.offsetX = top;
            break;
          case RIGHT_OR_CENTER:
            this.offsetY = -right;
            break;
          case LEFT_OR_CENTER:
            this.offsetY = left;
            break;
          case DEFAULT:
          case LEFT_OR_TOP:
            this.offsetY = left;
            this.offsetX = top;
            break;
          // Any other gravity leaves both offsets at zero.
          default:
            break;
        }
      }
    }
  }
}

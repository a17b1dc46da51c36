package org.n.account.ui.component.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.miletix.guard.StringFog;

import ralritro.DisplayUtils2;
import ralritro.NetworkParams;

/**
 * Reports keyboard show and hide to an optional listener and stores the measured keyboard height
 * through DisplayUtils2.
 */
public class KeyboardLayout extends FrameLayout {

    static {
        StringFog.brteqbvgw("fQZAU15REQF6AkBeREQ3JHE=");
    }

    public boolean keyboardShown = false;
    public OnSizeChangedListener sizeChangedListener;

    public KeyboardLayout(Context context,
                          AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyboardLayout(Context context,
                          AttributeSet attrs,
                          int defStyle) {
        super(context, attrs, defStyle);
        getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect rect = new Rect();
                        getWindowVisibleDisplayFrame(rect);

                        int screenHeight = DisplayUtils2.getScreenHeight(context);
                        // Height hidden below the visible frame; with the full screen visible this
                        // is zero, so only a drop over 100 px counts as a keyboard.
                        int keyboard = screenHeight - (rect.bottom - rect.top);
                        if (keyboard > 100) {
                            int systemDimen2 = NetworkParams.getSystemDimen(context);
                            // If the top is greater than 0, the visible area starts below the status bar,
                            // so the status bar size is not part of the keyboard height
                            if (rect.top > 0) {
                                keyboard -= systemDimen2;
                            }
                            // The stored height is written only when it is unset or differs, so
                            // repeated layouts with the same value cause no write.
                            if (DisplayUtils2.getSavedValue(context) <= 0
                                    || DisplayUtils2.getSavedValue(context) != keyboard) {
                                DisplayUtils2.saveValue(context, keyboard);
                            }
                            // The listener is removed after the first measurement over 100 px, so
                            // later layout passes never update the stored height through this
                            // path.
                            getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            if (sizeChangedListener != null) {
                                sizeChangedListener.onKeyboardChanged(true, keyboard);
                            }
                        }
                    }
                });
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero old size means the first layout pass, not a keyboard change, so it is skipped.
        if (oldw != 0 && oldh != 0) {
            int heightDifference = h - oldh;
            // Any shrink in height counts as the keyboard opening and any growth or equal height
            // as closing; a shrink of 300 px reports shown with height 300.
            if (h < oldh) {
                keyboardShown = true;
                // Initially open the keyboard
                if (DisplayUtils2.getSavedValue(getContext()) <= 0) {
                    if (DisplayUtils2.getSavedValue(getContext()) != Math.abs(heightDifference)) {
                        DisplayUtils2.saveValue(getContext(), Math.abs(heightDifference));
                    }
                }
            } else {
                keyboardShown = false;
            }

            if (sizeChangedListener != null) {
                sizeChangedListener.onKeyboardChanged(keyboardShown,
                        Math.abs(heightDifference));
            }
        }
    }

    public void setOnSizeChangedListener(OnSizeChangedListener sizeChangedListener) {
        this.sizeChangedListener = sizeChangedListener;
    }

    public interface OnSizeChangedListener {
        void onKeyboardChanged(boolean keyboardShown, int keyboardHeight);
    }
}

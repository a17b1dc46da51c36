package ralritro;

import android.view.View;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

/**
 * 一个用于处理 View 的 alpha 色的辅助类，通常可用于需要根据触摸状态或者根据 enabled 状态来改变 alpha 色的 View
 *
 */
public class ViewAlphaController {
    public WeakReference<View> viewRef;
    public boolean alphaWhenClickable = true; // 在 View 为 Clickable 时让 View 在按下时变成半透明
    public boolean changeAlphaWhenDisabled = true; // 在 View 为 disabled 时将 alpha 变为半透明
    public float normalAlpha = 1f;
    public float pressedAlpha = 0.5f; // qmui_alpha_pressed
    public float disabledAlpha = 0.5f; // qmui_alpha_disabled


    public ViewAlphaController(@NonNull View view) {
        viewRef = new WeakReference<>(view);
        pressedAlpha = ThemeAttrs.resolveThemeFloat(view.getContext(), com.qmuiteam.qmui.R.attr.qmui_alpha_pressed);
        disabledAlpha = ThemeAttrs.resolveThemeFloat(view.getContext(), com.qmuiteam.qmui.R.attr.qmui_alpha_disabled);
    }

    public void updateAlphaForEnabled(View view, boolean enabled) {
        View targetView = viewRef.get();
        if (targetView == null) return;
        float targetViewAlpha;
        if (changeAlphaWhenDisabled) {
            targetViewAlpha = enabled ? normalAlpha : disabledAlpha;
        } else {
            targetViewAlpha = normalAlpha;
        }

        if (view != targetView) {
            // 如果是当前 view 没有 enabled 按钮, 同步 targetView 的 enabled 状态
            if (targetView.isEnabled() != enabled) {
                targetView.setEnabled(enabled);
            }
        }
        targetView.setAlpha(targetViewAlpha);
    }

    public void updateAlphaOnTouch(View view, boolean pressed) {
        View targetView = viewRef.get();
        if (targetView == null) return;
        if (view.isEnabled()) {
            float alpha;
            alpha = alphaWhenClickable && pressed && view.isClickable() ? pressedAlpha : normalAlpha;
            targetView.setAlpha(alpha);
        } else {
            if (changeAlphaWhenDisabled) {
                targetView.setAlpha(disabledAlpha);
            }
        }
    }

    public void setAlphaWhenClickable(boolean alphaWhenClickable) {
        this.alphaWhenClickable = alphaWhenClickable;
    }

    public void setChangeAlphaWhenDisabled(boolean changeAlphaWhenDisabled) {
        this.changeAlphaWhenDisabled = changeAlphaWhenDisabled;
        View view = viewRef.get();
        if (view != null) {
            updateAlphaForEnabled(view, view.isEnabled());
        }
    }
}

package ralritro;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

public class ResultIgnoreDialog extends Dialog implements View.OnClickListener {
    public boolean alignRight;//文本显示在左侧还是右侧

    public interface IgnoreListener {

    }

    public final View parentLayout;
    public final Context context;
    public IgnoreListener ignoreListener;
    public TypedItem2 pendingItem;//忽略这条

    public ResultIgnoreDialog(Context context) {
        super(context, StyleIds.av_dialog_transparent);
        this.context = context;
        setContentView(LayoutRes8.av_layout_pp_result_ignore);
        View ignoreView = findViewById(IdRes4.pop_result_ignore_layout);
        parentLayout = findViewById(IdRes4.pop_result_ignore_parent); //背景布局
        TextView mIgnoreButton = (TextView) findViewById(IdRes4.pop_result_ignore_text);
        if (ignoreView != null) {
            ignoreView.setOnClickListener(this);
        }
        if (mIgnoreButton != null) {
            mIgnoreButton.setOnClickListener(this);
        }
    }

    public void dismiss() {
        try {
            super.dismiss();
        } catch (Throwable th) {
            //ignore
        }
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == IdRes4.pop_result_ignore_text) {
            IgnoreListener ignoreListener = this.ignoreListener;
            if (ignoreListener != null) {
                TypedItem2 pendingItem = this.pendingItem;
                ScanResultIgnoreListener listener = (ScanResultIgnoreListener) ignoreListener;
                DialogHelper.dismissSafely(listener.owner.activity.trackingHelper);
                if ("full_scan".equals(listener.owner.activity.source)) {
                    Analytics2.logEvent("FullScan", "Ignore", null);
                } else {
                    Analytics2.logEvent("Antivirus", "Ignore", null);
                }
                CrossProcessPrefs.putBoolean2(listener.owner.activity.getApplicationContext(), "sp_key_ignore_safety_advice",
                        "anti_virus", true);
                listener.owner.activity.dismissItem(pendingItem);
            }
        } else if (id == IdRes4.pop_result_ignore_layout) {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(new Animator[]{ObjectAnimator.ofFloat(this.parentLayout, View.SCALE_X, new float[]{1.0f, 0.0f}), ObjectAnimator.ofFloat(this.parentLayout, View.SCALE_Y, new float[]{1.0f, 0.0f})});
            animatorSet.addListener(new AnimatorListenerAdapter() {
                public void onAnimationEnd(Animator animation) {
                    ResultIgnoreDialog.this.dismiss();
                }
            });
            animatorSet.start();
        }
    }

    public void show() {
        super.show();
        if (this.parentLayout != null) {
            this.parentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                public void onGlobalLayout() {
                    ResultIgnoreDialog.this.parentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    ResultIgnoreDialog.this.parentLayout.setPivotX(ResultIgnoreDialog.this.alignRight ? 0.0f : (float) ResultIgnoreDialog.this.parentLayout.getWidth());//判断文字显示在左侧还是右侧
                    ResultIgnoreDialog.this.parentLayout.setPivotY(0.0f);
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.playTogether(new Animator[]{ObjectAnimator.ofFloat(ResultIgnoreDialog.this.parentLayout, View.SCALE_X, new float[]{0.0f, 1.0f}), ObjectAnimator.ofFloat(ResultIgnoreDialog.this.parentLayout, View.SCALE_Y, new float[]{0.0f, 1.0f})});
                    animatorSet.start();
                }
            });
        }
    }
}

package ralritro;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AlphaLinearLayout extends LinearLayout {

    public ViewAlphaController alphaHelper;

    public AlphaLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    private ViewAlphaController getAlphaViewHelper(){
        if (alphaHelper == null){
            alphaHelper = new ViewAlphaController(this);
        }
        return alphaHelper;
    }

    // 当 View 被禁用时是否改变 Alpha 值
    public void setChangeAlphaWhenDisable(boolean changeAlphaWhenDisable) {
        getAlphaViewHelper().setChangeAlphaWhenDisabled(changeAlphaWhenDisable);
    }

    //当 View被按下时是否改变 Alpha值
    public void setChangeAlphaWhenPress(boolean changeAlphaWhenPress) {
        getAlphaViewHelper().setAlphaWhenClickable(changeAlphaWhenPress);
    }

    /**
     * 当 View 被禁用的时候，是否需要改变 View的 Alpha值
     * 可通过 {@linkplain #setChangeAlphaWhenDisable(boolean)}来修改是否开启该功能
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        getAlphaViewHelper().updateAlphaForEnabled(this,enabled);
    }

    /**
     * 在 View被按下时，是否需要改变 View的 Alpha值
     * 可通过 {@linkplain #setChangeAlphaWhenPress(boolean)}修改是否开启该功能
     */
    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);

        getAlphaViewHelper().updateAlphaOnTouch(this, pressed);
    }
}

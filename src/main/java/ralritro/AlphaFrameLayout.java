package ralritro;

import android.widget.FrameLayout;

public class AlphaFrameLayout extends FrameLayout {

    public ViewAlphaController alphaViewHelper;

    private ViewAlphaController getAlphaViewHelper() {
        if (alphaViewHelper == null) {
            alphaViewHelper = new ViewAlphaController(this);
        }
        return alphaViewHelper;
    }

    protected AlphaFrameLayout() {
        super(null);
    }

    /**
     * 设置当按钮处于 disable 时，是否改变 view 的透明度
     *
     * @param changeAlphaWhenDisable 是否改变 view 的透明度
     */
    public void setChangeAlphaWhenDisable(boolean changeAlphaWhenDisable) {
        getAlphaViewHelper().setChangeAlphaWhenDisabled(changeAlphaWhenDisable);
    }

    /**
     * 设置当 view 处于按下状态时，是否改变 view 的透明度
     *
     * @param changeAlphaWhenPress 是否改变 view 的透明度
     */
    public void setChangeAlphaWhenPress(boolean changeAlphaWhenPress) {
        getAlphaViewHelper().setAlphaWhenClickable(changeAlphaWhenPress);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        getAlphaViewHelper().updateAlphaForEnabled(this, enabled);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        getAlphaViewHelper().updateAlphaOnTouch(this, pressed);
    }

}

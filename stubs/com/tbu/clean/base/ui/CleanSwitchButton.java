// Stand-in for com.tbu.clean.base.ui.CleanSwitchButton (the maker's unpublished UI module): an on/off
// switch (a CompoundButton, as its callers' OnCheckedChangeListeners need).
package com.tbu.clean.base.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

public class CleanSwitchButton extends SwitchCompat {

    public CleanSwitchButton(Context context) {
        super(context);
    }

    public CleanSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CleanSwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets the state without the thumb animation. */
    public void setCheckedImmediately(boolean checked) {
        setChecked(checked);
        jumpDrawablesToCurrentState();
    }
}

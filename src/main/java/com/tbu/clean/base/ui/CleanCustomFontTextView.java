package com.tbu.clean.base.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView of the clean pages' size and title texts (bold numbers).
 */
public class CleanCustomFontTextView extends AppCompatTextView {
    public CleanCustomFontTextView(Context context) {
        super(context);
    }

    public CleanCustomFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CleanCustomFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setText(String text) {
        super.setText(text);
    }
}

package com.ralrobex.av.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.List;

import ralritro.AntivirusDescView;

public class AvActDescLayout extends LinearLayout {

    public AvActDescLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public final void init() {
        setOrientation(VERTICAL);
    }

    public void setActDesc(List<String> str) {
        if (str == null) {
            return;
        }
        bindDescriptions(str, str.size());
    }

    // Reuses existing child views, adds missing ones and hides the rest.
    public void bindDescriptions(List<String> list, int i) {
        if (list == null) {
            return;
        }
        int childCount = getChildCount();
        if (i <= childCount) {
            i = childCount;
        }
        for (int i2 = 0; i2 < i; i2++) {
            if (i2 < list.size()) {
                AntivirusDescView antivirusDescView;
                if (i2 < getChildCount()) {
                    antivirusDescView = (AntivirusDescView) getChildAt(i2);
                    if (antivirusDescView != null) {
                        antivirusDescView.setVisibility(View.VISIBLE);
                    }
                } else {
                    Context context = getContext();
                    antivirusDescView = new AntivirusDescView(context);
                    antivirusDescView.setLayoutParams(new LayoutParams(-1, -2));
                    addView(antivirusDescView);
                }
                if (antivirusDescView != null) {
                    String str = list.get(i2);
                    if (str != null) {
                        antivirusDescView.setText(str);
                    } else {
                        antivirusDescView.setVisibility(View.GONE);
                    }
                }
            } else if (i2 < getChildCount()) {
                FrameLayout childAt2 = (AntivirusDescView) getChildAt(i2);
                if (childAt2 != null) {
                    childAt2.setVisibility(View.GONE);
                }
            }
        }
    }
}

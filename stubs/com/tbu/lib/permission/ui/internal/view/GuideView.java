// Stand-in for com.tbu.lib.permission.ui.internal.view.GuideView (the maker's unpublished permission
// module): the floating guide that tells the user which switch to turn on for a permission. The
// stand-in shows the permission item's description (its title when there is none) as text.
package com.tbu.lib.permission.ui.internal.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import ralritro.ListItem2;

public class GuideView extends FrameLayout {

    private TextView textView;

    public GuideView(Context context) {
        this(context, null);
    }

    public GuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void bindItem(ListItem2 item) {
        if (textView == null) {
            return;
        }
        CharSequence description = item.getDescription();
        textView.setText(TextUtils.isEmpty(description) ? item.getTitle() : description);
        setVisibility(VISIBLE);
    }

    /** Shows the guide again for the item. */
    public void showGuide(ListItem2 item) {
        bindItem(item);
    }

    public void reset() {
        if (textView != null) {
            textView.setText(null);
        }
        setVisibility(VISIBLE);
    }

    public void hideGuide() {
        setVisibility(INVISIBLE);
    }

    public void destroy() {
        removeAllViews();
        textView = null;
    }
}

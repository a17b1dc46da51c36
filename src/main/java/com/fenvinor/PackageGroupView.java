package com.fenvinor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

import ralritro.AppIconProvider;

/**
 * The row of app icons under an auto-task history entry (PackageAdapter): one icon for each package
 * the task handled; null or an empty list leaves the row empty.
 */
public class PackageGroupView extends LinearLayout {

    public PackageGroupView(Context context) {
        this(context, null);
    }

    public PackageGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setPackageData(List<String> packages) {
        removeAllViews();
        if (packages == null) {
            return;
        }
        int size = (int) (getResources().getDisplayMetrics().density * 24);
        for (String pkg : packages) {
            ImageView icon = new ImageView(getContext());
            icon.setImageDrawable(AppIconProvider.loadAppIcon(getContext(), pkg));
            LayoutParams params = new LayoutParams(size, size);
            params.setMarginEnd(size / 4);
            addView(icon, params);
        }
    }
}

package com.ralrobex.scene.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.Window;

import com.ralrobex.scene.ui.BaseCleanSceneActivity;
import com.miletix.guard.StringFog;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

import ralritro.BaseBlurView;
import ralritro.DrawableIds;

public final class CustomBlurView extends BaseBlurView {

    public CustomBlurView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        StringFog.decode("");
        StringFog.decode("");
        new LinkedHashMap<>();
    }

    @Override
    public View getActivityDecorView() {
        WeakReference<Activity> reference = BaseCleanSceneActivity.Companion.getActiveInstance();
        View view = null;
        Activity activity = reference == null ? null : reference.get();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                view = window.getDecorView();
            }
        }
        if (view == null) {
            setBackgroundResource(DrawableIds.blur_default_bg);
        }
        return view;
    }
}

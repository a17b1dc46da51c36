package com.miletix.guard.ui.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.miletix.guard.StringFog;
import com.google.android.material.appbar.AppBarLayout;

public class MainScollBehavior extends CoordinatorLayout.Behavior<View> {
    static {
        StringFog.decrypt("");
    }

    public MainScollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        float dependencyY = dependency.getY();
        double t = dependencyY * 2.8;
        child.setTranslationY((float) t);
        return true;
    }
}

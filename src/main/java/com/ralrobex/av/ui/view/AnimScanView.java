package com.ralrobex.av.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ralritro.DrawableResources;
import ralritro.IdRes4;
import ralritro.LayoutRes8;

public class AnimScanView extends FrameLayout {
    public LinearLayout contentLayout;
    public ImageView scanIcon1;
    public ImageView scanIcon2;
    public ImageView scanIcon3;
    public ImageView scanIcon4;
    public TextView descText;

    public AnimScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public final void initViews(Context context) {
        inflate(context, LayoutRes8.av_layout_antivirus_scan_view, this);
        scanIcon1 = findViewById(IdRes4.iv_scan1);
        scanIcon2 = findViewById(IdRes4.iv_scan2);
        scanIcon3 = findViewById(IdRes4.iv_scan3);
        scanIcon4 = findViewById(IdRes4.iv_scan4);
        descText = findViewById(IdRes4.tv_scan_desc);
        contentLayout = findViewById(IdRes4.ll_content);
    }

    public void setState(int scanType) {
        contentLayout.setVisibility(View.VISIBLE);
        scanIcon3.setVisibility(View.VISIBLE);
        scanIcon4.setVisibility(View.VISIBLE);
        if (scanType == 3) {
            scanIcon1.setImageResource(DrawableResources.av_scan_thread_icon1);
            scanIcon2.setImageResource(DrawableResources.av_scan_thread_icon2);
            scanIcon3.setImageResource(DrawableResources.av_scan_thread_icon3);
            scanIcon4.setImageResource(DrawableResources.av_scan_thread_icon4);
        } else if (scanType == 1) {
            scanIcon1.setImageResource(DrawableResources.av_scan_normal_icon1);
            scanIcon2.setImageResource(DrawableResources.av_scan_normal_icon2);
            scanIcon3.setImageResource(DrawableResources.av_scan_normal_icon3);
            scanIcon4.setImageResource(DrawableResources.av_scan_normal_icon4);
        } else if (scanType == 2) {
            contentLayout.setVisibility(View.GONE);
            scanIcon1.clearAnimation();
            scanIcon2.clearAnimation();
            scanIcon3.clearAnimation();
            scanIcon4.clearAnimation();

            scanIcon3.setVisibility(View.INVISIBLE);
            scanIcon4.setVisibility(View.INVISIBLE);
            scanIcon1.setImageResource(DrawableResources.av_scan_safe_icon2);
            scanIcon2.setImageResource(DrawableResources.av_scan_safe_icon1);

            ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1f, 0, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(400);
            scaleAnimation.setInterpolator(new LinearInterpolator());
            scanIcon2.startAnimation(scaleAnimation);

            AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1f);
            alphaAnimation.setDuration(400);
            alphaAnimation.setInterpolator(new LinearInterpolator());
            RotateAnimation rotateAnimation = new RotateAnimation(0, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(800);
            rotateAnimation.setInterpolator(new LinearInterpolator());

            AnimationSet animationSet = new AnimationSet(true);
            animationSet.addAnimation(alphaAnimation);
            animationSet.addAnimation(rotateAnimation);
            scanIcon1.startAnimation(animationSet);
        }
    }
}

/*
 * Receives the drawable that Glide loads for the report screen and fills the header from it. It
 * shows the icon, looks up the cached label for the activity's package name, and stores that label
 * as the activity's appName. It then shows the label and sends the AdsReport_Start event. appName
 * is set only here, so it stays empty until this load succeeds.
 */
package com.gallemex;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import ralritro.AnalyticsEvents;
import ralritro.AppIconFetcher;
import ralritro.ReportBinding;

public final class GalleMexDetailActivity$IconTarget extends CustomTarget<Drawable> {
    public final ReportBinding binding;
    public final GalleMexDetailActivity activity;

    public GalleMexDetailActivity$IconTarget(ReportBinding reportBinding, GalleMexDetailActivity galleMexDetailActivity) {
        this.binding = reportBinding;
        this.activity = galleMexDetailActivity;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        this.binding.appIcon.setImageDrawable(resource);
        // The package name was read into the activity by initView before the load started. The
        // label is taken from AppIconFetcher's cache rather than passed in with the drawable.
        GalleMexDetailActivity.setAppName(this.activity, AppIconFetcher.getCachedLabel(GalleMexDetailActivity.readPackageName(this.activity)));
        this.binding.appLabel.setText(GalleMexDetailActivity.getAppName(this.activity));
        AnalyticsEvents.newActionBuilder().withTag("AdsReport_Start").withValue(GalleMexDetailActivity.getAppName(this.activity)).withUrl(GalleMexDetailActivity.readPackageName(this.activity)).withActivity(GalleMexDetailActivity.getActivityName(this.activity)).send();
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}

/*
 * Shows a native video ad. The constructor inflates the layout, caches its views and wires the
 * close button. bindAd attaches an ad SDK native ad: it starts a looping VideoView inside the
 * media view, registers the root view with its click views and fills in the title and description.
 * nativeAd and videoView are shared state set during binding; the exposure, click and render
 * overrides read them to stop, pause or resume playback and report positions through the ad's
 * custom video reporter. Exposure stops the video and clears nativeAd, after which those overrides
 * skip all reporting and the final ad resume.
 */
package ralritro;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeCustomVideoReporter;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

// 原生视频渲染
public final class NativeVideoAdView extends AbstractAdView {
    /**
     * Each view field is null when the inflated layout lacks its id, which is why every use is
     * null-checked.
     */
    public TTMediaView mediaView;
    public TextView titleView;
    public TextView descriptionView;
    public ConstraintLayout adSignLayout;
    public ImageView closeButton;
    public TTNativeAdView adRootView;
    public VideoView videoView;
    public GMNativeAd nativeAd;

    // Uses null / 0 for each argument whose bit is set in mask
    public NativeVideoAdView(Context context, AttributeSet attributeSet, int style, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is not tested, so context always passes through; mask 6, for example, gives a null
        // attribute set and style 0.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : style);
    }

    public NativeVideoAdView(Context context, AttributeSet attributeSet, int style) {
        super(context, attributeSet, style);
        new LinkedHashMap();
        // Inflates with this view as parent, so the layout's children are added here and the
        // findViewById lookups below must come after it.
        View.inflate(context, LayoutRes5.ads_native_ad_video_view, this);
        mediaView = findViewById(ViewIdRes2.iv_video);
        titleView = findViewById(ViewIdRes2.tv_title);
        descriptionView = findViewById(ViewIdRes2.tv_sub_title);
        adSignLayout = findViewById(ViewIdRes2.iv_ad_sign);
        closeButton = findViewById(ViewIdRes2.iv_close);
        if (closeButton != null) {
            closeButton.setOnClickListener(view -> {
                ViewParent parent = getParent();
                ViewGroup parentView;
                if (parent instanceof ViewGroup) {
                    parentView = (ViewGroup) parent;
                } else {
                    parentView = null;
                }
                if (parentView != null) {
                    // Removes every child of the parent, not only this view.
                    parentView.removeAllViews();
                }
                // The close callback runs even when the parent is not a ViewGroup and nothing was
                // removed.
                ResultSupplier<Unit> onAdCloseCallback = getOnAdCloseCallback();
                if (onAdCloseCallback != null) {
                    onAdCloseCallback.invoke();
                }
            });
        }
        adRootView = findViewById(ViewIdRes2.ad_root_view);
    }

    public void bindAd(Activity activity, GMNativeAd gmNativeAd) {
        nativeAd = gmNativeAd;
        // Uses the same layout and ids that were inflated, so the SDK's assets map onto the views
        // found in the constructor.
        GMViewBinder binder = new GMViewBinder.Builder(LayoutRes5.ads_native_ad_video_view)
                .titleId(ViewIdRes2.tv_title)
                .logoLayoutId(ViewIdRes2.iv_ad_sign)
                .mediaViewIdId(ViewIdRes2.iv_video)
                .descriptionTextId(ViewIdRes2.tv_sub_title)
                .build();
        if (gmNativeAd != null) {
            // Custom video is switched on before registration; playback itself comes from
            // startVideo below.
            gmNativeAd.setUseCustomVideo(true);
        }
        ArrayList<View> clickViews = new ArrayList<>();
        // This view itself is a click view, so a tap anywhere on the ad counts, not only on its
        // parts.
        clickViews.add(this);
        if (mediaView != null) {
            clickViews.add(mediaView);
        }
        if (titleView != null) {
            clickViews.add(titleView);
        }
        if (descriptionView != null) {
            clickViews.add(descriptionView);
        }
        if (adSignLayout != null) {
            clickViews.add(adSignLayout);
        }
        // Stays empty; no view is registered as a creative view.
        ArrayList<View> creativeViews = new ArrayList<>();
        if (mediaView != null) {
            String videoUrl = "";
            if (gmNativeAd != null) {
                String url = gmNativeAd.getVideoUrl();
                if (url != null) {
                    videoUrl = url;
                }
            }
            // Skipped when there is no media view, leaving videoView null so the lifecycle
            // overrides leave playback alone.
            startVideo(activity, nativeAd, mediaView, videoUrl);
        }
        // Registration needs both the root view and the ad; without them the texts are still set
        // below.
        if (adRootView != null && gmNativeAd != null) {
            gmNativeAd.registerView(activity, adRootView, clickViews, creativeViews, binder);
        }
        if (titleView != null) {
            titleView.setText(gmNativeAd == null ? null : gmNativeAd.getTitle());
        }
        if (descriptionView != null) {
            // Default label shown when there is no ad or no description.
            String description = "广告来源";
            if (gmNativeAd != null) {
                String desc = gmNativeAd.getDescription();
                if (desc != null) {
                    description = desc;
                }
            }
            descriptionView.setText(description);
        }
    }

    public final void startVideo(Activity activity, GMNativeAd adObject, ViewGroup container, String videoUrl) {
        GMNativeCustomVideoReporter reporter;
        // reporter stays null without an ad, and every report call below checks it.
        if (adObject == null) {
            reporter = null;
        } else {
            reporter = adObject.getGMNativeCustomVideoReporter();
        }
        VideoView view = new VideoView(activity);
        // Puts the video surface above the window, so it draws over other views.
        view.setZOrderOnTop(true);
        view.setVideoURI(Uri.parse(videoUrl));
        view.setOnErrorListener((mp, what, extra) -> {
            if (reporter != null) {
                reporter.reportVideoError(view.getCurrentPosition(), what, extra);
            }
            return false;
        });
        view.setOnPreparedListener(mp -> mp.setLooping(true));
        view.setOnCompletionListener(mp -> {
            if (reporter != null) {
                reporter.reportVideoFinish();
            }
        });
        // Stops playback and returns true, which tells VideoView the error is handled so it shows
        // no error dialog of its own.
        view.setOnErrorListener((mp, what, extra) -> {
            view.stopPlayback();
            return true;
        });
        try {
            // Any start failure is swallowed; the view is still stored, added and reported as
            // started.
            view.start();
        } catch (Exception ignored) {}
        videoView = view;
        // -2 is WRAP_CONTENT and gravity 17 is CENTER, so the video keeps its own size, centered
        // in the container.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-2, -2);
        lp.gravity = 17;
        Unit unit = Unit.INSTANCE;
        container.addView(view, lp);
        if (reporter != null) {
            reporter.reportVideoStart();
        }
    }

    /**
     * Reports a break at the current position, stops playback and drops nativeAd, so later click
     * and render handling report nothing.
     */
    @Override
    public void onAdExposed() {
        super.onAdExposed();
        // Position is 0 when no video was started.
        long currentPosition = videoView == null ? 0L : videoView.getCurrentPosition();
        if (nativeAd != null) {
            GMNativeCustomVideoReporter reporter = nativeAd.getGMNativeCustomVideoReporter();
            if (reporter != null) {
                reporter.reportVideoBreak(currentPosition);
            }
        }
        if (videoView != null) {
            videoView.stopPlayback();
        }
        nativeAd = null;
    }

    /**
     * canPause serves as the playing test; when true the video is paused and its position reported
     * as a pause.
     */
    @Override
    public void onAdClicked() {
        super.onAdClicked();
        boolean playing;
        if (videoView == null) {
            playing = false;
        } else {
            playing = videoView.canPause();
        }
        if (playing) {
            if (videoView != null) {
                videoView.pause();
            }
            long pos = videoView == null ? 0L : videoView.getCurrentPosition();
            if (nativeAd != null) {
                GMNativeCustomVideoReporter reporter = nativeAd.getGMNativeCustomVideoReporter();
                if (reporter != null) {
                    reporter.reportVideoPause(pos);
                }
            }
        }
    }

    /**
     * When the video is not playing it is resumed and reported as continued; the ad itself is
     * resumed whenever nativeAd is still set.
     */
    @Override
    public void onAdRendered() {
        super.onAdRendered();
        boolean notPlaying;
        if (videoView == null) {
            // A missing video is treated as playing here, so nothing is resumed.
            notPlaying = false;
        } else {
            notPlaying = !videoView.isPlaying();
        }
        if (notPlaying) {
            if (videoView != null) {
                videoView.resume();
            }
            long pos = videoView == null ? 0L : videoView.getCurrentPosition();
            if (nativeAd != null) {
                GMNativeCustomVideoReporter reporter = nativeAd.getGMNativeCustomVideoReporter();
                if (reporter != null) {
                    reporter.reportVideoContinue(pos);
                }
            }
        }
        if (nativeAd != null) {
            nativeAd.resume();
        }
    }

}

/*
 * Builds the full-scan screen: a percentage, a scanned-file count, a scan bar, and small icons
 * that burst out from the centre and shrink away. A 1000-step progressTimer feeds setProgress
 * through updateProgress, so values are tenths of a percent; when the timer ends, scanFinished is
 * copied into scanComplete. The scan bar reports events to barCallback. Event -1 either finishes
 * the scan, when scanComplete is true and no virus was found, or starts a new icon burst; event 1
 * fades the icons out after one second. The callback is always cast to
 * AntivirusFullScanActivity.ScanCallbackAdapter before use.
 */
package ralritro;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.ralrobex.av.AntiVirusSettingsActivity;
import com.ralrobex.av.AntivirusFullScanActivity;
import com.ralrobex.av.ui.view.AntivirusFullScanBarView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class FullScanView extends FrameLayout implements View.OnClickListener {
    /**
     * Pool of eight drawables; getIconResArray takes four consecutive entries from it, starting at
     * a random index.
     */
    public static final int[] iconResIds = {
        DrawableResources.ic_smoll_android, DrawableResources.ic_smoll_book, 
        DrawableResources.ic_smoll_cache, DrawableResources.ic_smoll_key, 
        DrawableResources.ic_smoll_more, DrawableResources.ic_smoll_set, 
        DrawableResources.ic_smoll_tree, DrawableResources.ic_smoll_usb
    };
    
    /**
     * Cast to AntivirusFullScanActivity.ScanCallbackAdapter wherever it is used, so any other
     * implementation throws ClassCastException on click or at scan end.
     */
    public ScanCallback callback;
    public View backgroundView;
    public AntivirusFullScanBarView scanBar;
    public TextView scanPathText, scanText, fileCountText, progressText;
    public RelativeLayout animLayout;
    public View scanTextLayout;
    public ValueTweener progressTimer;
    public ScanIconView virusIcon;
    
    public String scanningFormat, fileScannedFormat;
    /**
     * initView sets this to 5dp in pixels, but ScanIconView sizes itself from iconSize, not from
     * this value.
     */
    public int iconSizePx;
    public int iconSize;
    public int layoutWidth;
    public int fileSize = 0;
    /**
     * Tenths of a percent, normally 0 to 1000; refreshText shows it divided by ten using integer
     * division, so 999 appears as 99%.
     */
    public int progressValue;
    /**
     * scanComplete is set only from scanFinished when progressTimer ends. Together with virusFound
     * it decides whether a bar cycle finishes the scan.
     */
    public boolean scanFinished, virusFound, scanComplete;
    public int virusCount;
    public final Random random = new Random();
    
    /**
     * baseOffset, randomRange, baseDistance, spacing and maxTravel set the horizontal and vertical
     * reach of the icons in fadeInIcons.
     */
    public int baseDistance;
    public int randomRange;
    public int spacing;
    public int maxTravel;
    public int baseOffset;
    public int unusedOffset, unusedSize, unusedLimit, unusedMargin, unusedWidth, unusedHeight;

    /**
     * Built without an explicit Looper, so the handler posts to the looper of the thread that
     * constructs the view.
     */
    public final Handler animationHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            // Message 1 switches the scan bar animation on
            if (message.what == 1) {
                AntivirusFullScanBarView bar = FullScanView.this.scanBar;
                if (bar != null) {
                    bar.animating = true;
                    bar.invalidate();
                }
            }
        }
    };

    public FullScanView(Context context) {
        super(context);
        initView(context);
    }

      /**
       * Wraps past the end, so a start index of 6 yields entries 6, 7, 0 and 1. The result always
       * has exactly four ids, and there are no repeats because the pool has eight entries.
       */
      private int[] getIconResArray() {
          int[] selectedIcons = new int[4];
          int i = randomInt(iconResIds.length);
          int index = i;
          for (int count = 0; count < 4; count++) {
              if (index == iconResIds.length) {
                  index = 0;
              }
              selectedIcons[count] = iconResIds[index];
              index++;
          }
          return selectedIcons;
    }

    public void setBgColor(int color) {
        if (backgroundView != null) {
            backgroundView.setBackgroundColor(color);
        }
    }

    public void setCallback(ScanCallback callback) {
        this.callback = callback;
    }

    /**
     * Refreshes the text only when the count actually changes, so repeated equal values cost
     * nothing.
     */
    public void setFileSize(int size) {
        if (fileSize != size) {
            fileSize = size;
            refreshText();
        }
    }

    /**
     * Marking a virus as found also caps progress at 999 and stops barCallback from taking its
     * finishing path.
     */
    public void setVirusCount(int count) {
        virusCount = count;
        virusFound = true;
    }

    /**
     * For example, a tween value of 1000 after setVirusCount is stored as 999 and shown as 99%.
     */
    private void setProgress(int progress) {
        // With a virus found the progress stops just short of 100%
        progressValue = (progress == 1000 && virusFound) ? 999 : progress;
        refreshText();
    }

    /**
     * Back and cancel both log an analytics event with a different label and then ask the activity
     * to exit; settings opens AntiVirusSettingsActivity. When no callback is set, all three
     * buttons do nothing.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == IdRes4.iv_back) {
            if (callback != null) {
                Analytics2.track("FullScanScanPage", "Back", "GoBack");
                AntivirusFullScanActivity.ScanCallbackAdapter scanCallbackVar = (AntivirusFullScanActivity.ScanCallbackAdapter) callback;
                AntivirusFullScanActivity.requestExit(scanCallbackVar.activity);
            }
        } else if (viewId == IdRes4.iv_setting) {
            if (callback != null) {
                AntivirusFullScanActivity.ScanCallbackAdapter callbackAdapter = (AntivirusFullScanActivity.ScanCallbackAdapter) callback;
                Intent intent = new Intent(callbackAdapter.activity, AntiVirusSettingsActivity.class);
                callbackAdapter.activity.startActivity(intent);
            }
        } else if (viewId == IdRes4.iv_ful_scan_cancel && callback != null) {
            Analytics2.track("FullScanScanPage", "Back", "Close");
            AntivirusFullScanActivity.ScanCallbackAdapter adapterVar = (AntivirusFullScanActivity.ScanCallbackAdapter) callback;
            AntivirusFullScanActivity.requestExit(adapterVar.activity);
        }
    }

    /**
     * Reads the format strings before any progress can arrive, because refreshText formats with
     * fileScannedFormat.
     */
    public final void initView(Context context) {
        inflate(context, LayoutRes8.av_view_antivirus_scan_full, this);
        ((TextView) findViewById(IdRes4.tv_title)).setText(AntivirusStrings.av_full_scan);
        scanningFormat = getResources().getString(AntivirusStrings.av_scanning_progress);
        fileScannedFormat = getResources().getString(AntivirusStrings.av_full_file_scanned);
        iconSizePx = (int) DimensionUtils.dpToPx(5);
        progressTimer = new ValueTweener();
        progressTimer.steps = 1000;
        // onUpdate and onEnd both route through updateProgress. The end value is applied before
        // scanComplete is set, so scanFinished must already be true by then for the bar to finish
        // the scan.
        progressTimer.listener = new ValueTweener.TweenListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onUpdate(long currentValue) {
                FullScanView.updateProgress(FullScanView.this, (int) currentValue);
            }

            @Override
            public void onEnd(long finalValue) {
                FullScanView.updateProgress(FullScanView.this, (int) finalValue);
                FullScanView.setScanComplete(FullScanView.this, FullScanView.this.scanFinished);
            }
        };
        backgroundView = findViewById(IdRes4.av_full_scan_parent);
        animLayout = (RelativeLayout) findViewById(IdRes4.av_ful_scan_up_layout);
        scanBar = (AntivirusFullScanBarView) findViewById(IdRes4.av_ful_scan_bar_view);
        progressText = (TextView) findViewById(IdRes4.av_ful_scan_progress);
        fileCountText = (TextView) findViewById(IdRes4.av_ful_scan_file_nums);
        scanText = (TextView) findViewById(IdRes4.av_ful_scan_text);
        scanTextLayout = findViewById(IdRes4.av_ful_scan_text_layout);
        scanPathText = (TextView) findViewById(IdRes4.av_ful_scan_path);
        findViewById(IdRes4.iv_back).setOnClickListener(this);
        findViewById(IdRes4.iv_setting).setOnClickListener(this);
        findViewById(IdRes4.iv_ful_scan_cancel).setOnClickListener(this);
        // barCallback is declared further down, but field initialisers run before the constructor
        // body calls initView, so it is already non-null here.
        scanBar.setCallback(barCallback);
    }

    public static void updateProgress(FullScanView view, int value) {
        view.setProgress(value);
    }

    /**
     * Inner class that reads the outer iconSize when built; each icon starts centred and invisible
     * until fadeInIcons shows it.
     */
    public class ScanIconView extends AppCompatImageView {

        public ScanIconView(Context context) {
            super(context);
            initIconLayout();
        }

        public final void initIconLayout() {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(iconSize, iconSize);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            setLayoutParams(layoutParams);
            setScaleType(ScaleType.FIT_XY);
            setVisibility(View.INVISIBLE);
        }
    }

    public final List<ScanIconView> iconViews = new ArrayList<>();

    public final void refreshText() {
        if (progressText != null) {
            progressText.setText((progressValue / 10) + "%");
        }
        if (fileCountText != null) {
            fileCountText.setText(String.format(Locale.US, fileScannedFormat, fileSize));
        }
    }

    /**
     * Animates at most four icons, each with its own scale and translation. On every call it
     * assigns a fresh random set of drawables and reruns the scale and alpha animations from zero.
     * With an empty iconViews list the set has no animators.
     */
    public static void fadeInIcons(FullScanView view, long delay) {
        AnimatorSet animatorSet = new AnimatorSet();
        int iconCount = view.iconViews.size() > 4 ? 4 : view.iconViews.size();
        Animator[] animators = new Animator[iconCount * 3];
        int index = 0;
        int[] iconResArray = view.getIconResArray();
        
        for (int i = 0; i < iconCount; i++) {
            if (i >= 0 && i < view.iconViews.size()) {
                ImageView iconView = view.iconViews.get(i);
                iconView.setVisibility(View.VISIBLE);
                
                // nextFloat is in [0, 1), so the final scale falls between 0.8 and just under 1.0.
                float scaleValue = view.random.nextFloat() * 0.19999999f + 0.8f;
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(iconView, "scaleX", 0.0f, scaleValue);
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(iconView, "scaleY", 0.0f, scaleValue);
                ObjectAnimator fadeIn = ObjectAnimator.ofFloat(iconView, "alpha", 0.0f, 1.0f);
                
                animators[index++] = scaleX;
                animators[index++] = scaleY;
                animators[index++] = fadeIn;
                
                iconView.setImageResource(iconResArray[i]);
                
                // With randomRange at zero or below, randomInt returns that value itself; a
                // randomRange of 0 therefore places the icon at exactly baseOffset.
                int xOffset = (int) (view.baseOffset + view.randomInt(view.randomRange));
                // Icons close to the centre are pushed further out vertically
                int yBase = view.baseDistance;
                // For example, with layoutWidth 200 and baseOffset 10 the threshold is 110, so an
                // xOffset of 50 adds spacing/2 to yBase.
                if (xOffset < view.layoutWidth / 2 + view.baseOffset) {
                    yBase += view.spacing / 2;
                }
                // Lands in [yBase, maxTravel). If maxTravel is not above yBase, randomInt returns
                // the negative gap unchanged: with yBase 80 and maxTravel 60, yOffset becomes 60.
                int yOffset = yBase + view.randomInt(view.maxTravel - yBase);
                
                // The list index fixes the quadrant: 0 is top-left, 1 top-right, 2 bottom-left and
                // 3 bottom-right, since a negative translationY moves up.
                switch (i) {
                    case 0:
                        iconView.setTranslationX(-xOffset);
                        iconView.setTranslationY(-yOffset);
                        break;
                    case 1:
                        iconView.setTranslationX(xOffset);
                        iconView.setTranslationY(-yOffset);
                        break;
                    case 2:
                        iconView.setTranslationX(-xOffset);
                        iconView.setTranslationY(yOffset);
                        break;
                    case 3:
                        iconView.setTranslationX(xOffset);
                        iconView.setTranslationY(yOffset);
                        break;
                }
            }
        }
        
        // The 375 ms set duration is applied to every child animator, overriding their own
        // durations.
        animatorSet.playTogether(animators);
        animatorSet.setDuration(375L);
        animatorSet.addListener(new FlyAnimationListener(view));
        animatorSet.setStartDelay(delay);
        animatorSet.start();
    }

    /**
     * Random.nextInt throws for a bound of zero or less, so such bounds are returned unchanged
     * instead.
     */
    public final int randomInt(int maxValue) {
        if (maxValue > 0) {
            return random.nextInt(maxValue);
        }
        return maxValue;
    }

    /**
     * Returns true only on the finishing path; every other event returns false.
     */
    public final AntivirusFullScanBarView.AnimationCallback barCallback = new AntivirusFullScanBarView.AnimationCallback() {
        @Override
        public boolean onAnimationEvent(AntivirusFullScanBarView barView, int eventId) {
            // Event ids other than -1 and 1 are ignored.
            if (eventId != -1) {
                if (eventId == 1) {
                    FullScanView.fadeOutIcons(FullScanView.this, 1000L);
                }
            } else {
                if (scanComplete && !virusFound) {
                    barView.animating = false;
                    barView.invalidate();
                    
                    // The bitmap is recycled and the field cleared so the stopped bar no longer
                    // keeps or draws it.
                    if (barView.barBitmap != null) {
                        barView.barBitmap.recycle();
                        barView.barBitmap = null;
                    }
                    
                    // virusFound is false on this path, so 1000 is stored as is and the text shows
                    // 100%.
                    FullScanView.updateProgress(FullScanView.this, 1000);
                    
                    if (callback != null) {
                        AntivirusFullScanActivity.ScanCallbackAdapter adapter = (AntivirusFullScanActivity.ScanCallbackAdapter) callback;
                        AntivirusFullScanActivity.setScanFinished(adapter.activity, true);
                        AntivirusFullScanActivity.finishIfReady(adapter.activity);
                    }
                    return true;
                }
                // When the scan is not yet complete, or a virus was found, each bar cycle triggers
                // another icon burst.
                FullScanView.fadeInIcons(FullScanView.this, 0L);
            }
            return false;
        }
    };

    /**
     * Adds the virus icon and four scan icons at child index 0, so they draw beneath the layout's
     * existing children. The list is cleared first so fadeInIcons and fadeOutIcons see only these
     * four icons.
     */
    public static void addVirusIcons(FullScanView view) {
        view.virusIcon = view.new ScanIconView(view.getContext());
        view.virusIcon.setImageResource(DrawableResources.ic_bugs_virus);
        view.animLayout.addView(view.virusIcon, 0);
        
        int[] iconResArray = view.getIconResArray();
        view.iconViews.clear();
        
        for (int i = 0; i < 4; i++) {
            ScanIconView iconView = view.new ScanIconView(view.getContext());
            iconView.setImageResource(iconResArray[i]);
            view.animLayout.addView(iconView, 0);
            view.iconViews.add(iconView);
        }
    }

    /**
     * Each icon shrinks and fades from its current values to zero but stays VISIBLE. The outer 500
     * ms duration is passed to each per-icon set and overrides its 375 ms.
     */
    public static void fadeOutIcons(FullScanView view, long delay) {
        AnimatorSet animatorSet = new AnimatorSet();
        Animator[] animators = new Animator[view.iconViews.size()];
        
        for (int i = 0; i < view.iconViews.size(); i++) {
            ImageView iconView = view.iconViews.get(i);
            
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(iconView, "scaleX", 0.0f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(iconView, "scaleY", 0.0f);
            ObjectAnimator fadeOut = ObjectAnimator.ofFloat(iconView, "alpha", 0.0f);
            
            AnimatorSet iconAnimatorSet = new AnimatorSet();
            iconAnimatorSet.playTogether(scaleX, scaleY, fadeOut);
            iconAnimatorSet.setDuration(375L);
            
            animators[i] = iconAnimatorSet;
        }
        
        animatorSet.playTogether(animators);
        animatorSet.setDuration(500L);
        animatorSet.setStartDelay(delay);
        animatorSet.start();
    }

    /**
     * Stores the flag and returns the same value.
     */
    public static boolean setScanComplete(FullScanView view, boolean complete) {
        view.scanComplete = complete;
        return complete;
    }

    public static boolean setVirusFound(FullScanView view, boolean found) {
        view.virusFound = found;
        return found;
    }

    /**
     * Holds no methods; it is used only by being cast to the activity's adapter.
     */
    public interface ScanCallback {
    }
}

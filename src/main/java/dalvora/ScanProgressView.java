/*
 * Drives a looping scan animation over twelve icon slots split into four groups of three, each
 * group paired with one panel. A panel slides for 1100 ms. While it moves, a runnable fills two
 * random slots of one group every 200 ms with the next drawable from the list given to setIcon,
 * pulses that group's panel and updates the percent text. When the slide ends, title and subtitle
 * fade, the two panels swap, and the other one slides back the opposite way. The loop runs until
 * markFinished is called. The first slide starts from a layout listener because it needs measured
 * positions.
 */
package dalvora;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miletix.guard.StringFog;

import java.util.ArrayList;
import java.util.List;

import ralritro.DisplayUtil;
import ralritro.RandomUtil;

public class ScanProgressView extends FrameLayout {

    public View titleView, subtitleView;
    public LinearLayout firstPanel, panelOne, panelTwo,panelThree,panelFour;
    public FrameLayout resultView;
    public TextView percentText;

    /**
     * Once true, slideAway returns at once and slide-end handlers skip the panel swap, so the loop
     * stops after the slide in progress.
     */
    public boolean finished = false;

    /**
     * Distance the first panel slides, computed once from the first layout pass.
     */
    public int baseY;

    public int processedCount = 0;
    /**
     * Captured by setIcon because fillSlots shrinks the list, so the original size is still known
     * for the percent.
     */
    public int totalIcons;

    /**
     * Set when a slide ends; the fill runnable stops rescheduling itself once it sees true.
     */
    public boolean animating = false;
    /**
     * Which group the runnable fills next; reset to 0 at the start of every slide.
     */
    public int stepIndex = 0;

    /**
     * The list passed to setIcon, not a copy; fillSlots removes from its front, so the caller's
     * list empties and must allow removal.
     */
    public List<Drawable> icons;
    public List<ScanIconView> iconViews;
    /**
     * Indexes into iconViews chosen by pickSlots for the next fillSlots call.
     */
    public List<Integer> slotIndexes;

    public ScanListener scanListener;

    public interface ScanListener {
        void onScanComplete();
    }

    public ScanProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScanProgressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public void setOnScanListener(ScanListener listener) {
        this.scanListener = listener;
    }

    /**
     * icons must not be null, and it should be set before the first slide's runnable fires, or
     * those steps fill nothing.
     */
    public void setIcon(List<Drawable> icons) {
        this.icons = icons;
        this.totalIcons = icons.size();
    }

    public final void initViews(Context context) {
        View rootView = View.inflate(context, R.layout.view_dalvora_scan_progress, null);
        titleView = rootView.findViewById(R.id.ui_title);
        subtitleView = rootView.findViewById(R.id.ui_subtitle);
        firstPanel = rootView.findViewById(R.id.first_panel);
        resultView = rootView.findViewById(R.id.result_view);
        panelOne = rootView.findViewById(R.id.panel_one);
        panelTwo = rootView.findViewById(R.id.panel_two);
        panelThree = rootView.findViewById(R.id.panel_three);
        panelFour = rootView.findViewById(R.id.panel_four);
        percentText = rootView.findViewById(R.id.percent);

        // Order matters: indexes 0 to 2, 3 to 5, 6 to 8 and 9 to 11 are the groups drawn from
        // alongside panelOne, panelTwo, panelThree and panelFour.
        iconViews = new ArrayList<>();
        iconViews.add((ScanIconView) rootView.findViewById(R.id.icon_one));
        iconViews.add((ScanIconView) rootView.findViewById(R.id.icon_two));
        iconViews.add((ScanIconView) rootView.findViewById(R.id.icon_three));
        iconViews.add((ScanIconView) rootView.findViewById(R.id.icon_four));
        iconViews.add((ScanIconView) rootView.findViewById(R.id.icon_five));
        iconViews.add((ScanIconView) rootView.findViewById(R.id.icon_six));
        iconViews.add((ScanIconView) rootView.findViewById(R.id.icon_seven));
        iconViews.add((ScanIconView) rootView.findViewById(R.id.icon_eight));
        iconViews.add((ScanIconView) rootView.findViewById(R.id.icon_nine));
        iconViews.add((ScanIconView) rootView.findViewById(R.id.icon_ten));
        iconViews.add((ScanIconView) rootView.findViewById(R.id.icon_eleven));
        iconViews.add((ScanIconView) rootView.findViewById(R.id.icon_twelve));

        // 界面的尺寸在布局绘制完成后才能确定，先添加监听计算好所需数据
        addView(rootView);

        observeLayout();
    }
    
    public void markFinished() {
        finished = true;
    }

    /**
     * Each call adds another listener with its own flag; only its first layout pass does anything,
     * and the listener is never removed.
     */
    public void observeLayout() {
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            public boolean firstLayout = true;

            @Override
            public void onGlobalLayout() {
                if (firstLayout) {
                    firstLayout = false;
                    // Example: resultView at y 900 and firstPanel at y 200, with dimenPx giving
                    // 24, yield 900 - (200 + 24) = 676, so firstPanel slides by 676 px.
                    baseY = (int) resultView.getY();
                    int offsetY = (int) (firstPanel.getY() + DisplayUtil.dimenPx(R.dimen.dp_8));
                    baseY = baseY - offsetY;
                    slideAway(firstPanel, baseY);
                }
            }
        });
    }

    /**
     * moveY is the translationY the view animates to; a positive value fills groups from panelOne
     * to panelFour, zero or negative from panelFour back to panelOne.
     */
    public final void slideAway(View view, float moveY) {
        if (finished) {
            return;
        }
        // Resetting both here restarts the group sequence for each slide; the previous slide's
        // runnable has normally stopped by then, since the 500 ms fade before this call outlasts
        // its 200 ms period.
        animating = false;
        stepIndex = 0;
        // First tick at 300 ms, then every 200 ms while the 1100 ms slide runs: ticks near 300,
        // 500, 700 and 900 ms fill the four groups, and a later tick with stepIndex 4 or more
        // matches no case and only reschedules.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!animating) {
                    if (moveY > 0) {
                        switch (stepIndex) {
                            case 0:
                                pickSlots(0, 3);
                                fillSlots();
                                pulseView(panelOne);
                                break;
                            case 1:
                                pickSlots(3, 6);
                                fillSlots();
                                pulseView(panelTwo);
                                break;
                            case 2:
                                pickSlots(6, 9);
                                fillSlots();
                                pulseView(panelThree);
                                break;
                            case 3:
                                pickSlots(9, 12);
                                fillSlots();
                                pulseView(panelFour);
                                break;
                        }
                    } else {
                        switch (stepIndex) {
                            case 0:
                                pickSlots(9, 12);
                                fillSlots();
                                pulseView(panelFour);
                                break;
                            case 1:
                                pickSlots(6, 9);
                                fillSlots();
                                pulseView(panelThree);
                                break;
                            case 2:
                                pickSlots(3, 6);
                                fillSlots();
                                pulseView(panelTwo);
                                break;
                            case 3:
                                pickSlots(0, 3);
                                fillSlots();
                                pulseView(panelOne);
                                break;
                        }
                    }
                    stepIndex++;
                    view.removeCallbacks(null);
                    // Rescheduling only while animating is false ties the runnable's life to the
                    // slide.
                    view.postDelayed(this, 200);
                }
            }
        }, 300);
        view.animate()
                .translationY(moveY)
                .setDuration(1100)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Stops the fill runnable before the panels swap.
                        animating = true;
                        if (!finished) {
                            // firstPanel is a LinearLayout and resultView a FrameLayout, so this
                            // tells which panel just finished sliding.
                            if (view instanceof LinearLayout) {
                                subtitleView.animate().alpha(0).setDuration(500).setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        resultView.setVisibility(VISIBLE);
                                        // The slid view is hidden and its translation reset, so
                                        // the next time it is shown it starts from its layout
                                        // position.
                                        view.setVisibility(INVISIBLE);
                                        view.setTranslationY(0);
                                        // setListener(null) clears the end listener a
                                        // ViewPropertyAnimator keeps from an earlier animation;
                                        // otherwise this fade-in would rerun titleView's old
                                        // slide-end handler and start an extra slide.
                                        titleView.animate().alpha(1).setDuration(300).setListener(null).start();
                                        // Negating moveY sends resultView the other way; with
                                        // baseY 676 it goes to -676, and its end handler then
                                        // slides firstPanel to 676 again.
                                        slideAway(resultView, 0 - moveY);
                                    }
                                }).start();
                            } else {
                                titleView.animate().alpha(0).setDuration(500).setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        firstPanel.setVisibility(VISIBLE);
                                        view.setVisibility(INVISIBLE);
                                        view.setTranslationY(0);
                                        // The cleared listener keeps this fade-in from rerunning
                                        // subtitleView's earlier handler, for the same reason as
                                        // the title fade-in.
                                        subtitleView.animate().alpha(1).setDuration(300).setListener(null).start();
                                        slideAway(firstPanel, 0 - moveY);
                                    }
                                }).start();
                            }
                        }
                    }
                }).start();
    }

    public final void pulseView(View view) {
        // Both animators run 1 to 1.1 to 1 together for 200 ms on a linear curve, a short bump on
        // the panel whose group was just filled.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, StringFog.brteqbvgw("RQBYXVRo"), 1f, 1.1f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, StringFog.brteqbvgw("RQBYXVRp"), 1f, 1.1f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(200);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.start();
    }

    public final void pickSlots(int start, int end) {
        // The result replaces slotIndexes; the call sites pass each group's bounds with a count of
        // 2.
        slotIndexes = RandomUtil.randomDistinct(start, end, 2);
    }

    public final void fillSlots() {
        // With no list or an empty one nothing happens, including no completion call, so
        // onScanComplete fires only on the call that removes the last drawable.
        if (icons == null || icons.size() == 0) {
            return;
        }
        // Takes drawables from the front; if the list runs out mid-loop, this step fills only one
        // slot.
        for (int slot : slotIndexes) {
            if (icons.size() <= 0) {
                break;
            }
            iconViews.get(slot).setImageBackground(icons.get(0));
            icons.remove(0);
            processedCount++;
            // The percent text only changes when a listener is set.
            if (scanListener != null) {
                // Example: 3 of 8 drawables gives 3.0 / 8 * 100 = 37.5, shown as 38; the double
                // cast keeps the division from truncating to 0.
                double current = Math.ceil((double) processedCount / totalIcons * 100);
                percentText.setText(String.valueOf((int)current));
            }
        }
        if (icons.size() == 0 && scanListener != null) {
            scanListener.onScanComplete();
        }
    }
}

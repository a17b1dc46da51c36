/*
 * Shows the screen that follows a clean: it counts up the freed size, and sometimes a chip count,
 * then fades that readout out, plays a success animation and opens ResultActivity. onCreate reads
 * the intent extras, and initViews posts delayed messages to delayHandler. Message 102 switches
 * the display to the count and then schedules 101. Message 101 starts a fade animator that drives
 * onAnimationUpdate, which swaps in the congratulation state at the midpoint and, one second
 * later, posts openResultPage on mainHandler. Back presses only show a toast.
 */
package dalvora;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;

import ralritro.Analytics;
import ralritro.BaseActivity2;
import ralritro.EventLogger2;
import ralritro.FileSizeFormatter;
import ralritro.ToastHelper;

public class CleanDoneActivity extends BaseActivity2 implements ValueAnimator.AnimatorUpdateListener, View.OnClickListener {
    public TextView titleText;
    public TextView resultText;
    public ImageView iconView;
    public ParticleLayout scanView;
    public AnimatedNumberTextView progressBar;
    public TextView sizeText;
    public TextView statusText;
    public ValueAnimator fadeAnimator;
    public String sourceFrom;
    public long totalSize;
    public int chipCount;
    /**
     * Carries only the delayed openResultPage runnable; onDestroy clears it so the result page is
     * not started after this activity is destroyed.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    // 101 fades out the scan view, 102 switches the display to the chip count
    public final Handler delayHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Delayed messages can arrive after finish() has been called, so views are not touched
            // once the activity is finishing.
            if (CleanDoneActivity.this.isFinishing()) {
                return;
            }
            if (msg.what == 101) {
                statusText.setVisibility(View.GONE);
                scanView.stop();
                // The animator is built once and reused. Its keyframes 1, 0, -1 give a sign change
                // halfway through, and onAnimationUpdate uses that change to swap content while
                // the views are invisible.
                if (fadeAnimator == null) {

                    fadeAnimator = ValueAnimator.ofFloat(1, 0, -1).setDuration(700);
                    fadeAnimator.setInterpolator(new LinearInterpolator());
                    fadeAnimator.addUpdateListener(CleanDoneActivity.this);
                }
                fadeAnimator.start();
            } else if (msg.what == 102) {
                // obj holds the chipCount that initViews boxed as an Integer.
                int shortVideos = (int) msg.obj;
                iconView.setImageResource(R.drawable.ic_clean_done_wx_short_video);
                progressBar.setDuration(2100L);
                progressBar.animateTo(shortVideos, "");
                statusText.setVisibility(View.VISIBLE);
                sizeText.setVisibility(View.GONE);
                resultText.setText(R.string.how_much_wechat_trash_deep_tip);
                Analytics.logEvent("System_Fragment_Process_JunkClean", null, "System_Fragment");
                // The fade is scheduled 2100 ms out, matching the count animation duration set
                // just above, so it starts when the count finishes.
                delayHandler.sendEmptyMessageDelayed(101, 2100);
            }
        }
    };
    public int cleanType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clean_done);
        setStatusBarColor(ContextCompat.getColor(this, R.color.color_f6f6f6));
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }

        // Missing extras default to 0, which sends initViews down its zero-size branches.
        totalSize = intent.getLongExtra("clean_total_size", 0);
        chipCount = intent.getIntExtra("clean_chip_count", 0);
        sourceFrom = intent.getStringExtra("key_statistic_constants_from_source");
        cleanType = intent.getIntExtra("CLEAN_TYPE", 0);
        initViews();
        reportCleanStatistics();
    }

    /**
     * Turns cleanType into an event name. Code 1017 and any unlisted code leave it null, so no
     * event is sent.
     */
    public final void reportCleanStatistics() {
        String typeStr = null;
        if (cleanType == 2001) {
            typeStr = "JunkClean";
        } else if (cleanType == 1016) {
            typeStr = "WeChatClean";
        } else if (cleanType == 1017) {
            typeStr = null;
        } else if (cleanType == 1014) {
            typeStr = "ImageClean";
        } else if (cleanType == 2006) {
            typeStr = "MeldaNex";
        }
        if (!TextUtils.isEmpty(typeStr)) {
            EventLogger2.sendEvent(typeStr, sourceFrom).send();
            EventLogger2.submitEvent(typeStr, sourceFrom).send();
        }
    }

    public final void initViews() {
        titleText = (TextView) findViewById(R.id.tv_center);
        ImageView backImage = (ImageView) findViewById(R.id.img_left);
        backImage.setVisibility(View.GONE);
        // The back image is hidden, but if it is ever shown, a click on it finishes the activity.
        backImage.setOnClickListener(this);
        resultText = (TextView) findViewById(R.id.clean_done_result_text);
        iconView = (ImageView) findViewById(R.id.clean_done_icon);
        scanView = (ParticleLayout) findViewById(R.id.center_view);
        scanView.start(false);
        progressBar = (AnimatedNumberTextView) findViewById(R.id.clean_progress_bar);
        sizeText = (TextView) findViewById(R.id.clean_done_size_text);
        statusText = (TextView) findViewById(R.id.clean_progress_text);
        progressBar.setDuration(2100L);
        initTitle();

        // Timeline for size > 0 with chips: the size counts up for 2100 ms, 102 fires at 3000 ms
        // and counts chips for 2100 ms, and 101 fades at 5100 ms. Without chips, 101 fades at 2100
        // ms.
        if (totalSize > 0) {
            String[] values = FileSizeFormatter.formatSizeParts(totalSize);
            // values[0] is parsed as the number to animate to, and "%1$01.2f" shows it with two
            // decimals. values[1] goes to sizeText as the unit.
            progressBar.animateTo(Float.parseFloat(values[0]), "%1$01.2f");
            sizeText.setText(values[1]);
            if (chipCount > 0) {
                Message message = Message.obtain();
                message.what = 102;
                message.obj = chipCount;
                delayHandler.sendMessageDelayed(message, 3000L);
            } else {
                delayHandler.sendEmptyMessageDelayed(101, 2100L);
            }
        } else {
            // With no size but some chips, the chip display is shown at once instead of through
            // message 102.
            if (chipCount > 0) {
                iconView.setImageResource(R.drawable.ic_clean_done_wx_short_video);
                progressBar.animateTo(chipCount, "");
                statusText.setVisibility(View.VISIBLE);
                sizeText.setVisibility(View.GONE);
                resultText.setText(R.string.how_much_wechat_trash_deep_tip);
                Analytics.logEvent("System_Fragment_Process_JunkClean", null, "System_Fragment");
            } else {
                // With both values zero, the formatted zero size is still shown before the fade.
                String[] values = FileSizeFormatter.formatSizeParts(totalSize);
                progressBar.animateTo(Float.parseFloat(values[0]), "%1$01.2f");
                sizeText.setText(values[1]);
            }
            delayHandler.sendEmptyMessageDelayed(101, 2100L);
        }
    }

    public final void initTitle() {
        titleText.setText(R.string.junk_clean);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        // scanView is set to GONE inside this block, so the check lets the swap run on only one
        // frame past the midpoint.
        if (value < 0 && scanView.getVisibility() == View.VISIBLE) {
            scanView.setVisibility(View.GONE);
            progressBar.setText("");
            String[] values = FileSizeFormatter.formatSizeParts(totalSize);

            // The tip is formatted with the size number, the unit and chipCount, in that order.
            resultText.setText(String.format(getString(R.string.how_much_junk_cleaned_tip), values[0], values[1], chipCount));
            iconView.setVisibility(View.INVISIBLE);
            sizeText.setText(R.string.Congratulations);

            sizeText.setTextSize(36);
            sizeText.setTypeface(null);

            LottieAnimationView successAnim = findViewById(R.id.success_anim);
            successAnim.playAnimation();
            if (mainHandler != null) {
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        openResultPage();
                    }
                }, 1000);
            }
        }
        // Taking the absolute value makes the views fade out and then back in. For example, values
        // 0.5 and -0.5 both give an alpha of 0.5, and the content is swapped at the invisible
        // point.
        float alpha = Math.abs(value);
        resultText.setAlpha(alpha);
        sizeText.setAlpha(alpha);
        progressBar.setAlpha(alpha);
        iconView.setAlpha(alpha);
        scanView.setAlpha(alpha);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does nothing here except show a centred wait toast.
        Toast toast = Toast.makeText(this, R.string.toast_wait_to_finish, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        ToastHelper.show(toast);
    }

    public final void openResultPage() {
        // Reusing the incoming extras passes them on to ResultActivity. Because a new Bundle
        // replaces null, the if branch below always runs.
        Bundle bundle = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        Intent intent = new Intent(this, ResultActivity.class);
        if (bundle != null) {
            bundle.putBoolean("key_extra_is_deep_clean", false);
            if (chipCount > 0) {
                // The bottom title uses the formatted total size, plus the chip count when there
                // is one.
                bundle.putString("commontransition_bottomtitle_text", getString(R.string.junk_clean_type_short_video, FileSizeFormatter.formatBytes(totalSize), chipCount));
            } else {
                bundle.putString("commontransition_bottomtitle_text", getString(R.string.junk_clean_type, FileSizeFormatter.formatBytes(totalSize)));
            }
            bundle.putString("commontransition_bottomcontent_text", FileSizeFormatter.formatBytes(totalSize));
            bundle.putString("key_statistic_constants_from_source", getIntent().getStringExtra("key_statistic_constants_from_source"));
            intent.putExtras(bundle);
        }
        // This is set after putExtras, so the value read in onCreate overrides the one copied in
        // the bundle.
        intent.putExtra("key_statistic_constants_from_source", sourceFrom);
        intent.putExtra("RESULT_TYPE", 303);
        intent.putExtra("CLEAN_TYPE", cleanType);
        intent.putExtra("key_statistic_constants_from_container", "Junk Files");
        startActivity(intent);
        // Finishing removes this screen from the back stack, so back from the result page does not
        // return here.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    /**
     * Returns null when context is null, so callers must check the result. It sets only the size
     * and the count, so CLEAN_TYPE defaults to 0 and reportCleanStatistics sends nothing.
     */
    public static Intent createIntent(Context context, long totalSize, int chipCount) {
        if (context == null) {
            return null;
        }
        Intent intent = new Intent(context, CleanDoneActivity.class);
        intent.putExtra("clean_total_size", totalSize);
        intent.putExtra("clean_chip_count", chipCount);
        return intent;
    }
}

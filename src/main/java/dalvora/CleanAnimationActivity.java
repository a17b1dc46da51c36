package dalvora;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import ralritro.BaseActivity2;

/**
 * Cleaning transition of the junk, cache and media pages: shows the size being cleaned
 * ("rubbish_clean_text_size") for a moment, then hands over to the end-of-clean page
 * (CleanDoneActivity) with the cleaned size and the caller's source and clean type.
 */
public class CleanAnimationActivity extends BaseActivity2 {
    public static final long DURATION = 1500L;

    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        TextView sizeText = new TextView(this);
        sizeText.setTextSize(32f);
        sizeText.setGravity(Gravity.CENTER);
        String sizeLabel = intent.getStringExtra("rubbish_clean_text_size");
        sizeText.setText(sizeLabel == null ? "" : sizeLabel);
        root.addView(sizeText, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        setContentView(root);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                Intent done = new Intent(CleanAnimationActivity.this, CleanDoneActivity.class);
                done.putExtra("clean_total_size", intent.getLongExtra("junk_size", 0L));
                done.putExtra("key_statistic_constants_from_source", intent.getStringExtra("key_statistic_constants_from_source"));
                done.putExtra("CLEAN_TYPE", intent.getIntExtra("CLEAN_TYPE", 2001));
                startActivity(done);
                finish();
            }
        }, DURATION);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

package dalvora;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import ralritro.BaseActivity2;

/**
 * Transition page shown when a clean has nothing to do: the page title
 * ("commontransition_title_text") and the bottom title and content ("commontransition_bottomtitle_text",
 * "commontransition_bottomcontent_text") for a moment, then the end-of-clean page (CleanDoneActivity)
 * with the caller's size, source and clean type.
 */
public class CommonTransitionActivity extends BaseActivity2 {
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
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        String[] keys = {"commontransition_title_text", "commontransition_bottomtitle_text", "commontransition_bottomcontent_text"};
        for (String key : keys) {
            TextView text = new TextView(this);
            text.setGravity(Gravity.CENTER);
            String value = intent.getStringExtra(key);
            text.setText(value == null ? "" : value);
            root.addView(text);
        }
        setContentView(root);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                Intent done = new Intent(CommonTransitionActivity.this, CleanDoneActivity.class);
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

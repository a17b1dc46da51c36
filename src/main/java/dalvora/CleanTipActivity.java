package dalvora;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ralritro.R;

/**
 * A tip that the phone has junk to clean (shown on the first start and when storage access was
 * just granted); its button opens the junk clean.
 */
public class CleanTipActivity extends AppCompatActivity {
    public static final String EXTRA_FROM = "from";

    public static void start(Context context, String from) {
        Intent intent = new Intent(context, CleanTipActivity.class);
        intent.putExtra(EXTRA_FROM, from);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView tip = new TextView(this);
        tip.setGravity(Gravity.CENTER);
        tip.setText(R.string.clean_junk_files_head);
        root.addView(tip, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Button clean = new Button(this);
        clean.setText(R.string.button_clean);
        clean.setOnClickListener(v -> {
            Intent intent = new Intent(this, JunkCleanActivity.class);
            intent.putExtra(EXTRA_FROM, getIntent().getStringExtra(EXTRA_FROM));
            startActivity(intent);
            finish();
        });
        root.addView(clean, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }
}

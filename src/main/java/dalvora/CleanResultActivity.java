package dalvora;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import ralritro.CleanupScheduler;
import ralritro.FileSizeFormatter;
import ralritro.JunkNode;
import ralritro.R;
import ralritro.RubbishScanner;

/**
 * Shows the scan result the caller left in RubbishScanner (its last simple result): the size to
 * free and its groups; the clean button queues the groups for the cleanup and returns RESULT_OK.
 */
public class CleanResultActivity extends AppCompatActivity {
    public RubbishScanner.ScanResult2 result;
    public TextView sizeView;
    public Button cleanButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        result = RubbishScanner.getInstance().getLastSimpleResult();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        sizeView = new TextView(this);
        sizeView.setGravity(Gravity.CENTER);
        sizeView.setTextSize(32f);
        root.addView(sizeView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, groupNames()));
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        cleanButton = new Button(this);
        cleanButton.setText(R.string.button_clean);
        cleanButton.setOnClickListener(v -> clean());
        root.addView(cleanButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        showSize();
    }

    public List<String> groupNames() {
        List<String> names = new ArrayList<>();
        if (result != null && result.groups != null) {
            for (JunkNode node : result.groups) {
                String name = node.resolveDisplayName(this);
                names.add(name != null ? name : String.valueOf(node.getLabel()));
            }
        }
        return names;
    }

    public void showSize() {
        if (result == null || result.cleanSize <= 0L) {
            sizeView.setText(R.string.toast_already_clean);
            cleanButton.setEnabled(false);
        } else {
            sizeView.setText(FileSizeFormatter.formatBytes(result.cleanSize));
        }
    }

    public void clean() {
        if (result == null || result.groups == null || result.cleanSize <= 0L) {
            return;
        }
        CleanupScheduler.enqueue(this, new ArrayList<>(result.groups));
        CleanupScheduler.startCleanup(this);
        result.cleanSize = 0L;
        showSize();
        setResult(Activity.RESULT_OK);
    }
}

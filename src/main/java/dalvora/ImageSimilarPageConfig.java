package dalvora;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import bolts.Task;

import com.miletix.guard.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ralritro.AdConfig;
import ralritro.BaseActivity2;
import ralritro.EventBus2;
import ralritro.FileBackupManager;
import ralritro.FileSizeFormatter;
import ralritro.MediaCleaner;
import ralritro.RefreshEvent;
import ralritro.SessionRecord;

/**
 * The similar-photo page (opened from the photo scan result): the groups of alike photos found by
 * MediaCleaner's scan, each with its best photo (the group's position) kept and the others checked;
 * delete keeps a copy of the checked ones in the recycle bin (FileBackupManager) and deletes them
 * (MediaCleaner.deleteFiles), which also drops groups left with one photo.
 */
public class ImageSimilarPageConfig extends BaseActivity2 {
    public LinearLayout listLayout;
    public Button deleteButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        listLayout = new LinearLayout(this);
        listLayout.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(listLayout);
        deleteButton = new Button(this);
        deleteButton.setText(R.string.delete);
        deleteButton.setOnClickListener(v -> deleteChecked());
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(deleteButton);
        setContentView(root);
        List<SessionRecord> groups = getGroups();
        for (SessionRecord group : groups) {
            for (int i = 0; i < group.items.size(); i++) {
                group.items.get(i).enabled = i != group.position;
            }
        }
        showGroups();
    }

    public final List<SessionRecord> getGroups() {
        List<SessionRecord> groups = MediaCleaner.getGroups(MediaCleaner.getInstance());
        return groups == null ? new ArrayList<>() : groups;
    }

    public final void showGroups() {
        listLayout.removeAllViews();
        long checkedSize = 0L;
        for (SessionRecord group : getGroups()) {
            TextView header = new TextView(this);
            header.setText(FileSizeFormatter.formatBytes(MediaCleaner.calculateTotalSize(java.util.Collections.singletonList(group))));
            listLayout.addView(header);
            for (final AdConfig item : group.items) {
                CheckBox row = new CheckBox(this);
                row.setText(new File(item.label).getName() + "  " + FileSizeFormatter.formatBytes(item.endTime));
                row.setChecked(item.enabled);
                row.setOnCheckedChangeListener((button, checked) -> {
                    item.enabled = checked;
                    updateDeleteButton();
                });
                listLayout.addView(row);
                if (item.enabled) {
                    checkedSize += item.endTime;
                }
            }
        }
        deleteButton.setEnabled(checkedSize > 0);
    }

    public final void updateDeleteButton() {
        deleteButton.setEnabled(!getChecked().isEmpty());
    }

    public final List<AdConfig> getChecked() {
        List<AdConfig> checked = new ArrayList<>();
        for (SessionRecord group : getGroups()) {
            for (AdConfig item : group.items) {
                if (item.enabled) {
                    checked.add(item);
                }
            }
        }
        return checked;
    }

    public final Task<Boolean> deleteChecked() {
        final List<AdConfig> checked = getChecked();
        deleteButton.setEnabled(false);
        return Task.callInBackground(() -> {
            if (checked.isEmpty()) {
                return false;
            }
            FileBackupManager.getInstance().saveFiles(getApplicationContext(), 21, checked);
            List<String> paths = new ArrayList<>();
            for (AdConfig item : checked) {
                paths.add(item.label);
            }
            return MediaCleaner.getInstance().deleteFiles(paths);
        }).continueWith(task -> {
            showGroups();
            EventBus2.getDefault().post(new RefreshEvent());
            return !task.isFaulted() && Boolean.TRUE.equals(task.getResult());
        }, Task.UI_THREAD_EXECUTOR);
    }
}

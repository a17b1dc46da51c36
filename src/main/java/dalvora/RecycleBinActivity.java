package dalvora;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bolts.Task;

import com.miletix.guard.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ralritro.BaseActivity2;
import ralritro.EventBus2;
import ralritro.FileSizeFormatter;
import ralritro.FileUtils4;
import ralritro.RecycleImageEntity;
import ralritro.RecycleManager;
import ralritro.RefreshEvent;

/**
 * The image recycle bin: lists the files moved there (RecycleManager, of the source type it was
 * opened with), restores one to the place it came from, or deletes it for good.
 */
public class RecycleBinActivity extends BaseActivity2 {
    public static final String EXTRA_TYPE = "recycle_bin_type";

    public int type;
    public boolean gridMode;
    public final List<RecycleImageEntity> entries = new ArrayList<>();
    public RecyclerView listView;
    public TextView emptyView;

    public static Intent createIntent(Context context, int type) {
        Intent intent = new Intent(context, RecycleBinActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public boolean isGridMode() {
        return gridMode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getIntExtra(EXTRA_TYPE, 21);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(R.string.recycler_bin);
        emptyView = new TextView(this);
        listView = new RecyclerView(this);
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(new EntryAdapter());
        root.addView(title);
        root.addView(emptyView);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        load();
    }

    public final void load() {
        Task.callInBackground(() -> RecycleManager.getInstance().queryByTypeSince(type, 0L))
                .continueWith(task -> {
                    entries.clear();
                    if (task.getResult() != null) {
                        entries.addAll(task.getResult());
                    }
                    showEntries();
                    return null;
                }, Task.UI_THREAD_EXECUTOR);
    }

    public final void showEntries() {
        emptyView.setText(entries.isEmpty() ? getString(R.string.recycle_bin_advice) : "");
        listView.getAdapter().notifyDataSetChanged();
    }

    /** Copies the kept file back to its old path, then drops the kept copy and the record. */
    public final Task<Boolean> restore(final RecycleImageEntity entity) {
        return Task.callInBackground(() -> {
            File kept = new File(entity.newPath);
            if (!kept.exists()) {
                return false;
            }
            File original = new File(entity.oldPath);
            if (original.getParentFile() != null) {
                original.getParentFile().mkdirs();
            }
            FileUtils4.copyFile(kept, original);
            kept.delete();
            RecycleManager.getInstance().delete(entity);
            return true;
        }).continueWith(task -> finishChange(entity, task), Task.UI_THREAD_EXECUTOR);
    }

    /** Deletes the kept copy and the record: the file is gone for good. */
    public final Task<Boolean> deleteForever(final RecycleImageEntity entity) {
        return Task.callInBackground(() -> {
            new File(entity.newPath).delete();
            RecycleManager.getInstance().deleteByKey(entity.uuid);
            return true;
        }).continueWith(task -> finishChange(entity, task), Task.UI_THREAD_EXECUTOR);
    }

    public final Boolean finishChange(RecycleImageEntity entity, Task<Boolean> task) {
        boolean done = !task.isFaulted() && Boolean.TRUE.equals(task.getResult());
        if (done) {
            entries.remove(entity);
            showEntries();
            EventBus2.getDefault().post(new RefreshEvent());
        }
        return done;
    }

    public final class EntryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.addView(new TextView(parent.getContext()), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            Button restore = new Button(parent.getContext());
            restore.setText(R.string.restore);
            row.addView(restore);
            Button delete = new Button(parent.getContext());
            delete.setText(R.string.delete);
            row.addView(delete);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final RecycleImageEntity entity = entries.get(position);
            LinearLayout row = (LinearLayout) holder.itemView;
            ((TextView) row.getChildAt(0)).setText(entity.oldFileName + "  " + FileSizeFormatter.formatBytes(entity.fileSize));
            row.getChildAt(1).setOnClickListener(v -> restore(entity));
            row.getChildAt(2).setOnClickListener(v -> deleteForever(entity));
        }

        @Override
        public int getItemCount() {
            return entries.size();
        }
    }
}

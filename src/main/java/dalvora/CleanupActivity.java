package dalvora;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miletix.guard.StringFog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import ralritro.AdapterCallbacks;
import ralritro.BaseActivity2;
import ralritro.CardListAdapter;
import ralritro.CleanupScheduler;
import ralritro.CountdownDialog2;
import ralritro.DialogUtils;
import ralritro.EventBus2;
import ralritro.FileSizeFormatter;
import ralritro.FirstTimeFlags;
import ralritro.ItemViewHolder11;
import ralritro.ItemViewHolder13;
import ralritro.JunkNode;
import ralritro.NotificationItem;
import ralritro.PrefsUtil;
import ralritro.RubbishScanner;
import ralritro.ScanOptions;
import org.greenrobot.eventbus.Subscribe;
import ralritro.ToastUtils;
import ralritro.ValueProvider2;

public class CleanupActivity extends BaseActivity2 implements View.OnClickListener {
    public TextView actionButton;
    public CardListAdapter adapter;
    public final List<ValueProvider2> items = new ArrayList<>();
    public NotificationItem headerItem = new NotificationItem();
    public static JunkNode cleanGroup;

    public int selectedCount = 0;
    public CountdownDialog2 deleteDialog;
    public CountdownDialog2 cleanDialog;
    public boolean isCleaning = false;

    static {
        StringFog.brteqbvgw("");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus2.getDefault().register(this);
        setContentView(R.layout.activity_clean_more);
        setStatusBarColor(getResources().getColor(R.color.phone_storage_bg_green));
        setLightStatusBar(true);

        initViews();
        buildList();
    }

    @Override
    public void onResume() {
        super.onResume();
        notifyDataChanged();
        refreshSummary();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus2.getDefault().unregister(this);
    }

    @Subscribe
    public void onDeleteEvent(ScanOptions scanOptions) {
        if (scanOptions.priority > cleanGroup.subItems.size() - 1) {
            return;
        }
        cleanGroup.subItems.remove(scanOptions.priority);
        buildList();
        notifyDataChanged();
        refreshSummary();
    }

    // Button event handling
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id != 2131296718) {
            if (id == 2131297373) {
                finish();
            }
        } else {
            showDeleteDialog();
        }
    }

    // Initialization
    public final void initViews() {
        RecyclerView recycler = findViewById(R.id.recycler);
        View backButton = findViewById(R.id.img_back);
        backButton.setOnClickListener(this);
        findViewById(R.id.btn_delete).setOnClickListener(this);
        final TextView sizeTitle = findViewById(R.id.txt_title_size);
        sizeTitle.setText(R.string.dup_total_size);
        actionButton = findViewById(R.id.btn_delete);
        adapter = new CardListAdapter(this, items, new AdapterCallbacks(headerListener, itemListener));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);

    }


    public final void showCleanDialog() {
        if (cleanDialog == null || !cleanDialog.isShowing()) {
            String title;
            if (selectedCount == cleanGroup.subItems.size()) {
                title = getString(R.string.delete_whole);
            } else {
                title = String.format(Locale.US, getResources().getQuantityString(R.plurals.trash_can_delete_title_batch, selectedCount), selectedCount);
            }
            String message = String.format(Locale.US, getString(R.string.trash_can_delete_content_report), getString(R.string.analyze_cache));
            cleanDialog = new CountdownDialog2(this, title, message, getString(R.string.cancel), getString(R.string.delete));
            cleanDialog.loadImage(this, headerItem.packageName);
            cleanDialog.setDetail(getString(R.string.duplicate_select_all_warning));
            cleanDialog.setListener(new CountdownDialog2.DialogListener() {
                @Override
                public void onConfirm() {
                    DialogUtils.dismissSafely(cleanDialog);
                }

                @Override
                public void onCancel() {
                    DialogUtils.dismissSafely(cleanDialog);
                }

                @Override
                public void onDismiss() {
                    DialogUtils.dismissSafely(cleanDialog);
                }
            });

            // 检测是否首次出现重复项目全选提示
            if (FirstTimeFlags.isFirstTimeDuplicateAllSelect(getApplicationContext())) {
                cleanDialog.setCountdownEnabled(true);
                FirstTimeFlags.markDuplicateAllSelectShown(getApplicationContext());
            } else {
                cleanDialog.setCountdownEnabled(false);
            }


            DialogUtils.showSafely(cleanDialog);
        }

    }


    // Data processing
    public final void buildList() {

        if (cleanGroup != null && cleanGroup.subItems != null && !cleanGroup.subItems.isEmpty()) {
            items.clear();
            headerItem.packageName = cleanGroup.filePath;
            headerItem.code = cleanGroup.selectState;
            headerItem.timestamp = cleanGroup.subItems.get(0).size * cleanGroup.subItems.size();
            headerItem.priority = cleanGroup.subItems.size();
            headerItem.channelId = cleanGroup.displayName;
            items.add(headerItem);

            for (int i = 0; i < cleanGroup.subItems.size(); i++) {
                cleanGroup.subItems.get(i).batch = i + 1;
            }
            items.addAll(cleanGroup.subItems);
            adapter.setItems(items);
        }
    }

    // Listener
    public final ItemViewHolder11.Listener2 itemListener = new ItemViewHolder11.Listener2() {
        @Override
        public String getBasePath() {
            if (cleanGroup != null)
                return cleanGroup.filePath;
            return null;
        }

        @Override
        public void onIconClick(ValueProvider2 item) {
            final JunkNode node = (JunkNode) item;

            if (node.selectState == 101) {
                node.selectState = 102;
            } else {
                node.selectState = 101;
            }
            notifyDataChanged();
            refreshSummary();
        }

        @Override
        public void onItemClick(ValueProvider2 item) {
            List<JunkNode> items = cleanGroup.subItems;
            if (items.isEmpty()) {
                return;
            }
            int position = items.indexOf(item);
            FilePreviewActivity.ItemCache.cacheItems(items);

            Intent intent = new Intent(CleanupActivity.this, FilePreviewActivity.class);
            intent.putExtra(StringFog.brteqbvgw(""), position);
            intent.putExtra(
                    StringFog.brteqbvgw(""),
                    StringFog.brteqbvgw(""));
            startActivity(intent);
        }

        @Override
        public boolean isActive() {
            int currentSelect = 0;
            for (JunkNode item : cleanGroup.subItems) {
                if (item.selectState == 102) {
                    currentSelect++;
                }
            }
            return currentSelect == cleanGroup.subItems.size();
        }
    };

    public final ItemViewHolder13.Listener2 headerListener = new ItemViewHolder13.Listener2() {

        @Override
        public void onItemClick(ValueProvider2 item) {
            List<JunkNode> items = cleanGroup.subItems;
            if (items.isEmpty()) {
                return;
            }
            FilePreviewActivity.ItemCache.cacheItems(items);

            Intent intent = new Intent(CleanupActivity.this, FilePreviewActivity.class);
            intent.putExtra(StringFog.brteqbvgw(""), 0);
            startActivity(intent);
        }

        @Override
        public void onExtraClick() {
            switch (headerItem.code) {
                case 101:
                case 103: {
                    headerItem.code = 102;
                    int i = 0;
                    for (int i1 = 0; i1 < cleanGroup.subItems.size(); i1++) {
                        if (i == i1) {
                            cleanGroup.subItems.get(i1).selectState = 101;
                        } else {
                            cleanGroup.subItems.get(i1).selectState = 102;
                        }
                    }
                    break;
                }
                case 102: {
                    headerItem.code = 101;
                    for (int i = 0; i < cleanGroup.subItems.size(); i++) {
                        cleanGroup.subItems.get(i).selectState = 101;
                    }
                    break;
                }
            }
            notifyDataChanged();
            refreshSummary();
        }

        @Override
        public boolean isChecked() {
            int currentSelect = 0;
            for (int i = 0; i < cleanGroup.subItems.size(); i++) {
                if (i > 0 &&
                        cleanGroup.subItems.get(i).selectState == 102) {
                    currentSelect++;
                }
            }
            return currentSelect == cleanGroup.subItems.size() - 1;
        }
    };

    public final void showDeleteDialog() {
        if (deleteDialog == null || !deleteDialog.isShowing()) {
            String title;
            if (cleanGroup != null && cleanGroup.subItems != null && selectedCount == cleanGroup.subItems.size()) {
                title = getString(R.string.delete_whole);
            } else {
                title = String.format(Locale.US, getResources().getQuantityString(R.plurals.trash_can_delete_title_batch, selectedCount), selectedCount);
            }
            String message = String.format(Locale.US, getString(R.string.trash_can_delete_content_report), getString(R.string.analyze_cache));
            deleteDialog = new CountdownDialog2(this, title, message, getString(R.string.cancel), getString(R.string.delete));
            deleteDialog.loadImage(this, headerItem.packageName);
            deleteDialog.setListener(new CountdownDialog2.DialogListener() {
                @Override
                public void onConfirm() {
                    deleteSelected();
                    DialogUtils.dismissSafely(deleteDialog);
                }

                @Override
                public void onCancel() {
                    DialogUtils.dismissSafely(deleteDialog);
                }

                @Override
                public void onDismiss() {
                    DialogUtils.dismissSafely(deleteDialog);
                }
            });

            // 检测是否首次弹出删除弹窗
            if (FirstTimeFlags.isFirstTimeDeletingCleanMoreCard(getApplicationContext())) {
                deleteDialog.setCountdownEnabled(true);
                FirstTimeFlags.markCleanMoreCardDeleteShown(getApplicationContext());
            } else {
                deleteDialog.setCountdownEnabled(false);
            }

            DialogUtils.showSafely(deleteDialog);
        }

    }


    public final void refreshSummary() {
        JunkNode group = cleanGroup;
        if (group == null || group.subItems == null) {
            return;
        }

        List<JunkNode> safeItems = new ArrayList<>();
        safeItems.addAll(cleanGroup.subItems);
        selectedCount = 0;
        long totalSize = 0;
        for (JunkNode child : safeItems) {
            if (child.selectState == 102) {
                totalSize += child.size;
                selectedCount += 1;
            }
        }

        if (actionButton != null) {
            String displayText;
            if (totalSize == 0) {
                actionButton.setEnabled(false);
                displayText = getResources().getString(R.string.free_size) + " " + FileSizeFormatter.formatBytes(totalSize);
            } else {
                actionButton.setEnabled(true);
                displayText = getResources().getString(R.string.free_size)
                        + StringFog.brteqbvgw("")
                        + FileSizeFormatter.formatBytes(totalSize)
                        + StringFog.brteqbvgw("");
            }

            actionButton.setText(Html.fromHtml(displayText));
        }
        if (selectedCount == cleanGroup.subItems.size()) {
            final String PREF_KEY = StringFog.brteqbvgw("");
            if (!PrefsUtil.getBoolean(getApplicationContext(), PREF_KEY, false)) {
                PrefsUtil.putBoolean(getApplicationContext(), PREF_KEY, true);
                showCleanDialog();
            } else {
                ToastUtils.showToastRes(R.string.delete_whole, 0);
            }
        }
    }

    public final void notifyDataChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public final void deleteSelected() {
        if (isCleaning || cleanGroup == null) {
            return;
        }
        isCleaning = true;
        List<JunkNode> junkItems = new ArrayList<>();
        List<JunkNode> bigJunkItems = new ArrayList<>();
        List<JunkNode> full = new ArrayList<>();
        full.addAll(cleanGroup.subItems);
        Iterator<JunkNode> iterator = full.iterator();
        long totalSize = 0;
        while (iterator.hasNext()) {
            JunkNode item = iterator.next();
            if (item.selectState == 102) {
                junkItems.add(item);
                iterator.remove();
            } else {
                totalSize = totalSize + item.size;
            }
        }
        CleanupScheduler.enqueue(getApplicationContext(), junkItems);
        CleanupScheduler.startCleanup(getApplicationContext());
        RubbishScanner.getInstance().collectFilterTags(junkItems);
        if (full.size() < 2) {
            cleanGroup.subItems.clear();
            finish();
            return;
        }
        cleanGroup.subItems = full;
        buildList();
        notifyDataChanged();
        refreshSummary();
        isCleaning = false;
    }
}

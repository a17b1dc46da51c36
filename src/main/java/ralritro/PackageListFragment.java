package ralritro;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import bolts.Continuation;
import bolts.Task;

import com.tbu.stickyrecyclerview.StickyHeaderRecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;

import dalvora.CleanTabActivity;

/**
 * The app manager's first tab (CleanTabActivity): the installed apps the user can uninstall, in one
 * group of PackageRows. A tap on a row asks the system to uninstall the app; the check boxes of the
 * rows and of the group header mark rows (state 102). The tab's sort popup (ACTION_REFRESH_TAB_0)
 * sets the order (the list is read again when the order changes): 0 newest first, 4 oldest first, 1 largest first, 2 by name. After each load the
 * page tells CleanTabActivity (ACTION_CLEAN_TAB_0), which hands the rows to its search bar.
 */
public class PackageListFragment extends BaseFragment2 {

    /** Taps on the group header's and the rows' check boxes. */
    public interface GroupListener {
        void onGroupCheck(ListItemModel group);

        void onRowCheck(PackageRow row);
    }

    public Activity activity;
    public StickyHeaderRecyclerView recyclerView;
    public final List<ListItemModel> appGroups = new ArrayList<>();
    public int sortMode = 0;
    public BroadcastReceiver sortReceiver;

    public final GroupListener groupListener = new GroupListener() {
        @Override
        public void onGroupCheck(ListItemModel group) {
            int state = group.zIndex == 102 ? 101 : 102;
            for (ListItem row : group.getItems()) {
                row.state = state;
                row.checkState = state;
            }
            group.zIndex = state;
            recyclerView.notifyDataChanged();
        }

        @Override
        public void onRowCheck(PackageRow row) {
            row.state = row.state == 102 ? 101 : 102;
            row.checkState = row.state;
            if (row.group != null) {
                updateGroupState(row.group);
            }
            recyclerView.notifyDataChanged();
        }
    };

    public static PackageListFragment newInstance() {
        return new PackageListFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_package_list, container, false);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setUseStickyHeader(false);
        recyclerView.setCallback(new StickyHeaderRecyclerView.Callback() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                LayoutInflater from = LayoutInflater.from(context);
                if (viewType == 1) {
                    return new RowHolder(from.inflate(R.layout.item_package_row, parent, false), groupListener);
                }
                return new HeaderHolder(context, from.inflate(R.layout.item_package_group, parent, false), groupListener);
            }

            @Override
            public void onLoadItems(List<AbstractItemList> itemList) {
                itemList.addAll(appGroups);
            }
        });
        registerSortReceiver();
        return view;
    }

    @Override
    public void loadOnShow() {
        loadApps();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (sortReceiver != null) {
            try {
                activity.unregisterReceiver(sortReceiver);
            } catch (Exception ignored) {
            }
        }
    }

    public List<ListItemModel> getAppGroups() {
        return appGroups;
    }

    public StickyHeaderRecyclerView getRecyclerView3() {
        return recyclerView;
    }

    public GroupListener getGroupListener() {
        return groupListener;
    }

    public int getSortMode() {
        return sortMode;
    }

    public final void registerSortReceiver() {
        sortReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                int mode = intent.getIntExtra(CleanTabActivity.EXTRA_SELECTED_COUNT, sortMode);
                if (mode != sortMode) {
                    sortMode = mode;
                    loadApps();
                }
            }
        };
        try {
            activity.registerReceiver(sortReceiver, new IntentFilter(CleanTabActivity.ACTION_REFRESH_TAB_0));
        } catch (Exception ignored) {
        }
    }

    /** Reads the installed apps that are not system apps (and not this app) in the background, then shows them. */
    public final void loadApps() {
        final Context context = activity.getApplicationContext();
        final int mode = sortMode;
        Task.callInBackground(new Callable<List<PackageRow>>() {
            @Override
            public List<PackageRow> call() throws Exception {
                PackageManager pm = context.getPackageManager();
                List<PackageRow> rows = new ArrayList<>();
                for (PackageInfo info : pm.getInstalledPackages(0)) {
                    ApplicationInfo app = info.applicationInfo;
                    if (app == null || (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0
                            || context.getPackageName().equals(info.packageName)) {
                        continue;
                    }
                    PackageRow row = new PackageRow();
                    row.packageName = info.packageName;
                    row.label = app.loadLabel(pm);
                    row.installTime = info.firstInstallTime;
                    row.size = app.sourceDir == null ? 0 : new File(app.sourceDir).length();
                    rows.add(row);
                }
                sortRows(rows, mode);
                return rows;
            }
        }).onSuccess(new Continuation<List<PackageRow>, Object>() {
            @Override
            public Object then(Task<List<PackageRow>> task) throws Exception {
                if (!isAdded()) {
                    return null;
                }
                showRows(task.getResult());
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    public static void sortRows(List<PackageRow> rows, final int mode) {
        Collections.sort(rows, new Comparator<PackageRow>() {
            @Override
            public int compare(PackageRow a, PackageRow b) {
                switch (mode) {
                    case 1:
                        return Long.compare(b.size, a.size);
                    case 2:
                        return String.valueOf(a.label).compareToIgnoreCase(String.valueOf(b.label));
                    case 4:
                        return Long.compare(a.installTime, b.installTime);
                    default:
                        return Long.compare(b.installTime, a.installTime);
                }
            }
        });
    }

    /** One group holds the rows; rows checked before keep their check. */
    public final void showRows(List<PackageRow> rows) {
        List<String> checked = new ArrayList<>();
        for (ListItemModel group : appGroups) {
            for (ListItem item : group.getItems()) {
                if (item.state == 102 && item instanceof PackageRow) {
                    checked.add(((PackageRow) item).packageName);
                }
            }
        }
        appGroups.clear();
        if (!rows.isEmpty()) {
            ListItemModel group = new ListItemModel();
            group.bindingHolder = groupListener;
            for (PackageRow row : rows) {
                if (checked.contains(row.packageName)) {
                    row.state = 102;
                    row.checkState = 102;
                }
                row.group = group;
                group.getItems().add(row);
            }
            updateGroupState(group);
            appGroups.add(group);
        }
        recyclerView.reload();
        Intent intent = new Intent(CleanTabActivity.ACTION_CLEAN_TAB_0);
        intent.setPackage(activity.getPackageName());
        activity.sendBroadcast(intent);
    }

    public static void updateGroupState(ListItemModel group) {
        int checked = 0;
        for (ListItem row : group.getItems()) {
            if (row.state == 102) {
                checked++;
            }
        }
        if (checked == 0) {
            group.zIndex = 101;
        } else if (checked == group.getItems().size()) {
            group.zIndex = 102;
        } else {
            group.zIndex = 103;
        }
    }

    public static int checkIcon(int state) {
        if (state == 102) {
            return 2131231087;
        }
        return state == 103 ? 2131231090 : 2131231091;
    }

    /** The group header: its app count and check box (the group's bindingHolder hears the tap). */
    public static class HeaderHolder extends BaseViewHolder6 {
        public final TextView countView;
        public final ImageView checkView;
        public ListItemModel group;

        public HeaderHolder(Context context, View itemView, final GroupListener fallback) {
            super(context, itemView);
            countView = itemView.findViewById(R.id.package_group_count);
            checkView = itemView.findViewById(R.id.package_group_check);
            checkView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (group == null) {
                        return;
                    }
                    GroupListener listener = group.bindingHolder instanceof GroupListener ? (GroupListener) group.bindingHolder : fallback;
                    listener.onGroupCheck(group);
                }
            });
        }

        @Override
        public void bindItem(AbstractItemList item, int position) {
            if (!(item instanceof ListItemModel)) {
                return;
            }
            group = (ListItemModel) item;
            countView.setText(String.valueOf(group.getItems().size()));
            checkView.setImageResource(checkIcon(group.zIndex));
        }
    }

    /** An app row: icon, name, APK size; a tap uninstalls, the check box marks it. */
    public static class RowHolder extends BaseViewHolder3 implements View.OnClickListener {
        public final ImageView iconView;
        public final TextView nameView;
        public final TextView detailView;
        public final ImageView checkView;
        public final GroupListener listener;
        public PackageRow row;

        public RowHolder(View itemView, GroupListener listener) {
            super(itemView);
            this.listener = listener;
            iconView = itemView.findViewById(R.id.package_icon);
            nameView = itemView.findViewById(R.id.package_name);
            detailView = itemView.findViewById(R.id.package_detail);
            checkView = itemView.findViewById(R.id.package_check);
            itemView.setOnClickListener(this);
            checkView.setOnClickListener(this);
        }

        @Override
        public void bindData(Object data) {
            if (!(data instanceof PackageRow)) {
                return;
            }
            row = (PackageRow) data;
            nameView.setText(row.label);
            detailView.setText(FileSizeFormatter.formatBytes(row.size));
            checkView.setImageResource(checkIcon(row.state));
            try {
                iconView.setImageDrawable(itemView.getContext().getPackageManager().getApplicationIcon(row.packageName));
            } catch (PackageManager.NameNotFoundException e) {
                iconView.setImageDrawable(null);
            }
        }

        @Override
        public void onClick(View v) {
            if (row == null) {
                return;
            }
            if (v == checkView) {
                listener.onRowCheck(row);
            } else {
                AppUtils.openAppDetails(v.getContext(), row.packageName);
            }
        }
    }
}

/*
 * Settings screen for notification cleaning. It has a master switch whose flag is stored in
 * NotificationSettings, and a sticky-header list of installed apps split into allowed and rejected
 * sections, with each app toggled through IgnoredAppsStore. onCreate binds the list, copies the
 * stored flag into the switch and wires the search bar, then calls loadItems, whose callback
 * rebuilds appSections through reloadApps. Searches temporarily replace the list with a single
 * result section, and clearing the search restores appSections. When the switch reads checked, a
 * click opens a confirmation dialog whose cancel button disables cleaning; otherwise the click
 * enables it directly.
 */
package dalvora;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.R;
import com.miletix.view.SearchBarLayout;
import com.tbu.stickyrecyclerview.StickyHeaderRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import ralritro.AbstractItemList;
import ralritro.AppListLoader;
import ralritro.Analytics;
import ralritro.BaseActivity2;
import ralritro.CustomToast;
import ralritro.DialogHelper;
import ralritro.IgnoredAppsStore;
import ralritro.ItemHolder2;
import ralritro.MenuItem2;
import ralritro.NotificationSettings;
import ralritro.NotificationUtils;
import ralritro.NotificationWhitelist;
import ralritro.MessageConfirmDialog;
import ralritro.ServiceCallbackHolder;
import ralritro.TypeItem;
import ralritro.ViewHolderFactory6;

public class NotifyCleanSettingActivity extends BaseActivity2 implements View.OnClickListener {

    public TextView statusText = null;
    public SwitchButton notifySwitch = null;
    public ImageView searchIcon = null;  // 搜索图标
    public View searchAnchor = null;     // 搜索条锚点
    public SearchBarLayout searchBar = null;  // 搜索条父布局
    public StickyHeaderRecyclerView mStickyList = null;  //sticky list view
    public MessageConfirmDialog permissionDialog = null;  // 权限提示框


    /**
     * Current allowed and rejected sections as built by reloadApps, kept so that a cleared search
     * can restore them without reloading.
     */
    public final List<TypeItem> appSections = new ArrayList<>();

    /**
     * Mirror of the stored enabled flag; switchCallback reads it to decide whether per-app toggles
     * are active, so it is updated together with NotificationSettings.
     */
    public boolean notifyEnabled = false;

    public static void launch(final Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, NotifyCleanSettingActivity.class);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK; a null
        // context is ignored.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public CustomToast tipDialog = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify_clean_new);
        setStatusBarColor(getResources().getColor(R.color.white));
        setLightStatusBar(true);

        getApplicationContext();
        bindListViews();
        // This must run after bindListViews, which assigns notifySwitch; otherwise it returns
        // without reading the stored flag.
        syncEnabledState();
        bindSearchViews();

        // 主动刷新 Adapter
        if (mStickyList != null) {
            // loadItems triggers onLoadItems, which is where the app list is actually built.
            mStickyList.loadItems();
        }
    }

    public final void bindSearchViews() {
        searchAnchor = findViewById(R.id.search_bar_anchor);

        searchIcon = findViewById(R.id.title_search_icon);
        searchBar = findViewById(R.id.notify_search_header);

        View searchBtnLayout = findViewById(R.id.title_search_layout);
        searchBtnLayout.setOnClickListener(this);

        searchBar.setSearchCallback(searchCallback);
        searchBar.setAnchors(searchAnchor, null);
        searchIcon.setOnClickListener(this);
    }

    public final SearchBarLayout.SearchCallback searchCallback = new SearchBarLayout.SearchCallback() {
        @Override
        public void onSearchResults(List apps) {
            // Matches are shown as one section of type 2 with the same change listener; null
            // results produce an empty list rather than restoring appSections.
            List<TypeItem> newList = new ArrayList<>();
            if (apps != null) {
                TypeItem typeItem = new TypeItem();
                typeItem.listener = itemCallback;
                typeItem.type = 2;
                typeItem.items.addAll(apps);
                newList.add(typeItem);
            }
            if (mStickyList != null) {
                mStickyList.setItemList(newList);
                mStickyList.refresh();
            }
        }


        @Override
        public void onBackClick() {
            if (searchBar != null) {
                // Back inside the search bar collapses it without leaving the screen.
                searchBar.collapseIfVisible();
            }
        }

        @Override
        public void onSearchCleared() {
            if (mStickyList != null) {
                // Restores the sections from the last reloadApps without rereading the installed
                // apps.
                mStickyList.setItemList(appSections);
                mStickyList.refresh();
            }
        }
    };

    public final void bindListViews() {
        mStickyList = findViewById(R.id.notification_listview);
        mStickyList.setCallback(new StickyHeaderRecyclerView.Callback() {
            @Override
            public RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent, int type) {
                return ViewHolderFactory6.createViewHolder(context, parent, type);
            }

            @SuppressWarnings("CollectionAddAllCanBeReplacedWithConstructor")
            @Override
            public void onLoadItems(List<AbstractItemList> items) {
                // reloadApps refills appSections synchronously, so it must run before those
                // sections are copied into items.
                reloadApps();
                items.addAll(appSections);
            }
        });
        statusText = findViewById(R.id.status);
        notifySwitch = findViewById(R.id.clean_switch);

        View backBtn = findViewById(R.id.back_btn_layout);
        backBtn.setOnClickListener(this);
        notifySwitch.setOnClickListener(this);
    }

    public final void reloadApps() {
        List<TypeItem> typeList = new ArrayList<>();
        List<MenuItem2> allowApps = new ArrayList<>();
        List<MenuItem2> rejectApps = new ArrayList<>();

        // ignoredApps holds explicit per-app states, and the whitelist is the default consulted
        // for apps without an entry.
        final Map<String, Integer> ignoredApps = IgnoredAppsStore.getIgnoredApps(getApplicationContext());
        final List<String> whitelist = NotificationWhitelist.getWhitelist(getApplicationContext());

        List<MenuItem2> apps = new ArrayList<>();

        // The first pass copies each package name and label; the second pass builds fresh items
        // that also carry the state and the toggle callback.
        for (AppListLoader.AppInfo app : AppListLoader.load(getApplicationContext())) {
            String packageName = app.packageName;
            String cachedLabel = (String) app.label;

            MenuItem2 item = new MenuItem2();
            item.subtitle = packageName;
            item.title = cachedLabel;
            apps.add(item);
        }

        for (MenuItem2 current : apps) {
            MenuItem2 menuItem = new MenuItem2();
            menuItem.state = switchCallback;
            menuItem.subtitle = current.subtitle;
            menuItem.title = current.title;

            // A value of -1 stands for no stored entry. For example, a package absent from the map
            // but present in the whitelist ends up rejected, and one stored as 0 is rejected even
            // when not whitelisted. Any other stored value makes the app allowed.
            int ignoredState = -1;
            if (ignoredApps != null && ignoredApps.containsKey(menuItem.subtitle)) {
                ignoredState = ignoredApps.get(menuItem.subtitle);
            }

            boolean allowed;
            if (ignoredState != -1) {
                allowed = ignoredState != 0;
            } else {
                allowed = !whitelist.contains(menuItem.subtitle);
            }
            menuItem.enabled = allowed;
            if (allowed) {
                allowApps.add(menuItem);
            } else {
                rejectApps.add(menuItem);
            }
        }
        // Allowed apps form a type 1 section placed before the type 0 rejected section, and an
        // empty group yields no section at all.
        if (!allowApps.isEmpty()) {
            TypeItem typeItem = new TypeItem();
            typeItem.listener = itemCallback;
            typeItem.type = 1;
            typeItem.items.clear();
            typeItem.items.addAll(allowApps);
            typeList.add(typeItem);
        }
        if (!rejectApps.isEmpty()) {
            TypeItem typeItem = new TypeItem();
            typeItem.listener = itemCallback;
            typeItem.type = 0;
            typeItem.items.clear();
            typeItem.items.addAll(rejectApps);
            typeList.add(typeItem);
        }
        // The search bar gets the flattened list before appSections is replaced, so searches cover
        // apps from both sections.
        submitApps(typeList);
        appSections.clear();
        appSections.addAll(typeList);
    }

    public final void submitApps(List<TypeItem> typeList) {
        List<MenuItem2> apps = new ArrayList<>();
        for (TypeItem item : typeList) {
            // The raw cast is unchecked; every section built in reloadApps holds only MenuItem2
            // entries.
            for (MenuItem2 app : (List<MenuItem2>) (List) item.getItems()) {
                apps.add(app);
            }
        }
        if (searchBar != null) {
            searchBar.setApps(apps);
        }
    }


    public final ItemHolder2.ItemActionListener switchCallback = new ItemHolder2.ItemActionListener() {
        @Override
        public boolean isActionEnabled() {
            // Per-app toggles report enabled only while notifyEnabled is false.
            return !notifyEnabled;  // 开关
        }

        @Override
        public void onAction(ItemHolder2 holder, MenuItem2 item) {
            String id = item.subtitle;
            String label = item.title;
            boolean wasAllowed = item.enabled;
            // The new state is the inverse of the item's current enabled value and is written to
            // IgnoredAppsStore; this method itself does not assign item.enabled.
            boolean allowed = !wasAllowed;
            IgnoredAppsStore.setIgnored(getApplicationContext(), id, allowed);
            if (holder != null) {   // 改变选取或不选取
                holder.setChecked(allowed);
            }
            // The old state is passed, so an item that was allowed shows the
            // notify_clean_setting_item_added message and any other shows the removed one.
            NotifyCleanSettingActivity.this.showTip(wasAllowed, label);
        }
    };

    public final TypeItem.Listener itemCallback = new TypeItem.Listener() {
        @Override
        public void onChanged(TypeItem ti) {
            // Any section change redraws the whole list.
            if (mStickyList != null) {
                mStickyList.refresh();
            }
        }
    };
    public final void syncEnabledState() {
        if (notifySwitch == null) {
            return;
        }
        // Reads the persisted flag so that the switch and switchCallback start out consistent with
        // storage.
        notifyEnabled = NotificationSettings.isNcEnabled(getApplicationContext());
        notifySwitch.applyChecked(notifyEnabled, false);
    }

    public final void showPermissionDialog() {
        // Any showing dialog is dismissed first. The dialog is created only once, so its title,
        // message and count text are fixed at the first display and reused afterwards.
        DialogHelper.dismissSafely(permissionDialog);  //销毁对话框
        if (permissionDialog == null) {    //创建一个对话框
            permissionDialog = new MessageConfirmDialog(NotifyCleanSettingActivity.this);
            permissionDialog.setCallback(dialogCallback);
            permissionDialog.setTitle(getString(R.string.permission_dialog_title));
            permissionDialog.setMessage(getString(R.string.enable_never_show));

            String currentCount = NotificationUtils.getCountText(this.getApplicationContext());

            String template = getString(R.string.lock_clean_count_tips);

            // The count is wrapped in a colored font tag, inserted as the template's format
            // argument, and then rendered with Html.fromHtml.
            String formatted = String.format(Locale.US, template, "<font color='#FC4366'>" + currentCount + "</font>");

            permissionDialog.setContent(Html.fromHtml(formatted));
        }
        DialogHelper.showSafely(permissionDialog); //显示
    }


    public final MessageConfirmDialog.Callback dialogCallback = new MessageConfirmDialog.Callback() {
        @Override
        public void onConfirm() {
            // Confirming only closes the dialog and leaves cleaning enabled.
            DialogHelper.dismissSafely(permissionDialog);
        }
        @Override
        public void onCancel() {
            if (notifySwitch != null) {   //控件改变
                notifySwitch.applyChecked(false, true);
            }
            DialogHelper.dismissSafely(permissionDialog);  //销毁对话框

            // Cancel is what disables cleaning. It persists the flag, records the manual close and
            // redraws the list so per-app toggles become active, then refreshes the status text
            // and the notification count.
            notifyEnabled = false;
            NotificationSettings.setNcEnabled(NotifyCleanSettingActivity.this.getApplicationContext(), notifyEnabled);
            NotificationSettings.setManualNcClosed(NotifyCleanSettingActivity.this.getApplicationContext());  //关闭手动开关
            refreshStickyList(); //更新Item列表
            refreshStatusText(); //同步当前状态文字
            NotificationUtils.refreshNotificationCount(NotifyCleanSettingActivity.this.getApplicationContext());
        }
    };

    public final void showTip(boolean wasEnabled, CharSequence label) {
        // Null or empty labels show nothing.
        if (TextUtils.isEmpty(label)) {
            return;
        }
        if (tipDialog == null) {
            // The toast is created lazily and reused for later messages.
            tipDialog = new CustomToast(getApplicationContext(), 0);
        }
        String message;
        if (wasEnabled) {
            message = String.format(Locale.US, getString(R.string.notify_clean_setting_item_added), label);
        } else {
            message = String.format(Locale.US, getString(R.string.notify_clean_setting_item_removed), label);
        }
        tipDialog.showMessage(message);
    }

    public final void refreshStickyList() {
        if (mStickyList != null) {
            mStickyList.refresh();
        }
    }

    public final void refreshStatusText() {
        if (statusText != null) {
            statusText.setText(getString(notifyEnabled ?
                    R.string.notification_enabled :
                    R.string.notification_disabled));
        }
    }

    @Override
    public void onBackPressed() {
        // 如果搜索未关闭，就关闭
        if (searchBar != null && searchBar.collapseIfVisible()) {
            // An open search consumes the back press, so only a later press leaves the screen.
            return;
        }
        super.onBackPressed();
        // After leaving, the callback's onAttach runs only when cleaning is still disabled in
        // storage.
        if (!NotificationSettings.isNcEnabled(this.getApplicationContext())) {   //通知栏管理状态
            ServiceCallbackHolder.getCallback().onAttach(this);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_btn_layout) {
            // 用同一个代码流（onBackPressed）处理返回
            onBackPressed();
        } else if (id == R.id.clean_switch) {
            if (notifySwitch != null) {
                // A checked switch routes through showPermissionDialog, where the cancel button
                // turns cleaning off; an unchecked switch enables cleaning immediately.
                boolean isEnable = notifySwitch.isChecked();  // 通知栏管理开关
                if (isEnable) {
                    showPermissionDialog();
                } else {
                    Analytics.logEvent("NotificationCleanSettingPage", "notification-on", "status");
                    // The in-memory flag, the stored flag and the switch are updated together, and
                    // the list is then redrawn so per-app toggles reflect the new flag.
                    notifyEnabled = true;
                    NotificationSettings.setNcEnabled(NotifyCleanSettingActivity.this.getApplicationContext(), notifyEnabled);
                    notifySwitch.applyChecked(true, true); //控件状态
                    refreshStickyList();
                    refreshStatusText();
                }
            }
        } else if (id == R.id.title_search_icon) {
            Analytics.logEvent("NotifyCleanerSettingPage", "Search", null);
            if (searchBar != null) {
                searchBar.setSearchActive(true);
            }
        } else if (id == R.id.title_search_layout) {
            // The search layout behaves like the search icon: it logs the same event and opens the
            // search bar.
            Analytics.logEvent("NotifyCleanerSettingPage", "Search", null);

            if (searchBar != null) {
                searchBar.setSearchActive(true);
            }
        }
    }
}

/*
 * Shows a guide screen that asks the user to turn on notification listener access, and on success
 * moves on to the notification list. initViews binds the close and open buttons and fills a
 * RecyclerView with two name and comment rows through GuideAdapter. Both open buttons call
 * openNotificationSettings. That method first flips NotificationCleanService2 off and on, then
 * requests the permission. Its grant callback turns on cleaning, opens NotificationListActivity
 * and closes this page. sourceFrom is read in onCreate and passed on to the list page, the
 * page-start report and onNewIntent.
 */
package dalvora;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbu.stickyrecyclerview.StableLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import ralritro.AppFacade;
import ralritro.AnalyticsEvents;
import ralritro.Analytics;
import ralritro.BaseActivity3;
import ralritro.ConfigStore3;
import ralritro.NotificationHelper4;
import ralritro.NotificationSettings;
import ralritro.NotifyKeyReporter;
import ralritro.NotifyMessageStore;
import ralritro.PermanentNotification;
import ralritro.PermissionCallback2;
import ralritro.PermissionUtils;
import ralritro.ResultHolder;
import ralritro.SharedInstanceHolder;

/**
 * 通知栏清理引导页面.
 */
public class NotificationGuideActivity extends BaseActivity3 implements View.OnClickListener {

  public GuideOpenButton openButton;
  public LottieAnimationView animationView;
  /**
   * 当前页面的来源.
   */
  public String sourceFrom;
  /**
   * When set, the next onResume leaves the page through onBackPressed.
   */
  public boolean finishOnResume = false;
  public RecyclerView guideList;
  public GuideAdapter adapter;

  /**
   * 打开通知栏读取权限.
   */
  public final void openNotificationSettings() {

    toggleReceiverComponent();

    // The callback below handles only the grant case. The permission is requested under the
    // "enabled_notification_listeners" name. The application context is passed rather than this
    // activity.
    PermissionUtils.requestPermission(getApplication(), new PermissionCallback2() {
      @Override
      public void onGranted(@NonNull String permission) {
        super.onGranted(permission);
        // The cleaning flag is stored before refreshState, so the refresh sees it as enabled.
        NotificationSettings.setNcEnabled(getApplicationContext(), true);
        NotificationSettings.refreshState(getApplicationContext());
        PermanentNotification.INSTANCE.onEnable(AppFacade.getContext());
        // ResultHolder(4) is posted on the shared bus only when the config value is positive. With
        // the default of 0 nothing is posted.
        if (ConfigStore3.getInt("notification_clean.prop",
            "nc_start_all_active", 0) > 0) {
          SharedInstanceHolder.getInstance().post(new ResultHolder(4));
        }
        // This activity is passed as the context, so NotificationListActivity.start does not add
        // FLAG_ACTIVITY_NEW_TASK.
        NotificationListActivity.start(NotificationGuideActivity.this,
            NotificationGuideActivity.this.sourceFrom);
        NotifyMessageStore.getInstance().remove("key_notify_msg_guide");
        AnalyticsEvents.logStatusEvent("Notification", "0", "1");
        Analytics.logEvent("Notification_Clean",
            "Notification_Clean_Power_Open", "");
        // Finishing after the list page starts keeps this guide off the back stack.
        finish();
      }
    }, "enabled_notification_listeners");
  }

  /**
   * 绑定 UI 元素.
   */
  public final void initViews() {
    // 找到返回按钮和设置按钮
    View close = findViewById(R.id.close_btn);
    close.setOnClickListener(this);
    // The layout's open_setting_btn must be a GuideOpenButton, or this cast throws.
    openButton = (GuideOpenButton) findViewById(R.id.open_setting_btn);
    openButton.setOnClickListener(this);
    findViewById(R.id.btn_open).setOnClickListener(this);
    animationView = findViewById(R.id.lottie_view);
    guideList = findViewById(R.id.guide_item_list);
    guideList.setLayoutManager(new StableLinearLayoutManager(this));
    // The adapter must be attached before loadGuideItems runs, because that method calls
    // adapter.replaceData.
    adapter = new GuideAdapter();
    guideList.setAdapter(adapter);
    loadGuideItems();
  }

  /**
   * Disabling and then re-enabling the listener service makes PackageManager record a state change
   * for it. DONT_KILL_APP keeps the running process alive. Any failure is swallowed, so the
   * permission request that follows still runs.
   */
  public final void toggleReceiverComponent() {
    try {
      // 先禁用再启用该组件
      PackageManager pm = getPackageManager();
      pm.setComponentEnabledSetting(
          new ComponentName(this, NotificationCleanService2.class),
          PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
          PackageManager.DONT_KILL_APP);
      pm.setComponentEnabledSetting(
          new ComponentName(this, NotificationCleanService2.class),
          PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
          PackageManager.DONT_KILL_APP);
    } catch (Throwable e) {
    }
  }

  public final void loadGuideItems() {
    // Builds exactly two rows in a fixed order. Each name and comment comes from config, with a
    // default when the key is missing.
    List<GuideItem> datas = new ArrayList<>();
    GuideItem item = new GuideItem();
    String prop = "natification_clean_guide_user_comment.prop";
    String name = ConfigStore3.getString(prop,
        "nc_clean_guide_user_one_name", getString(R.string.nc_guide_chat_one_name));
    String comment = ConfigStore3.getString(prop,
        "nc_clean_guide_user_one_comment", getString(R.string.nc_guide_chat_one));
    item.setIconRes(R.drawable.nc_guide_icon_2);
    item.setTitle(name);
    item.setComment(comment);
    datas.add(item);

    item = new GuideItem();
    // Unlike the first row, the second name falls back to a literal string rather than a string
    // resource.
    name = ConfigStore3.getString(prop,
        "nc_clean_guide_user_two_name", "FF98203");
    comment = ConfigStore3.getString(prop,
        "nc_clean_guide_user_two_comment", getString(R.string.nc_guide_chat_two));
    item.setIconRes(R.drawable.nc_guide_icon_3);
    item.setTitle(name);
    item.setComment(comment);
    datas.add(item);

    // replaceData swaps out the adapter's whole list, so calling this again replaces the rows
    // instead of appending to them.
    adapter.replaceData(datas);
  }

  @Override
  public void onClick(View v) {
    // Close goes back and then logs. open_setting_btn only opens settings. btn_open opens settings
    // and also logs its click.
    if (v.getId() == R.id.close_btn) {
      onBackPressed();
      Analytics.logEvent("Notification_Clean",
          "Notification_Clean_Inside_Window_ClickClose", null);
    } else if (v.getId() == R.id.open_setting_btn) {
      openNotificationSettings();
    } else if (v.getId() == R.id.btn_open) {
      openNotificationSettings();
      Analytics.logEvent("Notification_Clean",
          "Notification_Clean_Inside_Window_ClickOpen", null);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.bnc_activity_clean_guide);
    setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
    initViews();
    String key = getIntent().getStringExtra("key_notification");
    // The notification key is reported only when the extra is present and non-empty.
    if (!TextUtils.isEmpty(key)) {
      NotifyKeyReporter.reportKey(key);
    }
    // sourceFrom is set here, before the first onStart, so reportPageStart receives it.
    sourceFrom = getIntent().getStringExtra("key_statistic_constants_from_source");
    // Removes any shown notification with id 8008 when the guide opens.
    NotificationHelper4.cancelNotification(
        getApplicationContext(), 8008);
    Analytics.logShowEvent("Notification_Clean_Inside_Window",
        null, "Notification_Clean");
    Analytics.logShowEvent("Notification_Clean_Power_Set", "",
        "Notification_Clean");
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // animationView stays null if initViews did not run, so the guard avoids a crash.
    if (animationView != null) {
      animationView.cancelAnimation();
      animationView.destroyDrawingCache();
    }
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // A new launch reaching this instance does not read the new intent's extras. It reuses the
    // stored sourceFrom to open the notification page, then closes the guide.
    NotificationSettings.openNotificationPage(this, sourceFrom);
    finish();
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    if (finishOnResume) {
      onBackPressed();
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    reportPageStart("GuidePage", "Activity", "NotificationClean", sourceFrom);
  }

  /**
   * A null context makes this a no-op. A context that is not an Activity needs
   * FLAG_ACTIVITY_NEW_TASK. Any exception while starting is swallowed.
   */
  public static void start(Context context, String from) {
    if (context == null) {
      return;
    }
    try {
      Intent i = new Intent(context, NotificationGuideActivity.class);
      if (!(context instanceof Activity)) {
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }
      i.putExtra("key_statistic_constants_from_source", from);
      context.startActivity(i);
    } catch (Throwable e) {
    }
  }

  @Override
  public String getDefaultPageName() {
    return "Notification Cleaner";
  }

  /**
   * Plain holder for one guide row: a drawable resource id, a title and a comment.
   */
  public static class GuideItem {

    public int iconRes;
    public String title;
    public String comment;

    public void setIconRes(int iconRes) {
      this.iconRes = iconRes;
    }

    public int getIconRes() {
      return iconRes;
    }

    public String getTitle() {
      return title;
    }

    public String getComment() {
      return comment;
    }

    public void setTitle(String title) {
      this.title = title;
    }

    public void setComment(String comment) {
      this.comment = comment;
    }
  }

  /**
   * Inflates bnc_guide_item_chat for each row. convert copies the item's icon, title and comment
   * into the row's views.
   */
  public static class GuideAdapter
      extends BaseQuickAdapter<GuideItem, BaseViewHolder> {

    public GuideAdapter() {
      super(R.layout.bnc_guide_item_chat);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GuideItem item) {
      ImageView iconView = helper.getView(R.id.f_icon);
      TextView titleView = helper.getView(R.id.title);
      TextView commentView = helper.getView(R.id.comment);
      iconView.setImageResource(item.getIconRes());
      titleView.setText(item.getTitle());
      commentView.setText(item.getComment());
    }
  }

}

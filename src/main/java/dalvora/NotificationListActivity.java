/*
 * Lists stored notifications and clears them with an animation. listCallback loads every ItemData
 * from ItemRepository and wraps each one as an ItemModel that carries itemClickListener.
 * onDataLoaded then switches between the list and the empty state and updates the summary text.
 * Tapping a row launches its intent and removes it, and swiping also removes a row. onItemRemoved
 * deletes the removed entry from the repository. The action button runs startCleanup, which wipes
 * the repository in the background and posts to uiHandler, which clears the list and runs the
 * TurboBoostView animation. When the animation ends, the result page opens through
 * ServiceCallbackHolder. Bus events are received between register in onCreate and unregister in
 * onDestroy.
 */
package dalvora;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.R;
import com.tbu.stickyrecyclerview.CommonRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ralritro.AppListLoader;
import ralritro.Analytics;
import ralritro.AnalyticsEvents;
import ralritro.BackgroundExecutor;
import ralritro.BaseActivity3;
import ralritro.ConfigStore3;
import ralritro.EventLogger2;
import ralritro.ItemData;
import ralritro.ItemModel;
import ralritro.ItemRepository;
import ralritro.ItemViewFactory5;
import ralritro.ListEntry2;
import ralritro.MediaViewHolder;
import ralritro.NotificationSettings;
import ralritro.ResultHolder;
import ralritro.ServiceCallbackHolder;
import ralritro.SharedInstanceHolder;
import ralritro.SwipeCallback;
import org.greenrobot.eventbus.Subscribe;

/**
 * 通知清理列表页面.
 */
public class NotificationListActivity extends BaseActivity3 implements View.OnClickListener {

  /**
   * The only message id uiHandler acts on.
   */
  private static final int MSG_WHAT_SHOW_CLEAN_ANIMATION = 0;

  // 这里广告可控配置，所用配置文件是：nc_feed_ads_config
  // 信息流广告控制开关，默认：打开
  public int feedAdSwitch = 1;
  /**
   * 首次展示标志.
   */
  public boolean firstShow = true;

  /**
   * 清理时列表中的项目数量.
   */
  public int currentCount = 0;

  /**
   * 顶部标题.
   */
  public TextView titleView;

  /**
   * 项目的数量.
   */
  public int count;
  /**
   * 正在清理的标志.
   */
  public boolean loading;
  /**
   * 清理动画进行中的标志, 此时屏蔽返回键.
   */
  public boolean busy;

  /**
   * 当前页面的来源.
   */
  public String source;

  /**
   * 底部按钮.
   */
  public TextView actionText;

  /**
   * 通知列表.
   */
  public CommonRecyclerView listView;

  /**
   * 页面根布局.
   */
  public View containerView;
  /**
   * 显示数字信息的TextView.
   */
  public TextView hintText;

  /**
   * 数量摘要的显示.
   */
  public View summaryView;

  /**
   * 当通知列表为空时显示内容.
   */
  public View emptyView;

  /**
   * 触发清理动画的 Handler.
   */
  public final Handler uiHandler = new Handler() {
    // The handler is built with the no-argument constructor while the activity is being
    // constructed, so its messages run on the main thread.
    @Override
    public void handleMessage(Message msg) {
      if (msg.what == MSG_WHAT_SHOW_CLEAN_ANIMATION) {
        if (listView != null) {
          // The list is emptied before the animation starts, so its rows disappear as the
          // animation begins.
          listView.clearList();
          startCleanAnimation();
        }
      }
    }
  };

  /**
   * 设置按钮.
   */
  public View settingsView;

  /**
   * 清理动画视图.
   */
  public TurboBoostView boostView;

  /**
   * 上一次 onResume 的时间, 毫秒为单位.
   */
  public long lastResumeTime;
  /**
   * 上一次检查首次展示标志的时间, 毫秒为单位.
   */
  public long lastAdCheckTime;

  /**
   * 列表项的点击处理.
   */
  public final MediaViewHolder.OnItemClickListener itemClickListener =
      new MediaViewHolder.OnItemClickListener() {
        @Override
        public void onItemClick(ItemModel z) {
          // A stored intent takes priority over contentIntent. If launching throws, the catch
          // skips the removal steps below, so the row stays in the list.
          final ItemData d = z.model;
          try {
            if (d.intent != null) {
              // FLAG_ACTIVITY_NEW_TASK lets the stored intent open its target in the target's own
              // task instead of stacking it on this page.
              d.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
              startActivity(d.intent);
            } else if (d.contentIntent != null) {
              d.contentIntent.send();
            }
            // Removes the row, then refreshes the list, then recounts, in that order.
            listView.removeItem(z);
            listView.updateList();
            listView.updateCount();
          } catch (Exception e) {
            // Ignored
          }
          // Runs whether or not the launch succeeded.
          updateFirstShowFlag();
        }
      };

  /**
   * 列表数据回调.
   */
  public final CommonRecyclerView.Callback listCallback =
      new CommonRecyclerView.Callback() {
        @Override
        public RecyclerView.ViewHolder createViewHolder(Context context,
            ViewGroup parent, int viewType) {
          // View holder creation is handed to ItemViewFactory5, chosen by viewType.
          return ItemViewFactory5.createViewHolder(
              NotificationListActivity.this, parent, viewType);
        }

        @Override
        public void loadData(List<ListEntry2> data) {
          final List<ListEntry2> items = new ArrayList<>();
          // The count field is set from the repository size here, before onDataLoaded receives its
          // own count. An empty repository adds nothing.
          final List<ItemData> result = ItemRepository.loadAll();
          count = result.size();
          for (int i = 0; i < result.size(); i++) {
            ItemModel z = new ItemModel();
            z.model = result.get(i);
            z.info = itemClickListener;
            items.add(z);
          }

          // The new entries are appended to the list passed in. That list is not cleared here.
          data.addAll(items);
        }

        /**
         * 数据准备好后调用.
         */
        @Override
        public void onDataLoaded(int count) {
          // Guards against the callback running before initViews assigns listView.
          if (NotificationListActivity.this.listView == null) {
            return;
          }
          if (count > 0) {
            NotificationListActivity.this.listView.setVisibility(View.VISIBLE);
          } else {
            // With zero items the list is hidden and the repository's stored data is cleared.
            NotificationListActivity.this.listView.setVisibility(View.GONE);
            ItemRepository.clearStored(getApplicationContext());
          }
          // Runs for both zero and positive counts, so the button and hint always match the latest
          // load.
          updateSummaryText(count);
        }

        @Override
        public void onItemRemoved(ListEntry2 e) {
          // Only ItemModel entries are mirrored into ItemRepository. Other ListEntry2 types are
          // left alone.
          if (e instanceof ItemModel) {
            ItemModel z = (ItemModel) e;
            // 更新通知列表
            ItemRepository.remove(getApplicationContext(), z.model);
          }
        }
      };

  /**
   * 广告开关打开时清除首次展示标志.
   */
  public final void updateFirstShowFlag() {
    // firstShow is cleared only when the config switch is 1. With any other value, firstShow keeps
    // whatever it holds. onStop sets it back to true.
    final boolean flag = feedAdSwitch == 1;
    if (firstShow && flag) {
      firstShow = false;
    }
  }

  /**
   * 开始清理.
   */
  public final void startCleanup() {
    // busy blocks onBackPressed until the animation's finish callback clears it. loading makes
    // onNotificationPosted skip reloads during the cleanup.
    busy = true;
    loading = true;
    if (listView != null) {
      // 动画开始前记录列表中的项目数量
      currentCount = listView.getCurrentListSize();
      // The handler empties the list when it runs, so currentCount has to be read before this
      // message is sent.
      uiHandler.sendEmptyMessage(MSG_WHAT_SHOW_CLEAN_ANIMATION);
    }

    // 在后台删除已保存的通知
    BackgroundExecutor.getInstance().execute(new Runnable() {
      @Override
      public void run() {
        // The repository is wiped on BackgroundExecutor, with no ordering against the animation.
        ItemRepository.removeAll(getApplicationContext());
      }
    });
  }

  /**
   * 打开结果页.
   */
  public final void openResultPage() {

    // The launching intent's extras are forwarded to the callback, or null when there were none.
    Bundle extras = null;
    if (getIntent().getExtras() != null) {
      extras = getIntent().getExtras();
    }

    // Uses the count captured when cleanup started and the boost view's end Y, then closes this
    // page.
    ServiceCallbackHolder.getCallback().onUpdate(
        this, currentCount,
        308,
        boostView.getEndY(), extras);

    finish();
  }

  @Override
  public void onBackPressed() {
    // Back does nothing while the clean animation runs.
    if (busy) {
      return;
    }

    AnalyticsEvents.logTaggedEvent("FunctionPageExit",
        "NotificationClean", "back");
    finish();
  }

  @Override
  public void onClick(View v) {
    // The action text starts cleanup and the settings icon opens NotifyCleanSettingActivity. The
    // back icon goes through onBackPressed, so it is also blocked while busy.
    switch (v.getId()) {
      case R.id.action_text:
        AnalyticsEvents.logTaggedEvent("FunctionPageConfirm",
            "NotificationClean", "Confirm");
        startCleanup();
        break;
      case R.id.action_setting:
        Analytics.logEvent("NotifyCleanerPage",
            "Settings", null);
        NotifyCleanSettingActivity.launch(this);
        break;
      case R.id.back:
        Analytics.logEvent("NotifyCleanerPage",
            "Back", null);
        onBackPressed();
        break;
      default:
        break;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The switch is read before updateFirstShowFlag, so that call sees the configured value. The
    // default is 1.
    feedAdSwitch = ConfigStore3.getInt(
        "nc_feed_ads_config.prop", "switch", 1);
    ConfigStore3.getString(
        "nc_feed_ads_config.prop", "adid", "914570300");
    updateFirstShowFlag();

    // source is read before the show event at the end of onCreate, so the event carries it.
    readSource(getIntent());

    setContentView(R.layout.bnc_activity_clean_list);
    setStatusBarColor(getResources().getColor(R.color.white));
    setLightStatusBar(true);
    // Registering lets onNotificationPosted receive bus events. onDestroy unregisters.
    SharedInstanceHolder.getInstance().register(this);
    initViews();
    addOwnNotificationEntry();
    ServiceCallbackHolder.getCallback().prepare();
    AppListLoader.loadAsync(getApplicationContext());

    // Tells NotificationSettings that the list page has opened.
    NotificationSettings.onListPageOpened(this);

    EventLogger2.showEvent("NotificationClean",
        source).send();
  }

  /**
   * 初始化所有的view
   */
  public final void initViews() {
    containerView = findViewById(R.id.container_view);
    titleView = (TextView) findViewById(R.id.title_view);
    titleView.setText(R.string.notification_clean_list_summary);
    actionText = (TextView) findViewById(R.id.action_text);
    listView = (CommonRecyclerView) findViewById(R.id.list_view);
    listView.setCallback(listCallback);
    hintText = (TextView) findViewById(R.id.hint_view);
    summaryView = findViewById(R.id.summary_view);
    emptyView = findViewById(R.id.empty_view);
    boostView = (TurboBoostView) findViewById(R.id.boost_view);
    findViewById(R.id.back).setOnClickListener(this);
    settingsView = findViewById(R.id.action_setting);
    settingsView.setVisibility(View.VISIBLE);
    settingsView.setOnClickListener(this);
    actionText.setOnClickListener(this);
    // A swipe removes the row at its adapter position, notifies the adapter, then refreshes the
    // list and the count.
    ItemTouchHelper.Callback callback = new SwipeCallback(){
      @Override
      public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {
        super.onSwiped(viewHolder, swipeDir);
        if (listView != null) {
          listView.removeAt(viewHolder.getAdapterPosition());
          listView.getAdapter().notifyItemRemoved(viewHolder.getAdapterPosition());
          listView.updateList();
          listView.updateCount();
        }
      }
    };
    new ItemTouchHelper(callback).attachToRecyclerView(listView);
  }

  /**
   * Runs only on the first open. The flag is cleared at once, so later openings skip this block.
   * It adds an entry for this app with type 1, the package name as key and the current time.
   */
  public final void addOwnNotificationEntry() {
    if (NotificationSettings.isFirstOpenNc(getApplicationContext())) {
      NotificationSettings.clearFirstOpenNc(getApplicationContext());
      ItemData entry = new ItemData();
      entry.packageName = getPackageName();
      entry.title = getString(R.string.notification_clean_summary);
      entry.time = System.currentTimeMillis();
      entry.key = entry.packageName;
      entry.setType(1);

      ItemRepository.add(getApplicationContext(), entry);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    SharedInstanceHolder.getInstance().unregister(this);

    if (uiHandler != null) {
      // Passing null drops every pending message, so a queued clean animation cannot run after
      // destroy.
      uiHandler.removeCallbacksAndMessages(null);
    }

    Analytics.logPageEvent("notifylist", "1070010083",
        "pv_leave", "NotifyCleanerListPage",
        "", "", "", "", "914570300", "");

  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Only source is refreshed here. The list itself is reloaded in onResume.
    readSource(intent);
  }

  /**
   * 收到新通知时刷新列表.
   */
  @Subscribe
  public void onNotificationPosted(ResultHolder instance) {
    // Only code 1001 triggers a reload. While loading is set the reload is skipped, so a list that
    // cleanup has emptied is not refilled during the animation.
    if (instance.code == 1001) {
      // 第一次打开NC时该组件尚未初始化，因此仅在Listview已初始化时刷新信息
      if (listView != null) {
        if (loading) {
          return;
        }
        listView.reload();
      }
    }
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    // 每次回到该页面时刷新列表.
    listView.reload();
    // updateFirstShowFlag runs at most once every 2000 ms across resumes. For example, after a
    // check at t=10000, a resume at t=11000 skips it and one at t=12500 runs it. Because
    // lastAdCheckTime starts at 0, the first resume always runs it.
    final long now = System.currentTimeMillis();
    lastResumeTime = now;
    if (now - lastAdCheckTime > 2_000) {
      lastAdCheckTime = now;
      updateFirstShowFlag();
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    String refer = "track-" + System.currentTimeMillis();
    reportPageStart("FunctionPage", "Activity",
        "NotificationClean", null);
  }

  @Override
  public void onStop() {
    super.onStop();
    // Each stop marks the next return to this page as a first show again.
    firstShow = true;
  }

  /**
   * A null context makes this a no-op. FLAG_ACTIVITY_NEW_TASK is added for contexts that are not
   * an Activity. CLEAR_TOP removes activities above an existing instance in the task. Unlike the
   * guide page's start, failures here are not caught.
   */
  public static void start(Context context, String from) {
    if (context == null) {
      return;
    }
    Intent i = new Intent(context, NotificationListActivity.class);
    i.putExtra("key_statistic_constants_from_container",
        "Notification Cleaner");

    if (!(context instanceof Activity)) {
      i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    i.putExtra("key_statistic_constants_from_source", from);
    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    context.startActivity(i);
  }

  /**
   * 读取页面来源.
   */
  public final void readSource(Intent intent) {
    // A null intent leaves the current source unchanged.
    if (intent == null) {
      return;
    }
    this.source = intent
        .getStringExtra("key_statistic_constants_from_source");
  }

  /**
   * 启动清理动画.
   */
  public final void startCleanAnimation() {
    // 清洁动画结束时的回调.
    TurboBoostView.FinishCallback callback = new TurboBoostView.FinishCallback() {
      @Override
      public void finish() {
        // busy is cleared first, so back works again. The result page opens only if the activity
        // is not already finishing.
        busy = false;
        if (!isFinishing()) {
          openResultPage();
        }
      }
    };
    if (boostView != null) {
      // Shows the item count captured in startCleanup.
      boostView.setCount(currentCount);
      boostView.setVisibility(View.VISIBLE);
      EventLogger2.showEvent("NotificationClean",
          source).send();

      settingsView.setVisibility(View.GONE);
      // The animation card id comes from config, with a default of 0, and is passed to startBoost.
      int id = ConfigStore3.getInt("notification_clean.prop",
          "nc_clean_anim_card", 0);
      // The status bar and background switch to the same colour, light status bar icons are turned
      // off, and the back, title and settings views are hidden. INVISIBLE keeps their layout
      // space.
      setStatusBarColor(ContextCompat
          .getColor(this, R.color.hsl_35_70_44));
      setLightStatusBar(false);
      containerView.setBackgroundColor(
          ContextCompat.getColor(this, R.color.hsl_35_70_44));
      findViewById(R.id.back).setVisibility(View.INVISIBLE);
      titleView.setVisibility(View.INVISIBLE);
      findViewById(R.id.action_setting)
          .setVisibility(View.INVISIBLE);

      boostView.startBoost(callback, id);

      // The start event is sent after the boost animation has begun.
      EventLogger2.startEvent("NotificationClean",
          source).send();
    }
  }

  /**
   * 根据数量更新按钮和提示文字.
   */
  public final void updateSummaryText(int count) {
    // Returns early if called before initViews has bound the views.
    if (actionText == null || hintText == null) {
      return;
    }

    if (count > 0) {
      // A positive count is formatted into both resource strings with Locale.US, so the digits do
      // not depend on the device locale.
      actionText.setText(
          String.format(
              Locale.US, getString(
                  R.string.notification_clean_list_action_new),
              count));
      hintText.setText(String.format(
          Locale.US, getString(
              R.string.notification_clean_new_summary),
          count));

      summaryView.setVisibility(View.VISIBLE);
      hintText.setVisibility(View.GONE);
      emptyView.setVisibility(View.GONE);
    } else {
      actionText.setText(R.string.notification_clean_list_go);
      summaryView.setVisibility(View.GONE);

      // With a zero count the empty view appears only when the list holds no rows either.
      if (listView != null && listView.getList().size() > 0) {
        emptyView.setVisibility(View.GONE);
      } else {
        emptyView.setVisibility(View.VISIBLE);
      }
      hintText.setVisibility(View.GONE);
    }
  }

}

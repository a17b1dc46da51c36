package dalvora;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import bolts.Task;

import com.airbnb.lottie.LottieAnimationView;
import com.miletix.guard.StringFog;
import com.miletix.guard.ui.appclean.adapter.CpuCoolingAdapter;
import com.miletix.guard.ui.ui.GalleryLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ralritro.AppContext;
import ralritro.BaseActivity3;
import ralritro.BoostThrottle;
import ralritro.ComponentLocator;
import ralritro.ConfigHolder2;
import ralritro.DrawableHolder;
import ralritro.EventBus2;
import ralritro.EventLogger2;
import ralritro.GalleryTransformer;
import ralritro.ListenerRegistry;
import ralritro.NotificationHelper4;
import ralritro.OverlayHost;
import ralritro.PrefsUtil;
import ralritro.ProgressListener;
import ralritro.ProtectedApps;
import ralritro.SensorSettings;
import ralritro.TaskContinuation;
import ralritro.ToastUtil;

public class CpuCoolingActivity extends BaseActivity3 implements View.OnClickListener {
  public final static String extraKeyThreshold = StringFog.decode("");

  public String sourceTag;

  public float threshold = -1.0f;
  public SensorSettings cleaner = null;
  public boolean canSkip = false;
  public int scrollTicks = 0;

  public boolean exitConfirm = true;
  public boolean resultPending;

  public LottieAnimationView loadingAnim;
  public AnimatedNumberTextView numberView;
  public RecyclerView appList;

  public final void stopLoadingAnimation() {
    if (loadingAnim != null && loadingAnim.isAnimating()) {
      loadingAnim.cancelAnimation();
    }
  }

  public final void initGallery() {
    BoostThrottle.instance.startBoost(getApplicationContext(),
        StringFog.decode(""), this, new ProgressListener() {
          @Override public void onProgress(int progress, long duration) {
            if (threshold <= 0) {
              threshold = cleaner.getSecondReading();
            }
            checkCoolingStatus();
          }
        });
    cleaner = SensorSettings.getInstance(getApplicationContext());
    if (threshold <= 0) {
      cleaner.refresh();
    }

    GalleryLayoutManager layoutManager = new GalleryLayoutManager(RecyclerView.HORIZONTAL);
    layoutManager.attach(appList, 0);
    layoutManager.setItemTransformer(new GalleryTransformer());
    layoutManager.setOnItemSelectedListener(new GalleryLayoutManager.OnItemSelectedListener() {
      @Override public void onItemSelected(RecyclerView recyclerView, View item, int position) {
        item.setAlpha(1);
      }
    });

    Task.callInBackground(new Callable<ArrayList<DrawableHolder>>() {
      @Override public ArrayList<DrawableHolder> call() throws Exception {
        return loadInstalledApps();
      }
    }).onSuccess(new bolts.Continuation<ArrayList<DrawableHolder>, Object>() {
      @Override public Object then(Task<ArrayList<DrawableHolder>> task) throws Exception {
        appList.setAdapter(new CpuCoolingAdapter(R.layout.item_clean_cpu_item, task.getResult()));
        uiHandler.sendEmptyMessageDelayed(103, 500);
        return null;
      }
    }, Task.UI_THREAD_EXECUTOR);
  }

  public final Handler uiHandler = new Handler(Looper.getMainLooper()) {
    @Override public void handleMessage(Message msg) {
      switch (msg.what) {
        case 100:
          EventLogger2.startEvent(StringFog.decode(""), sourceTag).send();
          showLoadingAnimation();
          break;
        case 101:
          EventLogger2.showEvent(StringFog.decode(""), sourceTag).send();
          EventLogger2.submitEvent(StringFog.decode(""), sourceTag).send();
          break;
        case 102:
          resultPending = false;
          break;
        case 103:
          // Scroll the app icons one step at a time, then finish after ten steps
          scrollTicks++;
          appList.smoothScrollToPosition(scrollTicks);
          if (scrollTicks <= 10) {
            uiHandler.sendEmptyMessageDelayed(103, 500);
          } else {
            exitConfirm = false;
            completeCooling();
          }
          break;
      }
    }
  };

  public final void checkCoolingStatus() {
    if (isFinishing()) {
      return;
    }

    if (cleaner.isReady()) {
      canSkip = true;
      uiHandler.sendEmptyMessage(100);
    } else {
      uiHandler.sendEmptyMessage(102);
    }
  }

  public final void bindViews() {
    ImageView backButton = (ImageView) findViewById(R.id.iv_back);
    loadingAnim = (LottieAnimationView) findViewById(R.id.anim_loading);
    numberView = (AnimatedNumberTextView) findViewById(R.id.text_summary);
    appList = (RecyclerView) findViewById(R.id.recycler_view);

    backButton.setVisibility(View.GONE);
    backButton.setOnClickListener(this);

    numberView.setDuration(5500);
    numberView.animateTo(100, StringFog.decode(""));
  }

  public final ArrayList<DrawableHolder> loadInstalledApps() {
    PackageManager pm = AppContext.getApplication().getPackageManager();
    List<PackageInfo> apks = pm.getInstalledPackages(0);

    ArrayList<DrawableHolder> iconList = new ArrayList<>();
    for (PackageInfo info : apks) {
      // Only apps that are not part of the system image
      if ((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
        Drawable icon = info.applicationInfo.loadIcon(AppContext.getApplication().getPackageManager());
        iconList.add(new DrawableHolder(icon));
      }
    }

    return iconList;
  }

  public final void showExitToast() {
    Toast toast = Toast.makeText(this, R.string.msg_cpu_cooling_again, Toast.LENGTH_SHORT);
    toast.setGravity(Gravity.CENTER, 0, 0);
    ToastUtil.show(toast);
  }

  @Override public void onBackPressed() {
    if (exitConfirm) {
      showExitToast();
    } else {
      finish();
    }
  }

  @Override public void onClick(View view) {
    int viewId = view.getId();
    if (viewId == R.id.iv_back) {
      onBackPressed();
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_cpu_cooling);

    configureWindow(false);

    readIntent(getIntent());

    EventLogger2.viewEvent(StringFog.decode(""), sourceTag).send();

    ListenerRegistry.getInstance().recordLaunchTime(this);

    bindViews();
    initGallery();

    NotificationHelper4.cancelNotification(getApplicationContext(), 1001);

    PrefsUtil.putValue(AppContext.getContext(),
        StringFog.decode(""), ConfigHolder2.DayDiffCalculator.getDayDiff());
    EventBus2.getDefault().post(Integer.valueOf(4));

    if (ComponentLocator.INSTANCE.getComponent(OverlayHost.class).isShowing()) {
      ComponentLocator.INSTANCE.getComponent(OverlayHost.class).showInActivity(this);
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();

    stopLoadingAnimation();
    uiHandler.removeCallbacksAndMessages(null);
  }

  @Override public String getPageName() {
    return StringFog.decode("");
  }


  public final void showLoadingAnimation() {
    loadingAnim.setVisibility(View.VISIBLE);
    loadingAnim.playAnimation();
  }

  public final void completeCooling() {
    ProtectedApps.markRun(StringFog.decode(""));

    stopLoadingAnimation();
    openResultPage(canSkip);

    cleaner.getFirstReading();
    cleaner.saveValue(threshold);
  }

  public final void openResultPage(boolean isCooling) {
    Intent intent;
    if (isCooling) {
      intent = new Intent(CpuCoolingActivity.this, SplashActivity4.class);
      intent.putExtra(StringFog.decode(""), sourceTag);
    } else {
      intent = new Intent(CpuCoolingActivity.this, ResultActivity.class);
      Bundle bundle = new Bundle();
      bundle.putBoolean(StringFog.decode(""), true);
      bundle.putString(StringFog.decode(""),
          getString(R.string.connect_now));
      bundle.putString(StringFog.decode(""), "");
      bundle.putString(StringFog.decode(""), sourceTag);
      bundle.putString(StringFog.decode(""),
          StringFog.decode(""));
      bundle.putString(StringFog.decode(""),
          getString(R.string.connect_message_btn));
      intent.putExtras(bundle);
      intent.putExtra(StringFog.decode(""), 302);
    }
    startActivity(intent);
    finish();
  }

  public final void readIntent(Intent intent) {
    if (intent == null) {
      return;
    }

    threshold = intent.getFloatExtra(extraKeyThreshold, -1.0f);
    sourceTag = intent.getStringExtra(StringFog.decode(""));
  }
}

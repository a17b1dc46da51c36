/*
 * Runs a guided hidden-camera check as an eight-step flow driven by stepIndex: steps 0–3 show tip
 * pages for likely hiding spots, steps 4–5 run a live camera preview, and steps 6–7 show the
 * flashlight stage. The action and back buttons both go through changeStep, which moves stepIndex,
 * picks the pager page, swaps the preview views in and out and sends analytics. The zoom callbacks
 * feed readings into the chart and status text. Lifecycle methods register and unregister the
 * shake detector and time each step through stepStartTime and logDuration. The intro dialog must
 * be handled before shake detection starts.
 */
package com.albenex.securityexpert.camerascan.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.didiglobal.booster.instrument.ShadowToast;
import com.albenex.securityexpert.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import ralritro.AdConfigManager;
import ralritro.Analytics;
import ralritro.AnalyticsEvents;
import ralritro.BaseActivity2;
import ralritro.CameraPreviewView;
import ralritro.ConfirmDialog;
import ralritro.DensityUtils;
import ralritro.FlashlightController;
import ralritro.ImagePagerAdapter;
import ralritro.PermissionCallback2;
import ralritro.PermissionUtils;
import ralritro.PrivacyManager;
import ralritro.ShakeDetector;
import ralritro.SlowScroller;
import ralritro.ZoomListener;
import ralritro.ZoomResetDialog;

public class CameraScanMentalActivity extends BaseActivity2 implements View.OnClickListener, ZoomListener,
    DialogInterface.OnDismissListener {

  public TextView actionButton;
  public TextView backButton;
  public HistogramChart histogramChart;
  public TextView valueText;
  public TextView statusText;
  public RelativeLayout sceneLayout;
  public LinearLayout stepLayout;
  public LinearLayout controlPanel;
  public ViewPager stepPager;
  public CameraPreviewView scanView;
  public SlowScroller pageScroller;

  /**
   * Ranges over 0–7 in the switches below, and changeStep finishes the activity once it reaches 7.
   * Steps 0–3 are tips, 4–5 are the camera, and 6–7 are the flashlight.
   */
  public int stepIndex;  // 0：first
  /**
   * Set on the first onZoomChanged so that camera_detected is logged once. It also chooses the
   * page label that the tv_more click logs.
   */
  public boolean anomalyReported;
  /**
   * Set on the first onZoomScaled so that no_camera_detected is logged once. It also chooses the
   * label that the tv_manual click logs.
   */
  public boolean manualReported;
  /**
   * Lets onZoomReset show its dialog at most once for each activity instance.
   */
  public boolean dialogShown;
  /**
   * Becomes true once the intro dialog is dismissed, or straight away when privacy is not
   * accepted. onResume registers the shake detector only after that.
   */
  public boolean introDialogHandled;
  /**
   * Time of the last action or back press. changeStep uses it for an 800 ms debounce.
   */
  public long lastClickTime = 0;
  /**
   * Start of the step currently being timed. onResume resets it, and logDuration resets it for
   * most steps.
   */
  public long stepStartTime = 0;
  public TextView hintText;
  public ImageView flashIcon;
  public TextView titleText;
  /**
   * Read from the launch intent in onCreate and passed to the ad report when the flow ends.
   */
  public String fromSource;

  /**
   * Binds the views and routes every button to onClick. It must run after setContentView, because
   * every lookup depends on the inflated layout.
   */
  public final void initViews() {
    flashIcon = findViewById(R.id.iv_big_flash_icon);
    View v = findViewById(R.id.iv_cs_close);
    v.setOnClickListener(this);
    v = findViewById(R.id.tv_more);
    v.setOnClickListener(this);
    actionButton = findViewById(R.id.tv_scan_action);
    backButton = findViewById(R.id.tv_scan_prev);
    backButton.setOnClickListener(this);
    actionButton.setOnClickListener(this);
    stepPager = findViewById(R.id.vp_camera_tips);
    TextView mTvManual = findViewById(R.id.tv_manual);
    mTvManual.setOnClickListener(this);
    valueText = findViewById(R.id.tv_current_value);
    statusText = findViewById(R.id.tv_scan_status);
    histogramChart = findViewById(R.id.hc_battery_chart);
    sceneLayout = findViewById(R.id.rl_scan_scene);
    controlPanel = findViewById(R.id.ll_scan_control_panel);
    stepLayout = findViewById(R.id.ll_camera_step_panel);
    titleText = findViewById(R.id.tv_scan_title);
    // The order of this list is the order of the pager pages. Page 0 is the first tip step.
    List<Integer> imgValues = new ArrayList<>();
    imgValues.add(R.drawable.camera_bed_icon);
    imgValues.add(R.drawable.camera_router_icon);
    imgValues.add(R.drawable.camera_tv_icon);
    imgValues.add(R.drawable.camera_rest_room_icon);
    imgValues.add(R.drawable.camera_find_red_icon);
    imgValues.add(R.drawable.camera_light_icon);
    // Has to come after stepPager is assigned, because the scroller is built from the pager's
    // context.
    slowPagerScroll();
    stepPager.setAdapter(new ImagePagerAdapter(imgValues, this));
    Analytics.logSimpleEvent("socket_page", "", "socket");
    stepPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        if (CameraScanMentalActivity.this.stepPager == null) {
          return;
        }
        // From page 4 onward the pager is set to 203 dp tall. Pages 0–3 leave the height as it is.
        if (position > 3) {
          LinearLayout.LayoutParams param = (LinearLayout.LayoutParams)
              CameraScanMentalActivity.this.stepPager.getLayoutParams();
          param.height = DensityUtils.dpToPx(CameraScanMentalActivity.this.stepPager.getContext(), 203.0F);
          CameraScanMentalActivity.this.stepPager.setLayoutParams(param);
        }
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
  }

  @Override
  public void onZoomChanged(double value) {
    if (!anomalyReported) {
      anomalyReported = true;
      Analytics.logSimpleEvent("camera_detected", null, "anomaly_page");
    }
    PrivacyManager.recordPrivacyView();
    histogramChart.addValue(value);
    String text = value + "μT";
    valueText.setText(text);
    int color = Color.parseColor("#FF4B37");
    valueText.setTextColor(color);
    statusText.setTextColor(color);
    statusText.setText(R.string.camera_scan_alert);
  }

  @Override
  public void onZoomScaled(double value) {
    if (!manualReported) {
      manualReported = true;
      Analytics.logSimpleEvent("no_camera_detected", null, "manual_page");
    }
    histogramChart.addValue(value);
    String text = value + "μT";
    valueText.setText(text);
    int color = Color.parseColor("#4C84FF");
    valueText.setTextColor(color);
    statusText.setTextColor(color);
    statusText.setText(R.string.scan_good_status);
  }

  @Override
  public void onZoomReset() {
    if (!dialogShown && !isFinishing()) {
      dialogShown = true;
      new ZoomResetDialog(this).show();
    }
  }

  /**
   * Without privacy acceptance it skips the dialog and marks the intro as handled, so the first
   * onResume after onCreate registers shake detection. Otherwise the dismiss listener set here
   * makes onDismiss do that work.
   */
  public final void showStartDialog() {
    if (!PrivacyManager.isPrivacyAccepted()) {
      introDialogHandled = true;
      return;
    }
    Dialog dialog = new ConfirmDialog(this);
    dialog.setOnDismissListener(this);
    if (!isFinishing()) {
      dialog.show();
    }
  }

  /**
   * Uses reflection to swap ViewPager's private mScroller for a SlowScroller with a 500 ms
   * duration. If any step throws, the pager keeps its own scroller, and pageScroller stays null if
   * the failure happens before it is created.
   */
  public final void slowPagerScroll() {
    try {
      Field scrollMember = ViewPager.class.getDeclaredField("mScroller");
      scrollMember.setAccessible(true);
      pageScroller = new SlowScroller(stepPager.getContext());
      pageScroller.setDuration(500);
      scrollMember.set(stepPager, pageScroller);
    } catch (Exception ignored) {
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (2001 == requestCode) {
      actionButton.setText(R.string.camera_permit);
      stepIndex += 1;
      stepPager.setCurrentItem(6);
      backButton.setVisibility(View.GONE);
    }
  }

  @Override
  public void onBackPressed() {
    ShakeDetector.getInstance(this).unregister();
    super.onBackPressed();
  }

  @Override
  public void onClick(View v) {
    final int id = v.getId();
    if (id == R.id.tv_manual) {
      if (!manualReported) {
        Analytics.logEvent("hide_camera", "manual_page", null);
      } else {
        Analytics.logEvent("hide_camera", "anomaly_page", null);
      }
      Intent intent = new Intent(this, CameraScanTipsActivity.class);
      intent.putExtra("f_c", "type_b");
      startActivity(intent);
    } else if (id == R.id.iv_cs_close) {
      logReturnEvent();
      CameraScanMentalActivity.this.finish();
    } else if (id == R.id.tv_more) {
      // Show the tips information.
      if (!anomalyReported) {
        Analytics.logEvent("safety_tips", "manual_page", null);
      } else {
        Analytics.logEvent("safety_tips", "anomaly_page", null);
      }
      startActivity(new Intent(this, CameraScanTipsActivity.class));
    } else if (id == R.id.tv_scan_action) {
      changeStep(false);
    } else if (id == R.id.tv_scan_prev) {
      changeStep(true);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStatusBarColor(getResources().getColor(R.color.device_cpu_camera_bg_color));
    setLightStatusBar(true);
    setContentView(R.layout.activity_camera_scan_mental);
    initViews();
    Intent intent = getIntent();
    if (intent != null) {
      fromSource = intent.getStringExtra("key_statistic_constants_from_source");
    }
    showStartDialog();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Release the flashlight.
    FlashlightController.getInstance().turnOff();
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    if (!introDialogHandled && !isFinishing()) {
      ShakeDetector.getInstance(this).register();
      AnalyticsEvents.CrashEventBuilder builder = AnalyticsEvents.newCrashBuilder();
      builder.withTag("camera_detection_socket");
      builder.send();
    }
    introDialogHandled = true;
  }

  @Override
  public void onPause() {
    super.onPause();
    logDuration(true);
  }

  @Override
  public void onResume() {
    super.onResume();
    if (introDialogHandled && stepIndex < 4) {
      ShakeDetector.getInstance(this).register();
      AnalyticsEvents.CrashEventBuilder builder = AnalyticsEvents.newCrashBuilder();
      builder.withTag("camera_detection_socket");
      builder.send();
    }
    stepStartTime = System.currentTimeMillis();
  }

  @Override
  public void onStop() {
    super.onStop();
    ShakeDetector.getInstance(this).unregister();
  }

  /**
   * Maps stepIndex to the category used for the close-icon return event. Indexes 4–5 share camera,
   * 6–7 share flashlight, and any other value logs nothing.
   */
  public final void logReturnEvent() {
    switch (stepIndex) {
      case 0:
        Analytics.logEvent("socket", "return", null);
        break;
      case 1:
        Analytics.logEvent("router", "return", null);
        break;
      case 2:
        Analytics.logEvent("tv_remote", "return", null);
        break;
      case 3:
        Analytics.logEvent("shower", "return", null);
        break;
      case 4:
      case 5:
        Analytics.logEvent("camera", "return", null);
        break;
      case 6:
      case 7:
        Analytics.logEvent("flashlight", "return", null);
        break;
      default:
        break;
    }
  }

  /**
   * last is true for the back button. A back move logs no duration. Going back from step 0 logs
   * nothing, and steps 4–7 log the same event in either direction.
   */
  public final void logStepEvent(boolean last) {
    if (!last) {
      logDuration(false);
    }
    switch (stepIndex) {
      case 0:
        if (!last) {
          Analytics.logEvent("socket", "next", null);
        }
        break;
      case 1:
        if (!last) {
          Analytics.logEvent("router", "next", null);
        } else {
          Analytics.logEvent("router", "previous", null);
        }
        break;
      case 2:
        if (!last) {
          Analytics.logEvent("tv_remote", "next", null);
        } else {
          Analytics.logEvent("tv_remote", "previous", null);
        }
        break;
      case 3:
        if (!last) {
          Analytics.logEvent("shower", "next", null);
        } else {
          Analytics.logEvent("shower", "previous", null);
        }
        break;
      case 4:
        Analytics.logEvent("camera", "turn_on_camera", null);
        break;
      case 5:
        Analytics.logEvent("camera", "next", null);
        break;
      case 6:
        Analytics.logEvent("flashlight", "turn_on_flashlight", null);
        break;
      case 7:
        Analytics.logEvent("flashlight", "turn_off_flashlight", null);
        break;
      default:
        break;
    }
  }

  /**
   * Logs the time elapsed since stepStartTime under the label for the current step. Steps 4 and 6
   * log only on pause and never reset the start, so their time rolls into the next step. For
   * example, with the start reset at 10000 ms on leaving step 3, moving on at 15000 logs nothing,
   * and leaving step 5 at 20000 logs 10000 ms as camera.
   */
  public final void logDuration(boolean pause) {
    long endTime = System.currentTimeMillis();
    switch (stepIndex) {
      case 0:
        Analytics.logTimedEvent("duration", "", "socket", endTime - stepStartTime);
        stepStartTime = endTime;
        break;
      case 1:
        Analytics.logTimedEvent("duration", "", "router", endTime - stepStartTime);
        stepStartTime = endTime;
        break;
      case 2:
        Analytics.logTimedEvent("duration", "", "tv_remote", endTime - stepStartTime);
        stepStartTime = endTime;
        break;
      case 3:
        Analytics.logTimedEvent("duration", "", "shower", endTime - stepStartTime);
        stepStartTime = endTime;
        break;
      case 4:
        if (pause) {
          Analytics.logTimedEvent("duration", "", "camera", endTime - stepStartTime);
        }
        break;
      case 5:
        Analytics.logTimedEvent("duration", "", "camera", endTime - stepStartTime);
        stepStartTime = endTime;
        break;
      case 6:
        if (pause) {
          Analytics.logTimedEvent("duration", "", "flashlight", endTime - stepStartTime);
        }
        break;
      case 7:
        Analytics.logTimedEvent("duration", "", "flashlight", endTime - stepStartTime);
        break;
      default:
        break;
    }
  }

  /**
   * Moves the flow one step forward, or one step back when back is true. It updates stepIndex, the
   * pager page, the button labels, the camera views and the analytics.
   */
  public final void changeStep(boolean back) {
    // On the last step the next press ends the flow: it turns the flashlight off, reports the end
    // ad and finishes. This check runs before the debounce, so the final press is never dropped.
    if (stepIndex >= 7) {
      Analytics.logEvent("flashlight", "turn_off_flashlight", null);
      FlashlightController.getInstance().turnOff();
      AdConfigManager.getInstance().getAdLoader().reportAd(this, getString(R.string.ad_place_camera_end), getString(
          R.string.finish_string), fromSource, 337);
      finish();
      return;
    }
    long currentTimeMillis = System.currentTimeMillis();
    // A dropped click also moves lastClickTime. With clicks at 0, 500 and 1000 ms, both later
    // clicks are dropped because each one is less than 800 ms after the one before it.
    if (currentTimeMillis - lastClickTime < 800) {
      lastClickTime = currentTimeMillis;
      return;
    }
    lastClickTime = currentTimeMillis;
    // Leaving step 5 releases the camera and removes the preview first, so the camera is not held
    // into the flashlight steps.
    if (stepIndex == 5) {
      if (scanView != null) {
        scanView.releaseCamera();
        sceneLayout.removeView(scanView);
        scanView = null;
      }
    }
    // Decided from the index before it changes. The target switch below can still hide the button
    // for steps 0 and 4.
    if (stepIndex < 4) {
      backButton.setVisibility(View.VISIBLE);
    } else {
      backButton.setVisibility(View.GONE);
    }
    // Without camera permission at step 4, the request replaces the normal step change. The grant
    // callback builds the step-5 scene and advances stepIndex itself. A denial only shows a toast
    // and leaves the flow at step 4.
    if (stepIndex == 4 && !PermissionUtils.hasPermission(this, Manifest.permission.CAMERA)) {
      PermissionUtils.requestPermission(this, new PermissionCallback2() {
        @Override
        public void onPermissionGranted(@NonNull String permission) {
          super.onPermissionGranted(permission);
          // 表明已经赋予权限了
          Analytics.logSimpleEvent("camera_scan_page", "", "camera");
          actionButton.setText(R.string.next);
          stepLayout.setVisibility(View.GONE);
          sceneLayout.setVisibility(View.VISIBLE);
          if (scanView == null) {
            scanView = new CameraPreviewView(CameraScanMentalActivity.this);

          }
          if (hintText == null) {
            hintText = new TextView(CameraScanMentalActivity.this);
            hintText.setText(R.string.anomaly_control_tip);
            hintText.setTextColor(Color.WHITE);
            hintText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            RelativeLayout.LayoutParams tipsLp =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            tipsLp.bottomMargin = DensityUtils.dpToPx(CameraScanMentalActivity.this, 60.0F);
            tipsLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            tipsLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            hintText.setLayoutParams(tipsLp);
          }
          // Android refuses to add a view that already has a parent, so both views are detached
          // first. This lets the callback run again on views reused from earlier.
          if (scanView.getParent() != null) {
            ViewGroup parent = (ViewGroup) scanView.getParent();
            parent.removeView(scanView);
          }
          sceneLayout.addView(scanView);
          if (hintText.getParent() != null) {
            ViewGroup parent = (ViewGroup) hintText.getParent();
            parent.removeView(hintText);
          }
          sceneLayout.addView(hintText);
          stepIndex += 1;
        }

        @Override
        public void onPermissionDenied(@NonNull String permission, boolean neverAsk) {
          super.onPermissionDenied(permission, neverAsk);
          ShadowToast.show(Toast.makeText(CameraScanMentalActivity.this, R.string.permission_deny, Toast.LENGTH_SHORT));
        }
      }, Manifest.permission.CAMERA);
      return;
    }
    // Logs against the step being left, before stepIndex changes.
    logStepEvent(back);
    actionButton.setText(R.string.next);
    // Stays 0 when going back from step 0, which sends the flow back to the first tip page.
    int step = 0;
    if (back) {
      if (stepIndex > 0) {
        // With stepIndex above 0 this gives stepIndex − 1. For example, 3 gives page 2.
        step = (stepIndex - 1) % 8;
        // Going back from the camera step keeps the index.
        if (4 != stepIndex) {
          stepIndex--;
        }
      }
    } else {
      // stepIndex is below 7 here, so step is simply stepIndex + 1 and the modulo never wraps. For
      // example, 3 gives 4.
      step = (stepIndex + 1) % 8;
      stepIndex++;
    }
    // The step panel is shown for every target. Case 5 hides it again when it builds the preview.
    stepLayout.setVisibility(View.VISIBLE);
    switch (step) {
      case 0:
        AnalyticsEvents.CrashEventBuilder sBuilder = AnalyticsEvents.newCrashBuilder();
        sBuilder.withTag("camera_detection_socket");
        sBuilder.send();
        stepPager.setCurrentItem(0);
        backButton.setVisibility(View.GONE);
        break;
      case 1:
        AnalyticsEvents.CrashEventBuilder cBuilder = AnalyticsEvents.newCrashBuilder();
        cBuilder.withTag("camera_detection_power");
        cBuilder.send();
        stepPager.setCurrentItem(1);
        break;
      case 2:
        AnalyticsEvents.CrashEventBuilder pBuilder = AnalyticsEvents.newCrashBuilder();
        pBuilder.withTag("camera_detection_control");
        pBuilder.send();
        stepPager.setCurrentItem(2);
        break;
      case 3:
        AnalyticsEvents.CrashEventBuilder mBuilder = AnalyticsEvents.newCrashBuilder();
        mBuilder.withTag("camera_detection_shower");
        mBuilder.send();
        stepPager.setCurrentItem(3);
        break;
      // The camera intro page hides the control panel and stops shake detection. The action button
      // becomes the start-scan prompt.
      case 4:
        titleText.setText(R.string.anomaly_preview_title);
        AnalyticsEvents.CrashEventBuilder gBuilder = AnalyticsEvents.newCrashBuilder();
        gBuilder.withTag("camera_detection_camera");
        gBuilder.send();
        stepPager.setCurrentItem(4);
        controlPanel.setVisibility(View.GONE);
        ShakeDetector.getInstance(this).unregister();
        actionButton.setText(R.string.start_scan);
        backButton.setVisibility(View.GONE);
        break;
      case 5:
        titleText.setText(R.string.anomaly_preview_title);
        Analytics.logSimpleEvent("camera_scan_page", "", "camera");
        // Skipped when the scene is already visible, which is the case after the permission
        // callback has set it up.
        if (sceneLayout.getVisibility() != View.VISIBLE) {
          actionButton.setText(R.string.next);
          stepLayout.setVisibility(View.GONE);
          sceneLayout.setVisibility(View.VISIBLE);
          if (scanView == null) {
            scanView = new CameraPreviewView(this);
            new TextView(this).getLayoutParams();
          }
          if (hintText == null) {
            hintText = new TextView(this);
            hintText.setText(R.string.anomaly_control_tip);
            hintText.setTextColor(Color.WHITE);
            hintText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            RelativeLayout.LayoutParams tipsLp =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            tipsLp.bottomMargin = DensityUtils.dpToPx(this, 60.0F);
            tipsLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            tipsLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            hintText.setLayoutParams(tipsLp);
          }
          sceneLayout.addView(scanView);
          sceneLayout.addView(hintText);
        }
        break;
      // The pager grows to 260 dp and jumps to page 6 without animation. The preview and hint are
      // removed, and the scene is hidden.
      case 6:
        // Show the flash.
        flashIcon.setVisibility(View.VISIBLE);
        AnalyticsEvents.CrashEventBuilder rBuilder = AnalyticsEvents.newCrashBuilder();
        rBuilder.withTag("camera_detection_flashlight");
        rBuilder.send();
        LinearLayout.LayoutParams param =
            (LinearLayout.LayoutParams) stepPager.getLayoutParams();
        param.height = DensityUtils.dpToPx(this, 260.0F);
        stepPager.setLayoutParams(param);
        stepPager.setCurrentItem(6, false);
        actionButton.setText(R.string.camera_permit);
        titleText.setText(R.string.scan_bottom);
        if (scanView != null) {
          scanView.releaseCamera();
          sceneLayout.removeView(scanView);
          scanView = null;
        }
        if (hintText != null) {
          sceneLayout.removeView(hintText);
        }
        sceneLayout.setVisibility(View.GONE);
        break;
      // Switches the flashlight on and labels the button close, so the next press reaches the
      // finishing branch at the top, which turns it off.
      case 7:
        flashIcon.setBackgroundResource(R.drawable.big_flash_off);
        titleText.setText(R.string.scan_bottom);
        stepPager.setCurrentItem(7);
        AnalyticsEvents.CrashEventBuilder reBuilder = AnalyticsEvents.newCrashBuilder();
        reBuilder.withTag("camera_detection_close");
        reBuilder.send();
        actionButton.setText(R.string.close);
        FlashlightController.getInstance().turnOn(getApplicationContext());
        break;
      default:
        break;
    }
  }
}

package dalvora;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.miletix.guard.R;
import com.miletix.guard.StringFog;
import com.didiglobal.booster.instrument.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.LinkedHashMap;
import java.util.Map;

import ralritro.AdManagerFacade;
import ralritro.AnalyticsEvents;
import ralritro.AppFacade;
import ralritro.BaseActivity2;
import ralritro.BoostThrottle;
import ralritro.Closeables;
import ralritro.ComponentLocator;
import ralritro.ConfigReader;
import ralritro.ConfigStore3;
import ralritro.CoroutineSingletons2;
import ralritro.DialogHelper;
import ralritro.EventBus2;
import ralritro.FailureWrapper;
import ralritro.FileSizeFormatter;
import kotlin.jvm.internal.Lambda;
import ralritro.IntRange2;
import ralritro.LoadingDialog;
import ralritro.LoadingDialog4;
import ralritro.NoOpCallbacks;
import ralritro.ObjectUtils;
import ralritro.OverlayHost;
import ralritro.Placeholder3;
import ralritro.Random2;
import ralritro.RangeUtil;
import ralritro.ResultSupplier;
import ralritro.StorageFacade;
import ralritro.StringSplitter;
import ralritro.StringUtils4;
import org.greenrobot.eventbus.Subscribe;
import kotlin.Unit;

public final class MemoryBoostActivity extends BaseActivity2 {
   public ObjectAnimator animator;
   public String sourceTag;
   public long progressDelay;
   public int randomPercent;
   public boolean toastEnabled;
   public LoadingDialog dialog;
   public MediaPlayer mediaPlayer;
   public boolean videoError;
   public boolean videoStarted;
   public View dialogView;
   public long targetMemory;
   public Map<Integer, View> viewCache = new LinkedHashMap<>();
   public final long kibibyte;
   public final long gigabyte;
   public final int minDisplayTime;
   public final Handler handler;
   public final Runnable finishRunnable;

   public MemoryBoostActivity() {
      this.kibibyte = 1024L;
      this.gigabyte = this.kibibyte * this.kibibyte * this.kibibyte;
      this.minDisplayTime = 5000;
      Looper mainLooper = Looper.getMainLooper();
      this.handler = new Handler(mainLooper) {
         @Override
         public void handleMessage(Message msg) {
            StringFog.decode("");
            super.handleMessage(msg);
            switch (msg.what) {
            case 1:
               Object obj = msg.obj;
               if (obj == null) {
                  throw new NullPointerException(StringFog.decode(""));
               }
               switch ((Integer) obj) {
               case com.albenex.securityexpert.R.id.iv_progress_1: {
                  stopRotationOf(MemoryBoostActivity.this);
                  ((ImageView) MemoryBoostActivity.this.findCachedView(R.id.iv_progress_2)).setImageResource(2131231640);
                  MemoryBoostActivity activity = MemoryBoostActivity.this;
                  ImageView nextStep = (ImageView) activity.findCachedView(R.id.iv_progress_2);
                  StringFog.decode("");
                  startRotationOf(activity, nextStep);
                  this.sendMessageDelayed(this.obtainMessage(1, Integer.valueOf(com.albenex.securityexpert.R.id.iv_progress_2)), progressDelayOf(MemoryBoostActivity.this));
                  break;
               }
               case com.albenex.securityexpert.R.id.iv_progress_2: {
                  stopRotationOf(MemoryBoostActivity.this);
                  ((ImageView) MemoryBoostActivity.this.findCachedView(R.id.iv_progress_3)).setImageResource(2131231640);
                  MemoryBoostActivity activity = MemoryBoostActivity.this;
                  ImageView nextStep = (ImageView) activity.findCachedView(R.id.iv_progress_3);
                  StringFog.decode("");
                  startRotationOf(activity, nextStep);
                  break;
               }
               default:
                  break;
               }
               break;
            case 3:
               if (dialogOf(MemoryBoostActivity.this) != null) {
                  Dialog shownDialog = dialogOf(MemoryBoostActivity.this);
                  ObjectUtils.checkNotNull(shownDialog);
                  if (shownDialog.isShowing()) {
                     DialogHelper.dismissSafely(dialogOf(MemoryBoostActivity.this));
                  }
               }

               onProgressDoneOf(MemoryBoostActivity.this);
               break;
            case 4:
               if (toastEnabledOf(MemoryBoostActivity.this)) {
                  showToastOf(MemoryBoostActivity.this);
               }
               break;
            default:
               break;
            }
         }
      };
      this.finishRunnable = () -> onFinishTimeout(this);
   }

   public static final long progressDelayOf(MemoryBoostActivity activity) {
      return activity.progressDelay;
   }

   public static final void stopRotationOf(MemoryBoostActivity activity) {
      activity.stopRotation();
   }

   public static final MediaPlayer mediaPlayerOf(MemoryBoostActivity activity) {
      return activity.mediaPlayer;
   }

   public static final void hideDialogOf(MemoryBoostActivity activity) {
      activity.hideDialog();
   }

   public static final boolean videoErrorOf(MemoryBoostActivity activity) {
      return activity.videoError;
   }

   public static final void removeFinishCallbacksOf(MemoryBoostActivity activity) {
      activity.removeFinishCallbacks();
   }

   public static final void onProgressDoneOf(MemoryBoostActivity activity) {
      activity.onProgressDone();
   }

   public static final void scheduleFinishOf(MemoryBoostActivity activity) {
      activity.scheduleFinish();
   }

   public static final void showToastOf(MemoryBoostActivity activity) {
      activity.showToast();
   }

   public static final boolean videoStartedOf(MemoryBoostActivity activity) {
      return activity.videoStarted;
   }

   public static final void showNoticeDialogOf(MemoryBoostActivity activity) {
      activity.showNoticeDialog();
   }

   public static final void openMainActivityOf(MemoryBoostActivity activity) {
      activity.openMainActivity();
   }

   public static final boolean toastEnabledOf(MemoryBoostActivity activity) {
      return activity.toastEnabled;
   }

   public static final LoadingDialog dialogOf(MemoryBoostActivity activity) {
      return activity.dialog;
   }

   public final void onProgressDone() {
      this.stopRotation();
      this.startFinishSequence();
   }

   // Waits out whatever is left of the configured display time before moving on.
   public final void scheduleFinish() {
      int displayTime = ConfigStore3.getInt(StringFog.decode(""), StringFog.decode(""), 5000);
      if (displayTime <= this.minDisplayTime) {
         this.onProgressDone();
         return;
      }
      Message message = this.handler.obtainMessage();
      StringFog.decode("");
      message.what = 3;
      this.handler.sendMessageDelayed(message, displayTime - this.minDisplayTime);
   }

   // Asks the system first, then reads a system file; falls back to 4 GB.
   public final synchronized long readTotalMemory() {
      try {
         CoroutineSingletons2.Companion companion = CoroutineSingletons2.INSTANCE;
         ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
         Object systemService = this.getSystemService(StringFog.decode(""));
         if (systemService == null) {
            throw new NullPointerException(StringFog.decode(""));
         }
         ((ActivityManager) systemService).getMemoryInfo(info);
         if (info.totalMem > 0L) {
            return info.totalMem;
         }
         CoroutineSingletons2.log(Unit.INSTANCE);
      } catch (Throwable e) {
         CoroutineSingletons2.Companion companion = CoroutineSingletons2.INSTANCE;
         CoroutineSingletons2.log(FailureWrapper.createFailure(e));
      }

      try {
         BufferedReader reader;
         CoroutineSingletons2.Companion companion = CoroutineSingletons2.INSTANCE;
         reader = new BufferedReader(new FileReader(new File(StringFog.decode(""))));
         long total;
         try {
            String line = reader.readLine();
            StringFog.decode("");
            String upperLine = line.toUpperCase();
            StringFog.decode("");
            total = Long.parseLong(StringSplitter.trim(StringUtils4.replace(StringUtils4.replace(upperLine, StringFog.decode(""), "", false, 4, null), StringFog.decode(""), "", false, 4, null)).toString()) * 1024L;
         } catch (Throwable e) {
            Closeables.closeFinally(reader, e);
            throw e;
         }
         Closeables.closeFinally(reader, null);
         if (total > 0L) {
            return total;
         }
         CoroutineSingletons2.log(Unit.INSTANCE);
      } catch (Throwable e) {
         CoroutineSingletons2.Companion companion = CoroutineSingletons2.INSTANCE;
         CoroutineSingletons2.log(FailureWrapper.createFailure(e));
      }

      return 4 * this.gigabyte;
   }

   public final void stopRotation() {
      ObjectAnimator rotation = this.animator;
      if (rotation == null) {
         ObjectUtils.throwUninitialized(StringFog.decode(""));
         throw null;
      }
      if (rotation.isRunning()) {
         ObjectAnimator current = this.animator;
         if (current == null) {
            ObjectUtils.throwUninitialized(StringFog.decode(""));
            throw null;
         }
         current.cancel();
      }
   }

   public final void showNoticeDialog() {
      OverlayHost host = ComponentLocator.INSTANCE.getComponent(OverlayHost.class);
      String text = this.getString(2131821982);
      StringFog.decode("");
      this.dialogView = host.inflateView(this, text);
      ComponentLocator.INSTANCE.getComponent(OverlayHost.class).canShowInContext(this, this, this.dialogView);
   }

   public final void showToast() {
      View toastView = this.getLayoutInflater().inflate(2131493452, null, false);
      Toast toast = new Toast(this);
      toast.setGravity(17, 0, 0);
      toast.setDuration(0);
      toast.setView(toastView);
      ShadowToast.brteqbvgw(toast);
   }

   public final long getAvailableMemory() {
      try {
         CoroutineSingletons2.Companion companion = CoroutineSingletons2.INSTANCE;
         ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
         Object systemService = this.getSystemService(StringFog.decode(""));
         if (systemService == null) {
            throw new NullPointerException(StringFog.decode(""));
         }
         ((ActivityManager) systemService).getMemoryInfo(info);
         return info.availMem;
      } catch (Throwable e) {
         CoroutineSingletons2.Companion companion = CoroutineSingletons2.INSTANCE;
         CoroutineSingletons2.log(FailureWrapper.createFailure(e));
         return 2 * this.gigabyte;
      }
   }

   public final void startFinishSequence() {
      final class FinishAction extends Lambda implements ResultSupplier {
         @Override
         public Object invoke() {
            invokeBody();
            return Unit.INSTANCE;
         }

         public final void invokeBody() {
            AnalyticsEvents.ActionEventBuilder builder = AnalyticsEvents.newActionBuilder();
            builder.withTag(StringFog.decode(""));
            builder.withAction(StringFog.decode(""));
            builder.send();
            openMainActivityOf(MemoryBoostActivity.this);
         }

         FinishAction() {
            super(0);
         }
      }
      this.registerAdListener(new FinishAction());
      this.postFinishDelayed();
      this.showConfirmDialog(NoOpAction.INSTANCE);
   }

   public final void updateMemoryDisplay() {
      long total = this.readTotalMemory();
      long used = total - this.getAvailableMemory();
      long hundred = 100;
      this.randomPercent = RangeUtil.nextInRange((int) (used * hundred / total) > 70 ? new IntRange2(25, 35) : new IntRange2(15, 25), Random2.INSTANCE);
      this.targetMemory = total * this.randomPercent / hundred;
      String[] sizeParts = FileSizeFormatter.formatSizeParts(this.targetMemory);
      if (sizeParts != null) {
         AnimatedNumberTextView sizeView = (AnimatedNumberTextView) this.findCachedView(R.id.tv_size);
         String number = sizeParts[0];
         StringFog.decode("");
         sizeView.setNumber(Float.parseFloat(number));
         ((TextView) this.findCachedView(R.id.tv_unit)).setText(sizeParts[1]);

         durationSet:
         {
            try {
               MediaPlayer player = this.mediaPlayer;
               if (player != null) {
                  long duration = player.getDuration();
                  if (duration > 0L) {
                     ((AnimatedNumberTextView) this.findCachedView(R.id.tv_size)).setDuration(duration);
                     break durationSet;
                  }
                  ((AnimatedNumberTextView) this.findCachedView(R.id.tv_size)).setDuration(5000L);
                  break durationSet;
               }
               ObjectUtils.throwUninitialized(StringFog.decode(""));
            } catch (Throwable e) {
               ((AnimatedNumberTextView) this.findCachedView(R.id.tv_size)).setDuration(5000L);
               break durationSet;
            }
            throw null;
         }

         ((AnimatedNumberTextView) this.findCachedView(R.id.tv_size)).animateTo(0.0F, StringFog.decode(""));
         ValueAnimator sizeAnimator = ((AnimatedNumberTextView) this.findCachedView(R.id.tv_size)).getAnimator();
         if (sizeAnimator != null) {
            sizeAnimator.addListener(new AnimatorListenerAdapter() {
               @Override
               public void onAnimationEnd(Animator animation) {
                  super.onAnimationEnd(animation);
                  scheduleFinishOf(MemoryBoostActivity.this);
               }
            });
         }
      }

      ImageView firstStep = (ImageView) this.findCachedView(R.id.iv_progress_1);
      StringFog.decode("");
      this.startRotation(firstStep);
      Handler handler = this.handler;
      handler.sendMessageDelayed(handler.obtainMessage(1, Integer.valueOf(com.albenex.securityexpert.R.id.iv_progress_1)), this.progressDelay);
      BoostThrottle throttle = BoostThrottle.instance;
      Context context = AppFacade.getContext();
      StringFog.decode("");
      throttle.startBoost(context, StringFog.decode(""), this, new EmptyProgressCallback());
      this.handler.sendEmptyMessageDelayed(4, 3000L);
   }

   public final void removeFinishCallbacks() {
      this.handler.removeCallbacks(this.finishRunnable);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.overridePendingTransition(0, 2130771981);
      this.setContentView(2131493585);
      this.setFullScreen(true);
      this.sourceTag = this.getIntent().getStringExtra(StringFog.decode(""));
      ((SurfaceView) this.findCachedView(R.id.sv_anim)).getHolder().addCallback(new SurfaceHolder.Callback() {
         @Override
         public void surfaceCreated(SurfaceHolder holder) {
            StringFog.decode("");
            playerMissing:
            {
               try {
                  MemoryBoostActivity activity = MemoryBoostActivity.this;
                  MediaPlayer created = MediaPlayer.create(MemoryBoostActivity.this, 2131755012);
                  StringFog.decode("");
                  setMediaPlayerOf(activity, created);
                  ((SurfaceView) MemoryBoostActivity.this.findCachedView(R.id.sv_anim)).setBackground(MemoryBoostActivity.this.getDrawable(2131100440));
                  ((ImageView) MemoryBoostActivity.this.findCachedView(R.id.sv_anim_bg)).setVisibility(0);
                  MediaPlayer player = mediaPlayerOf(MemoryBoostActivity.this);
                  if (player == null) {
                     ObjectUtils.throwUninitialized(StringFog.decode(""));
                     break playerMissing;
                  }
                  player.setOnInfoListener(new BoostInfoListener(MemoryBoostActivity.this));
                  player = mediaPlayerOf(MemoryBoostActivity.this);
                  if (player == null) {
                     ObjectUtils.throwUninitialized(StringFog.decode(""));
                     break playerMissing;
                  }
                  player.setOnCompletionListener(new BoostCompletionListener(MemoryBoostActivity.this));
                  player = mediaPlayerOf(MemoryBoostActivity.this);
                  if (player == null) {
                     ObjectUtils.throwUninitialized(StringFog.decode(""));
                     break playerMissing;
                  }
                  player.setOnErrorListener(new BoostErrorListener(MemoryBoostActivity.this));
                  player = mediaPlayerOf(MemoryBoostActivity.this);
                  if (player == null) {
                     ObjectUtils.throwUninitialized(StringFog.decode(""));
                     break playerMissing;
                  }
                  player.setDisplay(holder);
                  MemoryBoostActivity target = MemoryBoostActivity.this;
                  player = mediaPlayerOf(MemoryBoostActivity.this);
                  if (player == null) {
                     ObjectUtils.throwUninitialized(StringFog.decode(""));
                     break playerMissing;
                  }
                  setProgressDelayOf(target, player.getDuration() / 3);
                  player = mediaPlayerOf(MemoryBoostActivity.this);
                  if (player == null) {
                     ObjectUtils.throwUninitialized(StringFog.decode(""));
                     break playerMissing;
                  }
                  player.seekTo(1);
                  player = mediaPlayerOf(MemoryBoostActivity.this);
                  if (player == null) {
                     ObjectUtils.throwUninitialized(StringFog.decode(""));
                     break playerMissing;
                  }
                  player.start();
                  return;
               } catch (Throwable e) {
                  return;
               }
            }
            throw null;
         }

         @Override
         public void surfaceDestroyed(SurfaceHolder holder) {
            StringFog.decode("");
            playerMissing:
            {
               try {
                  if (videoStartedOf(MemoryBoostActivity.this)) {
                     MediaPlayer player = mediaPlayerOf(MemoryBoostActivity.this);
                     if (player != null) {
                        player.pause();
                        return;
                     }
                     ObjectUtils.throwUninitialized(StringFog.decode(""));
                     break playerMissing;
                  }
                  MediaPlayer player = mediaPlayerOf(MemoryBoostActivity.this);
                  if (player != null) {
                     player.release();
                     return;
                  }
                  ObjectUtils.throwUninitialized(StringFog.decode(""));
               } catch (Throwable e) {
                  return;
               }
            }
            throw null;
         }

         @Override
         public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            StringFog.decode("");
         }
      });
      this.updateMemoryDisplay();
      EventBus2.getInstance().register(this);
      AnalyticsEvents.SessionEventBuilder builder = AnalyticsEvents.newSessionBuilder();
      builder.withTag(StringFog.decode(""));
      builder.withDetail(this.sourceTag);
      builder.withMessage(StringFog.decode(""));
      builder.send();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      AnimatedNumberTextView sizeView = (AnimatedNumberTextView) this.findCachedView(R.id.tv_size);
      if ((sizeView == null ? null : sizeView.getAnimator()) != null) {
         AnimatedNumberTextView currentView = (AnimatedNumberTextView) this.findCachedView(R.id.tv_size);
         ValueAnimator sizeAnimator;
         if (currentView == null) {
            sizeAnimator = null;
         } else {
            sizeAnimator = currentView.getAnimator();
         }

         ObjectUtils.checkNotNull(sizeAnimator);
         if (sizeAnimator.isRunning()) {
            AnimatedNumberTextView runningView = (AnimatedNumberTextView) this.findCachedView(R.id.tv_size);
            if (runningView != null) {
               ValueAnimator runningAnimator = runningView.getAnimator();
               if (runningAnimator != null) {
                  runningAnimator.cancel();
               }
            }
         }
      }

      Handler handler = this.handler;
      if (handler != null) {
         handler.removeCallbacksAndMessages(null);
      }

      playerReleased:
      {
         try {
            MediaPlayer player = this.mediaPlayer;
            if (player != null) {
               player.release();
               break playerReleased;
            }
            ObjectUtils.throwUninitialized(StringFog.decode(""));
         } catch (Throwable e) {
            break playerReleased;
         }
         throw null;
      }

      ComponentLocator.INSTANCE.getComponent(OverlayHost.class).destroyNewComerFeed();
      EventBus2.getInstance().unregister(this);
   }

   @Subscribe
   public final void onEvent(Placeholder3 event) {
      this.finish();
   }

   @Override
   public void onPause() {
      super.onPause();
      AnimatedNumberTextView sizeView = (AnimatedNumberTextView) this.findCachedView(R.id.tv_size);
      if (sizeView != null) {
         sizeView.pauseAnimation();
      }
   }

   @Override
   public void onResume() {
      super.onResume();
      AnimatedNumberTextView sizeView = (AnimatedNumberTextView) this.findCachedView(R.id.tv_size);
      if (sizeView != null) {
         sizeView.resumeAnimation();
      }
   }

   @Override
   public void onStart() {
      super.onStart();
      if (ConfigReader.getConfigInt() == 3 && StorageFacade.impl.getInt(StringFog.decode(""), 1) == 1) {
         AdManagerFacade.start();
      }
   }

   public final void hideDialog() {
      ComponentLocator.INSTANCE.getComponent(OverlayHost.class).canShowView(this, this.dialogView);
   }

   public final void openMainActivity() {
      this.startActivity(new Intent(this, FullScreenAdActivity.class));
   }

   public static final void setVideoErrorOf(MemoryBoostActivity activity, boolean videoError) {
      activity.videoError = videoError;
   }

   public static final void setVideoStartedOf(MemoryBoostActivity activity, boolean videoStarted) {
      activity.videoStarted = videoStarted;
   }

   public final void postFinishDelayed() {
      this.handler.postDelayed(this.finishRunnable, 6000L);
   }

   public static final void setProgressDelayOf(MemoryBoostActivity activity, long progressDelay) {
      activity.progressDelay = progressDelay;
   }

   public final void registerAdListener(ResultSupplier<Unit> callback) {
      ComponentLocator.INSTANCE.getComponent(OverlayHost.class).showNewComerRewardInActivity(this, new NoOpCallbacks() {
         @Override
         public void onClose() {
            super.onClose();
            callback.invoke();
            hideDialogOf(MemoryBoostActivity.this);
            removeFinishCallbacksOf(MemoryBoostActivity.this);
         }

         @Override
         public void onPair(String id, String source) {
            super.onPair(id, source);
            callback.invoke();
            hideDialogOf(MemoryBoostActivity.this);
            removeFinishCallbacksOf(MemoryBoostActivity.this);
         }

         @Override
         public void onShown() {
            super.onShown();
         }

         @Override
         public void onDestroy() {
            super.onDestroy();
            removeFinishCallbacksOf(MemoryBoostActivity.this);
         }

         @Override
         public void onCreate() {
            super.onCreate();
            callback.invoke();
            hideDialogOf(MemoryBoostActivity.this);
            removeFinishCallbacksOf(MemoryBoostActivity.this);
         }

         @Override
         public void onFinish() {
            super.onFinish();
            ComponentLocator.INSTANCE.getComponent(OverlayHost.class).show();
            showNoticeDialogOf(MemoryBoostActivity.this);
            removeFinishCallbacksOf(MemoryBoostActivity.this);
         }
      });
   }

   public static final void setMediaPlayerOf(MemoryBoostActivity activity, MediaPlayer mediaPlayer) {
      activity.mediaPlayer = mediaPlayer;
   }

   public static final void onFinishTimeout(MemoryBoostActivity activity) {
      StringFog.decode("");
      activity.openMainActivity();
   }

   public static final void startRotationOf(MemoryBoostActivity activity, ImageView view) {
      activity.startRotation(view);
   }

   public final void startRotation(ImageView view) {
      ObjectAnimator rotation = ObjectAnimator.ofFloat(view, StringFog.decode(""), new float[]{0.0F, 360.0F});
      StringFog.decode("");
      this.animator = rotation;
      if (rotation == null) {
         ObjectUtils.throwUninitialized(StringFog.decode(""));
         throw null;
      }
      rotation.setDuration(1000L);
      ObjectAnimator current = this.animator;
      if (current == null) {
         ObjectUtils.throwUninitialized(StringFog.decode(""));
         throw null;
      }
      current.setRepeatCount(-1);
      current = this.animator;
      if (current == null) {
         ObjectUtils.throwUninitialized(StringFog.decode(""));
         throw null;
      }
      current.setInterpolator(new LinearInterpolator());
      current = this.animator;
      if (current == null) {
         ObjectUtils.throwUninitialized(StringFog.decode(""));
         throw null;
      }
      current.start();
      current = this.animator;
      if (current == null) {
         ObjectUtils.throwUninitialized(StringFog.decode(""));
         throw null;
      }
      current.addListener(new RotationResetListener(view));
   }

   public final void showConfirmDialog(ResultSupplier<Unit> callback) {
      new LoadingDialog4(this, StringFog.decode(""), new CallbackLambda(callback)).show();
   }

   public View findCachedView(int id) {
      Map<Integer, View> cache = this.viewCache;
      View view = cache.get(id);
      if (view == null) {
         view = this.findViewById(id);
         if (view == null) {
            view = null;
         } else {
            cache.put(id, view);
         }
      }
      return view;
   }

   @Override
   public void onBackPressed() {
   }
}

package dalvora;

import android.animation.ObjectAnimator;
import android.app.ActivityManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.miletix.guard.StringFog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

import ralritro.AnalyticsEvents;
import ralritro.AppFacade;
import ralritro.BaseActivity2;
import ralritro.Closeables;
import ralritro.ConfigStore3;
import ralritro.ContentBinding;
import ralritro.EmptyHolder;
import ralritro.EventBus2;
import org.greenrobot.eventbus.Subscribe;
import ralritro.FileSizeFormatter;
import ralritro.IntRange2;
import ralritro.Placeholder2;
import ralritro.PrefsUtil;
import ralritro.Random2;
import ralritro.RandomUtil;
import ralritro.RangeUtil;
import ralritro.StringUtils4;

public final class BoostActivity2 extends BaseActivity2 implements View.OnClickListener {
   public ContentBinding binding;
   public final long kilobyte = 1024L;
   public final long gigabyte = 1024L * 1024L * 1024L;
   // Stops the spinner and shows the first state once the delay has passed
   public Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
      @Override
      public void handleMessage(Message message) {
         StringFog.brteqbvgw("");
         super.handleMessage(message);
         BoostActivity2.this.stopSpinner();
         BoostActivity2.this.showState(RandomUtil.randomInRange(10, 19), 0);
      }
   };
   public ObjectAnimator spinner;
   public String source;
   public int percent;
   public long junkSize;

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      setTransparentStatusBar(true);
      ContentBinding binding = ContentBinding.inflate(getLayoutInflater());
      StringFog.brteqbvgw("");
      this.binding = binding;

      this.setContentView(binding.getRoot());
      this.overridePendingTransition(0, 2130771981);
      this.source = this.getIntent().getStringExtra(StringFog.brteqbvgw(""));
      EventBus2.getDefault().register(this);
      this.bindClickListeners();
      int state = PrefsUtil.getInt(
         AppFacade.getContext(), StringFog.brteqbvgw(""), 0
      );
      if (state != 0) {
         if (state != 1) {
            if (state != 2) {
               this.showState(RandomUtil.randomInRange(80, 89), 2);
            } else {
               this.showState(RandomUtil.randomInRange(80, 89), state);
            }
         } else {
            this.showState(RandomUtil.randomInRange(50, 59), state);
         }
      } else {
         this.startSpinner();
         this.timeoutHandler.sendEmptyMessageDelayed(0, 2000L);
      }

      AnalyticsEvents.CrashEventBuilder builder = AnalyticsEvents.newCrashBuilder();
      builder.withTag(StringFog.brteqbvgw(""));
      builder.withStack(this.source);
      builder.withMessage(StringFog.brteqbvgw(""));
      builder.send();
      EventBus2.getDefault().post(new Placeholder2());
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      if (EventBus2.getDefault().isRegistered(this)) {
         EventBus2.getDefault().unregister(this);
      }
   }

   @Subscribe
   public final void onEvent(EmptyHolder event) {
      StringFog.brteqbvgw("");
      if (!this.isFinishing()) {
         this.finish();
      }
   }

   public final void bindClickListeners() {
      this.binding.spinnerView.setOnClickListener(this);
      this.binding.firstText.setOnClickListener(this);
   }

   @Override
   public void onBackPressed() {
   }

   @Override
   public void onClick(View v) {
      Integer id;
      if (v == null) {
         id = null;
      } else {
         id = v.getId();
      }

      if (id != null && id == R.id.first_text) {
         int state = PrefsUtil.getInt(
            AppFacade.getContext(), StringFog.brteqbvgw(""), 0
         );
         if (state != 0) {
            if (state == 1) {
               AnalyticsEvents.ShareEventBuilder event = AnalyticsEvents.newShareBuilder();
               event.withTag(StringFog.brteqbvgw(""));
               event.withPage(this.source);
               event.withMessage(StringFog.brteqbvgw(""));
               event.send();
            }
         } else {
            AnalyticsEvents.ShareEventBuilder event = AnalyticsEvents.newShareBuilder();
            event.withTag(StringFog.brteqbvgw(""));
            event.withPage(this.source);
            event.withMessage(StringFog.brteqbvgw(""));
            event.send();
         }

         PrefsUtil.putBoolean(AppFacade.getContext(), StringFog.brteqbvgw(""), true);
         this.startActivity(new Intent(this, MainActivity.class));
         this.finish();
      } else if (id != null && id == R.id.space_view) {
         int state = PrefsUtil.getInt(
            AppFacade.getContext(), StringFog.brteqbvgw(""), 0
         );
         if (state != 0) {
            if (state != 1) {
               if (state == 2) {
                  AnalyticsEvents.ShareEventBuilder event = AnalyticsEvents.newShareBuilder();
                  event.withTag(StringFog.brteqbvgw(""));
                  event.withPage(this.source);
                  event.withMessage(StringFog.brteqbvgw(""));
                  event.send();
                  PrefsUtil.putInt(
                     AppFacade.getContext(), StringFog.brteqbvgw(""), 3
                  );
                  PrefsUtil.putBoolean(AppFacade.getContext(), StringFog.brteqbvgw(""), true);
                  this.startActivity(new Intent(this, MainActivity.class));
               }
            } else {
               AnalyticsEvents.ShareEventBuilder event = AnalyticsEvents.newShareBuilder();
               event.withTag(StringFog.brteqbvgw(""));
               event.withPage(this.source);
               event.withMessage(StringFog.brteqbvgw(""));
               event.send();
               Intent intent = new Intent(this, SplashActivity3.class);
               intent.putExtra(StringFog.brteqbvgw(""), this.source);
               this.startActivity(intent);
            }
         } else {
            AnalyticsEvents.ShareEventBuilder event = AnalyticsEvents.newShareBuilder();
            event.withTag(StringFog.brteqbvgw(""));
            event.withPage(this.source);
            event.withMessage(StringFog.brteqbvgw(""));
            event.send();
            Intent intent = new Intent(this, CleanAnimationActivity2.class);
            intent.putExtra(StringFog.brteqbvgw(""), this.source);
            this.startActivity(intent);
         }

         this.finish();
      }
   }

   public final void startSpinner() {
      this.binding.divider.setVisibility(View.VISIBLE);
      this.binding.fourthText.setVisibility(View.VISIBLE);
      ObjectAnimator animator = ObjectAnimator.ofFloat(this.binding.divider, StringFog.brteqbvgw(""), 0.0F, 360.0F);
      animator.setDuration(600L);
      animator.setInterpolator(new LinearInterpolator());
      animator.setRepeatCount(-1);
      animator.start();
      this.spinner = animator;
   }

   public final void showState(int progress, int source) {
      boolean spinnerHidden;
      if (ConfigStore3.getInt(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), 0) == 1) {
         spinnerHidden = true;
      } else {
         spinnerHidden = false;
      }

      this.binding.divider.setVisibility(View.GONE);
      this.binding.fourthText.setVisibility(View.GONE);
      this.binding.spinnerView.setVisibility(spinnerHidden ? View.GONE : View.VISIBLE);
      this.binding.contentLayout.setVisibility(View.VISIBLE);
      this.binding.firstCustomView.setVisibility(View.VISIBLE);
      this.binding.secondText.setVisibility(View.VISIBLE);
      this.binding.firstText.setVisibility(View.VISIBLE);
      this.binding.customProgress.animateTo(progress, StringFog.brteqbvgw(""));
      this.binding.customProgress.setDuration(800L);
      this.binding.firstCustomView.animateProgress(progress, 600);
      if (source != 0) {
         if (source != 1) {
            if (source == 2) {
               AnalyticsEvents.SessionEventBuilder event = AnalyticsEvents.newSessionBuilder();
               event.withTag(StringFog.brteqbvgw(""));
               event.withDetail(this.source);
               event.withMessage(StringFog.brteqbvgw(""));
               event.send();
               this.binding.spinnerView.setVisibility(View.GONE);
               this.binding.firstCustomView.setProgressColorStart(ContextCompat.getColor(this, 2131099809));
               this.binding.firstCustomView.setProgressColorEnd(ContextCompat.getColor(this, 2131099837));
               this.binding.thirdText.setText(this.getString(2131822221));
               this.binding.fifthText.setText(this.getString(2131822193));
               this.binding.fifthText.setBackground(ContextCompat.getDrawable(this, 2131230913));
               this.binding.secondText.setText(this.getString(2131822315));
               this.binding.firstText.setText(this.getString(2131822003));
            }
         } else {
            AnalyticsEvents.SessionEventBuilder event = AnalyticsEvents.newSessionBuilder();
            event.withTag(StringFog.brteqbvgw(""));
            event.withDetail(this.source);
            event.withMessage(StringFog.brteqbvgw(""));
            event.send();
            this.binding.firstCustomView.setProgressColorStart(ContextCompat.getColor(this, 2131099884));
            this.binding.firstCustomView.setProgressColorEnd(ContextCompat.getColor(this, 2131099888));
            this.binding.thirdText.setText(this.getString(2131822325));
            this.binding.fifthText.setText(this.getString(2131822195));
            this.binding.fifthText.setBackground(ContextCompat.getDrawable(this, 2131230939));
            this.binding.secondText.setText(Html.fromHtml(this.getString(2131822314, RandomUtil.randomInRange(15, 30) + "%")));
         }
      } else {
         AnalyticsEvents.SessionEventBuilder event = AnalyticsEvents.newSessionBuilder();
         event.withTag(StringFog.brteqbvgw(""));
         event.withDetail(this.source);
         event.withMessage(StringFog.brteqbvgw(""));
         event.send();
         this.binding.firstCustomView.setProgressColorStart(ContextCompat.getColor(this, 2131099868));
         this.binding.firstCustomView.setProgressColorEnd(ContextCompat.getColor(this, 2131099881));
         this.binding.thirdText.setText(this.getString(2131822192));
         this.binding.fifthText.setText(this.getString(2131822194));
         this.binding.fifthText.setBackground(ContextCompat.getDrawable(this, 2131230940));
         long totalMemory = this.getTotalMemory();
         long usedMemory = totalMemory - this.getAvailableMemory();
         long hundred = 100;
         int junkPercent;
         // A fuller memory reports a larger share to free
         if ((int) (usedMemory * hundred / totalMemory) > 70) {
            junkPercent = RangeUtil.random(new IntRange2(25, 35), Random2.INSTANCE);
         } else {
            junkPercent = RangeUtil.random(new IntRange2(15, 25), Random2.INSTANCE);
         }

         this.percent = junkPercent;
         this.junkSize = totalMemory * junkPercent / hundred;
         String sizeText = FileSizeFormatter.formatBytes(this.junkSize);
         TextView secondText = this.binding.secondText;
         SpannableStringBuilder text = new SpannableStringBuilder(
            this.getString(2131822312, sizeText, this.percent + "%")
         );
         ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor(StringFog.brteqbvgw("")));
         StringFog.brteqbvgw("");
         text.setSpan(
            span,
            StringUtils4.indexOfDefault(text, sizeText, 0, false, 6, null),
            StringUtils4.indexOfDefault(text, sizeText, 0, false, 6, null) + sizeText.length(),
            34
         );
         text.setSpan(
            new ForegroundColorSpan(Color.parseColor(StringFog.brteqbvgw(""))),
            StringUtils4.indexOfDefault(text, this.percent + "%", 0, false, 6, null),
            text.length(),
            34
         );
         secondText.setText(text);
      }
   }

   public final synchronized long getTotalMemory() {
      try {
         ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
         Object systemService = getSystemService(StringFog.brteqbvgw(""));
         ((ActivityManager) systemService).getMemoryInfo(info);
         if (info.totalMem > 0L) {
            return info.totalMem;
         }
      } catch (Throwable e) {
         // Falls through to reading the size from a file
      }

      try {
         BufferedReader reader = new BufferedReader(new FileReader(new File(StringFog.brteqbvgw(""))));
         long total;
         try {
            String line = reader.readLine();
            StringFog.brteqbvgw("");
            String upperLine = line.toUpperCase();
            StringFog.brteqbvgw("");
            // The first line holds the size in kilobytes
            total = Long.parseLong(StringUtils4.trim(StringUtils4.replace(StringUtils4.replace(upperLine,
                  StringFog.brteqbvgw(""), "", false, 4, null), StringFog.brteqbvgw(""),
                  "", false, 4, null)).toString()) * 1024L;
         } catch (Throwable e) {
            Closeables.closeFinally(reader, e);
            throw e;
         }
         Closeables.closeFinally(reader, null);
         if (total > 0L) {
            return total;
         }
      } catch (Throwable e) {
         // Falls through to the default size
      }

      return 4 * this.gigabyte;
   }

   public final long getAvailableMemory() {
      try {
         ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
         Object systemService = getSystemService(StringFog.brteqbvgw(""));
         ((ActivityManager) systemService).getMemoryInfo(info);
         return info.availMem;
      } catch (Throwable e) {
         return 2 * this.gigabyte;
      }
   }

   public final void stopSpinner() {
      ObjectAnimator spinner = this.spinner;
      if (spinner != null) {
         spinner.cancel();
      }
   }
}

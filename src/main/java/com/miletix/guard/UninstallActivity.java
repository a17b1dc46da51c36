package com.miletix.guard;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.LinkedHashMap;
import java.util.Map;

import ralritro.Analytics;
import ralritro.AppFacade;
import ralritro.AppSettingsHelper;
import ralritro.BaseActivity2;
import ralritro.DensityUtils;
import ralritro.LazyKt;
import ralritro.PrefsUtil;
import ralritro.ValueProvider;

public final class UninstallActivity extends BaseActivity2 implements View.OnClickListener {

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      //设置透明的状态栏
      Window window = getWindow();
      window.setStatusBarColor(Color.TRANSPARENT);
      setContentView(2131492902);
      TextView tvTips = (TextView) findCachedView(R.id.tv_tips);
      SpannableStringBuilder builder = new SpannableStringBuilder(getString(2131822364));
      builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, 2131099951)), builder.length() - 6, builder.length(), 0x22);
      tvTips.setText(builder);

      if (getUninstallType() == 0) {
         findCachedView(R.id.iv_icon).getLayoutParams().width = DensityUtils.dpToPx(this, 134f);
         findCachedView(R.id.iv_icon).getLayoutParams().height = DensityUtils.dpToPx(this, 135f);
         ((ImageView) findCachedView(R.id.iv_icon)).setImageResource(2131231676);
      }

      findCachedView(R.id.tv_continue_use).setOnClickListener(this);
      findCachedView(R.id.iv_close).setOnClickListener(this);
      findCachedView(R.id.tv_uninstall).setOnClickListener(this);

      Analytics.logShow(StringFog.decode(""), String.valueOf(getUninstallType()));
      PrefsUtil.saveLong(AppFacade.getContext(), StringFog.decode(""), System.currentTimeMillis());
   }

   @Override
   public void onClick(View v) {
      if (v.getId() == R.id.tv_uninstall) {
         Analytics.logClick(StringFog.decode(""), String.valueOf(getUninstallType()));
         AppSettingsHelper.openAppSettings(UninstallActivity.this);
      } else if (v.getId() == R.id.tv_continue_use) {
         Analytics.logClick(StringFog.decode(""), String.valueOf(getUninstallType()));
      }
      finish();
   }

   public final int getUninstallType() {
      return ((Number)this.typeLazy.getValue()).intValue();
   }

   public final ValueProvider typeLazy = LazyKt.lazy(UninstallActivity_InitialTypeProvider.INSTANCE);

   public Map<Integer, View> viewCache = new LinkedHashMap<>();

   public View findCachedView(int id) {
      Map<Integer, View> cache = this.viewCache;
      Integer key = id;
      View view;
      if ((view = (View) cache.get(key)) == null) {
         View found = this.findViewById(id);
         if (found != null) {
            cache.put(key, found);
         }
         view = found;
      }
      return view;
   }
}

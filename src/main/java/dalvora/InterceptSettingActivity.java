package dalvora;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gallemex.GalleMexPermissionActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.miletix.guard.StringFog;
import com.miletix.guard.ui.main.adapter.ADInterceptSettingAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import ralritro.AnalyticsEvents;
import ralritro.BaseActivity2;
import ralritro.InterceptSettingItem;
import ralritro.ObjectUtils;
import ralritro.RecycleBinLayoutBinding;

public final class InterceptSettingActivity extends BaseActivity2 {

   public RecycleBinLayoutBinding binding;

   public InterceptSettingActivity() {
      // view cache map, created and never kept
      new LinkedHashMap();
   }


   public static final void onBackClick(InterceptSettingActivity activity, View view) {
      StringFog.brteqbvgw("");
      activity.finish();
   }

   public static final void onItemClick(InterceptSettingActivity activity, BaseQuickAdapter adapter, View view, int position) {
      StringFog.brteqbvgw("");
      Object v = adapter.getData().get(position);
      InterceptSettingItem item = v instanceof InterceptSettingItem ? (InterceptSettingItem) v : null;
      Integer type = item != null ? item.getType() : null;
      if (type != null && type == 0){
         AnalyticsEvents.ShareEventBuilder event = AnalyticsEvents.newShareBuilder();
         event.withTag(StringFog.brteqbvgw(""));
         event.withPage(StringFog.brteqbvgw(""));
         event.withMessage(StringFog.brteqbvgw(""));
         event.send();
         Intent intent = new Intent(activity, GalleMexPermissionActivity.class);
         intent.putExtra(StringFog.brteqbvgw(""), false);
         intent.putExtra(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
         activity.startActivity(intent);
      } else if (type != null && type == 1){
         AnalyticsEvents.ShareEventBuilder event = AnalyticsEvents.newShareBuilder();
         event.withTag(StringFog.brteqbvgw(""));
         event.withPage(StringFog.brteqbvgw(""));
         event.withMessage(StringFog.brteqbvgw(""));
         event.send();
         Intent intent = new Intent(activity, PermissionGuideActivity2.class);
         intent.putExtra(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
         activity.startActivity(intent);
      } else if (type != null && type == 2){
         AnalyticsEvents.ShareEventBuilder event = AnalyticsEvents.newShareBuilder();
         event.withTag(StringFog.brteqbvgw(""));
         event.withPage(StringFog.brteqbvgw(""));
         event.withMessage(StringFog.brteqbvgw(""));
         event.send();
         activity.startActivity(new Intent(activity, FeedbackActivity.class));
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setLightStatusBar(false);
      RecycleBinLayoutBinding viewBinding = RecycleBinLayoutBinding.inflate(this.getLayoutInflater());
      StringFog.brteqbvgw("");
      this.binding = viewBinding;
      if(viewBinding == null) {
         ObjectUtils.throwUninitializedPropertyAccessException(StringFog.brteqbvgw(""));
         throw null;
      }

      this.setContentView(viewBinding.getRoot());
      viewBinding = this.binding;
      if(viewBinding == null) {
         ObjectUtils.throwUninitializedPropertyAccessException(StringFog.brteqbvgw(""));
         throw null;
      }

      viewBinding.imageView.setOnClickListener(view -> onBackClick(this, view));
      viewBinding = this.binding;
      if(viewBinding == null) {
         ObjectUtils.throwUninitializedPropertyAccessException(StringFog.brteqbvgw(""));
         throw null;
      }

      viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
      ArrayList items = new ArrayList();
      String v = this.getString(2131820655);
      StringFog.brteqbvgw("");
      items.add(new InterceptSettingItem(0, v, 0));
      v = this.getString(2131822371);
      StringFog.brteqbvgw("");
      items.add(new InterceptSettingItem(0, v, 1));
      v = this.getString(2131822386);
      StringFog.brteqbvgw("");
      items.add(new InterceptSettingItem(0, v, 2));
      ADInterceptSettingAdapter adapter = new ADInterceptSettingAdapter(items);
      viewBinding = this.binding;
      if(viewBinding == null) {
         ObjectUtils.throwUninitializedPropertyAccessException(StringFog.brteqbvgw(""));
         throw null;
      }

      viewBinding.recyclerView.setAdapter(adapter);
      adapter.setOnItemClickListener((clickedAdapter, view, position) -> onItemClick(this, clickedAdapter, view, position));
      AnalyticsEvents.CrashEventBuilder event = AnalyticsEvents.newCrashBuilder();
      event.withTag(StringFog.brteqbvgw(""));
      event.withStack(StringFog.brteqbvgw(""));
      event.withMessage(StringFog.brteqbvgw(""));
      event.send();
   }
}

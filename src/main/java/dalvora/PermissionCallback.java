package dalvora;

import android.app.Activity;
import android.content.Intent;

import com.miletix.guard.StringFog;

import java.util.List;

import ralritro.AppFacade;
import ralritro.PermissionCallback2;
import ralritro.PermissionUtils;
import ralritro.ToastUtils;

public final class PermissionCallback extends PermissionCallback2 {
   public final List<String> permissions;
   public final MainActivity activity;

   public PermissionCallback(List<String> permissions, MainActivity activity) {
      this.permissions = permissions;
      this.activity = activity;
   }

   @Override
   public void onDenied(Activity deniedActivity, String permission) {
      StringFog.decode("");
      StringFog.decode("");
      if (this.permissions.contains(StringFog.decode(""))) {
         MainActivity.getDelayHandler(this.activity).postDelayed(() -> openSettingsActivity(this.activity), 500L);
      }
   }

   public static final void openSettingsActivity(MainActivity activity) {
      StringFog.decode("");
      activity.startActivity(new Intent(activity, PermissionGuideActivity.class));
   }

   @Override
   public void onResult(boolean allGranted, String... grantedPermissions) {
      StringFog.decode("");
      if (this.activity.isFinishing()) {
         return;
      }
      MainActivity.getDelayHandler(this.activity).removeCallbacksAndMessages(null);
      if (PermissionUtils.isGranted(AppFacade.getContext(), StringFog.decode(""))) {
         AutoCleanAnimActivity.Companion.start(this.activity);
      } else if (!PermissionUtils.isGranted(AppFacade.getContext(), StringFog.decode(""))) {
         ToastUtils.showToastRes(2131822651, 0);
      }
   }
}

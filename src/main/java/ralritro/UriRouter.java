package ralritro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miletix.guard.App;
import com.miletix.guard.StringFog;

import dalvora.NoticeActivity;
import dalvora.PageTrackingActivity;
import dalvora.CleanTabActivity;
import dalvora.TipBannerActivity;
import dalvora.CategoryListActivity;
import dalvora.ImageScanActivity;
import dalvora.RecycleBinActivity;
import dalvora.CleanCategoryActivity;
import dalvora.CleanResultActivity;
import dalvora.JunkResultActivity;
import dalvora.MainActivity;
import dalvora.JunkCleanActivity;
import dalvora.WebPageActivity;
import dalvora.ScanResultActivity;
import dalvora.CpuCoolingActivity;
import dalvora.UsageClearActivity;
import dalvora.JunkCleanActivity4;
import dalvora.NotificationGuideActivity;
import dalvora.NotificationListActivity;

public class UriRouter {
   public static final String primaryScheme = StringFog.brteqbvgw("");
   public static final String secondaryScheme = StringFog.brteqbvgw("");
   public static final String tertiaryScheme = StringFog.brteqbvgw("");

   @Nullable
   public static Intent buildIntent(@NonNull Context context, @NonNull String url, @NonNull String source) {
      Intent intent = null;
      if (context != null) {
         if (url == null) {
            return null;
         }

         Uri uri = Uri.parse(url);
         if (primaryScheme.equals(uri.getScheme()) || secondaryScheme.equals(uri.getScheme())) {
            intent = new Intent(context, WebPageActivity.class);
            intent.putExtra(StringFog.brteqbvgw(""), url);
         }

         if (tertiaryScheme.equals(uri.getScheme())) {
            intent = buildUriIntent(context, uri, source);
         }

         if (intent != null && !(context instanceof Activity)) {
            intent.addFlags(268435456);
         }
      }

      return intent;
   }

   public static Intent routeByAuthority(@NonNull Context context, @NonNull Uri uri, String source) {
      String[] permissions = new String[2];
      int target = 0;
      permissions[0] = StringFog.brteqbvgw("");
      permissions[1] = StringFog.brteqbvgw("");
      boolean denied;
      if (PermissionUtils.checkPermissions(context, permissions)) {
         denied = false;
      } else {
         denied = true;
      }

      if (denied) {
         // without the permissions only the permission dialog is shown, nothing is routed
         Activity topActivity = App.getTopActivity();
         if (topActivity == null) {
            return null;
         }

         PermissionDialog2 dialog = new PermissionDialog2(topActivity, false);
         dialog.refreshMessageWithPermission();
         DialogUtils.showSafely(dialog);
         return null;
      }

      String authority = uri.getAuthority();
      switch(authority.hashCode()) {
         case -1984545257:
            if (authority.equals(StringFog.brteqbvgw(""))) {
               target = 12;
            } else {
               target = -1;
            }
            break;
         case -1696831998:
            if (authority.equals(StringFog.brteqbvgw(""))) {
               target = 14;
            } else {
               target = -1;
            }
            break;
         case -1677025747:
            if (authority.equals(StringFog.brteqbvgw(""))) {
               target = 13;
            } else {
               target = -1;
            }
            break;
         case -607711382:
            if (authority.equals(StringFog.brteqbvgw(""))) {
               target = 11;
            } else {
               target = -1;
            }
            break;
         case -507303963:
            if (authority.equals(StringFog.brteqbvgw(""))) {
               target = 1;
            } else {
               target = -1;
            }
            break;
         case -167679523:
            if (authority.equals(StringFog.brteqbvgw(""))) {
               target = 6;
            } else {
               target = -1;
            }
            break;
         case -162892717:
            if (authority.equals(StringFog.brteqbvgw(""))) {
               target = 2;
            } else {
               target = -1;
            }
            break;
         case 40447984:
            if (authority.equals(StringFog.brteqbvgw(""))) {
               target = 3;
            } else {
               target = -1;
            }
            break;
         case 585611877:
            if (authority.equals(StringFog.brteqbvgw(""))) {
               target = 8;
            } else {
               target = -1;
            }
            break;
         case 650163706:
            if (authority.equals(StringFog.brteqbvgw(""))) {
               target = 10;
            } else {
               target = -1;
            }
            break;
         case 769981600:
            if (authority.equals(StringFog.brteqbvgw(""))) {
               target = 5;
            } else {
               target = -1;
            }
            break;
         case 931726714:
            if (authority.equals(StringFog.brteqbvgw(""))) {
               target = 9;
            } else {
               target = -1;
            }
            break;
         case 1370596741:
            if (authority.equals(StringFog.brteqbvgw(""))) {
               target = 4;
            } else {
               target = -1;
            }
            break;
         case 1734577125:
            if (!authority.equals(StringFog.brteqbvgw(""))) {
               target = -1;
            }
            break;
         case 2129330630:
            if (authority.equals(StringFog.brteqbvgw(""))) {
               target = 7;
            } else {
               target = -1;
            }
            break;
         default:
            target = -1;
      }

      Intent intent;
      switch(target) {
         case 0:
            EventLogger2.sendEvent(StringFog.brteqbvgw(""), source).send();
            intent = new Intent(context, JunkCleanActivity4.class);
            break;
         case 1:
            EventLogger2.sendEvent(StringFog.brteqbvgw(""), source).send();
            RubbishScanner.getInstance().setLastSimpleResult(CleanHomeFragment.networkResult);
            intent = new Intent(context, ImageScanActivity.class);
            break;
         case 2:
            intent = new Intent(context, UsageClearActivity.class);
            break;
         case 3:
            EventLogger2.sendEvent(StringFog.brteqbvgw(""), source).send();
            intent = new Intent(context, JunkResultActivity.class);
            RubbishScanner.getInstance().setLastSimpleResult(CleanHomeFragment.cleanResult);
            break;
         case 4:
            {
               EventLogger2.sendEvent(StringFog.brteqbvgw(""), source).send();
               RubbishScanner.getInstance().setLastSimpleResult(CleanHomeFragment.speedResult);
               intent = new Intent(context, NoticeActivity.class);
               break;
            }
         case 5:
            {
               EventLogger2.sendEvent(StringFog.brteqbvgw(""), source).send();
               RubbishScanner.getInstance().setLastSimpleResult(CleanHomeFragment.cacheResult);
               intent = new Intent(context, PageTrackingActivity.class);
               intent.putExtra(StringFog.brteqbvgw(""), 2);
               break;
            }
         case 6:
            EventLogger2.sendEvent(StringFog.brteqbvgw(""), source).send();
            RubbishScanner.getInstance().setLastSimpleResult(CleanHomeFragment.batteryResult);
            intent = new Intent(context, CleanCategoryActivity.class);
            break;
         case 7:
            EventLogger2.sendEvent(StringFog.brteqbvgw(""), source).send();
            RubbishScanner.getInstance().setLastSimpleResult(CleanHomeFragment.avResult);
            intent = new Intent(context, CleanResultActivity.class);
            break;
         case 8:
            EventLogger2.sendEvent(StringFog.brteqbvgw(""), source).send();
            RubbishScanner.getInstance().setLastSimpleResult(CleanHomeFragment.cpuResult);
            intent = new Intent(context, CategoryListActivity.class);
            break;
         case 9:
            EventLogger2.sendEvent(StringFog.brteqbvgw(""), source).send();
            RubbishScanner.getInstance().setLastSimpleResult(CleanHomeFragment.trashResult);
            intent = new Intent(context, JunkCleanActivity.class);
            break;
         case 10:
            EventLogger2.sendEvent(StringFog.brteqbvgw(""), source).send();
            RubbishScanner.getInstance().setLastSimpleResult(CleanHomeFragment.signalResult);
            intent = new Intent(context, TipBannerActivity.class);
            break;
         case 11:
            EventLogger2.sendEvent(StringFog.brteqbvgw(""), source).send();
            intent = new Intent(context, JunkResultActivity.class);
            RubbishScanner.getInstance().setLastSimpleResult(CleanHomeFragment.memoryResult);
            break;
         case 12:
            intent = RecycleBinActivity.createIntent(context, 21);
            break;
         case 13:
            EventLogger2.sendEvent(StringFog.brteqbvgw(""), source).send();
            intent = ExternalIntents.createFallbackIntent(context, source, source);
            break;
         default:
            intent = null;
      }

      if (intent != null) {
         intent.putExtra(StringFog.brteqbvgw(""), source);
      }

      return intent;
   }

   public static Intent buildUriIntent(@NonNull Context context, @NonNull Uri uri, String source) {
      String authority = uri.getAuthority();
      int target = -1;
      int hash = authority.hashCode();
      switch(hash) {
         case -1500576267:
            if (authority.equals(StringFog.brteqbvgw(""))) {
               target = 9;
            }
            break;
         case -1300308000:
            if (authority.equals(StringFog.brteqbvgw(""))) {
               target = 4;
            }
            break;
         case -839195432:
            if (authority.equals(StringFog.brteqbvgw(""))) {
               target = 2;
            }
            break;
         case -251428470:
            if (authority.equals(StringFog.brteqbvgw(""))) {
               target = 1;
            }
            break;
         case -251149995:
            if (authority.equals(StringFog.brteqbvgw(""))) {
               target = 0;
            }
            break;
         case 501597876:
            if (authority.equals(StringFog.brteqbvgw(""))) {
               target = 3;
            }
            break;
         case 1247138872:
            if (authority.equals(StringFog.brteqbvgw(""))) {
               target = 5;
            }
            break;
         case 1667442756:
            if (authority.equals(StringFog.brteqbvgw(""))) {
               target = 6;
            }
            break;
         case 1684967014:
            if (authority.equals(StringFog.brteqbvgw(""))) {
               target = 7;
            }
            break;
         case 1774101135:
            if (authority.equals(StringFog.brteqbvgw(""))) {
               target = 8;
            }
      }

      Intent intent;
      switch(target) {
         case 0:
            intent = new Intent(context, MainActivity.class);
            intent.putExtra(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
            break;
         case 1:
            intent = new Intent(context, MainActivity.class);
            intent.putExtra(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
            break;
         case 2:
            EventLogger2.sendEvent(StringFog.brteqbvgw(""), source).send();
            intent = new Intent(context, ScanResultActivity.class);
            break;
         case 3:
            EventLogger2.sendEvent(StringFog.brteqbvgw(""), source).send();
            intent = new Intent(context, CpuCoolingActivity.class);
            break;
         case 4:
            {
               EventLogger2.sendEvent(StringFog.brteqbvgw(""), source).send();
               intent = ExternalIntents.createIntent(context, source, source);
               intent.putExtra(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
               break;
            }
         case 5:
            {
               EventLogger2.sendEvent(StringFog.brteqbvgw(""), source).send();
               new Intent(context, CleanTabActivity.class).putExtra(StringFog.brteqbvgw(""), 100);
            }
            // falls through to the same page as case 6
         case 6:
            intent = new Intent(context, CleanTabActivity.class);
            intent.putExtra(StringFog.brteqbvgw(""), 100);
            break;
         case 7:
            intent = new Intent(context, CleanTabActivity.class);
            intent.putExtra(StringFog.brteqbvgw(""), 102);
            break;
         case 8:
            EventLogger2.sendEvent(StringFog.brteqbvgw(""), source).send();
            intent = new Intent(context, JunkCleanActivity4.class);
            break;
         case 9:
            EventLogger2.sendEvent(StringFog.brteqbvgw(""), source).send();
            if (NotificationSettings.isListenerEnabled()) {
               intent = new Intent(context, NotificationListActivity.class);
               intent.putExtra(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
            } else {
               intent = new Intent(context, NotificationGuideActivity.class);
            }
            break;
         default:
            return routeByAuthority(context, uri, source);
      }

      if (intent != null) {
         intent.putExtra(StringFog.brteqbvgw(""), source);
      }

      return intent;
   }
}

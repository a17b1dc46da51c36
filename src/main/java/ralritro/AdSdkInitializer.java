/*
 * Sets up the mediation ad SDK once per process. initialize builds the full config through
 * buildAdConfig, which combines the Pangle and GDT network options, the app name, a privacy config
 * and an optional JSON config read from an asset. It passes that config to GMMediationAdSdk, then
 * applies a user segment taken from stored preferences. The static initialized flag is shared by
 * all callers, so repeated initialize calls do nothing.
 */
package ralritro;

import android.content.Context;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMGdtOption;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONObject;

public final class AdSdkInitializer {
   /**
    * Set only after both the SDK init and the segment upload return, so a throw in either leaves
    * it false and a later call retries the whole sequence.
    */
   public static boolean initialized;
   public static final AdSdkInitializer instance = new AdSdkInitializer();

   public final GMPangleOption buildPangleOption() {
      return new GMPangleOption.Builder()
         .setIsPaid(false)
         .setTitleBarTheme(1)
         .setAllowShowNotify(true)
         .setAllowShowPageWhenScreenLock(true)
         .setDirectDownloadNetworkType(4, 3)
         .setIsUseTextureView(true)
         .setNeedClearTaskReset()
         .setKeywords("")
         .build();
   }

   public final GMGdtOption buildGdtOption() {
      return new GMGdtOption.Builder()
         .setWxInstalled(false)
         .setOpensdkVer(null)
         .setSupportH265(false)
         .setSupportSplashZoomout(false)
         .build();
   }

   public final void initialize() {
      if (!initialized) {
         GMMediationAdSdk.initialize(AppContext.getContext(), this.buildAdConfig());
         // Runs after GMMediationAdSdk.initialize, so the segment is applied to an SDK that is
         // already configured; the config itself carries a segment with an empty channel.
         this.uploadUserSegment();
         initialized = true;
      }
   }

   public final GMAdConfig buildAdConfig() {
      GMConfigUserInfoForSegment segment = new GMConfigUserInfoForSegment();
      AppContext.getChannel();
      segment.setChannel("");
      String cfgJsonStr = this.readAssetFile(ConfigFileName.INSTANCE.getFileName(), AppContext.getContext());
      JSONObject customLocalConfig = null;

      // An empty or malformed asset makes the JSONObject constructor throw, so customLocalConfig
      // stays null and the builder receives null instead of a parsed object.
      try {
         customLocalConfig = new JSONObject(cfgJsonStr);
      } catch (Exception e) {
      }

      GMPangleOption pangleOption = this.buildPangleOption();
      GMGdtOption gdtOption = this.buildGdtOption();
      return new GMAdConfig.Builder()
         .setAppId("YOUR_GROMORE_APP_ID").setAppName(String.valueOf(AppContext.getAppName2())).setPrivacyConfig(new PrivacyConfig())
         .setConfigUserInfoForSegment(segment)
         .setPangleOption(pangleOption)
         .setGdtOption(gdtOption)
         .setCustomLocalConfig(customLocalConfig)
         .build();
   }

   public final void uploadUserSegment() {
      String seg = AdConfig2.readPreference(KeyResolver.resolve(SegmentKeySource.getKey()), "");
      // The raw stored value is logged before the empty and "unknown" cases are filtered out
      // below.
      EventLogger3.logEventWithExtras$default("gromore_user_seg", null, seg, null, null, null, null, null, null, null, null, 2042, null);
      GMConfigUserInfoForSegment userInfo = new GMConfigUserInfoForSegment();
      // The channel is the stored value unless it is empty or exactly "unknown"; for example
      // "store_a" is kept, while "" and "unknown" both become "".
      userInfo.setChannel(seg.length() > 0 && !ObjectUtils.isEqual((Object) seg, "unknown") ? seg : "");
      GMMediationAdSdk.setUserInfoForSegment(userInfo);
   }

   public final String readAssetFile(String fileName, Context context) {
      StringBuilder content = new StringBuilder();

      try {
         InputStream inputStream = context.getAssets().open(fileName);
         BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
         String line = null;

         // readLine drops line breaks and lines are appended with no separator, so a file holding
         // "{" and "}" on two lines yields "{}".
         while ((line = bufferedReader.readLine()) != null) {
            content.append(line);
         }
      } catch (IOException e) {
         // On an IOException the text read so far is returned, which is "" if the asset could not
         // be opened.
         e.printStackTrace();
      }

      return content.toString();
   }
}

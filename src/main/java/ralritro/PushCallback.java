package ralritro;

import android.content.Context;
import android.content.Intent;

import com.wasp.sdk.jpush.JCustomMessage;
import com.wasp.sdk.jpush.JNotificationMessage;
import com.wasp.sdk.jpush.JOfflineMessage;

/**
 * 自定义推送回调
 */
public interface PushCallback {
   public void onMultiActionClicked(Context context, Intent intent);

   public void onNotifyMessageArrived(Context context, JNotificationMessage notificationMessage);

   public void onNotifyMessageOpened(Context context, JNotificationMessage notificationMessage);

   public void onCustomMessageArrived(Context context, JCustomMessage customMessage);

   public void onOfflineMessageClicked(Context context, JOfflineMessage offlineMessage);
}

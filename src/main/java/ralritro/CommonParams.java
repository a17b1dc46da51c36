package ralritro;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;

import com.miletix.guard.StringFog;

import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

public class CommonParams {

    public static final String wifiLabel = StringFog.decode("");
    public static final String mobileLabel = StringFog.decode("");

    static {
        StringFog.decode("");
        StringFog.decode("");
        StringFog.decode("");
        StringFog.decode("");
        StringFog.decode("");
        StringFog.decode("");
        StringFog.decode("");
        StringFog.decode("");
    }

    public static Uri defaultUri = Uri.parse(StringFog.decode(""));

    public static String getNetworkType(Context context) {
        if (context == null) {
            return null;
        }
        NetworkInfo networkInfo =  ((ConnectivityManager)context.getSystemService(StringFog.decode(""))).getActiveNetworkInfo();
        if (networkInfo == null) {
            return null;
        }
        if(networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return wifiLabel;
        }else if(networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            return mobileLabel;
        }
        return null;
    }

    public static boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(StringFog.decode(""));
            if (mConnectivityManager != null) {
                NetworkInfo[] mNetworkInfo = mConnectivityManager.getAllNetworkInfo();
                if (mNetworkInfo != null) {
                    for (int i = 0; i < mNetworkInfo.length; i++) {
                        if (mNetworkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public static void fillDeviceInfo(JSONObject jsonObject){
        try {
            Application application = AppFacade.getApplication();
            JSONObject basic = new JSONObject();
            basic.put(StringFog.decode(""), AppFacade.getDeviceId());
            basic.put(StringFog.decode(""), AppFacade.getChannelId());
            basic.put(StringFog.decode(""), wifiLabel);
            basic.put(StringFog.decode(""), AppFacade.getContext().getPackageName());
            basic.put(StringFog.decode(""), AppFacade.getVersionCode2());
            basic.put(StringFog.decode(""), AppFacade.getVersionName2());
            basic.put(StringFog.decode(""), HexUtils.toHex(HexUtils.digest(AppFacade.getUserId())));
            basic.put(StringFog.decode(""), AppFacade.getInstallSource());
            basic.put(StringFog.decode(""), AppFacade.getFirstLaunchTime());
            basic.put(StringFog.decode(""), AppFacade.getFirstLaunchTime());
            basic.put(StringFog.decode(""), AppFacade.getRegisterTime());
            basic.put(StringFog.decode(""), AppFacade.getAppId2());
            basic.put(StringFog.decode(""), AppFacade.getBrand());
            jsonObject.put(StringFog.decode(""), basic);

            JSONObject jObjectNetwork = new JSONObject();
            jObjectNetwork.put(StringFog.decode(""), NetworkUtils2.getConnectionType(application));
            jsonObject.put(StringFog.decode(""), jObjectNetwork);

            JSONObject jObjectOnline = new JSONObject();
            jObjectOnline.put(StringFog.decode(""), DeviceUtils3.getDeviceId(application));
            jObjectOnline.put(StringFog.decode(""), DateFormatUtil.formatDate(new Date(), StringFog.decode("")));
            jObjectOnline.put(StringFog.decode(""), TimeZone.getDefault().getRawOffset());
            jObjectOnline.put(StringFog.decode(""), Locale.getDefault().toString());
            jObjectOnline.put(StringFog.decode(""), Build.VERSION.CODENAME);
            jObjectOnline.put(StringFog.decode(""), android.os.Build.VERSION.SDK_INT);
            jsonObject.put(StringFog.decode(""), jObjectOnline);
        } catch(Exception e) {
        }
    }

}

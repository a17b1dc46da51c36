package ralritro;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class DeviceInfoCollector2 implements Runnable {
    public static DeviceInfoCollector2 instance;
    public int screenDpi = 0;
    public int screenHeight = 0;
    public int screenWidth = 0;
    public String packageName = "";

    public enum ParamKey {
        client_id,
        android_id,
        product_id,
        channel_id,
        version_code,
        version_name,
        mode,
        manufacturer,
        sdk,
        os,
        network,
        country_code,
        locale,
        sigHash,
        pkg,
        width,
        height,
        densityDpi,
        installSource,
        network_int,
        locale_time,
        locale_zone;

        ParamKey() {
        }
    }

    public static String urlEncode(String str) {
        try {
            return URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException unused) {
            return null;
        }
    }

    public static DeviceInfoCollector2 getInstance() {
        if (instance == null) {
            synchronized (DeviceInfoCollector2.class) {
                instance = new DeviceInfoCollector2();
            }
        }
        return instance;
    }

    public final void initPackageInfo(Context context) {
        PackageManager packageManager = context.getPackageManager();
        this.packageName = context.getPackageName();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(this.packageName, 64);
            if (packageInfo != null) {
                Signature[] signatureArr = packageInfo.signatures;
                if (signatureArr != null && signatureArr.length > 0) {
                    DigestUtils.hashBytes(signatureArr[0].toByteArray());
                }
            }
            packageManager.getInstallerPackageName(this.packageName);
        } catch (Exception unused) {
        }
        Display defaultDisplay = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        this.screenWidth = displayMetrics.widthPixels;
        this.screenHeight = displayMetrics.heightPixels;
        this.screenDpi = displayMetrics.densityDpi;
    }

    public final Map<String, String> buildParams(Context context, boolean z, ParamKey... paramKeyArr) {
        HashMap<String, String> hashMap = new HashMap<>();
        if (paramKeyArr == null || paramKeyArr.length == 0) {
            return hashMap;
        }
        Context applicationContext = context.getApplicationContext();
        if (TextUtils.isEmpty(this.packageName)) {
            initPackageInfo(context);
        }
        for (ParamKey paramKey : paramKeyArr) {
            // values are the ParamKey ordinals
            int i = paramKey.ordinal();
            if (i != 0) {
                if (i != 12) {
                    if (i != 20) {
                        if (i != 21) {
                            switch (i) {
                                case 2:
                                    hashMap.put("pid", String.valueOf(ConfigManager3.getInstance().getProductId()));
                                    continue;
                                case 3:
                                    String channelId = AppFacade.getChannelId();
                                    if (z) {
                                        channelId = urlEncode(channelId);
                                    }
                                    hashMap.put("channelId", channelId);
                                    continue;
                                case 4:
                                    hashMap.put("versionCode", String.valueOf(AppFacade.getVersionCode2()));
                                    continue;
                                case 5:
                                    hashMap.put("versionName", getVersionName(applicationContext));
                                    continue;
                                default:
                                    switch (i) {
                                        case 14:
                                            hashMap.put("packageName", this.packageName);
                                            continue;
                                        case 15:
                                            hashMap.put("screenWidth", String.valueOf(this.screenWidth));
                                            continue;
                                        case 16:
                                            hashMap.put("screenHeight", String.valueOf(this.screenHeight));
                                            continue;
                                        case 17:
                                            hashMap.put("screenDpi", String.valueOf(this.screenDpi));
                                            continue;
                                        default:
                                            hashMap.put("default", "");
                                            continue;
                                    }
                            }
                        } else {
                            hashMap.put("localeZone", String.valueOf(TimeUnit.MINUTES.convert(Calendar.getInstance().getTimeZone().getRawOffset(), TimeUnit.MILLISECONDS)));
                        }
                    } else {
                        hashMap.put("localeTime",
                                new SimpleDateFormat("yyyyMMddHHmmss").format(Calendar.getInstance().getTime()));
                    }
                } else {
                    hashMap.put("local", getLocaleString());
                }
            } else {
                hashMap.put("clientId", AppFacade.getDeviceId());
            }
        }
        return hashMap;
    }

    @Override // java.lang.Runnable
    public void run() {
    }

    public final String getLocaleString() {
        Locale locale = Locale.getDefault();
        if (locale == null) {
            return "";
        }
        return (locale.getLanguage() + "_" + locale.getCountry()).toLowerCase(Locale.ENGLISH);
    }

    public Map<String, String> buildParams(Context context) {
        return buildParams(context, false, ParamKey.client_id, ParamKey.product_id, ParamKey.channel_id,
                ParamKey.version_code, ParamKey.version_name, ParamKey.locale, ParamKey.pkg, ParamKey.width,
                ParamKey.height, ParamKey.densityDpi, ParamKey.locale_time, ParamKey.locale_zone);
    }

    public final String getVersionName(Context context) {
        return AppFacade.getVersionName2();
    }
}

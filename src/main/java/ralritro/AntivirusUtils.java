package ralritro;

import android.content.Context;
import android.content.pm.PackageManager;

import com.ralrobex.av.lib.service.AntivirusRtpService;

import java.io.File;
import java.security.MessageDigest;
import java.util.Locale;

public class AntivirusUtils {

    public static boolean shouldShowAdvice(Context context) {

        if (isRealTimeProtectionOn(context)) {
            return false;
        }else {
          return !CrossProcessPrefs.getBoolean5(context, "sp_key_ignore_safety_advice", "anti_virus", false);
        }
    }

    /** The safety advice card stays away once the user dismissed it (until protection is turned on again). */
    public static void setAdviceDismissed(Context context, boolean dismissed) {
        CrossProcessPrefs.putBoolean2(context, "sp_key_ignore_safety_advice", "anti_virus", dismissed);
    }

    public static boolean isRealTimeProtectionOn(Context context) {
        int preKeraction = CrossProcessPrefs.getInt5(context, "PREF_KEY_REAL_TIME_PROTECTION", "anti_virus", -1);
        // 未设置时是否默认开启由配置决定
        if (TextUtil2.getSettingInt("av_config.prop", "av_rtp_default_enable", 0) == 1) {
            return preKeraction == -1 || preKeraction == 1;
        }else {
            return preKeraction == 1;
        }
    }

    public static void setRealTimeProtection(Context context, boolean isOpen) {

        if (context != null) {
            CrossProcessPrefs.putInt(context, "PREF_KEY_REAL_TIME_PROTECTION", "anti_virus", isOpen ? 1 : 0);
        }
        if (isOpen) {
            CrossProcessPrefs.putBoolean2(context, "sp_key_ignore_safety_advice", "anti_virus", false);
        }

        AntivirusRtpService.launchService(context);
    }

    public static String currentLanguage() {
        String language = null;

        try {
            language = Locale.getDefault().getLanguage();
        } catch (Exception ignored) {
        }

        return language;
    }
    public static String sha1Hex(String s) {
        if (isEmpty(s)) {
            return null;
        }

        byte[] sha1 = null;
        byte[] bytes = s.getBytes();
        try {
            MessageDigest md = MessageDigest.getInstance("SHA1");
            md.update(bytes);

            sha1 = md.digest();
        } catch (Exception ignored) {
        }

        return toHex(sha1);
    }

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
    public static String toHex(byte[] bytes) {

        if (bytes == null) {
            return null;
        }

        final String hexDigits = "0123456789abcdef";

        final StringBuilder hex = new StringBuilder(2 * bytes.length);
        for (int i = 0; i < bytes.length; i++) {
            hex.append(hexDigits.charAt((bytes[i] & 0xF0) >> 4)).append(hexDigits.charAt((bytes[i] & 0x0F)));
        }
        return hex.toString();
    }


    public static PackageManager packageManager;

    public static int getIntProp(String key, int defValue) {

        return TextUtil2.getSettingInt("av_config.prop", key, defValue);
    }

    public static long getLongPref(Context context, String key, long defValue) {

        return CrossProcessPrefs.getLong6(context, key, "anti_virus", defValue);
    }

    public static String packageBase(String pkgName) {
        if (isEmpty(pkgName)){
            return "";
        }
        int position = pkgName.indexOf(".");
        if (position > 0 && position < pkgName.length()) {
            return pkgName.substring(0, position);
        }
        return "";
    }

    public static boolean deleteRecursive(String path) {

        if (path == null || path.trim().length() <= 0) {
            return true;
        }

        File dir = new File(path);

        if (!dir.exists()) {
            return true;
        }

        if (dir.isFile()) {
            return dir.delete();
        }
        if (dir.isDirectory()) {
            File[] childList = dir.listFiles();
            if (childList != null) {
                for (File child : childList) {
                    if (child.isFile()) {
                        child.delete();
                    } else if (child.isDirectory()) {
                        deleteRecursive(child.getAbsolutePath());
                    }
                }
            }
            return dir.delete();
        }

        return false;
    }


    public static String virusTypeName(Context context, String type, String name) {

        String clsName = null;

        switch (type) {
            case "Virus":
                clsName = context.getResources().getString(AntivirusStrings.av_type_virus);
                break;
            case "Worm":
                clsName = context.getResources().getString(AntivirusStrings.av_type_worm);
                break;
            case "Trojan":
                clsName = context.getResources().getString(AntivirusStrings.av_type_trojan);
                break;
            case "G-Ware":
                clsName = context.getResources().getString(AntivirusStrings.av_type_g);
                break;
            case "Tool":
                clsName = context.getResources().getString(AntivirusStrings.av_type_tool);
                break;
            case "RiskWare":
                clsName = context.getResources().getString(AntivirusStrings.av_type_risk_ware);
                break;
            case "PornWare":
                clsName = context.getResources().getString(AntivirusStrings.av_type_porn);
                break;
            case "PayWare":
                clsName = context.getResources().getString(AntivirusStrings.av_type_pay);
                break;
            case "AdWare":
                clsName = context.getResources().getString(AntivirusStrings.av_type_ad);
                break;
            case "MalWare":
                clsName = context.getResources().getString(AntivirusStrings.av_type_malware);
                break;
            case "AvTest":
                clsName = context.getResources().getString(AntivirusStrings.av_type_avtest);
                break;
        }

        return clsName;
    }
}

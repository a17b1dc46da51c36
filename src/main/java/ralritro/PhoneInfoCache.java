package ralritro;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import com.miletix.guard.StringFog;

import java.util.HashMap;
import java.util.Map;

@SuppressLint("LongLogTag")
public class PhoneInfoCache {
    public static void clearPhoneInfo(Context context, String str) {
        String prefs=prefsName(str);
        try {
            CrossProcessPrefs.clearPrefs(context,prefs);
        }catch (Exception e){
            context.getSharedPreferences(prefs, Context.MODE_PRIVATE).edit().clear().apply();

        }
    }

    public static String prefsName(String str){
       return str+ StringFog.decode("");
    }

    /**
     * 获取缓存箱中数据的简单封装
     */
    public static SettingsSnapshot readPhoneInfo(Context context, String phone){
        String prefsName = prefsName(phone);
        Map<String, ?> mAllDatas=null;
        try {
            mAllDatas=  CrossProcessPrefs.getAll(context,prefsName);
        }catch (Exception e){
            mAllDatas = context.getSharedPreferences(prefsName,Context.MODE_PRIVATE).getAll();
        }
        if(mAllDatas==null){
            mAllDatas=new HashMap<>();
        }
        Integer temp = (Integer) mAllDatas.get(StringFog.decode(""));
        int code = temp != null ? temp.intValue() : 0x80000000;
        String temp2 = (String) mAllDatas.get(StringFog.decode(""));
        String name = temp2 != null ? temp2 : "";
        Integer temp3 = (Integer) mAllDatas.get(StringFog.decode(""));
        int tag = temp3 != null ? temp3.intValue() : -1;
        String temp4 = (String) mAllDatas.get(StringFog.decode(""));
        String language = temp4 != null ? temp4 : "";
        String temp5 = (String) mAllDatas.get(StringFog.decode(""));
        String tel = temp5 != null ? temp5 : "";
        Integer temp6 = (Integer) mAllDatas.get(StringFog.decode(""));
        int j = temp6 != null ? temp6.intValue() : -1;
        String temp7 = (String) mAllDatas.get(StringFog.decode(""));
        String addr = temp7 != null ? temp7 : "";
        String temp8 = (String) mAllDatas.get(StringFog.decode(""));
        String category = temp8 != null ? temp8 : "";
        String temp9 = (String) mAllDatas.get(StringFog.decode(""));
        String remark = temp9 != null ? temp9 : "";
        String temp10 = (String) mAllDatas.get(StringFog.decode(""));
        String from = temp10 != null ? temp10 : "";
        String temp11 = (String) mAllDatas.get(StringFog.decode(""));
        String icon = temp11 != null ? temp11 : "";
        String temp12 = (String) mAllDatas.get(StringFog.decode(""));
        String desc = temp12 != null ? temp12 : "";
        String temp13 = (String) mAllDatas.get(StringFog.decode(""));
        String link = temp13 != null ? temp13 : "";
        String temp14 = (String) mAllDatas.get(StringFog.decode(""));
        String sub = temp14 != null ? temp14 : "";
        String temp15 = (String) mAllDatas.get(StringFog.decode(""));
        String extra = temp15 != null ? temp15 : "";
        String temp16 = (String) mAllDatas.get(StringFog.decode(""));
        String detail = temp16 != null ? temp16 : "";
        String temp17 = (String) mAllDatas.get(StringFog.decode(""));
        String version = temp17 != null ? temp17 : "";
        String temp18 = (String) mAllDatas.get(StringFog.decode(""));
        String time = temp18 != null ? temp18 : "";
        Long temp19 = (Long) mAllDatas.get(StringFog.decode(""));
        long cacheTime = temp19 != null ? temp19.longValue() : 0;


        return new SettingsSnapshot(phone, name,code,category,tag,tel,addr,language,desc,from,sub,link,remark,detail,extra,time,version,icon,j,cacheTime);
    }

    public static int readCacheCode(Context context, String phone) {
        return CrossProcessPrefs.getInt(context, prefsName(phone), StringFog.decode(""), (int) 0x80000000);
    }

    public static long getUpdateTime(Context context, String phone) {
        return CrossProcessPrefs.getLong(context, prefsName(phone), StringFog.decode(""), -1L);
    }

    public static int getSlotIndex(Context context, String phone) {
        return CrossProcessPrefs.getInt(context, prefsName(phone), StringFog.decode(""), -1);
    }

    public static void refreshTime(Context con, String phone) {
        CrossProcessPrefs.tryPutLong(con, prefsName(phone), StringFog.decode(""), System.currentTimeMillis());
    }

    public static void saveInfo(Context con, SettingsSnapshot phoneInfo) {
        String prefsName = prefsName(phoneInfo.recordId);
        Bundle b = new Bundle();
        b.putString(StringFog.decode(""), phoneInfo.recordId);
        b.putString(StringFog.decode(""), phoneInfo.name);
        b.putString(StringFog.decode(""), phoneInfo.description);
        b.putString(StringFog.decode(""), phoneInfo.key);
        b.putString(StringFog.decode(""), phoneInfo.keyName);
        b.putString(StringFog.decode(""), phoneInfo.language);
        b.putString(StringFog.decode(""), phoneInfo.category);
        b.putString(StringFog.decode(""), phoneInfo.source);
        b.putString(StringFog.decode(""), phoneInfo.link);
        b.putString(StringFog.decode(""), phoneInfo.body);
        b.putString(StringFog.decode(""), phoneInfo.notes);
        b.putString(StringFog.decode(""), phoneInfo.summary);
        b.putString(StringFog.decode(""), phoneInfo.imageUrl);
        b.putString(StringFog.decode(""), phoneInfo.color);
        b.putString(StringFog.decode(""), phoneInfo.content);
        b.putString(StringFog.decode(""), phoneInfo.version);
        b.putString(StringFog.decode(""), computeSignature(phoneInfo));
        b.putInt(StringFog.decode(""), phoneInfo.type);
        b.putInt(StringFog.decode(""), phoneInfo.priority);
        b.putInt(StringFog.decode(""), phoneInfo.status);
        b.putLong(StringFog.decode(""), System.currentTimeMillis());
        CrossProcessPrefs.putBundle(con, prefsName, b);
    }

    public static String computeSignature(SettingsSnapshot phoneInfo) {
        return HexUtils.toHexString(DigestUtil.digestBytes(StringFog.decode(""), (phoneInfo.name + phoneInfo.type + phoneInfo.status + phoneInfo.description + phoneInfo.key + phoneInfo.keyName + phoneInfo.language + phoneInfo.source + phoneInfo.body + phoneInfo.notes + phoneInfo.summary + phoneInfo.imageUrl + phoneInfo.color + phoneInfo.content + phoneInfo.version).getBytes()));
    }

    public static String readSignature(Context con, String phone) {
        return CrossProcessPrefs.getString(con, prefsName(phone), StringFog.decode(""), (String) null);
    }
}

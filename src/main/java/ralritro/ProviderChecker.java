package ralritro;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;

import com.miletix.guard.StringFog;

public class ProviderChecker {

    public static int queryState = 0;

    public static final String authority = StringFog.brteqbvgw("");

    public static final String providerPath;

    static {
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        providerPath = StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
    }
    
    public static final String buildAuthority(Context context) {
        return StringFog.brteqbvgw("") + context.getPackageName();
    }

    public static final String buildUri(Context context, String path) {
        return StringFog.brteqbvgw("") + buildAuthority(context) + StringFog.brteqbvgw("") + path + StringFog.brteqbvgw("");

    }
    
    /**
     * 检查 Provider 是否可用，结果缓存在 queryState 中（1 可用，2 不可用）
     */
    public static boolean isProviderAvailable(Context context) {
        if(queryState == 0){
            Uri uri = Uri.parse(buildUri(context, providerPath) + StringFog.brteqbvgw("") + authority + StringFog.brteqbvgw(""));
            Cursor cursor = null;
            try {
                ContentResolver contentResolver = context.getContentResolver();
                cursor = contentResolver.query(uri, null, null, null, null);
                queryState = (cursor!=null)?1:2;
            } catch (Exception e) {
            }finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        if(1==queryState){
            return true;
        }
        return false;
    }
    

    
    /**
     * 读取本地设置
     */
    public static class PrefsHelper {
        public static SharedPreferences getPrefs(Context ctx) {
            Context app = ctx.getApplicationContext();
            return (app != null ? app : ctx).getSharedPreferences(StringFog.brteqbvgw(""), Context.MODE_MULTI_PROCESS);
        }
        
        public static String getString2(Context ctx, String key, String def) {
            return getPrefs(ctx).getString(key, def);
        }
        
        public static boolean getBoolean(Context ctx, String key, boolean def) {
            String val = getString2(ctx, key, String.valueOf(def));
            try {
                return Boolean.valueOf(val);
            } catch (Exception e) {
                return false;
            }
        }
    }
}

package ralritro;

import android.content.Context;
import android.net.Uri;
import android.provider.BaseColumns;

import com.miletix.guard.StringFog;

public final class ProviderContract implements BaseColumns {
    static {
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
    }

    public static String getAuthority(Context context) {
        return context.getPackageName() + StringFog.brteqbvgw("") + StringFog.brteqbvgw("");
    }

    
    public static Uri getContentUri(Context context) {
        return Uri.parse(StringFog.brteqbvgw("") + getAuthority(context)
                + StringFog.brteqbvgw(""));
    }
    
    public static boolean isSuccessOrError(int code) {
        return (code >= 200 && code < 300) || (code >= 400 && code < 600);
    }
    
    public static boolean isSuccessCode(int code) {
        return code >= 200 && code < 300;
    }
    
    public static boolean isClientOrServerError(int code) {
        return code >= 400 && code < 600;
    }
    
    public static boolean isSpecialErrorCode(int code) {
        return code == 190 || code == 192 || code == 195 || 
               code == 194 || code == 196;
    }
}

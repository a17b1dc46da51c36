package ralritro;

import android.content.Context;

import com.miletix.guard.StringFog;

public class ErrorEvent {
    public int code;
    public String message;

    public ErrorEvent(int code) {
        this.code = code;
    }

    public static boolean isMissingPermission(Context ctx) {
        return !PermissionUtils.hasPermission(ctx, StringFog.brteqbvgw(""));
    }

    public ErrorEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }
}

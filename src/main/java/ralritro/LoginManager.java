package ralritro;

import android.app.Application;
import android.text.TextUtils;

import com.miletix.guard.StringFog;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.UUID;

public class LoginManager {

    public static final String defaultSetting = StringFog.decode("");
    public static boolean loginInProgress = false;
    public static final String secondaryValue = StringFog.decode("");
    public static final String primaryValue = StringFog.decode("");

    static {
        // the results of these calls are not used
        StringFog.decode("");
        StringFog.decode("");
        StringFog.decode("");
        StringFog.decode("");
    }

    public interface LoginCallback {
        void onResult(String accountKey);
    }

    public static void login(Application context, final LoginCallback callback) {

        if (callback == null) {
            return;
        }

        String key = null;
        if (ConfigDao.readFlag(context)) {
            LoginResponse info = ConfigDao.queryConfig(context);
            if (info != null) {
                key = info.accountKey;
            }
        }

        if (!TextUtils.isEmpty(key)) {
            callback.onResult(key);
            return;
        }

        // a login request is already pending
        if (loginInProgress) {
            return;
        }
        loginInProgress = true;

        ConfigDao.scheduleOnce(context, new ralritro.LoginCallback() {
            @Override
            public void onPrepareFinish() {
            }

            @Override
            public void onPreLogin(int flag) {

            }

            @Override
            public void onLoginSuccess(LoginResponse item) {
                if (callback != null) {
                    callback.onResult(item.accountKey);
                }
                setLoginInProgress(false);
            }

            @Override
            public void onPrePrepare(int operation) {

            }

            @Override
            public void onLoginFailed(int errorCode, String msg) {
                setLoginInProgress(false);
            }
        });
    }

    public static boolean setLoginInProgress(boolean progress) {
        loginInProgress = progress;
        return progress;
    }

    public static String getSecretKey() {
        return secondaryValue;
    }

    public static String getApiUrl() {
        return primaryValue;
    }

    public static String signParams(SortedMap<String, String> params) {
        StringBuffer sb = new StringBuffer();
        Set es = params.entrySet();
        Iterator it = es.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String k = (String) entry.getKey();
            Object v = entry.getValue();
            // entries with empty values and the two excluded keys are skipped
            if (null != v && !"".equals(v)
                    && !StringFog.decode("").equals(k) && !StringFog.decode("").equals(k)) {
                sb.append(k + StringFog.decode("") + v + StringFog.decode(""));
            }
        }
        sb.append(StringFog.decode(""));
        String sign = Md5Util2.md5(sb.toString()).toUpperCase();
        return sign;
    }

    public static String resolveApiUrl() {
        String value = ConfigStore3.getString(StringFog.decode(""), StringFog.decode(""), defaultSetting);
        if (TextUtils.isEmpty(value) || !value.startsWith(StringFog.decode(""))) {
            value = defaultSetting;
        }
        if (!value.endsWith(StringFog.decode(""))) {
            value = value + StringFog.decode("");
        }
        return value;
    }

    public static String randomUuid() {
        return UUID.randomUUID().toString().replaceAll(StringFog.decode(""), "").toUpperCase();
    }

    public static String currentTimeSeconds() {
        return Long.toString(System.currentTimeMillis() / 1000);
    }
}

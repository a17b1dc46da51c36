package ralritro;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.miletix.guard.StringFog;

import java.util.Map;

import org.json.JSONObject;
import org.n.account.core.data.DbProvider;

/**
 * 本地配置表操作
 *
 */
public class ConfigDao {

    static {
        StringFog.decrypt("");
    }

    /**
     * 拉取配置
     */
    public static void fetchConfig(final Context context,
                                   final ResultCallback4<LoginResponse> callback) {
        LoginResponse record = queryConfig(context);
        if (record == null || record.label != null) {
            return;
        }
        new ApiRequester(context).requestDefault(new ResultCallback4<LoginResponse>() {

            @Override
            public void onStart() {
                if (callback != null) {
                    callback.onStart();
                }
            }

            @Override
            public void onSuccess(LoginResponse result) {
                result.updateLabel(context);
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (callback != null) {
                    callback.onError(errorCode, errorMsg);
                }
            }

            @Override
            public void onFinish() {
                if (callback != null) {
                    callback.onFinish();
                }
            }

        });

    }

    public static boolean readFlag(Context context) {
        if (DbProvider.initialized != null) {
            return DbProvider.initialized.booleanValue();
        }
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(DbProvider.getDefaultUri(context), null, StringFog.decrypt(""), null, null);
            if (cursor == null || !cursor.moveToFirst()) {
                DbProvider.initialized = Boolean.FALSE;
            } else {
                DbProvider.initialized = Boolean.TRUE;
            }
        } catch (Exception e) {
            DbProvider.initialized = null;
        } finally {
            NetworkParams.closeCursor(cursor);
        }
        if (DbProvider.initialized != null) {
            return DbProvider.initialized.booleanValue();
        }
        return false;
    }

    public static void clearFlag(Context context) {
        try {
            DbProvider.initialized = null;
            ConfigCache.clear(context);
            SessionStore.getInstance().clear();
            ProviderStore.saveValue(context, "");
            ContentValues contentValues = new ContentValues();
            contentValues.put(StringFog.decrypt(""), Integer.valueOf(0));
            context.getApplicationContext().getContentResolver().update(DbProvider.getDefaultUri(context), contentValues, StringFog.decrypt(""), null);
        } catch (Exception e) {
        }
        ErrorLogger.log(context, StringFog.decrypt(""));
    }

    public static LoginResponse queryConfig(Context context) {
        Cursor cursor = context.getContentResolver().query(DbProvider.getDefaultUri(context), null, StringFog.decrypt(""), null, null);
        LoginResponse record = null;
        if (cursor != null)
            try {
                if (cursor.moveToFirst())
                    record = readConfig(cursor);
            } catch (Exception exception) {
            } finally {
                NetworkParams.closeCursor(cursor);
            }
        return record;
    }

    public static LoginResponse parseConfig(Context ctx, JSONObject jsonObject, Map<String, String> data, int ret) {
        try {
            LoginResponse providerRecord = new LoginResponse();
            jsonObject = jsonObject.getJSONObject(StringFog.decrypt(""));
            String token = jsonObject.getString(StringFog.decrypt(""));
            String appId = jsonObject.optString(StringFog.decrypt(""));
            String appSecret = (ret == 3 || ret == 14) ? jsonObject.optString(StringFog.decrypt("")) : null;
            String packageName = jsonObject.optString(StringFog.decrypt(""));
            int id = jsonObject.optInt(StringFog.decrypt(""));
            if (ret != 14) {
                jsonObject.optString(StringFog.decrypt(""));
            } else if (TextUtils.isEmpty(jsonObject.optString(StringFog.decrypt("")))) ;
            String traceId = jsonObject.has(StringFog.decrypt("")) ? jsonObject.getString(StringFog.decrypt("")) : null;
            String appName = jsonObject.has(StringFog.decrypt("")) ? jsonObject.getString(StringFog.decrypt("")) : null;
            if (jsonObject.has(StringFog.decrypt("")))
                Integer.parseInt(jsonObject.getString(StringFog.decrypt("")));
            providerRecord.accountKey = token;
            providerRecord.name = appId;
            providerRecord.path = packageName;
            providerRecord.secret = traceId;
            providerRecord.category = appName;
            if (data != null) {
                providerRecord.extra = data.get(StringFog.decrypt(""));
                if (data.get(StringFog.decrypt("")) != null)
                    providerRecord.expireTime = Long.parseLong(data.get(StringFog.decrypt("")));
                providerRecord.label = data.get(StringFog.decrypt(""));
            }
            providerRecord.type = ret;
            providerRecord.state = 4;
            providerRecord.priority = 1;
            providerRecord.summary = appSecret;
            boolean isRegistered = jsonObject.optInt(StringFog.decrypt(""), 0) == 1;
            SessionStore.getInstance().setEnabled(isRegistered);
            return providerRecord;
        } catch (Exception exception) {
            return null;
        }
    }

    public static void syncAndFetch(final Context context, final ResultCallback4<String> callback) {
        LoginResponse providerRecord = queryConfig(context);
        clearFlag(context);
        new ApiRequester(context).requestByToken(providerRecord, new ResultCallback4<String>() {
            @Override
            public void onStart() {
                if (callback != null) callback.onStart();
            }

            @Override
            public void onSuccess(String result) {
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (callback != null) callback.onSuccess(errorMsg);
            }

            @Override
            public void onFinish() {
                if (callback != null) callback.onFinish();
            }
        });
    }

    public static LoginResponse readConfig(Cursor cursor) {
        LoginResponse providerRecord = new LoginResponse();
        providerRecord.accountKey = cursor.getString(cursor.getColumnIndex(StringFog.decrypt("")));
        providerRecord.name = cursor.getString(cursor.getColumnIndex(StringFog.decrypt("")));
        providerRecord.type = cursor.getInt(cursor.getColumnIndex(StringFog.decrypt("")));
        providerRecord.path = cursor.getString(cursor.getColumnIndex(StringFog.decrypt("")));
        providerRecord.secret = cursor.getString(cursor.getColumnIndex(StringFog.decrypt("")));
        providerRecord.category = cursor.getString(cursor.getColumnIndex(StringFog.decrypt("")));
        providerRecord.summary = cursor.getString(cursor.getColumnIndex(StringFog.decrypt("")));
        providerRecord.state = cursor.getInt(cursor.getColumnIndex(StringFog.decrypt("")));
        providerRecord.priority = cursor.getInt(cursor.getColumnIndex(StringFog.decrypt("")));
        providerRecord.extra = cursor.getString(cursor.getColumnIndex(StringFog.decrypt("")));
        providerRecord.rowId = cursor.getLong(cursor.getColumnIndex(StringFog.decrypt("")));
        providerRecord.packageOwner = cursor.getString(cursor.getColumnIndex(StringFog.decrypt("")));
        providerRecord.detail = cursor.getString(cursor.getColumnIndex(StringFog.decrypt("")));
        providerRecord.expireTime = cursor.getLong(cursor.getColumnIndex(StringFog.decrypt("")));
        providerRecord.source = cursor.getString(cursor.getColumnIndex(StringFog.decrypt("")));
        providerRecord.label = cursor.getString(cursor.getColumnIndex(StringFog.decrypt("")));
        return providerRecord;
    }

    public static void scheduleOnce(Context context, LoginCallback callback) {
        if (!NetworkParams.hasErrorCode(11)) {
            return; // Exit the function if the condition is not met
        }

        if (queryConfig(context) != null) {
            return;
        }

        try {
            PermissionRequest.Factory.create(context, 11).request(callback);
        } catch (CodeException e) {
            e.printStackTrace();
        }
    }
}

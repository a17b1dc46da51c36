package ralritro;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.miletix.guard.StringFog;

import java.util.List;

import org.n.account.core.data.DbProvider;

public class LoginResponse {
    private static final String TAG = StringFog.decode("");
    public long rowId = -1;
    public String accountKey = null;
    public String name = null;
    public int type = -1;
    public String path = null;
    public String extraPath = null;
    public String summary = null;
    public int state = 0;
    public int priority = 2;
    public String extra = null;
    public String detail = null;
    public long lastUpdated = -1;
    public String source = null;
    public String category = null;
    public String packageOwner = null;
    public String label;
    public String avatarUrl;
    public long expireTime;
    public String secret;
    public String token = "";

    public boolean insert2(Context context, boolean insert) {
        ConfigDao.clearFlag(context);

        LoginResponse old = ConfigDao.queryConfig(context);
        if(old != null && old.state == 4) {
            old.updateState(context, 0, 4);
        }

        ContentValues cv = new ContentValues();
        cv.put(StringFog.decode(""), accountKey);
        cv.put(StringFog.decode(""), name);
        cv.put(StringFog.decode(""), type);
        cv.put(StringFog.decode(""), path);
        cv.put(StringFog.decode(""), extraPath);
        cv.put(StringFog.decode(""), category);
        cv.put(StringFog.decode(""), summary);
        cv.put(StringFog.decode(""), state);
        cv.put(StringFog.decode(""), priority);
        cv.put(StringFog.decode(""), extra);
        cv.put(StringFog.decode(""), detail);
        cv.put(StringFog.decode(""), lastUpdated);
        cv.put(StringFog.decode(""), source);
        cv.put(StringFog.decode(""), TextUtils.isEmpty(packageOwner) ? context.getPackageName() : packageOwner);
        cv.put(StringFog.decode(""), label);

        Uri uri = null;
        try {
            uri = context.getContentResolver().insert(DbProvider.getDefaultUri(context), cv);
        } catch(Exception e) {
        }
        if(uri != null) {
            DbProvider.initialized = true;
            AccountKeyStore.saveValue(context, accountKey);

            // the second path segment of the inserted uri is the new row id
            List<String>  segments = uri.getPathSegments();
            if(segments != null && segments.size() >= 2) {
                rowId = Long.parseLong(segments.get(1));
                return true;
            }
        }

        return false;
    }

    public boolean updateLabel(Context context) {
        if (this.rowId < 0) {
            return false;
        }

        ContentValues cv = new ContentValues();
        if(!TextUtils.isEmpty(label)) {
            String labelStr = this.label;
            cv.put(StringFog.decode(""), labelStr);
        }

        int updated = 0;
        if(cv.size() > 0) {
            updated = context.getContentResolver().update(DbProvider.getDefaultUri(context), cv, StringFog.decode("") + this.rowId, null);
        }

        return updated > 0;
    }

    @Override
    public String toString() {
        return StringFog.decode("") + rowId +
                StringFog.decode("") + accountKey + '\'' +
                StringFog.decode("") + type +
                StringFog.decode("") + path + '\'' +
                StringFog.decode("") + extraPath + '\'' +
                StringFog.decode("") + summary + '\'' +
                StringFog.decode("") + state +
                StringFog.decode("") + priority +
                StringFog.decode("") + extra + '\'' +
                StringFog.decode("") + detail + '\'' +
                StringFog.decode("") + lastUpdated +
                StringFog.decode("") + source + '\'' +
                StringFog.decode("") + '}';
    }

    public boolean updateState(Context context, int state, int previousState) {
        if(this.rowId < 0) {
            return false;
        }

        if(state == 0 || state == 4) {
            ContentValues cv = new ContentValues();
            cv.put(StringFog.decode(""), state);
            if(previousState >= 0) {
                context.getContentResolver().update(DbProvider.getDefaultUri(context), cv, StringFog.decode("") + this.rowId + StringFog.decode("") + StringFog.decode("") + StringFog.decode("") + previousState, null);
            } else {
                context.getContentResolver().update(DbProvider.getDefaultUri(context), cv, StringFog.decode("") + this.rowId, null);
            }

        }

        return false;
    }

    public boolean updateUrls(Context context, CloudRecord record) {
        if(record == null) {
            return false;
        }

        ContentValues cv = new ContentValues();
        if(!TextUtils.equals(path, record.address)) {
            cv.put(StringFog.decode(""), record.address);
        }

        if(!TextUtils.equals(extraPath, record.avatar)) {
            cv.put(StringFog.decode(""), record.avatar);
        }

        int updated = 0;
        if(cv.size() > 0) {
            updated = context.getContentResolver().update(DbProvider.getDefaultUri(context), cv, StringFog.decode("") + this.rowId, null);
        }

        return updated > 0;
    }

    public boolean updateIfChanged(Context context) {
        LoginResponse old = ConfigDao.queryConfig(context);
        if(old == null) {
            return false;
        }

        if (old.rowId < 0) {
            return false;
        }

        ContentValues cv = new ContentValues();
        if(!TextUtils.equals(path, old.path)) {
            cv.put(StringFog.decode(""), path);
        }

        if(!TextUtils.equals(extraPath, old.extraPath)) {
            cv.put(StringFog.decode(""), extraPath);
        }

        int updated = 0;
        if(cv.size() > 0) {
            updated = context.getContentResolver().update(DbProvider.getDefaultUri(context), cv, StringFog.decode("") + old.rowId, null);
        }

        return updated > 0;
    }
}

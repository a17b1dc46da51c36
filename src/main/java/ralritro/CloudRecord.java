package ralritro;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.miletix.guard.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.n.account.core.data.DbProvider;

public class CloudRecord implements Cloneable, Parcelable {
    public String remoteId;
    public int type;
    public String title;
    public String address;
    public String avatar;
    public String phone;
    public String email;
    public String company;
    public String website;
    public String note;

    public int status;
    public List<String> tags;
    public String description;
    public SessionInfo location;
    public SessionInfo schedule;

    public int state;
    public String nickname;
    public int priority;
    public Map<String, UserInfo> extras;

    public CloudRecord() {
        remoteId = null;
        priority = -1;
        type = 0;
        title = null;
        address = null;
        phone = null;
        email = null;
        company = null;
        website = null;
        note = null;
        state = -1;
    }

    public Map<String, String> diffFrom(CloudRecord other) {
        Map<String, String> map = new HashMap<>();
        if (type != other.type) {
            map.put(StringFog.decode(""), String.valueOf(other.type));
        }
        if (!TextUtils.equals(title, other.title)) {
            map.put(StringFog.decode(""), other.title);
        }
        if (!TextUtils.equals(address, other.address)) {
            map.put(StringFog.decode(""), other.address);
        }
        if (!TextUtils.equals(phone, other.phone)) {
            map.put(StringFog.decode(""), other.phone);
        }
        if (!TextUtils.equals(email, other.email)) {
            map.put(StringFog.decode(""), other.email);
        }
        if (!TextUtils.equals(company, other.company)) {
            map.put(StringFog.decode(""), other.company);
        }
        if (!TextUtils.equals(website, other.website)) {
            map.put(StringFog.decode(""), other.website);
        }
        if (!TextUtils.equals(note, other.note)) {
            map.put(StringFog.decode(""), other.note);
        }
        if (!TextUtils.equals(nickname, other.nickname)) {
            map.put(StringFog.decode(""), other.nickname);
        }
        if (tags == null || (tags != null && !tags.equals(other.tags))) {
            if (other.tags != null && !other.tags.isEmpty()) {
                map.put(StringFog.decode(""), (new JSONArray(other.tags)).toString());
            }
        }
        if (schedule == null || (schedule != null && !schedule.equals(other.schedule))) {
            if (other.schedule != null) {
                map.put(StringFog.decode(""), SessionInfo.toJson(other.schedule));
            }
        }
        if (location == null || (location != null && !location.equals(other.location))) {
            if (other.location != null) {
                map.put(StringFog.decode(""), SessionInfo.toJson(other.location));
            }
        }
        if (!TextUtils.equals(description, other.description)) {
            map.put(StringFog.decode(""), other.description);
        }
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(remoteId);
        dest.writeInt(status);
        dest.writeInt(priority);
        dest.writeInt(type);
        dest.writeString(title);
        dest.writeString(address);
        dest.writeString(phone);
        dest.writeString(email);
        dest.writeString(company);
        dest.writeString(website);
        dest.writeString(note);
        dest.writeString(nickname);
        dest.writeString(description);
        dest.writeInt(extras == null ? 0 : extras.size());
        if (extras != null) {
            for (Map.Entry<String, UserInfo> entry : extras.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeParcelable(entry.getValue(), flags);
            }
        }
        dest.writeParcelable(location, flags);
        dest.writeParcelable(schedule, flags);
        dest.writeStringList(tags);
    }

    @Override
    public CloudRecord clone() {
        try {
            CloudRecord clone = (CloudRecord) super.clone();
            clone.location = location == null ? null : location.clone();
            clone.schedule = schedule == null ? null : schedule.clone();
            if (clone.tags != null) {
                clone.tags = new ArrayList<>(clone.tags);
            }
            if (extras != null) {
                clone.extras = new HashMap<>();
                for (Map.Entry<String, UserInfo> entry : extras.entrySet()) {
                    clone.extras.put(entry.getKey(), entry.getValue());
                }
            }
            return clone;
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public CloudRecord(Parcel in) {
        type = 0;
        title = null;
        address = null;
        phone = null;
        email = null;
        company = null;
        website = null;
        note = null;
        state = -1;
        remoteId = in.readString();
        status = in.readInt();
        priority = in.readInt();
        type = in.readInt();
        title = in.readString();
        address = in.readString();
        phone = in.readString();
        email = in.readString();
        company = in.readString();
        website = in.readString();
        note = in.readString();
        nickname = in.readString();
        description = in.readString();
        int size = in.readInt();
        extras = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            String key = in.readString();
            UserInfo b = in.readParcelable(UserInfo.class.getClassLoader());
            extras.put(key, b);
        }
        location = in.readParcelable(SessionInfo.class.getClassLoader());
        schedule = in.readParcelable(SessionInfo.class.getClassLoader());
        tags = in.createStringArrayList();
    }

    public static final Creator<CloudRecord> CREATOR = new Creator<CloudRecord>() {
        @Override
        public CloudRecord createFromParcel(Parcel in) {
            return new CloudRecord(in);
        }

        @Override
        public CloudRecord[] newArray(int size) {
            return new CloudRecord[size];
        }
    };

    public static CloudRecord fromJson(JSONObject json) throws JSONException {
        if (json == null) {
            return null;
        }
        CloudRecord record = new CloudRecord();
        record.remoteId = json.getString(StringFog.decode(""));
        record.status = json.optInt(StringFog.decode(""));
        record.priority = json.optInt(StringFog.decode(""));
        record.type = json.optInt(StringFog.decode(""));
        record.title = json.optString(StringFog.decode(""));
        record.address = json.optString(StringFog.decode(""));
        record.phone = json.optString(StringFog.decode(""));
        record.email = json.optString(StringFog.decode(""));
        record.company = json.optString(StringFog.decode(""));
        record.website = json.optString(StringFog.decode(""));
        record.note = json.optString(StringFog.decode(""));
        record.nickname = json.optString(StringFog.decode(""));
        if (json.has(StringFog.decode(""))) {
            JSONArray array = null;
            if (!json.isNull(StringFog.decode(""))) {
                try {
                    String s = json.optString(StringFog.decode(""));
                    if (!TextUtils.isEmpty(s)) {
                        array = new JSONArray(s);
                    }
                } catch (Exception ignored) {
                }
                if (array != null) {
                    int len = array.length();
                    record.tags = new ArrayList<>(len);
                    for (int i = 0; i < len; i++) {
                        JSONObject item = array.optJSONObject(i);
                        if (item != null) {
                            record.tags.add(item.optString(StringFog.decode("")));
                        }
                    }
                }
            }
        }
        record.description = json.optString(StringFog.decode(""));
        if (json.has(StringFog.decode(""))) {
            JSONObject extras = json.optJSONObject(StringFog.decode(""));
            if (extras != null) {
                Iterator<String> keys = extras.keys();
                record.extras = new HashMap<>();
                while (keys.hasNext()) {
                    String k = keys.next();
                    record.extras.put(k, UserInfo.fromJson(extras.optJSONObject(k)));
                }
            }
        }
        record.location = SessionInfo.fromJson(json.optString(StringFog.decode("")));
        record.schedule = SessionInfo.fromJson(json.optString(StringFog.decode("")));
        return record;
    }

    // When query is true every field is inserted as a new row; otherwise only the
    // fields that differ in changes are written as an update.
    public boolean save(Context context, CloudRecord changes, boolean query) {
        int fu = 0;
        boolean needSync = changes != null || query;
        if (!query) {
            Cursor cursor = context.getContentResolver().query(DbProvider.getSecondaryUri(context),
                    null,
                    StringFog.decode("") + "?",
                    new String[] { remoteId }, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        query = false;
                    }
                } catch (Exception ignored) {
                } finally {
                    NetworkParams.closeCursor(cursor);
                }
            }
        }
        if (!needSync) {
            return false;
        }
        ContentValues values = new ContentValues();
        if (query) {
            values.put(StringFog.decode(""), title);
            values.put(StringFog.decode(""), remoteId);
            values.put(StringFog.decode(""), 4);
            if (extras != null) {
                values.put(StringFog.decode(""), UserInfo.toJsonMap(extras));
            }
        }
        String KEY_NOTE;
        if (query) {
            values.put(StringFog.decode(""), address);
        } else if (!TextUtils.equals(address, changes.address)) {
            values.put(StringFog.decode(""), changes.address);
        }
        if (query) {
            values.put(StringFog.decode(""), phone);
        } else if (!TextUtils.equals(phone, changes.phone)) {
            values.put(StringFog.decode(""), changes.phone);
        }
        if (query) {
            values.put(StringFog.decode(""), email);
        } else if (!TextUtils.equals(email, changes.email)) {
            values.put(StringFog.decode(""), changes.email);
        }
        if (query) {
            values.put(StringFog.decode(""), company);
        } else if (!TextUtils.equals(company, changes.company)) {
            values.put(StringFog.decode(""), changes.company);
        }
        if (query) {
            values.put(StringFog.decode(""), website);
        } else if (!TextUtils.equals(website, changes.website)) {
            values.put(StringFog.decode(""), changes.website);
        }
        if (query) {
            values.put(StringFog.decode(""), description);
        } else if (!TextUtils.equals(description, changes.description)) {
            values.put(StringFog.decode(""), changes.description);
        }
        if (query) {
            values.put(StringFog.decode(""), nickname);
        } else if (!TextUtils.equals(nickname, changes.nickname)) {
            values.put(StringFog.decode(""), changes.nickname);
        }
        KEY_NOTE = StringFog.decode("");
        if (query) {
            values.put(KEY_NOTE, note);
        } else if (!TextUtils.equals(note, changes.note)) {
            values.put(KEY_NOTE, changes.note);
        }
        if (query) {
            values.put(StringFog.decode(""), title);
        } else if (!TextUtils.equals(title, changes.title)) {
            values.put(StringFog.decode(""), changes.title);
        }
        String KEY_TYPE = StringFog.decode("");
        if (query) {
            values.put(KEY_TYPE, type);
        } else if (type != changes.type) {
            values.put(KEY_TYPE, changes.type);
        }
        String KEY_TAGS = StringFog.decode("");
        if (query) {
            if (tags != null && !tags.isEmpty()) {
                values.put(KEY_TAGS, (new JSONArray(tags)).toString());
            }
        } else if (tags == null || (tags != null && !tags.equals(changes.tags))) {
            if (changes.tags != null && !changes.tags.isEmpty()) {
                values.put(KEY_TAGS, (new JSONArray(changes.tags)).toString());
            }
        }
        String KEY_SCHEDULE = StringFog.decode("");
        if (query) {
            if (schedule != null) {
                values.put(KEY_SCHEDULE, SessionInfo.toJson(schedule));
            }
        } else if (schedule == null || (schedule != null && !schedule.equals(changes.schedule))) {
            if (changes.schedule != null) {
                values.put(KEY_SCHEDULE, SessionInfo.toJson(changes.schedule));
            }
        }
        String KEY_LOCATION = StringFog.decode("");
        if (query) {
            if (location != null) {
                values.put(KEY_LOCATION, SessionInfo.toJson(location));
            }
        } else if (location == null || (location != null && !location.equals(changes.location))) {
            if (changes.location != null) {
                values.put(KEY_LOCATION, SessionInfo.toJson(changes.location));
            }
        }
        if (values.size() > 0) {
            if (query) {
                Uri uri = context.getContentResolver().insert(DbProvider.getSecondaryUri(context), values);
                if (uri != null) {
                    List<String> segments = uri.getPathSegments();
                    if (segments != null && segments.size() >= 2) {
                        return true;
                    }
                }
                return false;
            }
            fu =
                context.getContentResolver().update(DbProvider.getSecondaryUri(context), values,
                                                    StringFog.decode("") + "?",
                                                    new String[] { remoteId });

        }
        return fu > 0;
    }
}

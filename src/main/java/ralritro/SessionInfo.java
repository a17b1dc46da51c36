/*
 * Holds a session profile of five string fields and converts it to and from a JSON string with
 * toJson and fromJson, and across processes with a Parcel. The JSON keys are produced at runtime
 * by StringFog.decode. Both JSON methods use the same key for each field, so a value written by
 * toJson is read back into the same field. The Parcel constructor must read fields in the order
 * writeToParcel writes them. equals and hashCode cover all five fields.
 */
package ralritro;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.miletix.guard.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionInfo implements Cloneable, Parcelable {

    public String userId;
    public String userName;
    public String avatarUrl;
    public String email;
    public String phone;


    public static String toJson(SessionInfo entity) {
        // A null session becomes an empty string, which fromJson in turn maps back to null.
        if (entity == null) {
            return "";
        }
        JSONObject jsonObject = new JSONObject();
        // Each put has its own try, so a failure returns the object built so far and leaves out
        // the remaining fields. With org.json, putting a null value removes the key, so a null
        // field is absent from the output.
        try {
            jsonObject.put(StringFog.decode("VQxMX0VCGjpVDF1U"), entity.userId);
        } catch (JSONException e) {
            return jsonObject.toString();
        }
        try {
            jsonObject.put(StringFog.decode("VwddQ1RDEA=="), entity.userName);
        } catch (JSONException e) {
            return jsonObject.toString();
        }
        try {
            jsonObject.put(StringFog.decode("VQpNSG5EDBJY"), entity.avatarUrl);
        } catch (JSONException e) {
            return jsonObject.toString();
        }
        try {
            jsonObject.put(StringFog.decode("TApJblJfBwA="), entity.email);
        } catch (JSONException e) {
            return jsonObject.toString();
        }

        try {
            jsonObject.put(StringFog.decode("WAZQVllSDBdeDFZV"), entity.phone);
        } catch (JSONException e) {
            return jsonObject.toString();
        }
        return jsonObject.toString();
    }

    public static SessionInfo fromJson(String json) {
        SessionInfo entity = null;
        // Null or empty input gives null, and text that is not valid JSON also gives null.
        if (!TextUtils.isEmpty(json)) {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(json);
                entity = new SessionInfo();

            } catch (JSONException e) {
                return null;
            }
            // optString returns an empty string for a missing key, so a field that was null when
            // saved comes back as "" and the restored session no longer equals the original.
            entity.userId = jsonObject.optString(StringFog.decode("VQxMX0VCGjpVDF1U"));
            entity.userName = jsonObject.optString(StringFog.decode("VwddQ1RDEA=="));
            entity.avatarUrl = jsonObject.optString(StringFog.decode("VQpNSG5EDBJY"));
            entity.email = jsonObject.optString(StringFog.decode("TApJblJfBwA="));
            entity.phone = jsonObject.optString(StringFog.decode("WAZQVllSDBdeDFZV"));
        }
        return entity;

    }

    @Override
    public SessionInfo clone() {
        SessionInfo clone = null;
        try {
            // super.clone makes a shallow copy that shares the same String references, which
            // cannot change. If cloning failed, the method would return null.
            clone = (SessionInfo) super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return clone;
    }

    public SessionInfo() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || SessionInfo.class != o.getClass()) return false;
        SessionInfo info = (SessionInfo) o;
        if (userId != null ? !userId.equals(info.userId) : info.userId != null) return false;
        if (userName != null ? !userName.equals(info.userName) : info.userName != null)
            return false;
        if (avatarUrl != null ? !avatarUrl.equals(info.avatarUrl) : info.avatarUrl != null)
            return false;
        if (email != null ? !email.equals(info.email) : info.email != null) return false;
        return phone != null ? phone.equals(info.phone) : info.phone == null;

    }

    @Override
    public int hashCode() {
        // Combines the five field hashes with the usual multiplier 31 and treats null as 0, so
        // equal sessions give equal hashes, as equals requires.
        int result = userId != null ? userId.hashCode() : 0;
        result = 31 * result + (userName != null ? userName.hashCode() : 0);
        result = 31 * result + (avatarUrl != null ? avatarUrl.hashCode() : 0);
        result = 31 * result + (email != null ? email.hashCode() : 0);
        result = 31 * result + (phone != null ? phone.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild a SessionInfo from a Parcel; it
     * delegates to the Parcel constructor below.
     */
    public static final Creator<SessionInfo> CREATOR = new Creator<SessionInfo>() {
        @Override
        public SessionInfo createFromParcel(Parcel parcel) {
            return new SessionInfo(parcel);

        }

        @Override
        public SessionInfo[] newArray(int size) {
            return new SessionInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Strings are written in a fixed order, and the Parcel constructor must read them in the
        // same order or the fields will shift.
        parcel.writeString(this.userId);
        parcel.writeString(this.userName);
        parcel.writeString(this.avatarUrl);
        parcel.writeString(this.email);

        parcel.writeString(this.phone);

    }

    public SessionInfo(Parcel parcel) {
        this.userId = parcel.readString();
        this.userName = parcel.readString();
        this.avatarUrl = parcel.readString();
        this.email = parcel.readString();
        this.phone = parcel.readString();

    }
}

/*
 * Parcelable pair of a label and a priority, with JSON conversion. toJsonMap turns a map into one
 * JSON object keyed by map key, building each value with toJson, and fromJson reads a single
 * object back. The JSON keys come from StringFog.decode. Parcel order, label then priority, must
 * stay the same in writeToParcel and the Parcel constructor.
 */
package ralritro;

import android.os.Parcel;
import android.os.Parcelable;

import com.miletix.guard.StringFog;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo implements Parcelable, Cloneable {

    public String label;
    public int priority;

    public UserInfo() {
    }


    public static String toJsonMap(Map<String, UserInfo> infoMap) {
        // A null or empty map, or any JSON error, yields the empty string rather than null.
        if (infoMap == null || infoMap.isEmpty()) {
            return "";
        }
        try {
            JSONObject json = new JSONObject();
            for (Map.Entry<String, UserInfo> entry : infoMap.entrySet()) {
                // A null UserInfo value leaves that key out, because toJson returns null and
                // JSONObject.put with a null value removes the mapping.
                json.put(entry.getKey(), toJson(entry.getValue()));
            }
            return json.toString();
        } catch (JSONException ignored) {
            return "";
        }
    }

    public static UserInfo fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        UserInfo info = new UserInfo();
        info.label = jsonObject.optString(StringFog.decode("WApaWl9RDgA="));
        try {
            // toJson stores priority as a number, which optString renders as text, so 5 comes back
            // as "5". A missing key gives "", parseInt throws, and priority stays 0.
            info.priority = Integer.parseInt(jsonObject.optString(StringFog.decode("RQZB")));
        } catch (Exception ignored) {
        }
        return info;
    }

    public static JSONObject toJson(UserInfo info) {
        if (info == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        try {
            json.put(StringFog.decode("WApaWl9RDgA="), info.label);
        } catch (JSONException ignored) {
            // If the label cannot be put, the object is returned without a priority.
            return json;
        }
        try {
            json.put(StringFog.decode("RQZB"), info.priority);
        } catch (JSONException ignored) {
        }
        return json;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(label);
        parcel.writeInt(priority);
    }

    public UserInfo(Parcel parcel) {
        label = parcel.readString();
        priority = parcel.readInt();
    }


    /**
     * Shallow copy; the fields are a String and an int, so the copy shares no mutable state. The
     * class implements Cloneable, so the null branch is not reached.
     */
    public UserInfo clone() {
        try {
            return (UserInfo) super.clone();
        } catch (CloneNotSupportedException ignored) {
            return null;
        }
    }

    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        public UserInfo createFromParcel(Parcel parcel) {
            return new UserInfo(parcel);
        }

        public UserInfo[] newArray(int i) {
            return new UserInfo[i];
        }
    };
}

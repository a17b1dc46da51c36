package ralritro;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.miletix.guard.StringFog;

/**
 * A push message of the app (from the push SDK's custom message): its level (the SDK id it is
 * for), priority, key, category (JSON of what to show), extra, send time and lifetime. Saved
 * records wait in ApiClient2's store until the dispatcher loads them.
 */
public class PhoneRecord implements Parcelable {
    public int level;
    public int priority;
    public String key;
    public String category;
    public String extra;
    public long lastUsed;
    public long lastUsedCopy;
    public long duration;

    public PhoneRecord() {
    }

    protected PhoneRecord(Parcel in) {
        level = in.readInt();
        priority = in.readInt();
        key = in.readString();
        category = in.readString();
        extra = in.readString();
        lastUsed = in.readLong();
        lastUsedCopy = in.readLong();
        duration = in.readLong();
    }

    /** A record without a key or category cannot be shown. */
    public static boolean isInvalid(PhoneRecord record) {
        return record == null || TextUtils.isEmpty(record.key) || TextUtils.isEmpty(record.category);
    }

    /** Keeps the record for the dispatcher; the id it got (above 0). */
    public long saveToDatabase() {
        return ApiClient2.saveRecord(this);
    }

    /** Tells the dispatcher that saved records wait. */
    public void notifyChanged() {
        Intent intent = new Intent(StringFog.decode(""));
        intent.setPackage(AppFacade.getContext().getPackageName());
        AppFacade.getContext().sendBroadcast(intent);
    }

    /** Hands this record to the dispatcher directly (debug builds). */
    public void broadcastRecord() {
        Intent intent = new Intent(StringFog.decode(""));
        intent.setPackage(AppFacade.getContext().getPackageName());
        intent.putExtra(StringFog.decode(""), this);
        AppFacade.getContext().sendBroadcast(intent);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(level);
        dest.writeInt(priority);
        dest.writeString(key);
        dest.writeString(category);
        dest.writeString(extra);
        dest.writeLong(lastUsed);
        dest.writeLong(lastUsedCopy);
        dest.writeLong(duration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PhoneRecord> CREATOR = new Creator<PhoneRecord>() {
        @Override
        public PhoneRecord createFromParcel(Parcel in) {
            return new PhoneRecord(in);
        }

        @Override
        public PhoneRecord[] newArray(int size) {
            return new PhoneRecord[size];
        }
    };
}

package ralritro;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * @description 可通过 Parcel 传递的记录载体。
 */
public final class SyncRecord implements Parcelable {
    public final String key;
    public String body;
    public String label;
    public String subtitle;
    public long timestamp;
    public String summary;
    public long lastSeen;
    public byte[] payload;

    public SyncRecord(String key) {
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getBody() {
        return this.body;
    }

    public final void setBody(String body) {
        this.body = body;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final String getLabel() {
        return this.label;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }


    public final String getSummary() {
        return this.summary;
    }

    public final void setSummary(String summary) {
        this.summary = summary;
    }

    public final long getLastSeen() {
        return this.lastSeen;
    }

    public final void setLastSeen(long lastSeen) {
        this.lastSeen = lastSeen;
    }

    public final byte[] getPayload() {
        return this.payload;
    }

    public final void setPayload(byte[] payload) {
        this.payload = payload;
    }

    public SyncRecord(Parcel parcel) {
        String key = parcel.readString();
        ObjectUtils.requireNonNull((Object) key);
        this.key = key;
        setBody(ObjectUtils.compare(parcel.readByte(), 1) == 0 ? parcel.readString() : null);
        setLabel(ObjectUtils.compare(parcel.readByte(), 1) == 0 ? parcel.readString() : null);
        setSubtitle(ObjectUtils.compare(parcel.readByte(), 1) == 0 ? parcel.readString() : null);
        setTimestamp(parcel.readLong());
        setSummary(ObjectUtils.compare(parcel.readByte(), 1) == 0 ? parcel.readString() : null);
        setLastSeen(parcel.readLong());
        setPayload(ObjectUtils.compare(parcel.readByte(), 1) == 0 ? parcel.createByteArray() : null);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // the key comes first, matching the Parcel constructor
        parcel.writeString(getKey());
        String value = getBody();
        if (TextUtils.isEmpty(value)) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeString(value);
        }
        String label = getLabel();
        if (TextUtils.isEmpty(label)) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeString(label);
        }
        String subtitle = getSubtitle();
        if (TextUtils.isEmpty(subtitle)) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeString(subtitle);
        }
        parcel.writeLong(getTimestamp());
        String summary = getSummary();
        if (TextUtils.isEmpty(summary)) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeString(summary);
        }
        parcel.writeLong(getLastSeen());
        byte[] blob = getPayload();
        if (blob == null || blob.length == 0) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeByteArray(blob);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class ParcelCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel source) {
            return new SyncRecord(source);
        }

        @Override
        public Object[] newArray(int size) {
            return new SyncRecord[size];
        }
    }

    public static final ParcelCreator CREATOR = new ParcelCreator();
}

package ralritro;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class ParcelRecord implements Parcelable {

    public final String recordId;
    public String tagOne;
    public String tagTwo;
    public String tagThree;
    public String tagFour;
    public long timestamp;

    public static final ParcelRecordCreator CREATOR = new ParcelRecordCreator();

    public ParcelRecord(String recordId) {
        this.recordId = recordId;
    }

    public ParcelRecord(Parcel parcel) {
        this(readRecordId(parcel));
        setTagOne(ObjectUtils.extractBit(parcel.readByte(), 1) == 0 ? parcel.readString() : null);
        setTagTwo(ObjectUtils.extractBit(parcel.readByte(), 1) == 0 ? parcel.readString() : null);
        setTimestamp(parcel.readLong());
        setTagThree(ObjectUtils.extractBit(parcel.readByte(), 1) == 0 ? parcel.readString() : null);
        setTagFour(ObjectUtils.extractBit(parcel.readByte(), 1) == 0 ? parcel.readString() : null);
    }

    private static String readRecordId(Parcel parcel) {
        String value = parcel.readString();
        ObjectUtils.checkNotNull(value);
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(recordId);
        String one = getTagOne();
        if (TextUtils.isEmpty(one)) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(one);
        }
        String two = getTagTwo();
        if (TextUtils.isEmpty(two)) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(two);
        }
        dest.writeLong(getTimestamp());

        String three = getTagThree();
        if (TextUtils.isEmpty(three)) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(three);
        }

        String four = getTagFour();
        if (TextUtils.isEmpty(four)) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(four);
        }
    }

    public final String getRecordId() {
        return recordId;
    }

    public final String getTagOne() {
        return tagOne;
    }

    public final void setTagOne(String tagOne) {
        this.tagOne = tagOne;
    }

    public final String getTagTwo() {
        return tagTwo;
    }

    public final void setTagTwo(String tagTwo) {
        this.tagTwo = tagTwo;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final String getTagThree() {
        return tagThree;
    }

    public final void setTagThree(String tagThree) {
        this.tagThree = tagThree;
    }

    public final String getTagFour() {
        return tagFour;
    }

    public final void setTagFour(String tagFour) {
        this.tagFour = tagFour;
    }

    public static final class ParcelRecordCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new ParcelRecord(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new ParcelRecord[size];
        }
    }
}

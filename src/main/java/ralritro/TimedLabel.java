/*
 * Parcelable holder for a label with created and updated times. writeToParcel writes the two
 * longs, then a marker byte, then the string only when it is non-empty. The Parcel constructor
 * reads these in the same order, so the two must be changed together.
 */
package ralritro;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class TimedLabel implements Parcelable {
    public long createdTime;
    public String label;
    public long updatedTime;

    /**
     * Android requires a public static field with this exact name for Parcelable types.
     */
    public static final ParcelCreator CREATOR = new ParcelCreator();

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new TimedLabel(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new TimedLabel[size];
        }
    }

    public TimedLabel(Parcel parcel) {
        this();
        this.setCreatedTime(parcel.readLong());
        this.setUpdatedTime(parcel.readLong());
        // The marker byte, checked through ObjectUtils.extractBit, decides whether a string is
        // read.
        this.setLabel(ObjectUtils.extractBit(parcel.readByte(), 1) == 0 ? parcel.readString() : null);
    }

    @Override
    public String toString() {
        // Gives Object's default text, not the label.
        return super.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.getCreatedTime());
        parcel.writeLong(this.getUpdatedTime());
        String label = this.getLabel();
        // An empty label is written the same way as null, with no string after the marker.
        if (TextUtils.isEmpty(label)) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeString(label);
        }
    }

    public TimedLabel() {
    }

    public final String getLabel() {
        return this.label;
    }

    public final void setCreatedTime(long time) {
        this.createdTime = time;
    }

    public final void setLabel(String input) {
        this.label = input;
    }

    public final long getCreatedTime() {
        return this.createdTime;
    }

    public final void setUpdatedTime(long time) {
        this.updatedTime = time;
    }

    public final long getUpdatedTime() {
        return this.updatedTime;
    }
}

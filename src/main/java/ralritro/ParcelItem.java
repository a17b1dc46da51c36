package ralritro;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelItem implements Parcelable {
    public String name;
    public int count = 0;
    public int level = 0;

    public static final Creator<ParcelItem> CREATOR = new Creator<ParcelItem>() {
        public ParcelItem createFromParcel(Parcel in) {
            return new ParcelItem(in);
        }

        public ParcelItem[] newArray(int size) {
            return new ParcelItem[size];
        }
    };

    /**
     * Implement for Parcelable
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public ParcelItem(Parcel in) {
        name = in.readString();
        count = in.readInt();
        level = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(count);
        dest.writeInt(level);
    }
}

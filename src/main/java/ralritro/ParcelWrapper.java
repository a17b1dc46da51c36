package ralritro;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelWrapper implements Parcelable {
    public RangePredicate payload;
    public static ParcelWrapper wrap(RangePredicate obj){
        return new ParcelWrapper(obj);
    }

    public ParcelWrapper(RangePredicate obj){
        payload = obj;
    }

    public boolean isAllowed(long packed, int start, int end){
        return payload.matches(packed, start, end);
    }

    public int describeContents() {
        return 0;
    }

    public ParcelWrapper(Parcel in) {
        Parcelable parcelable = in.readParcelable(RangePredicate.class.getClassLoader());
        payload = (RangePredicate)parcelable;
    }

    public void writeToParcel(Parcel parcel, int i) {
    }

    public static final Creator<ParcelWrapper> CREATOR = new Creator<ParcelWrapper>() {
        @Override
        public ParcelWrapper createFromParcel(Parcel parcel) {
            return new ParcelWrapper(parcel);
        }

        @Override
        public ParcelWrapper[] newArray(int i) {
            return new ParcelWrapper[i];
        }
    };
}

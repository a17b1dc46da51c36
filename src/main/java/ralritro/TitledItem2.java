package ralritro;

import android.os.Parcel;

/**
 * An entry picked from a list of the profile (an education level): its index in the list is the
 * userId, its title the userName, which is also how it reads as text.
 */
public class TitledItem2 extends SessionInfo {

    public TitledItem2(int index, String title) {
        this.userId = String.valueOf(index);
        this.userName = title;
    }

    public TitledItem2(Parcel parcel) {
        super(parcel);
    }

    @Override
    public String toString() {
        return userName != null ? userName : "";
    }

    public static final Creator<TitledItem2> CREATOR = new Creator<TitledItem2>() {
        @Override
        public TitledItem2 createFromParcel(Parcel parcel) {
            return new TitledItem2(parcel);
        }

        @Override
        public TitledItem2[] newArray(int size) {
            return new TitledItem2[size];
        }
    };
}

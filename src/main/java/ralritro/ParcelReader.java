package ralritro;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelReader implements ParcelUnmarshaller {

    @Override
    public ReflectionException unmarshal(Parcelable parcel, Parcel in) {
        int code = in.readInt();
        String message = in.readString();
        return new ReflectionException(code, message);
    }
}

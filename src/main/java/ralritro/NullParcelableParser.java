package ralritro;

import android.os.Parcel;
import android.os.Parcelable;

public class NullParcelableParser implements ParcelUnmarshaller {

    @Override
    public CodedException unmarshal(Parcelable parcelable, Parcel parcel){
        return null;
    }

}

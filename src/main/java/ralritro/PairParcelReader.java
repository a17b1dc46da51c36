package ralritro;

import android.os.Parcel;
import android.os.Parcelable;

public class PairParcelReader implements ParcelUnmarshaller {
    @Override
    public IntPair unmarshal(Parcelable downloads, Parcel source) {
        int bytes = source.readInt();
        int status = source.readInt();
        IntPair extra = new IntPair(bytes, status);
        return extra;
    }
}

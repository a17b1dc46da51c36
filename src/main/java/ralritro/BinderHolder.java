package ralritro;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public class BinderHolder implements Parcelable {
    public final IBinder binder;

    public BinderHolder(Parcel in) {
        binder = in.readStrongBinder();
    }

    public BinderHolder(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int rule) {
        out.writeStrongBinder(binder);
    }

    public static final Creator<BinderHolder> CREATOR = new Creator<BinderHolder>() {

        public BinderHolder createFromParcel(Parcel in) {
            return new BinderHolder(in);
        }

        public BinderHolder[] newArray(int size) {
            return new BinderHolder[size];
        }

    };
}

package ralritro;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.atomic.AtomicReference;
import java.util.List;

/**
 * One task of the scan engine's handler thread (hla.kt IconRequest): its id (creation time), type
 * (1 one package, 2 a file or folder, 3 a list of apps for the cloud query), its target and the
 * client's callback. The request travels in the message Bundle of its own process, so the object
 * itself (with its callback) is handed over; a parcelled copy keeps only id, type, state and targets.
 */
public class ScanRequest implements Parcelable {
    public long id;
    public int type;
    public volatile boolean stopped;
    public String packageName;
    public String path;
    public List<AppInfo> apps;
    public AtomicReference<IScanCallback> callback;

    public ScanRequest() {
    }

    protected ScanRequest(Parcel in) {
        id = in.readLong();
        type = in.readInt();
        stopped = in.readInt() != 0;
        packageName = in.readString();
        path = in.readString();
        apps = in.createTypedArrayList(AppInfo.CREATOR);
    }

    public static final Creator<ScanRequest> CREATOR = new Creator<ScanRequest>() {
        @Override
        public ScanRequest createFromParcel(Parcel in) {
            return new ScanRequest(in);
        }

        @Override
        public ScanRequest[] newArray(int size) {
            return new ScanRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeInt(type);
        dest.writeInt(stopped ? 1 : 0);
        dest.writeString(packageName);
        dest.writeString(path);
        dest.writeTypedList(apps);
    }

    /** Collects a request's parts before it is checked and stored. */
    public static class Builder {
        public final long id;
        public final AtomicReference<IScanCallback> callback;
        public final int type;
        public String packageName;
        public String path;
        public List<AppInfo> apps;

        public Builder(long id, IScanCallback callback, int type) {
            this.id = id;
            this.callback = callback == null ? null : new AtomicReference<>(callback);
            this.type = type;
        }
    }
}

package ralritro;

import android.os.Parcel;
import android.os.Parcelable;

/* The app facts a crash report carries to the report screen/uploader (CrashHandler3.buildInfo). */
public class PackageInfoParcel implements Parcelable {
    public String packageName;
    public String appName;
    public String path;
    public String version;
    public String md5;
    public String signature;
    public boolean rooted;
    /* The channel the crashed build was published under (CrashConfig.getChannelId). */
    public String channelId;
    /* The crash info record (ResourceCache); it stays in this process and is not parcelled. */
    public Object extraInfo;

    public PackageInfoParcel() {
    }

    protected PackageInfoParcel(Parcel in) {
        packageName = in.readString();
        appName = in.readString();
        path = in.readString();
        version = in.readString();
        md5 = in.readString();
        signature = in.readString();
        rooted = in.readByte() != 0;
        channelId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeString(appName);
        dest.writeString(path);
        dest.writeString(version);
        dest.writeString(md5);
        dest.writeString(signature);
        dest.writeByte((byte) (rooted ? 1 : 0));
        dest.writeString(channelId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PackageInfoParcel> CREATOR = new Creator<PackageInfoParcel>() {
        @Override
        public PackageInfoParcel createFromParcel(Parcel in) {
            return new PackageInfoParcel(in);
        }

        @Override
        public PackageInfoParcel[] newArray(int size) {
            return new PackageInfoParcel[size];
        }
    };
}

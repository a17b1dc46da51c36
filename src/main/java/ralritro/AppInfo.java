package ralritro;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

/*
 * An installed app or apk as a list item (a JunkNode) and as a virus-scan subject: package,
 * label, version, uid, apk path, signature digests, the apk's hashed entries (extras) and the
 * scan verdict (state, flags, split info from the cache database).
 */
public class AppInfo extends JunkNode implements Parcelable, ItemNode {

    /* One hashed entry of the apk: name, size and digest. */
    public static class AppExtra {
        public String name;
        public long timestamp;
        public byte[] data;
    }

    public String iconPath;
    public boolean loadFailed;
    public boolean useDefaultIcon;
    public boolean isLocked;
    public boolean locked;
    public boolean isPlaceholder;

    private String name;
    private String versionName;
    private int versionCode;
    /* For the scan engine: the rule's step bits (1 whole-file digest, 2 entry digests, 4 native index), set by the rules. */
    private int uid;
    private String sourcePath;
    private long installTime;
    /* -1 until the cache database fills them (it fills only negative ones). */
    private long updateTime = -1L;
    private long dataSize = -1L;
    private byte state;
    private byte flagsExtra;
    private byte[] digest;
    private Drawable icon;
    private List<String> signatures;
    private List<AppExtra> extras;
    private ParcelRecord splitInfo;

    public AppInfo() {
    }

    /* The app of an installed package (installed) or of an apk archive; the signing-certificate digests are read whenever the PackageInfo carries them. */
    public static AppInfo fromPackageInfo(Context context, PackageInfo pi, boolean installed, String signatureId) {
        AppInfo info = new AppInfo();
        info.packageName = pi.packageName;
        info.versionName = pi.versionName;
        info.versionCode = pi.versionCode;
        info.installTime = pi.firstInstallTime;
        if (pi.applicationInfo != null) {
            PackageManager pm = context.getPackageManager();
            info.sourcePath = pi.applicationInfo.publicSourceDir != null ? pi.applicationInfo.publicSourceDir : pi.applicationInfo.sourceDir;
            info.enabled = pi.applicationInfo.enabled;
            info.systemApp = (pi.applicationInfo.flags & android.content.pm.ApplicationInfo.FLAG_SYSTEM) != 0;
            info.name = String.valueOf(pi.applicationInfo.loadLabel(pm));
        }
        if (pi.signatures != null) {
            List<String> list = new ArrayList<>();
            for (Signature signature : pi.signatures) {
                try {
                    byte[] sha = MessageDigest.getInstance("SHA-256").digest(signature.toByteArray());
                    StringBuilder sb = new StringBuilder();
                    for (byte b : sha) {
                        sb.append(String.format("%02x", b));
                    }
                    list.add(sb.toString());
                } catch (Exception e) {
                    // no digest for this certificate
                }
            }
            info.signatures = list;
        }
        return info;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getAppName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getSourcePath() {
        return sourcePath;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public long getInstallTime() {
        return installTime;
    }

    public void setInstallTime(long installTime) {
        this.installTime = installTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getDataSize() {
        return dataSize;
    }

    public void setDataSize(long dataSize) {
        this.dataSize = dataSize;
    }

    public int getState() {
        return state;
    }

    public void setState(byte state) {
        this.state = state;
    }

    public void setFlagsExtra(byte flags) {
        this.flagsExtra = flags;
    }

    public byte[] getDigest() {
        return digest;
    }

    public void setDigest(byte[] digest) {
        this.digest = digest;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public List<String> getSignatures() {
        return signatures;
    }

    public List<AppExtra> getExtras() {
        return extras;
    }

    public void setExtras(ArrayList<AppExtra> extras) {
        this.extras = extras;
    }

    public ParcelRecord getSplitInfo() {
        return splitInfo;
    }

    public void setSplitInfo(ParcelRecord splitInfo) {
        this.splitInfo = splitInfo;
    }

    /* The cloud verdict (CloudScanner.parseResponse): risk type and subtype, 0/0 = no risk, and its sync record. */
    private byte riskType;
    private byte riskSubtype;
    private SyncRecord syncRecord;
    /* Sent with the cloud query: installer package, app type, system app. */
    private String installer;
    private byte appType;
    private boolean systemApp;

    public byte riskType() {
        return riskType;
    }

    public void setRiskType(byte riskType) {
        this.riskType = riskType;
    }

    public byte riskSubtype() {
        return riskSubtype;
    }

    public void setRiskSubtype(byte riskSubtype) {
        this.riskSubtype = riskSubtype;
    }

    public void setSyncRecord(SyncRecord syncRecord) {
        this.syncRecord = syncRecord;
    }

    public String installer() {
        return installer;
    }

    public byte appType() {
        return appType;
    }

    public boolean isSystemApp() {
        return systemApp;
    }

    protected AppInfo(Parcel in) {
        packageName = in.readString();
        name = in.readString();
        versionName = in.readString();
        versionCode = in.readInt();
        uid = in.readInt();
        sourcePath = in.readString();
        installTime = in.readLong();
        updateTime = in.readLong();
        dataSize = in.readLong();
        state = in.readByte();
        flagsExtra = in.readByte();
        signatures = in.createStringArrayList();
        digest = in.createByteArray();
        splitInfo = in.readParcelable(ParcelRecord.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeString(name);
        dest.writeString(versionName);
        dest.writeInt(versionCode);
        dest.writeInt(uid);
        dest.writeString(sourcePath);
        dest.writeLong(installTime);
        dest.writeLong(updateTime);
        dest.writeLong(dataSize);
        dest.writeByte(state);
        dest.writeByte(flagsExtra);
        dest.writeStringList(signatures);
        dest.writeByteArray(digest);
        dest.writeParcelable(splitInfo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AppInfo> CREATOR = new Creator<AppInfo>() {
        @Override
        public AppInfo createFromParcel(Parcel in) {
            return new AppInfo(in);
        }

        @Override
        public AppInfo[] newArray(int size) {
            return new AppInfo[size];
        }
    };
}

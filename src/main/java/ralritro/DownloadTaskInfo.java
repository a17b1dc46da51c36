package ralritro;

import android.os.Parcel;
import android.os.Parcelable;

public class DownloadTaskInfo implements Parcelable {

    public long taskId;

    public String title;

    public String fileName;

    public String mimeType;

    public long currentBytes;

    public long totalBytes;

    public int status;

    public String failMsg;

    public int httpCode;

    public int priority;

    public int supportNetWork;

    public String url;

    public String packageName;

    public long lastModified;

    public String extra;

    public int category;

    public int mode = 0;

    public String note = "";

    public String remark = "";

    public String extraInfo = "";

    public String savePath = "";

    public boolean resumeSupported = false;

    public DownloadTaskInfo() {

    }

    public DownloadTaskInfo(Parcel in){
        status = in.readInt();
        httpCode = in.readInt();
        taskId = in.readLong();
        failMsg = in.readString();
        fileName = in.readString();
        currentBytes = in.readLong();
        totalBytes = in.readLong();
        priority = in.readInt();
        mimeType = in.readString();
        lastModified = in.readLong();
        supportNetWork = in.readInt();
        url = in.readString();
        title = in.readString();
        packageName = in.readString();
        extra = in.readString();
        category = in.readInt();
        mode = in.readInt();
        note = in.readString();
        remark = in.readString();
        extraInfo = in.readString();
        savePath = in.readString();
        resumeSupported = in.readByte() != 0;
    }

    public DownloadTaskInfo(DownloadInfo app) {
        lastModified = app.lastModified;
        title = app.title;
        mimeType = app.mimeType;
        status = app.status;
        fileName = app.fileName;
        currentBytes = app.currentBytes;
        totalBytes = app.totalBytes;
        httpCode = -1;
        failMsg = "";
        taskId = app.id;
        priority = app.priority;
        supportNetWork = app.supportNetWork;
        url = app.downloadUrl;
        packageName = app.packageName;
        extra = app.extra;
        category = app.category;
        mode = app.mode;
        note = app.note;
        remark = app.remark;
        extraInfo = app.extraInfo;
        savePath = app.savePath;
        resumeSupported = app.resumeSupported;
    }

    public void updateFrom(DownloadInfo reader){
        if(reader==null){
            return;
        }
        if(reader.id != taskId){
            return;
        }
        mimeType = reader.mimeType;
        status = reader.status;
        fileName = reader.fileName;
        currentBytes = reader.currentBytes;
        totalBytes = reader.totalBytes;
        priority = reader.priority;
        url = reader.downloadUrl;
        lastModified = reader.lastModified;
        supportNetWork = reader.supportNetWork;
        title = reader.title;
        packageName = reader.packageName;
        extra = reader.extra;
        category = reader.category;
        mode = reader.mode;
        note = reader.note;
        remark = reader.remark;
        extraInfo = reader.extraInfo;
        savePath = reader.savePath;
        resumeSupported = reader.resumeSupported;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("mId = ");
        builder.append(taskId);
        builder.append(", title=");
        builder.append(title);
        builder.append(", mFileName=");
        builder.append(fileName);
        builder.append(", mStatus=");
        builder.append(status);
        builder.append(", mMimeType=");
        builder.append(mimeType);
        builder.append(", mFailMsg=");
        builder.append(failMsg);
        builder.append(", httpCode=");
        builder.append(httpCode);
        builder.append(", currentByte=");
        builder.append(currentBytes);
        builder.append(" mTotalBytes = ");
        builder.append(totalBytes);
        builder.append(" mSupportNetWork = ");
        builder.append(supportNetWork);
        builder.append(" mRemark = ");
        builder.append(remark);
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeInt(httpCode);
        dest.writeLong(taskId);
        dest.writeString(failMsg);
        dest.writeString(fileName);
        dest.writeLong(currentBytes);
        dest.writeLong(totalBytes);
        dest.writeInt(priority);
        dest.writeString(mimeType);
        dest.writeLong(lastModified);
        dest.writeInt(supportNetWork);
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(packageName);
        dest.writeString(extra);
        dest.writeInt(category);
        dest.writeInt(mode);
        dest.writeString(note);
        dest.writeString(remark);
        dest.writeString(extraInfo);
        dest.writeString(savePath);
        dest.writeByte((byte) (resumeSupported ? 1 : 0));
    }

    public static final Creator<DownloadTaskInfo> CREATOR = new DownloadTaskInfo.Creator<DownloadTaskInfo>() {
        @Override
        public DownloadTaskInfo createFromParcel(Parcel source) {
            return new DownloadTaskInfo(source);
        }

        @Override
        public DownloadTaskInfo[] newArray(int size) {
            return new DownloadTaskInfo[size];
        }
    };

}

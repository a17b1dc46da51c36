package ralritro;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.flatbuffers.FlatBufferBuilder;

public class RecordData implements Parcelable {
    public int typeCode;
    public String packageName;
    public long timestamp;

    public RecordData(Parcel in) {
        typeCode = in.readInt();
        packageName = in.readString();
        timestamp = in.readLong();
    }

    public static final Parcelable.Creator<RecordData> CREATOR = new Parcelable.Creator<RecordData>() {
        @Override
        public RecordData createFromParcel(Parcel source) {
            return new RecordData(source);
        }

        @Override
        public RecordData[] newArray(int size) {
            return new RecordData[size];
        }
    };

    public boolean isValid() {
        if(typeCode < 0){
            return false;
        }
        if(TextUtils.isEmpty(packageName)){
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    public FlatBufferBuilder toFlatBuffer() {
        FlatBufferBuilder builder = new FlatBufferBuilder();
        int pkgNameOffset = FlatStrings.createString(builder, packageName);
        int offset = PayloadTable.createPayload(builder, typeCode, pkgNameOffset, System.currentTimeMillis());
        builder.finish(offset);
        return builder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(typeCode);
        dest.writeString(packageName);
        dest.writeLong(timestamp);
    }
}

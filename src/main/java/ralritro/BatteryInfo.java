package ralritro;

import android.os.Parcel;
import android.os.Parcelable;

import com.miletix.guard.StringFog;

import java.util.Arrays;

public final class BatteryInfo implements Parcelable, SearchItem {
  public static final Creator<BatteryInfo> CREATOR = new Creator<BatteryInfo>() {
    @Override
    public BatteryInfo createFromParcel(Parcel parcel) {
      return new BatteryInfo(parcel);
    }


    @Override
    public BatteryInfo[] newArray(int i) {
      return new BatteryInfo[i];
    }
  };
  public String label;
  public int level = 0;
  public int threshold = 500;
  public String[] names;
  public int[] codes;
  public boolean charging;
  public int status = BatteryInfo.TYPE_DEFAULT_STATUS;
  public int offset = -1000;
  public long timestamp;
  public long startTime = -1;

  /* describe contents. @see {@link Parcelable}
   */
  @Override
  public int describeContents() {
    return 0;
  }


  public boolean isRunnable() {
    return status != TYPE_STATUS_DISABLED_V2 &&
        status != TYPE_STATUS_DISABLED_V3 &&
        status != TYPE_STATUS_DISABLED_V4;
  }


  public boolean isPaused() {
    return status == TYPE_STATUS_ACTIVE;
  }

  /* write fields. @see {@link Parcelable}
   */
  public void writeFields(Parcel dest) {
    // WARNING! Don't change the order of these fields!
    dest.writeString(label);
    dest.writeInt(level);
    dest.writeInt(threshold);
    dest.writeStringArray(names);
    dest.writeIntArray(codes);
    dest.writeBooleanArray(new boolean[]{charging});
    dest.writeInt(status);
    dest.writeInt(offset);
  }

  /* write to parcel. @see {@link Parcelable}
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    writeFields(dest);
  }

  /* read fields. @see {@link Parcelable}
   */
  public void readFields(Parcel src) {
    // WARNING! Don't change the order of these fields!
    label = src.readString();
    level = src.readInt();
    threshold = src.readInt();
    names = src.createStringArray();
    codes = src.createIntArray();
    boolean[] booleans = new boolean[1];
    src.readBooleanArray(booleans);
    charging = booleans[0];
    status = src.readInt();
    offset = src.readInt();
  }

  /* initialize from parcel.
   */
  public BatteryInfo(Parcel in) {
    readFields(in);
  }

  /* basic constructor.
   */
  public BatteryInfo() {
  }

  @Override
  public int getType() {
    return 0;
  }

  @Override
  public String toString() {
    return
        StringFog.decode("") +
            label +
            StringFog.decode("") +
            level +
            StringFog.decode("") +
            threshold +
            StringFog.decode("") +
            Arrays.toString(names) +
            StringFog.decode("") +
            Arrays.toString(codes) +
            StringFog.decode("") +
            charging +
            StringFog.decode("") +
            isPaused() +
            StringFog.decode("");
  }

  public boolean isEnabled() {
    switch (status) {
      case TYPE_STATUS_ENABLED:
        return true;
      case TYPE_STATUS_DISABLED:
        return false;
    }
    return isRunnable();
  }

  static final int TYPE_DEFAULT_STATUS = 102;

  static final int TYPE_STATUS_ACTIVE = 100;

  static final int TYPE_STATUS_DISABLED_V4 = 99;
  static final int TYPE_STATUS_DISABLED_V3 = 98;
  static final int TYPE_STATUS_DISABLED_V2 = 97;

  final static int TYPE_STATUS_DISABLED = 106;
  final static int TYPE_STATUS_ENABLED = 107;
}

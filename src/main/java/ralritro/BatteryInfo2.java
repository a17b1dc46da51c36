package ralritro;

import android.os.Parcel;
import android.os.Parcelable;

public class BatteryInfo2 implements Parcelable {
    public static final Parcelable.Creator<BatteryInfo2> CREATOR = new Parcelable.Creator<BatteryInfo2>() {
        @Override
        public BatteryInfo2 createFromParcel(Parcel in) {
            BatteryInfo2 bi = new BatteryInfo2();
            bi.setDisChargeType(in.readInt());
            bi.setChargeTime(in.readLong());
            bi.setChargeLevel(in.readInt());
            bi.setOverChargeTime(in.readLong());
            bi.setCurLevel(in.readInt());
            bi.setStartTime(in.readLong());
            bi.setStopTime(in.readLong());
            bi.setVoltage(in.readInt());
            bi.setMaxVoltage(in.readInt());
            bi.setHealth(in.readInt());
            bi.chargeStatus = in.readInt();
            bi.version = in.readInt();
            return bi;
        }

        @Override
        public BatteryInfo2[] newArray(int size) {
            return null;
        }
    };
    public int disChargeType;

    public void setDisChargeType(int disChargeType) {
        this.disChargeType = disChargeType;
    }

    public long chargeTime;

    public void setChargeTime(long chargeTime) {
        this.chargeTime = chargeTime;
    }

    public int chargeLevel;

    public void setChargeLevel(int chargeLevel) {
        this.chargeLevel = chargeLevel;
    }

    public long overChargeTime;

    public void setOverChargeTime(long overChargeTime) {
        this.overChargeTime = overChargeTime;
    }

    public int curLevel;

    public void setCurLevel(int curLevel) {
        this.curLevel = curLevel;
    }

    public long startTime;

    public void setStartTime(long startime) {
        this.startTime = startime;
    }

    public long stopTime;

    public void setStopTime(long stoptime) {
        this.stopTime = stoptime;
    }

    public int voltage;

    public void setVoltage(int voltage) {
        this.voltage = voltage;
    }

    public int maxVoltage;

    public void setMaxVoltage(int maxVoltage) {
        this.maxVoltage = maxVoltage;
    }

    public int health;

    public void setHealth(int health) {
        this.health = health;
    }

    public int chargeStatus;

    public int version = 101;

    @Override
    public String toString() {
        return " disChargeType=" + this.disChargeType +
                " chargeTime=" + this.chargeTime +
                " chargeLevel=" + this.chargeLevel +
                " overChargeTime=" + this.overChargeTime +
                " curLevel=" + this.curLevel +
                " startime=" + this.startTime +
                " stoptime=" + this.stopTime +
                " voltage=" + this.voltage +
                " maxVoltage=" + this.maxVoltage +
                " health=" + this.health;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.disChargeType);
        dest.writeLong(this.chargeTime);
        dest.writeInt(this.chargeLevel);
        dest.writeLong(this.overChargeTime);
        dest.writeInt(this.curLevel);
        dest.writeLong(this.startTime);
        dest.writeLong(this.stopTime);
        dest.writeInt(this.voltage);
        dest.writeInt(this.maxVoltage);
        dest.writeInt(this.health);
        dest.writeInt(this.chargeStatus);
        dest.writeInt(this.version);
    }
}

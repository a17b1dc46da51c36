package ralritro;

public final class RightsAndInterests {
    public final long endTime;
    public final int has;

    public RightsAndInterests(int has, long endTime) {
        this.has = has;
        this.endTime = endTime;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final int getHas() {
        return this.has;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RightsAndInterests)) {
            return false;
        }
        RightsAndInterests rightsVar = (RightsAndInterests) other;
        if (this.has != rightsVar.has) {
            return false;
        }
        if (this.endTime != rightsVar.endTime) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return ((this.has * 31) + Long.hashCode(this.endTime));
    }

    public String toString() {
        return "RightsAndInterests(has=" + this.has + ", endTime=" + this.endTime + ")";
    }
}

package ralritro;

public final class FlaggedBytes {
    public final boolean flag;
    public final byte[] data;

    public FlaggedBytes(boolean flag, byte[] data) {
        this.flag = flag;
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    public boolean isFlag() {
        return flag;
    }
}

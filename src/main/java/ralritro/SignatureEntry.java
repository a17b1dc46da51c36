package ralritro;

public final class SignatureEntry {
    public final String pkg;
    public String label;
    public Long totalUsed;
    public Long lastUsed;
    public int count;
    public byte type;
    public byte flags;
    public long durationMs;
    public String message;
    public String title;
    public long timestampMs;

    @Override
    public String toString() {
        return super.toString();
    }

    public static final class Defaults {
    }

    public SignatureEntry(String pkg) {
        this.pkg = pkg;
        Long l = 0L;
        lastUsed = l;
        totalUsed = l;
    }

    static {
        new Defaults();
    }
}

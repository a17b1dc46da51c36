package ralritro;

public final class SignatureEntry {
    public final String key;
    public String url;
    public Long fileId;
    public Long ruleId;
    public int level;
    public byte riskType;
    public byte riskSubtype;
    public long localVersion;
    public String recordKey;
    public String altRecordKey;
    public long remoteVersion;

    @Override
    public String toString() {
        return super.toString();
    }

    public static final class Defaults {
    }

    public SignatureEntry(String key) {
        this.key = key;
        Long l = 0L;
        ruleId = l;
        fileId = l;
    }

    static {
        new Defaults();
    }
}

package ralritro;

import java.util.HashSet;
import java.util.Set;

public final class CredentialEntry {

    public static final Builder DEFAULT;

    public final String accountName;
    public final String accountRegion;
    public final String accountType;
    public Set<String> tags;
    public long expiresAt;
    public boolean enabled;
    public boolean visible;
    public final byte flags;

    public CredentialEntry(String accountName, String regionCode, String secretKey, Set<String> tagSet, long lastActiveTimestamp, boolean appDeleted) {
        this(accountName, regionCode, secretKey, tagSet, lastActiveTimestamp, true, appDeleted, (byte) 0);
    }

    public final boolean isExpired() {
        return expiresAt < System.currentTimeMillis();
    }

    @Override
    public final boolean equals(Object other) {

        if (other instanceof CredentialEntry) {
            CredentialEntry otherEntity = (CredentialEntry) other;
            if (!ObjectUtils.isEqual(accountName, otherEntity.accountName)) {
                return false;
            }
            if (!ObjectUtils.isEqual(accountRegion, otherEntity.accountRegion)) {
                return false;
            }
            if (!ObjectUtils.isEqual(accountType, otherEntity.accountType)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        StringBuilder hashBuilder = new StringBuilder();
        hashBuilder.append(accountName);
        hashBuilder.append('_');
        hashBuilder.append(accountRegion);
        hashBuilder.append('_');
        hashBuilder.append(accountType);
        return hashBuilder.toString().hashCode();
    }

    @Override
    public final String toString() {
        return super.toString();
    }


    public CredentialEntry(String accountName, String accountRegion, String accountType, Set<String> tags, long expiresAt, boolean enabled, boolean visible, byte flags) {
        this.accountName = accountName;
        this.accountRegion = accountRegion;
        this.accountType = accountType;
        this.tags = tags;
        this.expiresAt = expiresAt;
        this.enabled = enabled;
        this.visible = visible;
        this.flags = flags;
    }



    public static final class Builder {
        public Builder() {
        }

        public Builder(byte marker) {
            this();
        }

        public static CredentialEntry fromSource(PhoneRecordTable phoneRecordTable) {
            HashSet<String> hashSet = new HashSet<>();
            int tagCount = phoneRecordTable.getTagCount();
            for (int i = 0; i < tagCount; i++) {
                hashSet.add(phoneRecordTable.getTag(i));
            }
            return new CredentialEntry(phoneRecordTable.getName(), phoneRecordTable.getTitle(), phoneRecordTable.getSummary(), hashSet, phoneRecordTable.getTimestamp(), false, false, phoneRecordTable.getFlag());
        }
    }

    static {
        Builder builder = new Builder((byte) 0);
        DEFAULT = builder;
    }
}

package ralritro;

import java.util.Objects;

/*
 * Glide model of an app icon: an installed package (primary name), or an apk file (alias name,
 * with extra naming the document tree it sits in).
 */
public class TitledItem {
    private final String primaryName;
    private final boolean usePrimaryName;
    private final String aliasName;
    public final String extra;

    public TitledItem(String primaryName) {
        this(primaryName, true);
    }

    public TitledItem(String primaryName, boolean usePrimaryName) {
        this(primaryName, usePrimaryName, null, null);
    }

    public TitledItem(String primaryName, boolean usePrimaryName, String aliasName, String extra) {
        this.primaryName = primaryName;
        this.usePrimaryName = usePrimaryName;
        this.aliasName = aliasName;
        this.extra = extra;
    }

    public String getPrimaryName() {
        return primaryName;
    }

    public boolean isUsePrimaryName() {
        return usePrimaryName;
    }

    public String getAliasName() {
        return aliasName;
    }

    /* The key the icon and label are cached under. */
    public String getName() {
        return usePrimaryName || aliasName == null ? primaryName : aliasName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TitledItem)) return false;
        TitledItem other = (TitledItem) o;
        return usePrimaryName == other.usePrimaryName && Objects.equals(primaryName, other.primaryName)
                && Objects.equals(aliasName, other.aliasName) && Objects.equals(extra, other.extra);
    }

    @Override
    public int hashCode() {
        return Objects.hash(primaryName, usePrimaryName, aliasName, extra);
    }

    @Override
    public String toString() {
        return getName();
    }
}

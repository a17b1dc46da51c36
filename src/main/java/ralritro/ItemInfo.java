package ralritro;

/**
 * A device found on the local network: name = its IP address, packageName = the vendor part of its
 * MAC address (first three bytes, upper-case hex, e.g. "A4C3F0"), value = the host name the
 * NetBIOS lookup gave, category = the vendor record, type -1 for this phone itself.
 */
public class ItemInfo {
    private String name;
    private String packageName;
    private String value;
    private int type;
    private QueryResult.CompanyItem category;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public QueryResult.CompanyItem getCategory() {
        return category;
    }

    public void setCategory(QueryResult.CompanyItem category) {
        this.category = category;
    }
}

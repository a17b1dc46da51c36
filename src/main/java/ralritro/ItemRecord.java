package ralritro;

/* One app-update record as the update check stores it in TaskStore (DeviceApi hands them out as ConfigAccessor). */
public final class ItemRecord {
    public String id;
    public String name;
    public int count;
    public String footer;
    public int priority;
    public String key;
    public String link;
    public String url;
    public String subtitle;
    public String description;
    public String linkTarget;
    public String body;
    public String icon;
    public String extra;
    public String color;
    public String tag;
    public String action;
    public String type;
    public int rank;
}

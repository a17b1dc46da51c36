package ralritro;

/**
 * One update record as the device query returns it (DeviceApi wraps each ItemRecord in one);
 * SettingsSnapshot copies it field by field. The ItemRecord constructor comes with ItemRecord (antivirus).
 */
public class ConfigAccessor {
    String id;
    String name;
    int count;
    String footer;
    int priority;
    String key;
    String link;
    String url;
    String subtitle;
    String description;
    String linkTarget;
    String body;
    String icon;
    String extra;
    String color;
    String tag;
    String action;
    String type;
    int rank;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public String getFooter() {
        return footer;
    }

    public int getPriority() {
        return priority;
    }

    public String getKey() {
        return key;
    }

    public String getLink() {
        return link;
    }

    public String getUrl() {
        return url;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDescription() {
        return description;
    }

    public String getLinkTarget() {
        return linkTarget;
    }

    public String getBody() {
        return body;
    }

    public String getIcon() {
        return icon;
    }

    public String getExtra() {
        return extra;
    }

    public String getColor() {
        return color;
    }

    public String getTag() {
        return tag;
    }

    public String getAction() {
        return action;
    }

    public String getType() {
        return type;
    }

    public int getRank() {
        return rank;
    }
}

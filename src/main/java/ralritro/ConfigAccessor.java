package ralritro;

/**
 * One update record as the device query returns it (DeviceApi wraps each ItemRecord in one);
 * SettingsSnapshot copies it field by field; the ItemRecord constructor copies a record TaskStore keeps.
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

    public ConfigAccessor(ItemRecord record) {
        id = record.id;
        name = record.name;
        count = record.count;
        footer = record.footer;
        priority = record.priority;
        key = record.key;
        link = record.link;
        url = record.url;
        subtitle = record.subtitle;
        description = record.description;
        linkTarget = record.linkTarget;
        body = record.body;
        icon = record.icon;
        extra = record.extra;
        color = record.color;
        tag = record.tag;
        action = record.action;
        type = record.type;
        rank = record.rank;
    }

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

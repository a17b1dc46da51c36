package ralritro;

public class SettingsSnapshot {
    public final String color;
    public final String content;
    public final String version;
    public final String key;
    public final int priority;
    public long loadedAt;
    public final String imageUrl;
    public final String recordId;
    public final String name;
    public final int type;
    public final String summary;
    public final int status;
    public final String keyName;
    public final String category;
    public final String language;
    public final String description;
    public final String source;
    public final String link;
    public final String body;
    public final String notes;
    
    public static String normalizeNewlines(String input) {
        if (input == null) {
            return null;
        }
        
        if (input.contains("\r\n")) {
            return input.replaceAll("\r\n", "\n");
        }
        
        return input;
    }
    
    @Override
    public String toString() {
        return "";
    }
    
    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }
    
    public SettingsSnapshot(String recordId, String name, int type, String summary, int status, 
                                   String keyName, String category, String language, String description, 
                                   String source, String link, String body, String notes, 
                                   String imageUrl, String color, String content, String version, 
                                   String key, int priority, long loadedAt) {
        this.recordId = recordId;
        this.name = name;
        this.type = type;
        this.summary = summary;
        this.status = status;
        this.keyName = keyName;
        this.category = category;
        this.language = language;
        this.description = normalizeNewlines(description);
        this.source = source;
        this.link = link;
        this.body = body;
        this.notes = normalizeNewlines(notes);
        this.imageUrl = imageUrl;
        this.color = color;
        this.content = content;
        this.version = version;
        this.key = key;
        this.priority = priority;
        this.loadedAt = loadedAt;
    }
    
    public SettingsSnapshot copy() throws CloneNotSupportedException {
        return (SettingsSnapshot) super.clone();
    }

    public SettingsSnapshot(ConfigAccessor configData) {
        this.recordId = configData.getId();
        this.name = configData.getName();
        this.type = configData.getCount();
        this.summary = configData.getFooter();
        this.status = configData.getPriority();
        this.keyName = configData.getKey();
        this.category = configData.getLink();
        this.language = configData.getUrl();
        this.description = normalizeNewlines(configData.getSubtitle());
        this.source = configData.getDescription();
        this.link = configData.getLinkTarget();
        this.body = configData.getBody();
        this.notes = normalizeNewlines(configData.getIcon());
        this.imageUrl = configData.getExtra();
        this.color = configData.getColor();
        this.content = configData.getTag();
        this.version = configData.getAction();
        this.key = configData.getType();
        this.priority = configData.getRank();
        this.loadedAt = System.currentTimeMillis();
    }
}

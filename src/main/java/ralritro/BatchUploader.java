package ralritro;

/** An item of a report upload batch: its title, tag, summary and priority (higher first). */
public abstract class BatchUploader {

    public BatchUploader() {
    }

    public abstract String getTitle();

    public abstract String getTag();

    public abstract String getSummary();

    public abstract int getPriority();
}

package ralritro;

public class PrioritizedItem implements ListEntry {
    public RubbishScanner.ScanResult2 callback = null;
    public int kind;
    public int priority = -1;
    public String title = null;
    public String path = null;

    @Override
    public int getValue() {
        return this.priority;
    }

    public PrioritizedItem(int kind, String title, String path, int priority) {
        this.kind = kind;
        this.title = title;
        this.path = path;
        this.priority = priority;
    }
}

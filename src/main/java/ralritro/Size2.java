package ralritro;

public final class Size2 extends ResultGroupItem {

    public int width;
    public int height;
    /** The summary of the big files in this row (JunkScanResultBuilder). */
    public GroupSummary summary;

    public final void setSummary(GroupSummary summary) {
        this.summary = summary;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    public final void setHeight(int height) {
        this.height = height;
    }
}

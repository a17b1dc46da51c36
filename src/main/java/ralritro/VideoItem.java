package ralritro;

/** Summary of a finished clean in the photo scan (ImageScanViewModel): its size text, the mapped item type, the size and the number of files. */
public final class VideoItem {
    public final String key;
    public final int itemType;
    public final long size;
    public final int count;

    public VideoItem(String key, int itemType, long size, int count) {
        this.key = key;
        this.itemType = itemType;
        this.size = size;
        this.count = count;
    }

    public String getKey() {
        return key;
    }

    public int getItemType() {
        return itemType;
    }

    public long getSize() {
        return size;
    }

    public int getCount() {
        return count;
    }
}

package ralritro;

/** The Tools tab's head row: junk found, and how much of the storage is used / would be freed (percent). */
public class SummaryItem extends ItemBase {
    public long junkSize;
    public int usedPercent;
    public int cleanedPercent;

    public SummaryItem() {
    }
}

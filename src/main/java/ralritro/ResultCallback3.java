package ralritro;

/** Told by the duplicate-media adapters when a file row is opened or a check box changes. */
public interface ResultCallback3 {
    void onItemClick(CleanGroup group, JunkNode item);

    void onCheckChanged();
}

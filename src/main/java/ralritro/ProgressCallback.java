package ralritro;

/** Told the total size and count of the checked items whenever the selection changes. */
public interface ProgressCallback {
    void onProgress(long selectedSize, int selectedCount);
}

package ralritro;

/** Holder of the item callback of the file rows (FileItemViewHolder). */
public final class FileListAdapter {

    /** The row's settings icon (onSettingsClick) or its action button (onActionClick) was tapped. */
    public abstract static class ItemCallback {
        public abstract void onSettingsClick(JunkNode item);

        public abstract void onActionClick(JunkNode item);
    }
}

package ralritro;

/** Holder of the item callback of the media/file rows (EmptyViewHolder) in the junk detail lists. */
public final class ItemAdapter {

    /** A row was opened (onItemClick) or its check toggled (onItemLongClick: the favourite/check button). */
    public abstract static class ItemCallback {
        public abstract void onItemClick(JunkNode item);

        public abstract void onItemLongClick(JunkNode item);
    }
}

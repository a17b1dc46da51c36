package ralritro;

/** A row of the notification cleaner's list: the notification and the page's click handler. */
public class ItemModel implements ListEntry2 {
    public ItemData model;
    public MediaViewHolder.OnItemClickListener info;

    /** 1 for the cleaner's own guide entry (ItemViewFactory5's second row kind), else 0. */
    @Override
    public int getType() {
        return model != null ? model.type : 0;
    }
}

package ralritro;

/** A row of the notification cleaner's list: the notification and the page's click handler. */
public class ItemModel {
    public ItemData model;
    public MediaViewHolder.OnItemClickListener info;
}

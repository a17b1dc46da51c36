package ralritro;

/* Selection callbacks of the app rows and app grid cards. */
public class SelectionHelper {

    /* A tap on an app row or card (onItemClick) or on its "more" control (onItemMore). */
    public interface ItemClickListener {
        void onItemClick(AppInfo item);

        void onItemMore(AppInfo item);
    }
}

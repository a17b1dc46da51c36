package ralritro;

/**
 * The action tags a parcelled RemoteViews writes before each action (android.widget.RemoteViews),
 * as the notification text parser reads them. The getters are the one tag under the names the
 * action classes call it by.
 */
public enum ReflectionMessages {
    REFLECTION(2),
    VIEW_GROUP(4),
    REFLECTION_WITHOUT_PARAMS(5),
    SET_EMPTY_VIEW(6),
    SET_PENDING_INTENT_TEMPLATE(8),
    SET_REMOTE_VIEWS_ADAPTER_INTENT(10),
    TEXT_VIEW_DRAWABLE(11),
    BITMAP_REFLECTION(12),
    TEXT_VIEW_SIZE(13),
    VIEW_PADDING(14),
    SET_REMOTE_VIEWS_ADAPTER_LIST(15);

    public final int tag;

    ReflectionMessages(int tag) {
        this.tag = tag;
    }

    public int getCode() {
        return tag;
    }

    public int getValue() {
        return tag;
    }

    public int getTemplate() {
        return tag;
    }

    public int getDescription() {
        return tag;
    }

    public int getMessage() {
        return tag;
    }
}

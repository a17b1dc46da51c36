package ralritro;

import java.util.List;

public interface ItemChangeListener {
    void onItemsInserted(List<SessionRecord> inserted);

    void onItemUpdated(SessionRecord item, AdConfig config, int position);

    void onItemsDeleted(List<SessionRecord> deleted);
}

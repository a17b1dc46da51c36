package ralritro;

import java.util.List;

public interface ListChangeListener {
    void onItemsAdded(List<String> items, boolean isLoadMore);
    void onItemsRemoved(List<String> items, boolean isLoadMore);
}

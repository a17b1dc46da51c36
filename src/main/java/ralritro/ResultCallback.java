package ralritro;

import java.util.ArrayList;

/**
 * Callback for item loading results
 */
public interface ResultCallback {
    void onItemsLoaded(ArrayList<MalwareInfo> items);

    void onError(String error);

    void onComplete();
}

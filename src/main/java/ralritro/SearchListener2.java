package ralritro;

import java.util.ArrayList;

/** Receives the items a FilterableList search found for a query. */
public interface SearchListener2 {
    void onSearchQuery(String query, ArrayList items);
}

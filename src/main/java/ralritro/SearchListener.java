package ralritro;

import java.util.List;

/* Receives the entries a lookup found. */
public interface SearchListener {
    void onResult(List list);
}

// Stand-in for data.store.model.CacheEntry (the maker's unpublished data-store module): a cached list
// entry that ralritro.FileListStore writes and reads back with Java serialization; no member is called.
package data.store.model;

import java.io.Serializable;

public class CacheEntry implements Serializable {
    private static final long serialVersionUID = 1L;
}

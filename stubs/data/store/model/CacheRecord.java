// Stand-in for data.store.model.CacheRecord (the maker's unpublished data-store module): a cached
// record that ralritro.FileListStore writes and reads back with Java serialization; no member is called.
package data.store.model;

import java.io.Serializable;

public class CacheRecord implements Serializable {
    private static final long serialVersionUID = 1L;
}

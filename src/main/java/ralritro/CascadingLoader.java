/*
 * Each loader in a linked chain owns one cache entry, addressed by its primary and secondary keys
 * through CacheFileStore. load reads its own entry first. On a hit, it copies the record to its
 * direct downstream and to each upstream that lacks one. On a miss, it asks its upstream
 * recursively, then falls back to writing a default record and reading it again. Upstream and
 * downstream links must be set before load is called.
 */
package ralritro;

import android.content.Context;

public abstract class CascadingLoader {

    /**
     * Upstream is consulted on a miss; downstream receives copies of found records, and both may
     * be null.
     */
    public CascadingLoader upstream;
    public CascadingLoader downstream;

    public void setUpstream(CascadingLoader upstream) {
        this.upstream = upstream;
    }

    public final CascadingLoader getUpstream() {
        return upstream;
    }

    /**
     * load calls this only when neither this entry nor the upstream chain produced a record.
     */
    public final void prefetch(Context context) {
        CacheFileStore.writeDefaultRecord(context, getPrimaryKey(), getSecondaryKey(context));
    }

    /**
     * Together with the secondary key this addresses the cache entry, and both are recomputed on
     * every read or write.
     */
    public abstract String getPrimaryKey();

    public abstract String getSecondaryKey(Context context);

    public final CascadingLoader getDownstream() {
        return downstream;
    }

    public FlatRecord load(Context context) {
        FlatRecord flatRecord = CacheFileStore.readCacheFile(getPrimaryKey(), getSecondaryKey(context));
        if (flatRecord != null) {
            // Update the downstream.
            {
                // Only the immediate downstream is written here, not the loaders further down.
                CascadingLoader downstream = getDownstream();
                if (downstream != null) {
                    downstream.saveResult(context, flatRecord);
                }
            }

            // Update all upstreams that have no stored value yet.
            CascadingLoader upstream = getUpstream();
            // Walks to the top of the chain, so upstreams that already hold a record keep theirs.
            while (upstream != null) {
                if (!upstream.hasStoredValue(context)) {
                    upstream.saveResult(context, flatRecord);
                }
                upstream = upstream.getUpstream();
            }
        } else {
            // Nothing stored here: ask the upstream first.
            FlatRecord upstreamResult = null;

            CascadingLoader upstream = getUpstream();
            if (upstream != null) {
                // Recursive: the upstream repeats this whole procedure, including its own default
                // fallback and writes to its own downstream.
                upstreamResult = upstream.load(context);
            }

            if (upstreamResult == null) {
                // If the default write still leaves nothing readable, the null check below makes
                // load return null.
                prefetch(context);

                // Read this again.
                upstreamResult = CacheFileStore.readCacheFile(getPrimaryKey(), getSecondaryKey(context));
            }

            if (upstreamResult == null) {
                return null;
            }

            // Propagate the result to the downstream.
            CascadingLoader downstream = getDownstream();
            if (downstream != null) {
                downstream.saveResult(context, upstreamResult);
            }

            return upstreamResult;
        }

        return flatRecord;
    }

    public static byte[] getKeyBytes() {
        // A new array on every call, so a caller that changes it does not affect later callers.
        return new byte[]{'C', 'H', 'A', 'N', 'G', 'E', 'M', 'E'};
    }

    public void setDownstream(CascadingLoader downstream) {
        this.downstream = downstream;
    }

    /**
     * Performs a full cache read and discards the record.
     */
    public final boolean hasStoredValue(Context context) {
        return CacheFileStore.readCacheFile(getPrimaryKey(), getSecondaryKey(context)) != null;
    }

    public final void saveResult(Context context, FlatRecord flatRecord) {
        CacheFileStore.writeRecordFor(context, flatRecord, getPrimaryKey(), getSecondaryKey(context));
    }
}

// Stand-in for com.reyun.tracking.oaid.OaidCallback (Reyun tracking SDK, not served): how OaidFetcher
// reports an OAID (fresh = fetched now rather than already stored).
package com.reyun.tracking.oaid;

public interface OaidCallback {
    void onOaidResult(String oaid, boolean fresh);
}

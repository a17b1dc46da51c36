// Stand-in for com.reyun.tracking.oaid.OaidKeys (Reyun tracking SDK, not served): the id names the SDK
// reads from device-id JSON; OaidFetcher takes keys[4], the OAID's.
package com.reyun.tracking.oaid;

public final class OaidKeys {

    public static final String[] keys = {"udid", "imei", "vaid", "aaid", "oaid"};

    private OaidKeys() {
    }
}

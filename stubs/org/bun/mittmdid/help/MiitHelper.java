// Stand-in for org.bun.mittmdid.help.MiitHelper (MSA OAID helper, device-id SDK, not served): there is
// no MSA service here, so it has no OAID to give: it answers the empty string, as before the SDK
// has fetched one.
package org.bun.mittmdid.help;

public final class MiitHelper {

    private MiitHelper() {
    }

    public static String getOAID() {
        return "";
    }
}

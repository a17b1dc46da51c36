package ralritro;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;

import com.miletix.guard.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

public class GatewayChecker {



    public static byte checkGatewayThreat(final Context context) {

        final DhcpInfo dhcpInfo =
                ((WifiManager) context.getSystemService(StringFog.brteqbvgw(""))).getDhcpInfo();

        List<String> gateway_ips = new ArrayList<String>();
        if (dhcpInfo == null) {
            return -1;
        }

        gateway_ips.add(Formatter.formatIpAddress(dhcpInfo.dns1));
        gateway_ips.add(Formatter.formatIpAddress(dhcpInfo.dns2));

        for (String x : gateway_ips) {
            if (isIpInBlacklist(context, x)) {
                return 2;
            }
        }

        return 0;
    }

    public static synchronized boolean isIpInBlacklist(final Context context, final String addr) {
        // The address itself and its /24, /16 and /8 networks.
        Long[] array = new Long[] { ipToLong(addr), ipToLong(addr) & 0xFFFFFF00,
                ipToLong(addr) & 0xFFFF0000, ipToLong(addr) & 0xFF000000 };

        final List<Long> hosts = DnsResolver.resolveHosts();

        if (hosts != null) {
            for (int i = 0; i < array.length; i++) {
                if (Collections.binarySearch(hosts, array[i]) >= 0) {
                    return true;
                }
            }
        }

        return false;
    }


    public static long ipToLong(final String strIp) {
        if (strIp == null || strIp.isEmpty()) {
            throw new IllegalArgumentException(StringFog.brteqbvgw(""));
        }

        final String[] ip = strIp.split(Pattern.quote(StringFog.brteqbvgw("")));
        if (ip.length != 4) {
            throw new IllegalArgumentException(StringFog.brteqbvgw(""));
        }

        long result = 0;
        for (int i = 3; i >= 0; i--) {
            long current;
            if (ip[3 - i].equals(StringFog.brteqbvgw(""))) {
                current = 0;
            } else {
                current = Long.parseLong(ip[3 - i]);
            }

            if (current > 255 || current < 0) {
                throw new IllegalArgumentException(StringFog.brteqbvgw(""));
            }

            result |= (current << (i * 8));
        }
        return result;
    }
}

package ralritro;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Pings the Wi-Fi gateway with the system ping and hands back its output lines; the network
 * safety check looks for the gateway among the first of them.
 */
public class PingUtil {

    public static List<String> pingOutput(Context context, int count) throws ProcessException, AppException {
        String gateway = NetworkSafetyChecker.getGatewayAddress(context);
        if (TextUtils.isEmpty(gateway)) {
            throw new AppException();
        }
        List<String> lines = new ArrayList<>();
        try {
            Process process = new ProcessBuilder("ping", "-c", String.valueOf(count), "-w", String.valueOf(count + 2), gateway)
                    .redirectErrorStream(true).start();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                if (!TextUtils.isEmpty(line)) {
                    lines.add(line);
                }
            }
            reader.close();
            process.waitFor();
        } catch (Exception e) {
            throw new ProcessException(gateway, e);
        }
        return lines;
    }
}

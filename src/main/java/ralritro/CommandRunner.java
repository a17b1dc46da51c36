package ralritro;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Pings a host with the system ping (4 echo requests) and reports the average round trip in
 * milliseconds and the number of replies, or why it failed.
 */
public class CommandRunner implements Runnable {
    private static final Pattern TIME = Pattern.compile("time[=<]([0-9.]+) ?ms");

    private final String host;
    private final Listener2 listener;

    public interface Listener2 {
        void onPing(long averageMs, int replies);

        void onFailure(String reason);
    }

    public CommandRunner(String host, Listener2 listener) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            Process process = new ProcessBuilder("ping", "-c", "4", "-w", "8", host).redirectErrorStream(true).start();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            double total = 0;
            int replies = 0;
            String line;
            while ((line = reader.readLine()) != null) {
                Matcher matcher = TIME.matcher(line);
                if (matcher.find()) {
                    total += Double.parseDouble(matcher.group(1));
                    replies++;
                }
            }
            reader.close();
            process.waitFor();
            if (replies == 0) {
                listener.onFailure(host);
            } else {
                listener.onPing(Math.round(total / replies), replies);
            }
        } catch (Exception e) {
            listener.onFailure(String.valueOf(e.getMessage()));
        }
    }
}

/*
 * Reads a channel payload tied to the installed APK, splits it into a channel name and a list of
 * further entries, and caches both in static fields. readPayload takes the name of the first zip
 * entry in the app's sourceDir that starts with a fixed prefix, and falls back to a built-in value
 * when none is found. getChannel and getChannelList call parseChannels lazily when their caches
 * are empty. cachedEntries is guarded by synchronizing on the list itself; the two string fields
 * are plain static assignments.
 */
package ralritro;

import android.content.Context;
import android.text.TextUtils;

import com.miletix.guard.StringFog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelInfo {
    public static String cachedChannel = null;
    public static String cachedPayload = null;
    public static List<String> cachedEntries = new ArrayList<>(2);

    /**
     * Returns the entry's name, not its contents, for the first match in iteration order. It
     * returns an empty string when the prefix is empty, nothing matches, or opening or reading the
     * zip throws.
     */
    public static String findZipEntry(String zipFilePath, String prefix) {
        if (TextUtils.isEmpty(prefix)) return "";
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(zipFilePath);
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry zipEntry = entries.nextElement();
                if (zipEntry != null) {
                    String entryName = zipEntry.getName();
                    if (entryName.startsWith(prefix)) {
                        return entryName;
                    }
                }
            }
        } catch (Exception e) {
            // ignore
        } finally {
            // Runs in finally, so the file is also closed on the early return of a match.
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    // ignore
                }
            }
        }
        return "";
    }

    public static void parseChannels(Context context) {
        String payload = readPayload(context);
        if (TextUtils.isEmpty(payload)) return;

        // parts[0] is discarded, parts[1] is the channel and parts[2] onward form the list. Fewer
        // than three parts, such as a payload with a channel but no entries, leaves both caches
        // untouched.
        String[] parts = payload.split(StringFog.decode("aQ=="));
        if (parts == null || parts.length < 3) return;

        String channel = parts[1];
        if (TextUtils.isEmpty(channel)) return;

        cachedChannel = channel;

        List<String> channelList = new ArrayList<>();
        for (int i = 2; i < parts.length; i++) {
            channelList.add(parts[i]);
        }
        // Clear and refill under the lock, so copies taken in getChannelList never see a
        // half-filled list.
        synchronized (cachedEntries) {
            cachedEntries.clear();
            cachedEntries.addAll(channelList);
        }
    }

    public static String readPayload(Context context) {
        // Once a non-empty payload is cached, later calls do not reopen the APK.
        String payload = cachedPayload;
        if (TextUtils.isEmpty(payload)) {
            payload = findZipEntry(context.getApplicationInfo().sourceDir,
                    StringFog.decode("eyZtcBx5LSMZDUlu"));
        }
        if (TextUtils.isEmpty(payload)) {
            payload = ByteCodec2.swapNibblesToString(new byte[] { -26, 7, -11, 19, 3, 3, 3, 3, 3, -11, 116, 5 });

        }
        cachedPayload = payload;
        return payload;
    }

    public static String getChannel(Context context) {
        String channel = cachedChannel;
        if (TextUtils.isEmpty(channel)) {
            parseChannels(context);
            channel = cachedChannel;
            if (TextUtils.isEmpty(channel)) {
                // The default channel is returned but not cached, so the next call parses again.
                channel = StringFog.decode("eEx4");
            }
        }
        return channel;
    }

    /**
     * Callers always get a copy, so they cannot change the cache. Parsing runs outside the lock,
     * and an empty result after parsing throws a RuntimeException.
     */
    public static List<String> getChannelList(Context context) {
        synchronized (cachedEntries) {
            List<String> clone = new ArrayList<>(cachedEntries);
            if (!clone.isEmpty()) {
                return clone;
            }
        }

        parseChannels(context);

        List<String> clone;
        synchronized (cachedEntries) {
            clone = new ArrayList<>(cachedEntries);
            if (clone.isEmpty()) {
                throw new RuntimeException(StringFog.decode("YgJeQhFTAgtYDE0RU1VDAFsTTUgf"));
            }
            return clone;
        }
    }
}

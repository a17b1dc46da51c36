/*
 * Caches serialized TLS session bytes per app, host, resolved address and port, in memory and in
 * files under CacheConfig.cacheDir. Writes go through a background executor into saveSessionSync,
 * which fills memory, trims the directory and rewrites the file only when its hash changes. Reads
 * check memory first; a fresh file only fills memory, and a file older than a day is deleted.
 * CacheConfig.isDisabled blocks both the async save and the load.
 */
package ralritro;

import android.text.TextUtils;
import android.util.LruCache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miletix.guard.StringFog;
import com.didiglobal.booster.instrument.ShadowExecutors;
import com.didiglobal.booster.instrument.ShadowThread;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

import javax.net.ssl.SSLSession;

public class SslSessionCache {
    /**
     * Capacity is 8388608 bytes (8 MiB), and sizeOf counts each entry by its byte length, so
     * eviction follows total session bytes rather than the entry count.
     */
    public static LruCache<String, byte[]> memoryCache = new LruCache<String, byte[]>(8388608) {

        @Override // android.util.LruCache
        public int sizeOf(String str, byte[] sessionData) {
            return sessionData.length;
        }
    };
    public static final ExecutorService executor = ShadowExecutors.kmpiavlsn(new ThreadFactory() {

        @Override // java.util.concurrent.ThreadFactory
        public Thread newThread(@NonNull Runnable runnable) {
            return new ShadowThread(runnable, StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
        }
    }, StringFog.brteqbvgw(""));

    /**
     * Sorts older files first, so index 0 after sorting is the least recently modified.
     */
    static final class LastModifiedComparator implements Comparator<File> {
        @Override // java.util.Comparator
        public int compare(File file, File file2) {
            long lastModified = file.lastModified();
            long lastModified2 = file2.lastModified();
            if (lastModified == lastModified2) {
                return 0;
            }
            return lastModified > lastModified2 ? 1 : -1;
        }
    }

    public static class CacheWriteTask implements Runnable {
        public final byte[] data;
        public final SSLSession session;

        public CacheWriteTask(SSLSession sslSession, byte[] sessionData) {
            this.session = sslSession;
            this.data = sessionData;
        }

        @Override // java.lang.Runnable
        public void run() {
            SslSessionCache.saveSession(this.session, this.data);
        }
    }

    public static boolean isFresh(File file) {
        // 86400000 ms is 24 hours; a file modified 25 hours ago counts as stale.
        return System.currentTimeMillis() - file.lastModified() < 86400000;
    }

    public static void saveSession(SSLSession sslSession, byte[] sessionData) {
        saveSessionSync(sslSession, sessionData);
    }

    public static void saveSessionSync(SSLSession sslSession, byte[] sessionData) {
        int maxFiles;
        // A null key means the peer host has no cached address, and then nothing is stored at all.
        String buildCacheKey = buildCacheKey(sslSession.getPeerHost(), sslSession.getPeerPort());
        if (buildCacheKey != null) {
            memoryCache.put(buildCacheKey, sessionData);
            File[] listFiles = CacheConfig.cacheDir().listFiles(new FilenameFilter() {

                @Override // java.io.FilenameFilter
                public boolean accept(File file, String str) {
                    return str.contains(StringFog.brteqbvgw(""));
                }
            });
            // Trim the cache directory: drop stale files, then the oldest ones above the limit.
            if (listFiles != null && listFiles.length >= (maxFiles = CacheConfig.maxFiles())) {
                ArrayList arrayList = new ArrayList(Arrays.asList(listFiles));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    File file = (File) it.next();
                    // Stale files are deleted on disk but stay in the list, so they still count in
                    // the size loop below.
                    if (!isFresh(file)) {
                        file.delete();
                    }
                }
                if (listFiles.length > maxFiles) {
                    Collections.sort(arrayList, new LastModifiedComparator());
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        it2.next();
                    }
                    // With maxFiles 10 and 12 listed files, entries are removed oldest first until
                    // 9 remain, leaving room for the file about to be written.
                    while (arrayList.size() >= maxFiles) {
                        ((File) arrayList.remove(0)).delete();
                    }
                }
            }
            File fileFor = CacheConfig.fileFor(buildCacheKey);
            if (fileFor != null) {
                String existingHash = StringFog.brteqbvgw("");
                if (fileFor.exists()) {
                    byte[] readFile = readFile(fileFor);
                    if (readFile != null) {
                        existingHash = DigestUtils.hashBytes(readFile);
                    }
                }
                // The write is skipped when the new bytes hash the same as the file on disk; a
                // missing or unreadable file always leads to a rewrite.
                if (TextUtils.equals(DigestUtils.hashBytes(sessionData), existingHash)) {
                    return;
                }
                FileOutputStream fileOutputStream = null;
                try {
                    // FileOutputStream truncates the existing file; an IOException is ignored, and
                    // the stream is closed again in finally.
                    fileOutputStream = new FileOutputStream(fileFor);
                    fileOutputStream.write(sessionData);
                    fileOutputStream.close();
                } catch (IOException e) {
                } finally {
                    IoUtils.close(fileOutputStream);
                }
            }
        }
    }

    public static byte[] loadSession(String str, int i) {
        // When disabled, no lookup runs, so a disk file cannot refill memory.
        if (CacheConfig.isDisabled()) {
            return null;
        }
        return readSessionFromCache(str, i);
    }

    public static void saveSessionAsync(SSLSession sslSession, byte[] sessionData) {
        sslSession.getPeerHost();
        // The save runs on the executor, off the caller's thread, and only when caching is
        // enabled.
        if (!CacheConfig.isDisabled()) {
            executor.submit(new CacheWriteTask(sslSession, sessionData));
        }
    }

    public static byte[] readFile(File file) {
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            while (true) {
                // Reads 1024-byte chunks until read returns 0 or less; an empty file yields an
                // empty array, not null.
                int read = fileInputStream.read(buffer);
                if (read > 0) {
                    byteArrayOutputStream.write(buffer, 0, read);
                } else {
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    IoUtils.close(fileInputStream);
                    return byteArray;
                }
            }
        } catch (IOException e) {
            IoUtils.close(fileInputStream);
            return null;
        } catch (Throwable th) {
            IoUtils.close(fileInputStream);
            throw th;
        }
    }

    @Nullable
    public static String buildCacheKey(String str, int i) {
        // The key is four encoded parts joined by '_': app id, host, cached address, port; the
        // port is encoded from its decimal text.
        StringBuilder sb = new StringBuilder();
        sb.append(CacheConfig.encode(AppIdProvider.getAppId().getBytes()));
        sb.append('_');
        sb.append(CacheConfig.encode(str.getBytes()));
        sb.append('_');
        String cachedAddress = AddressCache.getCachedAddress(str);
        if (cachedAddress == null) {
            return null;
        }
        sb.append(CacheConfig.encode(cachedAddress.getBytes()));
        sb.append('_');
        sb.append(CacheConfig.encode(String.valueOf(i).getBytes()));
        return sb.toString();
    }

    @Nullable
    public static byte[] readSessionFromCache(String str, int i) {
        String buildCacheKey = buildCacheKey(str, i);
        if (buildCacheKey == null) {
            return null;
        }
        byte[] bArr = memoryCache.get(buildCacheKey);
        if (bArr != null) {
            return bArr;
        }
        File fileFor = CacheConfig.fileFor(buildCacheKey);
        // A miss in both memory and on disk returns null.
        if (fileFor == null || !fileFor.exists()) {
            return null;
        }
        // Files older than a day are removed on read as well as during trimming.
        if (!isFresh(fileFor)) {
            fileFor.delete();
            return null;
        }
        // A disk hit only fills the memory cache; the data is returned by a later lookup.
        byte[] readFile = readFile(fileFor);
        if (readFile == null) {
            return null;
        }
        memoryCache.put(buildCacheKey, readFile);
        return null;
    }
}

package ralritro;

import android.content.Context;
import android.os.Build;
import android.os.FileObserver;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.miletix.guard.StringFog;
import com.didiglobal.booster.instrument.ShadowHandlerThread;
import com.didiglobal.booster.instrument.ShadowThread;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.CRC32;
import java.util.zip.Checksum;

public class PrefsCache {
    public static final String LIST_KEY;
    private static final String IDENTIFIER_KEY = StringFog.brteqbvgw("");
    private static final String ACCT_MARKER = StringFog.brteqbvgw("");
    private static final String TOKEN_KEY = StringFog.brteqbvgw("");
    private static final String INVALID_FLAG_KEY = StringFog.brteqbvgw("");
    private static final String TIMESTAMP_KEY = StringFog.brteqbvgw("");
    private static final String FILE_SUFFIX = StringFog.brteqbvgw("");
    private static final String DEVICE_SUFFIX = StringFog.brteqbvgw("");
    private static final String STR_RESERVED = StringFog.brteqbvgw("");
    private static final String CACHE_SUFFIX = StringFog.brteqbvgw("");
    private static final String END_KEY = StringFog.brteqbvgw("");
    private static final String START_KEY = StringFog.brteqbvgw("");
    private static final String LAST_KEY = StringFog.brteqbvgw("");
    private static final String DEVICE_KEY = StringFog.brteqbvgw("");
    private static final String INSTALL_KEY = StringFog.brteqbvgw("");
    private static final String TIME_KEY = StringFog.brteqbvgw("");

    public static volatile PrefsCache instance;
    public volatile WatchedStore watchedStore;
    public volatile File deviceFile;
    public volatile FileStore fileStore;

    static {
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        LIST_KEY = StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        instance = new PrefsCache();
    }

    public PrefsCache() {
        Thread thread = new InitThread(this);
        ShadowThread.brteqbvgw(thread, StringFog.brteqbvgw(""));
        thread.start();
    }

    public static void init(){
    }

    public static WatchedStore watchedStoreOf(PrefsCache prefsCache) {
        return prefsCache.getWatchedStore();
    }

    public static FileStore fileStoreOf(PrefsCache prefsCache) {
        return prefsCache.getFileStore();
    }

    public final File getDir(Context context, boolean useFilesDir) {
        return !useFilesDir && Build.VERSION.SDK_INT >= 21 ? context.getNoBackupFilesDir() : context.getFilesDir();
    }

    public final File getCacheDir() {
        if (this.deviceFile == null) {
            synchronized(this) {
                if (this.deviceFile == null) {
                    Context context = AppFacade.getContext();
                    String name = context.getPackageName() + DEVICE_SUFFIX;
                    Checksum checksum = new CRC32();
                    byte[] bytes = name.getBytes();
                    checksum.update(bytes, 0, bytes.length);
                    long value = checksum.getValue();
                    File parent = this.getDir(context, false);
                    File dir;
                    if (!(dir = new File(parent, value + "")).exists()) {
                        dir.mkdirs();
                    }

                    // fall back to a fixed name when the checksum path is not a directory
                    if (!dir.isDirectory()) {
                        dir.delete();
                        dir = new File(parent, DEVICE_SUFFIX);
                        dir.mkdirs();
                    }

                    this.deviceFile = dir;
                }
            }
        }

        return this.deviceFile;
    }

    public final PrefsCache.WatchedStore getWatchedStore() {
        if (this.watchedStore == null) {
            synchronized(this) {
                if (this.watchedStore == null) {
                    File dir;
                    if (!(dir = this.getCacheDir()).isDirectory()) {
                        dir.mkdirs();
                    }

                    String name = AppFacade.getContext().getPackageName() + FILE_SUFFIX;
                    Checksum checksum = new CRC32();
                    byte[] bytes = name.getBytes();
                    checksum.update(bytes, 0, bytes.length);
                    long value = checksum.getValue();
                    File file;
                    if (!(file = new File(dir, value + "")).exists()) {
                        try {
                            file.createNewFile();
                        } catch (IOException ignore) {
                        }
                    }

                    this.watchedStore = new PrefsCache.WatchedStore(file);
                }
            }
        }

        return this.watchedStore;
    }

    public final PrefsCache.FileStore getFileStore() {
        if (this.fileStore == null) {
            synchronized(this) {
                if (this.fileStore == null) {
                    File dir;
                    if (!(dir = this.getCacheDir()).isDirectory()) {
                        dir.mkdirs();
                    }

                    String name = AppFacade.getContext().getPackageName() + CACHE_SUFFIX;
                    Checksum checksum = new CRC32();
                    byte[] bytes = name.getBytes();
                    checksum.update(bytes, 0, bytes.length);
                    long value = checksum.getValue();
                    this.fileStore = new PrefsCache.FileStore(new File(dir, "" + value));
                }
            }
        }

        return this.fileStore;
    }

    public static String getGeneratedId(String id) {
        return instance.getFileStore().getOrCreateValue(id);
    }

    public static String getIdentifier() {
        String identifier = instance.getWatchedStore().getValue(IDENTIFIER_KEY, "");
        if (TextUtils.isEmpty(identifier)) {
            Context context = AppFacade.getContext();
            identifier = context.getSharedPreferences(StringFog.brteqbvgw(""), Context.MODE_PRIVATE).getString(IDENTIFIER_KEY, "");
            if (TextUtils.isEmpty(identifier)) {
                identifier = instance.getFileStore().getOrCreateValue("");
            }
        }
        return identifier;
    }

    public static void setIdentifier(String identifier) {
        if (!TextUtils.isEmpty(identifier)) {
            instance.getWatchedStore().putValue(IDENTIFIER_KEY, identifier);
        }
    }

    public static boolean isIdentifierMissing() {
        String identifier = instance.getWatchedStore().getValue(IDENTIFIER_KEY, "");
        if (TextUtils.isEmpty(identifier)) {
            Context context = AppFacade.getContext();
            identifier = context.getSharedPreferences(StringFog.brteqbvgw(""), Context.MODE_PRIVATE).getString(IDENTIFIER_KEY, "");
        }
        return TextUtils.isEmpty(identifier);
    }

    public static void saveValue(String value) {
        putString(StringFog.brteqbvgw(""), value);
    }

    public static List<String> getAccounts() {
        return ChannelInfo.getChannelList(AppFacade.getContext());
    }

    public static void setAccounts(List<String> accounts) {
        if (accounts != null && !accounts.isEmpty() && !getBoolean(ACCT_MARKER)) {
            StringBuilder builder = new StringBuilder();
            boolean first = true;
            for (String account : accounts) {
                if (first) {
                    first = false;
                } else {
                    builder.append(StringFog.brteqbvgw(""));
                }
                builder.append(account);
            }

            putString(ACCT_MARKER, builder.toString());
        }
    }

    public static boolean isInvalidFlagUnset() {
        return !getBoolean(INVALID_FLAG_KEY);
    }

    public static boolean hasToken() {
        String token = instance.getWatchedStore().getValue(TOKEN_KEY, "");
        if (TextUtils.isEmpty(token)) {
            Context context = AppFacade.getContext();
            token = context.getSharedPreferences(StringFog.brteqbvgw(""), Context.MODE_PRIVATE).getString(TOKEN_KEY, "");
        }
        return !TextUtils.isEmpty(token);
    }

    public static String getStoredToken() {
        String token = instance.getWatchedStore().getValue(TOKEN_KEY, "");
        if (TextUtils.isEmpty(token)) {
            Context context = AppFacade.getContext();
            token = context.getSharedPreferences(StringFog.brteqbvgw(""), Context.MODE_PRIVATE).getString(TOKEN_KEY, "");
            if (TextUtils.isEmpty(token)) {
                token = instance.getFileStore().getOrCreateValue("");
            }
        }
        return token;
    }

    public static void setToken(String token) {
        if (!TextUtils.isEmpty(token)) {
            instance.getWatchedStore().putValue(TOKEN_KEY, token);
        }
    }

    public static String getDeviceId() {
        String deviceId = instance.getWatchedStore().getValue(DEVICE_KEY, "");
        if (TextUtils.isEmpty(deviceId)) {
            Context context = AppFacade.getContext();
            String stored = context.getSharedPreferences(StringFog.brteqbvgw(""), Context.MODE_PRIVATE).getString(DEVICE_KEY, "");
            deviceId = TextUtils.isEmpty(stored)
                    ? context.getSharedPreferences(StringFog.brteqbvgw(""), Context.MODE_PRIVATE).getString(StringFog.brteqbvgw(""), "")
                    : stored;
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = ChannelInfo.getChannel(AppFacade.getContext());
            }
        }
        return deviceId;
    }

    public static synchronized void setDeviceId(String deviceId) {
        if (!TextUtils.isEmpty(deviceId)) {
            instance.getWatchedStore().putValue(DEVICE_KEY, deviceId);
        }
    }

    public static boolean isStale() {
        long invalid = getLong(INVALID_FLAG_KEY, -1L);
        if (invalid == 1L) {
            return true;
        } else if (invalid == 0L) {
            return false;
        } else {
            long ts = getLong(TIMESTAMP_KEY, 0L);
            if (ts > 0L && System.currentTimeMillis() - ts > 15 * 60 * 1000) {
                if (AppFacade.isDebug()) {
                    setExpired(true);
                }

                return true;
            } else {
                return false;
            }
        }
    }

    public static long getTimestamp() {
        return getLong(TIMESTAMP_KEY, 0L);
    }

    public static boolean needsRefresh() {
        if (!AppFacade.isInitialized()) {
            return isStale();
        }
        long flag = getLong(INVALID_FLAG_KEY, -1L);
        if (flag == 1L) {
            if (!ChannelInfo.getChannel(AppFacade.getContext()).endsWith(StringFog.brteqbvgw("")) || StringFog.brteqbvgw("").equalsIgnoreCase(Build.MANUFACTURER)) {
                return true;
            }
        } else if (flag != 0L) {
            long ts = getLong(TIMESTAMP_KEY, 0L);
            if (ts > 0L && System.currentTimeMillis() - ts > 15 * 60 * 1000) {
                boolean refresh = false;
                if (!ChannelInfo.getChannel(AppFacade.getContext()).endsWith(StringFog.brteqbvgw("")) || StringFog.brteqbvgw("").equalsIgnoreCase(Build.MANUFACTURER)) {
                    refresh = true;
                }

                if (AppFacade.isDebug()) {
                    setExpired(true);
                }

                return refresh;
            }
        }
        return false;
    }

    public static void setExpired(boolean expired) {
        putLong(INVALID_FLAG_KEY, expired ? 1L : 0L);
    }

    public static void putInt(String key, int value) {
        putString(key, "" + value);
    }

    public static void putLong(String key, long value) {
        putString(key, "" + value);
    }

    public static void putString(String key, String value) {
        instance.getWatchedStore().putValue(key, value);
    }

    public static long getLong(String key, long defaultValue) {
        String value = instance.getWatchedStore().getValue(key, "");
        long result = defaultValue;

        try {
            result = Long.parseLong(value);
        } catch (Exception ignore) {
        }

        return result;
    }

    public static int getInt(String key, long defaultValue) {
        return (int) getLong(key, defaultValue);
    }

    public static boolean getBoolean(String key) {
        return instance.getWatchedStore().containsKey(key);
    }

    public static String getString(String key, String defaultValue) {
        return instance.getWatchedStore().getValue(key, defaultValue);
    }

    public static boolean addRecent(String pkgName) {
        boolean changed = false;
        if (!TextUtils.isEmpty(pkgName)) {
            String cacheStr = instance.getWatchedStore().getValue(LIST_KEY, null);
            if (TextUtils.isEmpty(cacheStr)) {
                changed = true;
            } else {
                String[] ver = cacheStr.split(StringFog.brteqbvgw(""));
                boolean dup = false;
                for(String pn : ver) {
                    if (TextUtils.equals(pkgName, pn)) {
                        dup = true;
                        break;
                    }
                }

                if (!dup) {
                    if (ver.length < 5) {
                        changed = true;
                        pkgName = cacheStr + StringFog.brteqbvgw("") + pkgName;
                    } else {
                        // keep the first entry and the last three, then append the new one
                        changed = true;
                        String[] copy = new String[5];
                        copy[0] = ver[0];
                        copy[4] = pkgName;
                        int tailStart = 2 + (ver.length - 5);
                        System.arraycopy(ver, tailStart, copy, 1, 3);
                        StringBuilder sb = new StringBuilder();

                        for(int i = 0; i < 5; ++i) {
                            String p = copy[i];
                            if (sb.length() > 0) {
                                sb.append(StringFog.brteqbvgw(""));
                            }

                            sb.append(p);
                        }

                        pkgName = sb.toString();
                    }
                }
            }

            if (changed) {
                instance.getWatchedStore().putValue(LIST_KEY, pkgName);
                return true;
            }
        }

        return false;
    }

    public static void saveSnapshot(String label, long startTime, long endTime) {
        instance.getWatchedStore().putValue(LAST_KEY, label);
        instance.getWatchedStore().putValue(START_KEY, "" + startTime);
        instance.getWatchedStore().putValue(END_KEY, "" + endTime);
    }

    public static String[] getRecentList() {
        String cacheStr = instance.getWatchedStore().getValue(LIST_KEY, null);
        return !TextUtils.isEmpty(cacheStr) ? cacheStr.split(StringFog.brteqbvgw("")) : null;
    }

    public static Snapshot getSnapshot() {
        return readSnapshot(true);
    }

    public static Snapshot readSnapshot(boolean unused) {
        String last = instance.getWatchedStore().getValue(LAST_KEY, "");
        long startTime = getLong(START_KEY, 0L);
        long endTime = getLong(END_KEY, 0L);
        return new Snapshot(last, startTime, endTime);
    }

    public static int getRetryCount() {
        return getInt(StringFog.brteqbvgw(""), -1L);
    }

    public static void setRetryCount(int retryCount) {
        putInt(StringFog.brteqbvgw(""), retryCount);
    }

    public static long getUpdateTime() {
        long updateTime = getLong(StringFog.brteqbvgw(""), 0L);
        return updateTime == 0L && hasToken() ? getTimestamp() : updateTime;
    }

    public static void setUpdateTime(long updateTime) {
        if (updateTime > 0L) {
            putLong(StringFog.brteqbvgw(""), updateTime);
        }
    }

    public static void setFlag(boolean flag) {
        instance.getWatchedStore().putValueQueued(StringFog.brteqbvgw(""), flag ? StringFog.brteqbvgw("") : StringFog.brteqbvgw(""));
    }

    public static long getRecordedTime() {
        long time = getLong(TIME_KEY, 0L);
        if (time == 0L) {
            Context context = AppFacade.getContext();
            time = context.getSharedPreferences(StringFog.brteqbvgw(""), Context.MODE_PRIVATE).getLong(TIME_KEY, 0L);
        }
        return time;
    }

    public static final String getInstallId() {
        String installId = instance.getWatchedStore().getValue(INSTALL_KEY, "");
        if (TextUtils.isEmpty(installId)) {
            Context context = AppFacade.getContext();
            installId = context.getSharedPreferences(StringFog.brteqbvgw(""), Context.MODE_PRIVATE).getString(INSTALL_KEY, "");
        }
        return installId;
    }

    public static final void setInstallId(String installId) {
        if (!TextUtils.isEmpty(installId)) {
            instance.getWatchedStore().putValue(INSTALL_KEY, installId);
        }
    }

    public static class WatchedStore extends FileObserver {
        public final Object lock;
        public final String separator;
        public boolean loaded;
        public final File file;
        public Map<String, String> values;
        // previous values per key since the last write
        public Map<String, Set<String>> pendingOldValues;
        public final Handler handler;

        public WatchedStore(File file) {
            super(file.getAbsolutePath(), MODIFY | ATTRIB | MOVED_TO | CREATE);
            this.lock = new Object();
            this.separator = StringFog.brteqbvgw("");
            this.loaded = false;
            this.file = file;
            this.values = new HashMap<>(10);
            this.pendingOldValues = new HashMap<>(10);
            this.handler = new Handler(this.getLooper()) {
                @Override
                public void handleMessage(Message message) {
                    switch(message.what) {
                        case 100:
                            WatchedStore.triggerSave(WatchedStore.this);
                            break;
                        case 101:
                            WatchedStore.triggerLoad(WatchedStore.this);
                    }

                }
            };
            this.startLoadThread();
            this.startWatching();
        }

        public static void triggerSave(WatchedStore store) {
            store.startWriteThread();
        }

        public static void triggerLoad(WatchedStore store) {
            store.startLoadThread();
        }

        public static void flushChanges(WatchedStore store) {
            store.saveValues();
        }

        public static void reloadFromFile(WatchedStore store) {
            store.loadValues();
        }

        public final Looper getLooper() {
            try {
                Class.forName(StringFog.brteqbvgw(""));
                Class.forName(StringFog.brteqbvgw(""));
            } catch (Throwable e) {
                try {
                    Thread.sleep(200L);
                } catch (InterruptedException ignore) {
                }
            }

            Looper looper;
            try {
                looper = Looper.getMainLooper();
            } catch (Throwable e) {
                ShadowHandlerThread thread = new ShadowHandlerThread(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
                ShadowThread.brteqbvgw(thread, StringFog.brteqbvgw(""));
                thread.start();
                looper = thread.getLooper();
            }

            return looper;
        }

        public final void loadValues() {
            int offset = this.separator.length();
            Map<String, String> newValues = new HashMap<>(10);
            BufferedReader reader = null;

            try {
                reader = new BufferedReader(new InputStreamReader(new FileInputStream(this.file)));
                String line;
                while ((line = reader.readLine()) != null) {
                    int index;
                    if ((index = line.indexOf(this.separator)) >= 0) {
                        String k = line.substring(0, index);
                        String v = line.substring(index + offset, line.length());
                        newValues.put(k, v);
                    }
                }
            } catch (Exception e) {
                // a partly read file is discarded
                newValues.clear();
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (Exception ignore) {
                    }
                }
            }

            if (newValues.size() > 0) {
                synchronized(this.lock) {
                    this.values.clear();
                    this.values = newValues;
                }
            }
            synchronized(this.lock) {
                this.loaded = true;
                this.lock.notifyAll();
            }
        }

        public final void startLoadThread() {
            synchronized(this.lock) {
                this.loaded = false;
            }
            Thread thread = new ReloadThread(this, StringFog.brteqbvgw(""));
            ShadowThread.brteqbvgw(thread, StringFog.brteqbvgw(""));
            thread.start();
        }

        public final void saveValues() {
            Map<String, String> cV;
            Map<String, Set<String>> dA;
            synchronized(this.lock) {
                cV = new HashMap<>(this.values);
                dA = new HashMap<>(this.pendingOldValues);
                this.pendingOldValues.clear();
            }

            StringBuilder builder = new StringBuilder(2048);
            boolean written = false;
            boolean changed = false;

            for (Map.Entry<String, String> entry : cV.entrySet()) {
                String key = entry.getKey();
                String valueStr = entry.getValue();
                Set<String> uncommit;
                // a key counts as changed only if an earlier value differs from the current one
                if ((uncommit = dA.get(key)) != null && uncommit.size() > 0) {
                    uncommit.remove(valueStr);
                    if (uncommit.size() > 0) {
                        uncommit.clear();
                        changed = true;
                    }
                }

                builder.append(key);
                builder.append(this.separator);
                builder.append(valueStr);
                builder.append('\n');
            }

            if (!changed) {
                return;
            }

            this.stopWatching();
            File temp = new File(this.file.getAbsoluteFile() + StringFog.brteqbvgw(""));
            BufferedOutputStream out = null;

            try {
                out = new BufferedOutputStream(new FileOutputStream(temp));
                out.write(builder.toString().getBytes());
                out.flush();
                written = true;
            } catch (Exception ignore) {
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        written = false;
                    }
                }
            }

            cV.clear();
            if (written) {
                if (temp.exists()) {
                    this.file.delete();
                    temp.renameTo(this.file);
                }
            } else {
                temp.delete();
            }

            this.startWatching();
        }

        public final void startWriteThread() {
            Thread thread = new FlushThread(this, StringFog.brteqbvgw(""));
            ShadowThread.brteqbvgw(thread, StringFog.brteqbvgw(""));
            thread.start();
        }

        @Override
        public void onEvent(int event, @Nullable String path) {
            switch(event & 4095) {
                case MODIFY:
                case ATTRIB:
                case MOVED_TO:
                case CREATE:
                    long delay = 200L + System.currentTimeMillis() % 1001L;
                    this.handler.removeMessages(101);
                    this.handler.sendEmptyMessageDelayed(101, delay);
            }
        }

        public final void awaitLoaded() {
            synchronized(this.lock) {
                while (!this.loaded) {
                    try {
                        this.lock.wait();
                    } catch (InterruptedException ignore) {
                    }
                }
            }
        }

        public boolean containsKey(String key) {
            this.awaitLoaded();
            synchronized(this.lock) {
                return this.values.containsKey(key);
            }
        }

        public String getValue(String key, String defaultValue) {
            this.awaitLoaded();
            synchronized(this.lock) {
                String value = this.values.get(key);
                return value != null ? value : defaultValue;
            }
        }

        public void putValue(String key, String value) {
            synchronized(this.lock) {
                Set<String> unCommited = this.pendingOldValues.get(key);
                if (unCommited == null) {
                    unCommited = new HashSet<>(4);
                    this.pendingOldValues.put(key, unCommited);
                }
                String prevValue = this.values.remove(key);
                unCommited.add(prevValue == null ? PrefsCache.STR_RESERVED : prevValue);
                this.values.put(key, value);
            }

            this.handler.removeMessages(100);
            this.handler.sendEmptyMessageDelayed(100, 500L);
        }

        public void putValueQueued(String key, String value) {
            synchronized (lock) {
                Set<String> unCommited = pendingOldValues.get(key);
                if (unCommited == null) {
                    unCommited = new HashSet<>(4);
                    pendingOldValues.put(key, unCommited);
                }
                String prevValue = values.remove(key);
                unCommited.add(prevValue == null ? STR_RESERVED : prevValue);
                values.put(key, value);
            }
            handler.removeMessages(100);
            handler.sendEmptyMessageDelayed(100, 500L);
        }
    }

    public static class FileStore {
        public volatile String cachedValue = "";
        public final File file;

        public FileStore(File file) {
            this.file = file;
        }

        public final String readFile() {
            BufferedReader reader = null;

            try {
                reader = new BufferedReader(new InputStreamReader(new FileInputStream(this.file)));
                return reader.readLine();
            } catch (Exception e) {
                return "";
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (Exception ignore) {
                    }
                }
            }
        }

        public final void writeFile(String value) {
            BufferedOutputStream out = null;

            try {
                out = new BufferedOutputStream(new FileOutputStream(this.file));
                out.write(value.getBytes());
                out.flush();
            } catch (Exception ignore) {
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException ignore) {
                    }
                }
            }
        }

        public final String generateId() {
            int len = 32;
            StringBuilder sb = new StringBuilder(128);
            SecureRandom random = new SecureRandom();
            byte[] bs = new byte[6];
            random.nextBytes(bs);
            long rand = 0L;

            for (int i = 0; i < 6; i++) {
                rand = rand << 8 | bs[i] & 255;
            }

            sb.append((Long.toString(rand, 36) + StringFog.brteqbvgw("")).substring(0, 10));
            sb.append(StringFog.brteqbvgw(""));
            String installId = Long.toString(AppFacade.getInstallId(), 36);
            String attr = StringFog.brteqbvgw("") + installId;
            int attrLength = attr.length();
            sb.append(attr.substring(attrLength - 3, attrLength));
            long now = System.currentTimeMillis();
            sb.append(Long.toString(now, 36));
            String packageName = AppFacade.getContext().getPackageName();
            String source = TextUtils.isEmpty(packageName) ? StringFog.brteqbvgw("") : packageName;

            Checksum cksum = new CRC32();
            byte[] b = source.getBytes();
            cksum.update(b, 0, b.length);
            sb.append(Long.toString(cksum.getValue(), 36));
            int length = sb.length();
            // pad or cut the id to a fixed length
            if (length < len) {
                String padding = StringFog.brteqbvgw("") + now;
                int paddingLength = padding.length();
                sb.append(padding.substring(paddingLength - len + length, paddingLength));
            } else if (length > len) {
                sb.delete(len, length);
            }

            return sb.toString();
        }

        public String getOrCreateValue(String id) {
            if (TextUtils.isEmpty(this.cachedValue)) {
                this.cachedValue = this.readFile();
                if (TextUtils.isEmpty(this.cachedValue)) {
                    synchronized (this) {
                        if (TextUtils.isEmpty(this.cachedValue)) {
                            if (TextUtils.isEmpty(id)) {
                                id = this.generateId();
                            }

                            RandomAccessFile raf = null;
                            FileLock lock = null;
                            try {
                                raf = new RandomAccessFile(new File(this.file.getAbsolutePath() + StringFog.brteqbvgw("")), StringFog.brteqbvgw(""));
                                lock = raf.getChannel().lock();
                                String value = this.readFile();
                                if (!TextUtils.isEmpty(value)) {
                                    id = value;
                                } else {
                                    this.writeFile(id);
                                }
                            } catch (Exception e) {
                                // without the lock, read or write the file directly
                                String value = this.readFile();
                                if (!TextUtils.isEmpty(value)) {
                                    id = value;
                                } else {
                                    this.writeFile(id);
                                }
                            } finally {
                                if (lock != null) {
                                    try {
                                        lock.release();
                                    } catch (Exception ignore) {
                                    }
                                }
                                if (raf != null) {
                                    try {
                                        raf.close();
                                    } catch (Exception ignore) {
                                    }
                                }
                            }

                            this.cachedValue = id;
                        }
                    }
                }
            }

            return this.cachedValue;
        }
    }

    public static class Snapshot {
        public final String label;
        public final long startTime;
        public final long endTime;

        public Snapshot(String label, long startTime, long endTime) {
            this.label = label;
            this.startTime = startTime;
            this.endTime = endTime;
        }
    }
}

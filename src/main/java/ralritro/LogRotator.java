/*
 * Manages report files on disk. It lists matching files from the app cache and from a private
 * directory, sorted oldest first by a number parsed from each name, and deletes files past an age
 * limit or over a count limit. deleteAll clears the rest of the cache directory and the export
 * directory. writeReport stores one report's archive key in a file, and iterateReports wraps the
 * private-directory files in a ReportIterator that rebuilds a report only when next() is called.
 */
package ralritro;

import android.content.Context;

import androidx.annotation.NonNull;

import com.miletix.guard.StringFog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class LogRotator {

    /**
     * Pruning keeps at most maxFileCount - 1 files, which leaves room for one new file without
     * going over the limit.
     */
    public static int maxFileCount = 10;

    /**
     * Five days, 432,000,000 ms; a file whose name yields an earlier time than now minus this is
     * deleted.
     */
    public static long maxAgeMillis = 5 * 24 * 60 * 60 * 1000L;

    /**
     * Orders files oldest first by parseTimestamp of the name after the suffix is stripped; names
     * that fail to parse count as 0 and so sort first.
     */
    public static Comparator<File> timestampComparator = new Comparator() {
        public int compareFiles(File f1, File f2) {
            String fn1 = CrashUtils.stripSuffix(f1.getName());
            String fn2 = CrashUtils.stripSuffix(f2.getName());
            return Long.compare(parseTimestamp(fn1), parseTimestamp(fn2));
        }

        @Override
        public int compare(Object o1, Object o2) {
            return compareFiles((File) o1, (File) o2);
        }
    };

    /**
     * Collects the regular files in the private directory whose names end with the decoded suffix,
     * sorted oldest first; a missing directory or a failed listing gives an empty list.
     */
    public static List<File> listPrivateLogFiles(Context context) {
        List<File> r = new ArrayList<File>();

        File path = StorageDirs.getPrivateDir(context);
        String logSuffix = StringFog.decode("GA9WVg==");

        if (!path.exists() || !path.isDirectory()) {
            // nop
        } else {
            File[] files = path.listFiles();
            if (files != null) {
                for (File f : files) {
                    if (f.isFile() && f.getName().endsWith(logSuffix)) {
                        r.add(f);
                    }
                }
            }
        }
        Collections.sort(r, timestampComparator);
        return r;
    }

    /**
     * Deletes every cache-directory entry that is not a matching regular file, subdirectories
     * included, and then the export directory; an error on one entry is ignored so the remaining
     * entries still get deleted.
     */
    public static void deleteAll(Context context) {
        List<File> files = listNonLogFiles(context);
        for (File f : files) {
            try {
                CrashUtils.deleteRecursively(f);
            } catch (IOException e) {
                // silently ignore
            }
        }

        File export = StorageDirs.getExportDir(context, false);
        if (export.exists()) {
            try {
                CrashUtils.deleteRecursively(export);
            } catch (IOException | IllegalArgumentException e) {
                // silently ignore
            }
        }
    }

    /**
     * Runs two passes over the cache-directory files, first by age and then by count.
     */
    public static void pruneOldFiles(Context context) {
        List<File> files = listLogFiles(context);
        long currentTime = System.currentTimeMillis();

        for (File file : files) {
            String fileName = file.getName();
            fileName = CrashUtils.stripSuffix(fileName);
            long fileTimestamp = parseTimestamp(fileName);
            // A name that does not parse reads as time 0, which falls before the cutoff, so that
            // file is deleted.
            if (fileTimestamp < currentTime - maxAgeMillis) {
                file.delete();
            }
        }

        // The list is read again so that files deleted by age are not counted or deleted twice.
        files = listLogFiles(context);

        // Because the list is oldest first, the first extra files are the oldest. For example, 12
        // files with a limit of 10 give extra 3, leaving 9. A zero or negative value skips the
        // loop.
        int extra = files.size() + 1 - maxFileCount;

        for (int i = 0; i < extra; i++) {
            File file = files.get(i);
            file.delete();
        }
    }

    /**
     * Returns everything that is not a regular file with the suffix, directories included, in
     * listing order.
     */
    public static List<File> listNonLogFiles(Context context) {
        File[] files = StorageDirs.getAppCacheDir(context).listFiles();
        List<File> r = new ArrayList<File>();

        String logSuffix = StringFog.decode("GBlQQQ==");

        if (files != null) {
            for (File f : files) {
                if (!f.isFile() || !f.getName().endsWith(logSuffix)) {
                    r.add(f);
                }
            }
        }
        return r;
    }

    /**
     * Lists the cache-directory files with the suffix, oldest first; this is the list
     * pruneOldFiles works on.
     */
    @NonNull
    public static List<File> listLogFiles(Context context) {
        List<File> r = new ArrayList<File>();

        File[] files = StorageDirs.getAppCacheDir(context).listFiles();
        String logSuffix = StringFog.decode("GBlQQQ==");

        if (files != null) {
            for (File f : files) {
                if (f.isFile() && f.getName().endsWith(logSuffix)) {
                    r.add(f);
                }
            }
        }
        Collections.sort(r, timestampComparator);
        return r;
    }

    /**
     * Prunes the private-directory files the same way pruneOldFiles prunes the cache directory,
     * but reads each stripped name as whole seconds rather than through parseTimestamp.
     */
    public static void pruneArchivedFiles(Context context) {
        List<File> files = listPrivateLogFiles(context);

        long currentTimeMillis = System.currentTimeMillis();

        for (File file : files) {
            String fileName = file.getName();
            fileName = CrashUtils.stripSuffix(fileName);
            try {
                // The name is taken as seconds, so a name of 100 gives 100000 ms; a name that is
                // not a plain number throws and the file is deleted.
                long fileTimeMillis = 1000 * Long.parseLong(fileName);
                if (fileTimeMillis < currentTimeMillis - maxAgeMillis) {
                    file.delete();
                }
            } catch (NumberFormatException e) {
                file.delete();
            }
        }

        files = listPrivateLogFiles(context);

        int extra = files.size() + 1 - maxFileCount;

        for (int i = 0; i < extra; i++) {
            File file = files.get(i);
            file.delete();
        }
    }

    /**
     * Takes the text after the last underscore, dropping the final four characters when the name
     * ends with the decoded suffix, and parses it as a long. Null names, names shorter than 5
     * characters and unparsable text all give 0. Without an underscore, lastIndexOf returns -1 and
     * the whole name is used; a name without the suffix such as ab_12345 gives 12345.
     */
    public static long parseTimestamp(String fileName) {
        long timestampMillis = 0;
        // The do/while(false) block gives a single break-out point that returns the default of 0.
        do {
            if (fileName == null || fileName.length() < 5) {
                break;
            }
            try {
                int lastUnderscore = fileName.lastIndexOf('_');
                String timestamp;
                if (fileName.endsWith(StringFog.decode("GBlQQQ=="))) {
                    timestamp = fileName.substring(lastUnderscore + 1, fileName.length() - 4);
                } else {
                    timestamp = fileName.substring(lastUnderscore + 1);
                }
                if (timestamp != null) {
                    timestampMillis = Long.parseLong(timestamp);
                }
                break;
            } catch (NumberFormatException | IndexOutOfBoundsException e) {

            }
        } while (false);
        return timestampMillis;
    }

    /**
     * Replaces reportFile with the key field of the archive built from the report. A null report
     * leaves any existing file in place; an IOException is swallowed after the old file has
     * already been deleted.
     */
    public static void writeReport(Context context,
                                   ResourceCache report,
                                   File reportFile) {
        if (report == null) {
            return;
        }
        if (reportFile.exists()) {
            reportFile.delete();
        }
        try {
            KeyIvPair archive = report.buildDefaultArchive(context);
            CrashUtils.writeString(archive.key, reportFile);
        } catch (IOException e) {
        }
    }

    /**
     * The file list is read once here, so files written later are not seen by this iterator.
     */
    public static Iterator<KeyIvPair> iterateReports(final Context context,
                                                     final PackageInfoParcel packageInfo) {
        final List<File> files = listPrivateLogFiles(context);
        return new ReportIterator(files, context, packageInfo);
    }
}

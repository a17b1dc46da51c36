/*
 * Looks up an app in the cache database and, when asked, fills in digests of the app's package
 * file. scanWithHashes tries keys built from the package name, the version name and each signature
 * through CacheDatabase.fillRecord. When the app's uid is positive it hands off to
 * matchAgainstDatabase. That method reads uid as a bit set: it fills the whole-file digest, fills
 * per-entry digests through readZipEntries, and queries a native index. The index is loaded from
 * the database on first use, and its state is kept in cacheDatabase.cachedVersion.
 */
package bravidex.engine;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.jar.Attributes;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import kotlin.collections.CollectionsKt;

import ralritro.AppInfo;
import kotlin.collections.ArraysKt;
import ralritro.BytesToStringConverter;
import ralritro.CacheDatabase;
import ralritro.DigestDecoder;
import ralritro.ObjectUtils;
import ralritro.ReportUtils;
import ralritro.StringUtils4;

public final class AveScanner {
    /**
     * Shared instance; matchAgainstDatabase calls the native methods through it.
     */
    public static final AveScanner INSTANCE = new AveScanner();
    /**
     * readZipEntries records entries listed here rather than skipping them, along with any entry
     * under libs/ ending in .so.
     */
    public static final String[] ignoredEntryNames = {"classes.dex", "AndroidManifest.xml"};

    /**
     * Appends one AppExtra per matching archive entry to appInfo's extras, creating the list if it
     * is null; existing extras are kept, so a second call adds the entries again. Failures while
     * reading the archive are swallowed, and entries added before the failure stay.
     */
    public final void readZipEntries(AppInfo appInfo) throws IOException {
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(appInfo.getSourcePath());
            ZipEntry entry = zipFile.getEntry("META-INF/MANIFEST.MF");
            // The manifest is optional; without it every recorded entry gets its digest by hashing
            // its bytes.
            Manifest manifest = entry != null ? new Manifest(zipFile.getInputStream(entry)) : null;
            Iterator iterator = CollectionsKt.iterator(zipFile.entries());
            while (iterator.hasNext()) {
                ZipEntry next = (ZipEntry) iterator.next();
                String name = next.getName();
                if (ArraysKt.contains(ignoredEntryNames, name) || (StringUtils4.startsWith(name, "libs/", false, 2, null) && StringUtils4.endsWith(name, ".so", false, 2, null))) {
                    if (appInfo.getExtras() == null) {
                        appInfo.setExtras(new ArrayList<AppInfo.AppExtra>());
                    }
                    List<AppInfo.AppExtra> extras = appInfo.getExtras();
                    ObjectUtils.checkNotNull(extras);
                    AppInfo.AppExtra appExtra = new AppInfo.AppExtra();
                    appExtra.name = name;
                    // The field receives the uncompressed size, which ZipEntry reports as -1 when
                    // unknown.
                    appExtra.timestamp = next.getSize();
                    Attributes attributes;
                    // Reads the entry's own section of the JAR manifest, so a listed digest is
                    // reused instead of rereading the entry.
                    String value = manifest != null && (attributes = manifest.getAttributes(name)) != null ? attributes.getValue("SHA-256-Digest") : null;
                    if (!TextUtils.isEmpty(value)) {
                        try {
                            appExtra.data = DigestDecoder.decode(value);
                        } catch (Throwable th3) {
                            // an undecodable digest is recomputed from the entry below
                        }
                    }
                    // Covers three cases: no manifest value, a value that failed to decode, or
                    // decode returning null.
                    if (appExtra.data == null) {
                        appExtra.data = ReportUtils.digestStream(zipFile.getInputStream(next));
                    }
                    extras.add(appExtra);
                }
            }
        } catch (Exception e) {
            // If the archive could not be opened there is nothing to close; otherwise control
            // falls through to close it.
            if (zipFile == null) {
                return;
            }
        } catch (Throwable th4) {
            if (zipFile != null) {
                zipFile.close();
            }
            throw th4;
        }
        zipFile.close();
    }

    /**
     * Whenever uid is positive, the hash lookups' outcome is discarded and matchAgainstDatabase
     * decides the result; otherwise the result is whether any lookup set a bit. With no signatures
     * no lookup is made, so a uid of 0 or less yields false.
     */
    public final boolean scanWithHashes(CacheDatabase cacheDatabase, AppInfo appInfo) {
        int i;
        List<String> signatures = appInfo.getSignatures();
        if (signatures != null) {
            List<String> signatures2 = appInfo.getSignatures();
            ObjectUtils.checkNotNull(signatures2);
            Iterator<String> it = signatures2.iterator();
            i = 0;
            // stops as soon as both result bits are set
            while (it.hasNext()) {
                String signature = it.next();
                // String concatenation turns a null package or version name into the text "null"
                // rather than failing, so such apps still get a key.
                i = cacheDatabase.fillRecord(ReportUtils.digestString("" + appInfo.getPackageName() + appInfo.getVersionName() + signature), appInfo);
                // fillRecord's result is treated as flags. For example, a result of 3 from the
                // first key has both 1 and 2 set, so the remaining keys and signatures are
                // skipped.
                if ((i & 2) != 0 && (i & 1) != 0) {
                    break;
                }
                // OR keeps flags found by earlier keys of the same signature.
                i |= cacheDatabase.fillRecord(ReportUtils.digestString(ObjectUtils.concat(appInfo.getPackageName(), signature)), appInfo);
                if ((i & 2) != 0 && (i & 1) != 0) {
                    break;
                }
                i |= cacheDatabase.fillRecord(BytesToStringConverter.convert(signature), appInfo);
                if ((i & 2) != 0 && (i & 1) != 0) {
                    break;
                }
                // The key depends on the package name alone, so it is the same for every
                // signature.
                i = cacheDatabase.fillRecord(ReportUtils.digestString(appInfo.getPackageName()), appInfo) | i;
                if ((i & 2) != 0 && (i & 1) != 0) {
                    break;
                }
            }
        } else {
            i = 0;
        }
        if (appInfo.getUid() > 0) {
            return matchAgainstDatabase(cacheDatabase, appInfo);
        }
        return i > 0;
    }

    /**
     * Returns true only when the bit 4 lookup finds a usable row in table x; bits 1 and 2 only
     * fill appInfo. With uid 5, a missing file digest is filled, entry digests are skipped and the
     * index is consulted. With uid 3 the method fills digests and returns false.
     */
    public final boolean matchAgainstDatabase(CacheDatabase cacheDatabase, AppInfo appInfo) {
        try {
            // bit 1: whole-file digest
            if ((appInfo.getUid() & 1) != 0 && appInfo.getDigest() == null) {
                FileInputStream fileInputStream = null;
                try {
                    fileInputStream = new FileInputStream(appInfo.getSourcePath());
                    appInfo.setDigest(ReportUtils.digestStream(fileInputStream));
                } catch (Exception e) {
                    if (fileInputStream != null) {
                        fileInputStream.close();
                    }
                    // An unreadable source file returns false before the entry and index steps
                    // run.
                    return false;
                } catch (Throwable th) {
                    if (fileInputStream != null) {
                        fileInputStream.close();
                    }
                    throw th;
                }
                fileInputStream.close();
            }
            // bit 2: digests of the archive entries
            if ((appInfo.getUid() & 2) != 0) {
                Collection extras = appInfo.getExtras();
                // Entries already gathered are not read again.
                if (extras == null || extras.isEmpty()) {
                    readZipEntries(appInfo);
                }
            }
            // bit 4: lookup in the native index built from the database
            if ((appInfo.getUid() & 4) != 0) {
                // A cachedVersion of 0 means the index has not been built. It is built once per
                // CacheDatabase and reused by later calls.
                if (cacheDatabase.cachedVersion == 0L) {
                    long version = 0L;
                    if (cacheDatabase.database != null) {
                        // The value from c is passed with every row to a, and later to y.
                        version = INSTANCE.c();
                        Cursor cursor = null;
                        try {
                            cursor = cacheDatabase.database.query("y", new String[]{"f", "s"}, null, null, null, null, null, null);
                            if (!cursor.isClosed() && cursor.moveToFirst() && cursor.getCount() > 0) {
                                do {
                                    // A null first column is passed on as a null array.
                                    byte[] key = cursor.isNull(0) ? null : cursor.getBlob(0);
                                    byte[] blob = cursor.getBlob(1);
                                    INSTANCE.a(version, key, blob);
                                } while (cursor.moveToNext());
                            }
                        } catch (Exception e2) {
                            // a failed query leaves the index as far as it was filled
                        } catch (Throwable th3) {
                            if (cursor != null) {
                                cursor.close();
                            }
                            throw th3;
                        }
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    cacheDatabase.cachedVersion = version;
                    // A zero value, which includes the case of no open database, is stored as -1.
                    // Later calls then neither rebuild nor look up, and bit 4 yields false.
                    if (version == 0L) {
                        cacheDatabase.cachedVersion = -1L;
                    }
                }
                long cachedVersion = cacheDatabase.cachedVersion;
                if (cachedVersion > 0L) {
                    String sourcePath = appInfo.getSourcePath();
                    ObjectUtils.checkNotNull(sourcePath);
                    long lookupRecordId = INSTANCE.y(cachedVersion, sourcePath);
                    // Only a positive value from y leads to a row lookup. It is stored with
                    // setInstallTime even when that lookup then finds nothing.
                    if (lookupRecordId > 0L) {
                        appInfo.setInstallTime(lookupRecordId);
                        SQLiteDatabase database = cacheDatabase.database;
                        if (database != null) {
                            Cursor cursor2 = null;
                            boolean found = false;
                            try {
                                cursor2 = database.query("x", new String[]{"p1", "p2"}, "id=?", new String[]{String.valueOf(lookupRecordId)}, null, null, null, "1");
                                if (!cursor2.isClosed() && cursor2.moveToFirst() && cursor2.getCount() > 0) {
                                    long j3 = cursor2.getLong(0);
                                    long j4 = cursor2.getLong(1);
                                    // p1 takes precedence, and p2 is used only when p1 is not
                                    // positive. When both are non-positive, found stays false.
                                    if (j3 > 0L) {
                                        cacheDatabase.loadRecord(j3, appInfo);
                                        found = true;
                                    } else if (j4 > 0L) {
                                        cacheDatabase.loadBasicRecord(j4, appInfo);
                                        found = true;
                                    }
                                }
                            } catch (Exception e3) {
                                if (cursor2 != null) {
                                    cursor2.close();
                                }
                                // A failed query returns false instead of propagating.
                                return false;
                            } catch (Throwable th4) {
                                if (cursor2 != null) {
                                    cursor2.close();
                                }
                                throw th4;
                            }
                            cursor2.close();
                            return found;
                        }
                    }
                }
                return false;
            }
            return false;
        } catch (IOException e) {
            // IOExceptions from closing streams or from readZipEntries leave this method
            // unchecked, because its signature declares none.
            throw AveScanner.<RuntimeException>sneakyThrow(e);
        }
    }

    /**
     * Native bodies are bound from a loaded native library; calling one before the library is
     * loaded throws UnsatisfiedLinkError.
     */
    public final native boolean a(long p0, byte[] p1, byte[] p2);

    public final native long c();

    public final native int init(byte[] p0);

    public final native byte[] p(byte[] p0);

    public final native void r(long p0);

    public final native byte[] s(byte[] p0);

    public final native String t(String p0, String p1);

    public final native int y(long p0, String p1);

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased at runtime, so
        // the checked exception propagates unchanged. The declared return type only lets callers
        // write throw.
        throw (T) thrown;
    }
}

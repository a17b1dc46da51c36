package dalvora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import ralritro.AppFacade;
import ralritro.AppPaths;
import ralritro.ItemGroup;
import ralritro.JunkNode;
import ralritro.NodeState;
import ralritro.PermissionUtils;
import ralritro.RubbishScanner;
import ralritro.SdkInitializer;

/* Job: WeChat voice export. On Android 11+ the junk scan reads WeChat's Android/data through the document tree
 * the user granted; the page groups the voice messages it found by day and draws them; checking a day selects
 * all its messages (their bytes count), export copies them into the export folder, and the files tab
 * lists the exported files. More than 20 selected messages are refused.
 * A sandbox of its own (instrumentedPackages names no class): the scanner keeps its document root. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = "dalvora.voiceexporttest")
public class VoiceExportTest {

    /* The system's external storage documents, as far as the scan asks: a document "primary:REL" is the
     * file REL on the primary volume; a row gives id, size, time and type; a file opens for reading. */
    public static class StorageDocuments extends ContentProvider {
        private static File file(String documentId) {
            return new File(Environment.getExternalStorageDirectory(), documentId.substring(documentId.indexOf(':') + 1));
        }

        private static void addRow(MatrixCursor cursor, String[] projection, String documentId) {
            File file = file(documentId);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                switch (projection[i]) {
                    case DocumentsContract.Document.COLUMN_DOCUMENT_ID: row[i] = documentId; break;
                    case DocumentsContract.Document.COLUMN_SIZE: row[i] = file.length(); break;
                    case DocumentsContract.Document.COLUMN_LAST_MODIFIED: row[i] = file.lastModified(); break;
                    case DocumentsContract.Document.COLUMN_MIME_TYPE:
                        row[i] = file.isDirectory() ? DocumentsContract.Document.MIME_TYPE_DIR : "audio/amr";
                        break;
                }
            }
            cursor.addRow(row);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            String documentId = DocumentsContract.getDocumentId(uri);
            MatrixCursor cursor = new MatrixCursor(projection);
            if (!"children".equals(uri.getLastPathSegment())) {
                addRow(cursor, projection, documentId);
            } else if (file(documentId).list() != null) {
                for (String name : file(documentId).list()) {
                    addRow(cursor, projection, documentId + "/" + name);
                }
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return ParcelFileDescriptor.open(file(DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    private static File voice(File dir, String name, long time, int size) throws Exception {
        File file = new File(dir, name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        file.setLastModified(time);
        return file;
    }

    @Test
    public void exportsTheCheckedDayAndListsItsFiles() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppFacade.init(app, 55, "key", false, "channel", android.R.string.ok, android.R.drawable.ic_dialog_info);
        SdkInitializer.appContext = app;
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(info);
        File dir = new File(Environment.getExternalStorageDirectory(), "Android/data/com.tencent.mm/MicroMsg/0123456789abcdef0123456789abcdef/voice2/ab/cd");
        long day = 86_400_000L;
        voice(dir, "a.amr", 10 * day, 1000);
        voice(dir, "b.amr", 10 * day + 60_000L, 2000);
        voice(dir, "c.amr", 3 * day, 4000);
        // The user grants the Android/data tree in the system's picker, and the grant persists. (The app's own
        // picker request and its take of the grant, ScopedStoragePermission, name the tree by a hidden string,
        // storageTreeUri; the tree here is the one SafPathUtils reads.) The scan is handed the grant as
        // JunkCleanActivity4.startScan hands it (its flag "AZ6QxG" reads 1 by default).
        String authority = "com.android.externalstorage.documents";
        Robolectric.setupContentProvider(StorageDocuments.class, authority);
        Uri tree = DocumentsContract.buildTreeDocumentUri(authority, "primary:Android/data");
        app.getContentResolver().takePersistableUriPermission(tree, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        RubbishScanner.getInstance().setTreeUri(PermissionUtils.getTreeUri(app));

        // The scan's WeChat result (1016); its voice row (144) opens the page as JunkResultActivity hands it on.
        final RubbishScanner.ScanResult2[] wechat = new RubbishScanner.ScanResult2[1];
        final CountDownLatch found = new CountDownLatch(1);
        RubbishScanner.getInstance().addListener(new RubbishScanner.ScanListener() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onResult(RubbishScanner.ScanResult2 result) {
                if (result.type == 1016) {
                    wechat[0] = result;
                    found.countDown();
                }
            }

            @Override
            public void onSummary(String type, int count, long size) {
            }
        });
        RubbishScanner.clearTaskMap(); // a fresh scan, as JunkCleanActivity4 starts one, not the tasks an earlier one left
        RubbishScanner.getInstance().startScanning(true);
        for (long end = System.currentTimeMillis() + 60000L; !found.await(50, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (JunkNode node : wechat[0].groups) {
            if (node.priority == 144) {
                RubbishScanner.ScanResult2 request = new RubbishScanner.ScanResult2();
                request.type = node.priority;
                request.cleanSize = node.size;
                request.groups = node.subItems;
                RubbishScanner.getInstance().setLastSimpleResult(request);
            }
        }
        assertEquals(3, RubbishScanner.getInstance().getLastSimpleResult().groups.size());
        for (JunkNode node : RubbishScanner.getInstance().getLastSimpleResult().groups) {
            assertTrue(node.fileName.startsWith(tree.toString())); // the document the tree scan found
        }

        // Drawn: each row's bind copies its voice through its document into the page's play folder.
        VoiceRecoveryActivity page = Robolectric.buildActivity(VoiceRecoveryActivity.class).setup().get();
        // The day key's pattern is a hidden string: check the first group, whatever it holds.
        ItemGroup newest = page.dateGroups.get(0);
        int count = newest.items.size();
        long bytes = 0;
        for (Object item : newest.items) {
            NodeState voice = (NodeState) item;
            for (int i = 0; i < 100 && voice.label == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(voice.fileSize, new File(voice.label).length());
            assertTrue(voice.label.startsWith(AppPaths.getInstance().baseDir));
            bytes += voice.fileSize;
        }
        page.groupActionListener.onItemCheck(newest);
        assertEquals(bytes, page.totalSize);
        assertEquals(count, page.collectSelectedFiles().size());

        page.exportText.performClick();
        for (int i = 0; i < 50 && !page.newBadge.isShown(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        File[] exported = new File(AppPaths.getInstance().exportDir).listFiles();
        assertEquals(count, exported.length);
        assertEquals(0L, page.totalSize);

        page.filesTab.performClick();
        assertEquals(count, page.voiceAdapter.getData().size());
        assertTrue(page.exceedsSelectionLimit(101, 21));
    }
}

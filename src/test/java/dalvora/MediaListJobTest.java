package dalvora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miletix.guard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import ralritro.AppFacade;
import ralritro.CleanHomeFragment;
import ralritro.FileSizeFormatter;
import ralritro.JunkNode;
import ralritro.RubbishScanner;
import ralritro.SdkEnv;
import ralritro.SdkInitializer;
import ralritro.VideoCleanupManager;

/**
 * Photo clean: the junk scan screen (JunkCleanActivity4) runs the scan and keeps its photo result
 * (CleanHomeFragment.networkResult) and video result (speedResult); the image scan screen (ImageScanActivity with
 * its ScanResultFragment) then shows the duplicates row (the photos of equal content, grouped through
 * ralritro.EventBus) and one big-media row holding the photos of 2 MiB and more and the videos of 5 MiB and more,
 * largest first.
 * The duplicates screen (DuplicateMediaActivity, from the grouping the image scan posts on ralritro.EventBus)
 * checks every copy but the first of each group; its delete button, once confirmed, takes the copies off the list
 * and out of the scan's result (the files go to CleanupScheduler).
 * Photo clean's video list (VideoListActivity): the videos the scan found (its 1008 result, kept in
 * CleanHomeFragment.speedResult) are listed largest first with their sizes, only .mp4 files; the compressed
 * tab is empty until something is compressed, and a tapped video opens the compression screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaListJobTest {

    private static JunkNode media(File dir, String name, int size) throws Exception {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        JunkNode node = new JunkNode();
        node.filePath = file.getAbsolutePath();
        node.size = size;
        return node;
    }

    private static File write(File file, int size, byte fill) throws Exception {
        file.getParentFile().mkdirs();
        byte[] bytes = new byte[size];
        Arrays.fill(bytes, fill);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    private static List<String> paths(ralritro.ResultGroupItem row) {
        List<String> paths = new ArrayList<>();
        for (Object node : row.getItems()) {
            paths.add(((JunkNode) node).filePath);
        }
        return paths;
    }

    @Test
    // A sandbox of its own: the scanner's volume paths are static, and an earlier test's point at its own storage.
    @Config(instrumentedPackages = "dalvora.photoscantest")
    public void photoScanShowsDuplicateAndBigMediaRows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppFacade.init(app, 55, "key", false, "channel", android.R.string.ok, android.R.drawable.ic_dialog_info);
        SdkEnv.appContext = app;
        SdkInitializer.appContext = app;
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File root = Environment.getExternalStorageDirectory();
        File photo = write(new File(root, "DCIM/Camera/a.jpg"), 20_000, (byte) 1);
        File copy = write(new File(root, "DCIM/Camera/a_copy.jpg"), 20_000, (byte) 1);
        write(new File(root, "DCIM/Camera/c.jpg"), 20_000, (byte) 3); // same size, other content
        File bigPhoto = write(new File(root, "DCIM/Camera/b.jpg"), 3 << 20, (byte) 2);
        File bigVideo = write(new File(root, "Movies/d.mp4"), 8 << 20, (byte) 4);
        // the junk scan screen runs the scan and keeps its photo (1014) and video (1008) results
        ActivityController<JunkCleanActivity4> junk = Robolectric.buildActivity(JunkCleanActivity4.class).setup();
        for (int i = 0; i < 3000 && (CleanHomeFragment.networkResult == null || CleanHomeFragment.speedResult == null); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        try {
            ImageScanActivity scan = Robolectric.buildActivity(ImageScanActivity.class).setup().get();
            ralritro.ScanResultFragment page = (ralritro.ScanResultFragment)
                    scan.getSupportFragmentManager().findFragmentById(R.id.mINameHandlerList);
            String duplicatesName = app.getString(R.string.zenne_lia_adapter_text_2);
            ralritro.Size2 bigMedia = null;
            ralritro.ResultGroupItem duplicates = null;
            for (int i = 0; i < 500 && (bigMedia == null || duplicates == null); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
                for (Object row : page.adapter.items) {
                    if (row instanceof ralritro.Size2) {
                        bigMedia = (ralritro.Size2) row;
                    } else if (row instanceof ralritro.ResultGroupItem && duplicatesName.equals(((ralritro.ResultGroupItem) row).getName())) {
                        duplicates = (ralritro.ResultGroupItem) row;
                    }
                }
            }
            assertEquals(Arrays.asList(bigVideo.getPath(), bigPhoto.getPath()), paths(bigMedia));
            assertEquals((8L << 20) + (3L << 20), bigMedia.getSize());
            assertEquals(new HashSet<>(Arrays.asList(photo.getPath(), copy.getPath())), new HashSet<>(paths(duplicates)));
            assertEquals(40_000L, duplicates.getSize());
            // Similar photos stop before a row: MediaCleaner's query (SimilarPhotoScanner.queryImages) names its
            // MediaStore columns and order by hidden strings (""); their grouping is SimilarPhotoTest's.
        } finally {
            junk.destroy();
            CleanHomeFragment.networkResult = null;
            CleanHomeFragment.speedResult = null;
        }
    }

    @Test
    public void duplicatesScreenDeletesTheCopiesAndKeepsOneOfEach() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppFacade.init(app, 55, "key", false, "channel", android.R.string.ok, android.R.drawable.ic_dialog_info);
        SdkEnv.appContext = app;
        SdkInitializer.appContext = app;
        File dir = new File(app.getFilesDir(), "Movies");
        dir.mkdirs();
        JunkNode first = media(dir, "v.mp4", 4000);
        JunkNode copy = media(dir, "v_copy.mp4", 4000);
        JunkNode other = media(dir, "w.mp4", 6000);
        RubbishScanner.ScanResult2 videos = new RubbishScanner.ScanResult2();
        videos.type = 1008;
        videos.groups = new ArrayList<>(Arrays.asList(first, other, copy));
        videos.cleanSize = 14000;
        CleanHomeFragment.speedResult = videos;
        try {
            // what ImageScanViewModel hands over: the scanned media, grouped by ralritro.EventBus
            ralritro.EventBus.getInstance().post(new ArrayList<>(videos.groups));

            DuplicateMediaActivity page = Robolectric.buildActivity(DuplicateMediaActivity.class).setup().get();
            TextView delete = page.findViewById(R.id.tv_delete);
            assertEquals(app.getString(2131821109, FileSizeFormatter.formatBytes(4000)), delete.getText().toString());
            delete.performClick();
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_button).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(Arrays.asList(first), page.adapter.getData().get(0).children);
            assertEquals(app.getString(2131821109, FileSizeFormatter.formatBytes(0)), delete.getText().toString());
            assertEquals(false, delete.isEnabled());
            // the copy leaves the scan's video result with its size
            assertEquals(Arrays.asList(first, other), videos.groups);
            assertEquals(10000L, videos.cleanSize);
        } finally {
            CleanHomeFragment.speedResult = null;
        }
    }

    @Test
    public void videoListShowsTheScannedVideosLargestFirst() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppFacade.init(app, 55, "key", false, "channel", android.R.string.ok, android.R.drawable.ic_dialog_info);
        SdkEnv.appContext = app;
        SdkInitializer.appContext = app; // the scan engine, as JunkScanTest starts it
        File dir = new File(app.getFilesDir(), "Movies");
        dir.mkdirs();
        JunkNode small = media(dir, "trip.mp4", 300_000);
        JunkNode big = media(dir, "party.MP4", 900_000);
        JunkNode other = media(dir, "clip.avi", 600_000);
        RubbishScanner.ScanResult2 scanned = new RubbishScanner.ScanResult2();
        scanned.type = 1008;
        scanned.groups = new ArrayList<>(Arrays.asList(small, other, big));
        CleanHomeFragment.speedResult = scanned;
        VideoCleanupManager.delete(); // a manager other tests may have made

        VideoListActivity list = Robolectric.buildActivity(VideoListActivity.class).setup().get();
        for (int i = 0; i < 200 && list.videoAdapter.getData().isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Arrays.asList(big, small), list.videoAdapter.getData());
        assertEquals(View.VISIBLE, list.videoRecycler.getVisibility());
        RecyclerView grid = list.videoRecycler;
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        View first = grid.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(FileSizeFormatter.formatBytes(900_000), ((TextView) first.findViewById(R.id.video_size)).getText().toString());

        list.findViewById(R.id.hx4).performClick();
        assertEquals(View.VISIBLE, list.emptyView.getVisibility());
        assertEquals(app.getString(R.string.oh), list.emptyView.getText().toString());
        list.findViewById(R.id.hx2).performClick();

        first.performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(VideoCompressActivity.class.getName(), opened.getComponent().getClassName());
        assertSame(big, VideoCompressActivity.videoInfo);
    }
}

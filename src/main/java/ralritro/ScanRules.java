package ralritro;

import android.net.Uri;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * What the SD-card walk (SdcardScanner) sorts files by: the suffix sets, each with its leading
 * dot, and the place of one folder or file in the walk.
 */
public class ScanRules {
    public static final String apkExtension = new String(EncodedStrings2.apkSuffix);
    public static final String apkPartExtension = new String(EncodedStrings2.apkPartSuffix);
    /** Log and temp files. */
    public static final Set<String> junkExtensions = new HashSet<>();
    public static final Set<String> videoExtensions = new HashSet<>();
    public static final Set<String> audioExtensions = new HashSet<>();
    /** The UC browser's label, read once from the installed app. */
    public static String ucBrowserLabel = null;

    static {
        junkExtensions.add(new String(EncodedStrings2.logSuffix));
        junkExtensions.add(new String(EncodedStrings2.tmpSuffix));
        junkExtensions.add(new String(EncodedStrings2.extraSuffix));
        videoExtensions.add(new String(EncodedStrings2.mp4Suffix));
        videoExtensions.add(new String(EncodedStrings2.mpeSuffix));
        videoExtensions.add(new String(EncodedStrings2.mpegSuffix));
        videoExtensions.add(new String(EncodedStrings2.threeGpSuffix));
        videoExtensions.add(new String(EncodedStrings2.webmSuffix));
        videoExtensions.add(new String(EncodedStrings2.mkvSuffix));
        audioExtensions.add(new String(EncodedStrings2.amrSuffix));
        audioExtensions.add(new String(EncodedStrings2.mp3Suffix));
        audioExtensions.add(new String(EncodedStrings2.wavSuffix));
        audioExtensions.add(new String(EncodedStrings2.accSuffix));
        audioExtensions.add(new String(EncodedStrings2.oggSuffix));
        audioExtensions.add(new String(EncodedStrings2.m4aSuffix));
    }

    /** One folder or file queued in the walk, with what is known about where it lies. */
    public static class ScanOptions {
        public String path;
        public Uri uri;
        public SdcardScanner.FileEntry entry;
        public int depth;
        public boolean fromTree;
        public boolean isAndroid;
        public boolean isAndroidData;
        public boolean isObb;
        public boolean inObb;
        public boolean isDownload;
        public boolean inDownload;
        public boolean isUcDownloads;
        public boolean isMessenger;
        public boolean isDcimOrPictures;
        public boolean isCamera;
        public boolean inCamera;
        public boolean isScreenshots;
        public boolean inScreenshots;
    }

    /**
     * Result lists of one walk (handed along, not read by the walk itself). The media-store scan
     * (SdcardScanner.scanMediaStore) fills them by type: 21 images, 16 videos, 17 audio, 13 large
     * files, 30 recent files; count is the number of rows it read.
     */
    public static class ScanBuckets {
        public int count;
        public ConcurrentLinkedQueue<AppItem> imageBucket = new ConcurrentLinkedQueue<>();
        public ConcurrentLinkedQueue<AppItem> videoBucket = new ConcurrentLinkedQueue<>();
        public ConcurrentLinkedQueue<AppItem> audioBucket = new ConcurrentLinkedQueue<>();
        public ConcurrentLinkedQueue<AppItem> largeFileBucket = new ConcurrentLinkedQueue<>();
        public ConcurrentLinkedQueue<AppItem> docBucket = new ConcurrentLinkedQueue<>();
    }
}

package ralritro;

import android.media.MediaMetadataRetriever;

/** A media file's play length in ms (shown by the list holders as duration); 0 when it cannot be read. */
public final class SizeCalculator {
    private SizeCalculator() {
    }

    public static long calculateSize(String path) {
        return calculate(path);
    }

    public static long calculate(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0L : Long.parseLong(duration);
        } catch (Exception e) {
            return 0L;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}

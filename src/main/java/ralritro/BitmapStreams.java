package ralritro;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/* Glide models that load a picture as a stream: a video file's thumbnail (a frame of the video). */
public class BitmapStreams {

    /* A video file whose thumbnail Glide loads (registered in AppBaseGlideModule). */
    public static class VideoModel {
        public final String path;

        public VideoModel(String path) {
            this.path = path;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof VideoModel && String.valueOf(path).equals(String.valueOf(((VideoModel) o).path));
        }

        @Override
        public int hashCode() {
            return String.valueOf(path).hashCode();
        }

        @Override
        public String toString() {
            return String.valueOf(path);
        }
    }

    /* Loads a VideoModel as a JPEG stream of a frame of the video. */
    public static class VideoThumbnailLoader implements ModelLoader<VideoModel, InputStream> {
        @Override
        public LoadData<InputStream> buildLoadData(@NonNull VideoModel model, int width, int height, @NonNull Options options) {
            return new LoadData<>(new ObjectKey(model), new MediaPictureFetcher(model.path, false));
        }

        @Override
        public boolean handles(@NonNull VideoModel model) {
            return model.path != null;
        }
    }

    /* Loads a media file's picture as a stream: its embedded picture (cover art), or a JPEG of a frame of
     * the video; serves EmbeddedArtLoader, AlbumModelSource and the video thumbnails. */
    public static class MediaPictureFetcher implements DataFetcher<InputStream> {
        public final String path;
        public final boolean embedded;

        public MediaPictureFetcher(String path, boolean embedded) {
            this.path = path;
            this.embedded = embedded;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                byte[] picture = embedded ? retriever.getEmbeddedPicture() : null;
                Bitmap frame = embedded ? null : retriever.getFrameAtTime();
                if (frame != null) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    frame.recycle();
                    picture = out.toByteArray();
                }
                if (picture == null) {
                    callback.onLoadFailed(new IllegalStateException("no picture in " + path));
                } else {
                    callback.onDataReady(new ByteArrayInputStream(picture));
                }
            } catch (Exception e) {
                callback.onLoadFailed(e);
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }

        @Override
        public void cleanup() {
        }

        @Override
        public void cancel() {
        }

        @NonNull
        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }
}

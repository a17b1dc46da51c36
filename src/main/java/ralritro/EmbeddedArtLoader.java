package ralritro;

import android.media.MediaMetadataRetriever;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/* Loads a media file's embedded picture (cover art) as a stream (registered in AppBaseGlideModule);
 * a file without one fails here and Glide goes on to the VideoModel loader (a frame of the video). */
public class EmbeddedArtLoader implements ModelLoader<MessageException2, InputStream> {

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull final MessageException2 model, int width, int height, @NonNull Options options) {
        return new LoadData<>(new ObjectKey(model), new DataFetcher<InputStream>() {
            @Override
            public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(model.path);
                    byte[] picture = retriever.getEmbeddedPicture();
                    if (picture == null) {
                        callback.onLoadFailed(new IllegalStateException("no embedded picture in " + model.path));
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
        });
    }

    @Override
    public boolean handles(@NonNull MessageException2 model) {
        return model.path != null;
    }
}

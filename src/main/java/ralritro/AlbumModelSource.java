package ralritro;

import android.content.Context;
import android.media.MediaMetadataRetriever;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/** Glide model of an audio file's album art: the picture embedded in the file (AppBaseGlideModule registers the loader). */
public final class AlbumModelSource {

    public static class AlbumModel {
        public final Context context;
        public final String path;
        public final String name;

        public AlbumModel(Context context, String path) {
            this(context, path, null);
        }

        public AlbumModel(Context context, String path, String name) {
            this.context = context;
            this.path = path;
            this.name = name;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof AlbumModel && ObjectUtils.equal(path, ((AlbumModel) o).path);
        }

        @Override
        public int hashCode() {
            return path == null ? 0 : path.hashCode();
        }
    }

    public static class AlbumModelLoader implements ModelLoader<AlbumModel, InputStream> {
        @Nullable
        @Override
        public LoadData<InputStream> buildLoadData(@NonNull final AlbumModel model, int width, int height, @NonNull Options options) {
            return new LoadData<>(new ObjectKey(model), new DataFetcher<InputStream>() {
                @Override
                public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    try {
                        retriever.setDataSource(model.path);
                        byte[] picture = retriever.getEmbeddedPicture();
                        if (picture == null) {
                            callback.onLoadFailed(new IllegalStateException("no embedded picture"));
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
        public boolean handles(@NonNull AlbumModel model) {
            return true;
        }
    }
}

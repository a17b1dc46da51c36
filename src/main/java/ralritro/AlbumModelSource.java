package ralritro;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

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
        public LoadData<InputStream> buildLoadData(@NonNull AlbumModel model, int width, int height, @NonNull Options options) {
            return new LoadData<>(new ObjectKey(model), new BitmapStreams.MediaPictureFetcher(model.path, true));
        }

        @Override
        public boolean handles(@NonNull AlbumModel model) {
            return true;
        }
    }
}

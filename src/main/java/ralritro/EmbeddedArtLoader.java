package ralritro;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;

/* Loads a media file's embedded picture (cover art) as a stream (registered in AppBaseGlideModule);
 * a file without one fails here and Glide goes on to the VideoModel loader (a frame of the video). */
public class EmbeddedArtLoader implements ModelLoader<MessageException2, InputStream> {

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull MessageException2 model, int width, int height, @NonNull Options options) {
        return new LoadData<>(new ObjectKey(model), new BitmapStreams.MediaPictureFetcher(model.path, true));
    }

    @Override
    public boolean handles(@NonNull MessageException2 model) {
        return model.path != null;
    }
}

package ralritro;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;

public class ImageModelLoader implements ModelLoader<TitledItem, InputStream>
{

    @Nullable
    @Override
    public LoadData<InputStream> buildLoadData(
            @NonNull TitledItem model,
            int width,
            int height,
            @NonNull Options options) {
        return new LoadData<>(new ObjectKey(model), new AppIconFetcher(model));
    }

    @Override
    public boolean handles(@NonNull TitledItem model) {
        return true;
    }


}

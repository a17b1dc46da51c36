package ralritro;

import android.util.Log;

import com.miletix.guard.StringFog;

import java.io.IOException;
import java.io.InputStream;

public abstract class ResourceLoaderBase implements CrashConfig {
    public static final String assetName = StringFog.brteqbvgw("");

    public final StreamDecoder loader = StreamDecoderFactory.create();

    public ResourceLoaderBase() {
        loadAsset(StringFog.brteqbvgw(""));
        StorageFacade.unsubscribe(new StorageFacade.StringCallback() {
            @Override
            public void onValue(String value) {
                loadAsset(StringFog.brteqbvgw(""));
            }
        }, StringFog.brteqbvgw(""));
    }

    @Override
    public StreamDecoder getPrefs() {
        return loader;
    }

    public final void loadAsset(String str) {
        InputStream open = StorageFacade.openAsset(assetName);
        if (open == null) {
            Log.w(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
            return;
        }
        try {
            loader.canDecode(open, str);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            IoUtils.close(open);
        }
    }
}

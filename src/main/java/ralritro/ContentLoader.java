package ralritro;

import android.content.Context;

/** Loader of the content shown in a CallbackLayout; tells its callback when content is there. */
public class ContentLoader {
    public final Context context;
    public ContentLoadCallback callback;

    public ContentLoader(Context context) {
        this.context = context;
    }

    public void setCallback(ContentLoadCallback callback) {
        this.callback = callback;
    }
}

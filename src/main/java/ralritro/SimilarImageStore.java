package ralritro;

import android.content.Context;

import com.ralrobex.similarpic.db.SimilarImgDB;

public final class SimilarImageStore {
    public SimilarImageDao imageDao;

    public SimilarImageStore() {
        SimilarImgDB db = SimilarImgDB.getInstance(appContext);
        imageDao = db == null ? null : db.getDao();
    }

    public static Context appContext;

    public static final SimilarImageStore create(Context context) {
        appContext = context.getApplicationContext();
        return new SimilarImageStore();
    }
}

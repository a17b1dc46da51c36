package ralritro;

import androidx.room.Room;

import com.gallemex.dao.GalleMexInfoDatabase;
import kotlin.jvm.internal.DefaultConstructorMarker;

/*
 * Singleton holding the DAO of the app detect Room database.
 */
public final class GalleMexStore {

    public static final Companion companion = new Companion(null);

    public static final GalleMexStore INSTANCE = InstanceHolder.INSTANCE.getInstance();

    public static final GalleMexStore getInstance() {
        return INSTANCE;
    }

    public final GalleMexDao dao = Room.databaseBuilder(
        AppFacade.getContext(),
        GalleMexInfoDatabase.class,
        "app_detect_db"
    ).build().getGalleMexInfoDao();

    public final GalleMexDao getDao() {
        return dao;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {
        }

        public final GalleMexStore getInstance() {
            return GalleMexStore.getInstance();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class InstanceHolder {
        public static final InstanceHolder INSTANCE = new InstanceHolder();
        public static final GalleMexStore instance = new GalleMexStore();

        public final GalleMexStore getInstance() {
            return instance;
        }
    }
}

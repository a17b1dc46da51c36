package ralritro;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/** The automatic tasks' run history (table auto_task). */
@Database(entities = {AutoTaskEntity.class}, version = 1, exportSchema = false)
public abstract class AutoTaskDatabase extends RoomDatabase {
    public static final String DB_NAME = "auto_task.db";
    private static volatile AutoTaskDatabase instance;

    public static AutoTaskDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AutoTaskDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), AutoTaskDatabase.class, DB_NAME)
                            .fallbackToDestructiveMigration()
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract AutoTaskDao autoTaskDao();
}

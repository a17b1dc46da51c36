package com.miletix.guard.db.image;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.miletix.guard.StringFog;

import ralritro.ImageRecycleDao;
import ralritro.RecycleImageEntity;

@Database(
        entities = {RecycleImageEntity.class},
        version = 2
        , exportSchema = false
)
public abstract class ImageRecycleDatabase extends RoomDatabase {
    public static final String DATABASE_NAME = StringFog.decode("");
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL(StringFog.decode(""));
            database.execSQL(StringFog.decode(""));
        }
    };
    public static ImageRecycleDatabase instance;

    public static ImageRecycleDatabase getInstance(Context context) {
        if (instance == null) {
            if (context == null) {
                return null;
            }
            synchronized (ImageRecycleDatabase.class) {
                if (instance == null) {
                    instance = Room.
                            databaseBuilder(context.getApplicationContext(), ImageRecycleDatabase.class, DATABASE_NAME)
                            .addMigrations(MIGRATION_1_2)
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract ImageRecycleDao getDao();
}

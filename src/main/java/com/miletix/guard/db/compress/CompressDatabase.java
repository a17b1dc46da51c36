package com.miletix.guard.db.compress;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.miletix.guard.StringFog;

import ralritro.CompressInfo;
import ralritro.CompressInfoDao;

@Database(entities = {CompressInfo.class}, version = 1, exportSchema = false)
public abstract class CompressDatabase extends RoomDatabase {
    public static CompressDatabase instance;
    public static final String DB_NAME = StringFog.brteqbvgw("");

    public static CompressDatabase getInstance(Context context) {
        if (instance == null) {
            if (context == null) return null;
            synchronized (CompressDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), CompressDatabase.class, DB_NAME)
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract CompressInfoDao getCompressDao();
}

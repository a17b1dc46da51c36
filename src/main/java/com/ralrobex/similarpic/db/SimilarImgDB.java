package com.ralrobex.similarpic.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.miletix.guard.StringFog;

import ralritro.SimilarImage;
import ralritro.SimilarImageDao;

/**
 * 相似图片 数据库
 */
@Database(entities = {SimilarImage.class}, version = 1, exportSchema = false)
public abstract class SimilarImgDB extends RoomDatabase {
    public static SimilarImgDB instance;

    public abstract SimilarImageDao getDao();

    public static SimilarImgDB getInstance(Context context) {
        if (instance == null) {
            if (context == null) {
                return null;
            }
            synchronized (SimilarImgDB.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), SimilarImgDB.class, StringFog.decode(""))
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }
}

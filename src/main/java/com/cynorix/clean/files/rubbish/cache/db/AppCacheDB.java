package com.cynorix.clean.files.rubbish.cache.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import ralritro.AppCacheEntity;

//using app caches models
@Database(entities = AppCacheEntity.class, version = 1, exportSchema = false)
public abstract class AppCacheDB extends RoomDatabase {

}

package com.gallemex.dao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import ralritro.GalleMexDao;
import ralritro.NotificationEntity;

/** The pop-up interception records (table appdetectinfo): which app's screen was stopped, when and why. */
@Database(entities = {NotificationEntity.class}, version = 1, exportSchema = false)
public abstract class GalleMexInfoDatabase extends RoomDatabase {
    public abstract GalleMexDao getGalleMexInfoDao();
}

package com.valdeza.cloud.db.database;

import androidx.room.RoomDatabase;

/**
 * The power (charge records) Room database; Room's generated PowerDataBase_Impl builds it.
 */
public abstract class PowerDataBase extends RoomDatabase {
}

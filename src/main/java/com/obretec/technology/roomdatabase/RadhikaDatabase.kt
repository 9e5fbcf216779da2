package com.obretec.technology.roomdatabase

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.userdata.UserDao

/**
 * The app's Room database (schema version 5: userTable and imageTable). Its implementation is
 * the hand-written RadhikaDatabase_Impl, which Room finds by name.
 */
abstract class RadhikaDatabase : RoomDatabase() {

    abstract fun userDao(): UserDao

    companion object {
        @Volatile
        private var INSTANCE: RadhikaDatabase? = null

        fun getDatabase(context: Context): RadhikaDatabase {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    RadhikaDatabase::class.java,
                    "radhika_database"
                ).build().also { INSTANCE = it }
            }
        }
    }
}

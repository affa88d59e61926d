/*
 * Abstract Room database that exposes a single MsgDao accessor.
 */
package com.garnorix.db

import androidx.room.RoomDatabase
import app.db.draft.MsgDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun msgDao(): MsgDao
}

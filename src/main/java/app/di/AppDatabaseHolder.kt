/*
 * Builds the Room database named gongzhi. Without a migration, a version change drops and
 * recreates the tables.
 */
package app.di

import android.content.Context
import androidx.room.Room
import com.garnorix.db.AppDatabase

object AppDatabaseHolder {
    private const val DATABASE_NAME = "gongzhi"
    fun buildDatabase(context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME)
            .fallbackToDestructiveMigration()               // 迁移策略
            .build()
}

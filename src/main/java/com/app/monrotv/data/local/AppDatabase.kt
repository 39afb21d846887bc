/*
 * Room database at schema version 1 that holds only the VideoDownload table and exposes it through
 * videoDownloadDao().
 */
package com.app.monrotv.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.app.monrotv.domain.models.VideoDownload

@Database(entities = [VideoDownload::class], version = 1)
abstract class AppDatabase : RoomDatabase() {
    abstract fun videoDownloadDao(): VideoDownloadDao
}

/*
 * Room access to the video_downloads table through suspend calls that insert or replace rows,
 * delete one row or all of them, and read rows per user, per URL or in full.
 */
package com.app.monrotv.data.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.app.monrotv.domain.models.VideoDownload

@Dao
interface VideoDownloadDao {

    /**
     * REPLACE means a row whose primary key already exists is overwritten, so saving the same
     * download again updates it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(video: VideoDownload)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(videos: List<VideoDownload>)

    @Delete
    suspend fun delete(video: VideoDownload)

    @Query("SELECT * FROM video_downloads WHERE userId = :userId ORDER BY download_time DESC")
    suspend fun getAllDownloads(userId : Long): List<VideoDownload>

    /**
     * This overload is chosen by argument type: a String looks up the URL across every user and
     * keeps only rows whose status is DONE.
     */
    @Query("SELECT * FROM video_downloads WHERE videoUrl = :videoUrl AND download_status = 'DONE' ORDER BY download_time DESC")
    suspend fun getAllDownloads(videoUrl : String): List<VideoDownload>

    /**
     * Returns null when no row matches; if several match, Room hands back the first one the query
     * yields.
     */
    @Query("SELECT * FROM video_downloads WHERE userId = :userId AND videoUrl  = :link")
    suspend fun getIfDownloaded(userId: Long, link : String): VideoDownload?

    @androidx.room.Query("SELECT * FROM video_downloads")
    suspend fun getAll(): List<VideoDownload>

    @androidx.room.Query("DELETE FROM video_downloads")
    suspend fun deleteAll()
}

/*
 * A downloaded-video record kept in the Room table video_downloads, which also maps to JSON
 * through Gson keys. It implements Parcelable by hand so it can be passed in an Intent or Bundle.
 * An id of 0 lets Room assign the key on insert.
 */
package com.app.monrotv.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

/**
 * If a caller omits downloadTime, it is the wall-clock milliseconds at construction, not at
 * insert.
 */
@Entity(tableName = "video_downloads")
data class VideoDownload(
        @PrimaryKey(autoGenerate = true) @SerializedName("id") val id: Long = 0L,
        @SerializedName("video_id") val videoId: Long,
        @SerializedName("video_url") val videoUrl: String,
        @SerializedName("video_type") val videoType: String,
        @SerializedName("video_thumb") val videoThumb: String,
        @SerializedName("video_title") val videoTitle: String,
        @SerializedName("duration") val duration: String,
        @SerializedName("user_id") val userId: Long,
        @ColumnInfo(name = "download_status") val downloadStatus: String = "DONE",
        @ColumnInfo(name = "download_time") val downloadTime: Long = System.currentTimeMillis()
) : Parcelable {
    /**
     * Fields are written in constructor order, and createFromParcel reads them back by position,
     * so adding or reordering a property means changing both methods in step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(videoId)
        parcel.writeString(videoUrl)
        parcel.writeString(videoType)
        parcel.writeString(videoThumb)
        parcel.writeString(videoTitle)
        parcel.writeString(duration)
        parcel.writeLong(userId)
        parcel.writeString(downloadStatus)
        parcel.writeLong(downloadTime)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<VideoDownload> {
        /**
         * Each readString result is asserted non-null, which holds because every string property
         * is non-nullable and writeToParcel wrote it.
         */
        override fun createFromParcel(parcel: Parcel): VideoDownload =
                VideoDownload(
                        parcel.readLong(),
                        parcel.readLong(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readLong(),
                        parcel.readString()!!,
                        parcel.readLong()
                )


        /**
         * Returns an array of nulls that the Parcel framework fills when reading typed arrays.
         */
        override fun newArray(size: Int): Array<VideoDownload?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which Android looks up when rebuilding
         * a Parcelable.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VideoDownload> = Creator()
    }
}

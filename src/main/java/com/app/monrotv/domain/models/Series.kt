/*
 * A series entry that Gson reads from the keys shown. It appears in generic movie lists as a
 * GenericMovieListItem, with videoLink holding its stream URLs.
 */
package com.app.monrotv.domain.models

import com.app.monrotv.ui.dashboard.generic.GenericMovieListItem
import com.google.gson.annotations.SerializedName

data class Series(
    @SerializedName("id")
    val id: Long,
    @SerializedName("title")
    val title: String,
    @SerializedName("publish_year")
    val publishYear: String,
    @SerializedName("rating")
    val rating: String,
    @SerializedName("thumbnail_path")
    val thumbnailPath: String,
    @SerializedName("video_link")
    val videoLink: VideoLink
) : GenericMovieListItem()

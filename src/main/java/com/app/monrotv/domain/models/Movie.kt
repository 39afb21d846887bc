/*
 * Models a movie or TV-series entry read from JSON through Gson field names, and extends
 * GenericMovieListItem so it can sit in the dashboard's generic lists. The raw `type` code is
 * turned into an integer category by `mediaType`.
 */
package com.app.monrotv.domain.models

import com.app.monrotv.ui.dashboard.generic.GenericMovieListItem
import com.google.gson.annotations.SerializedName

/**
 * `rating` defaults to "0" and `type` to an empty string. `genreId` and `genreTitle` have no JSON
 * name and are mutable, holding -1L and "N/A" until assigned.
 */
data class Movie(
    @SerializedName("description")
    val description: String,
    @SerializedName("detail")
    val detail: String,
    @SerializedName("duration")
    val duration: String,
    @SerializedName("id")
    val id: Long,
    @SerializedName("keyword")
    val keyword: String,
    @SerializedName("maturity_rating")
    val maturityRating: String,
    @SerializedName("poster")
    val poster: String,
    @SerializedName("publish_year")
    val publishYear: String,
    @SerializedName("rating")
    val rating: String = "0",
    @SerializedName("type")
    val type: String = "",
    @SerializedName("series_count")
    val seriesCount: Int,
    @SerializedName("series_id")
    val seriesId: Int,
    @SerializedName("live")
    val live: Int,
    @SerializedName("series_info")
    val seriesInfo: SeriesInfo,
    @SerializedName("series_title")
    val seriesTitle: String,
    @SerializedName("thumbnail")
    val thumbnail: String,
    @SerializedName("thumbnail_path")
    val thumbnailPath: String,
    @SerializedName("poster_path")
    val posterPath: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("user-rating")
    val userRating: Int
, var genreId:Long = -1L, var genreTitle:String = "N/A") : GenericMovieListItem() {
    /**
     * Category codes returned by `mediaType`; only their distinctness matters here.
     */
    companion object {
        val TYPE_MOVIE = 34
        val TYPE_TV_SERIES = 35
        val TYPE_NONE = 36
    }
    /**
     * Recomputed on each access with case-sensitive matching: "M" gives 34, "T" gives 35, while
     * "m" or the empty default give 36.
     */
    val mediaType: Int get() {
        return if (this.type.equals("M")) {
            TYPE_MOVIE
        } else if (this.type.equals("T")) {
            TYPE_TV_SERIES
        } else {
            TYPE_NONE
        }
    }
}

/*
 * Describes one season of a TV series as read from JSON, binding each Kotlin property to its
 * snake_case key through Gson's SerializedName, and lets a season appear anywhere a
 * GenericMovieListItem is expected.
 */
package com.app.monrotv.domain.models

import com.app.monrotv.ui.dashboard.generic.GenericMovieListItem
import com.google.gson.annotations.SerializedName

/**
 * Only views is declared var, so it is the one field that can change after construction. Episodes
 * is the only nullable type, so callers must handle a season with no episode list. The seasonNo
 * default of 0 applies when a Season is built directly from Kotlin code.
 */
data class Season(
    @SerializedName("a_language")
    val aLanguage: String,
    @SerializedName("actor_id")
    val actorId: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("detail")
    val detail: String,
    @SerializedName("episodes")
    val episodes: List<Episode>?,
    @SerializedName("featured")
    val featured: Int,
    @SerializedName("id")
    val id: Long,
    @SerializedName("poster")
    val poster: String,
    @SerializedName("poster_path")
    val posterPath: String,
    @SerializedName("publish_year")
    val publishYear: String,
    @SerializedName("season_no")
    val seasonNo: Int = 0,
    @SerializedName("subtitle")
    val subtitle: Int,
    @SerializedName("subtitle_list")
    val subtitleList: String,
    @SerializedName("thumbnail")
    val thumbnail: String,
    @SerializedName("thumbnail_path")
    val thumbnailPath: String,
    @SerializedName("tmdb")
    val tmdb: String,
    @SerializedName("tmdb_id")
    val tmdbId: String,
    @SerializedName("tv_series_id")
    val tvSeriesId: Int,
    @SerializedName("type")
    val type: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("views")
    var views: Int
) : GenericMovieListItem()

/*
 * Describes one episode as Gson reads it from JSON, each field under its annotated key, and as a
 * GenericMovieListItem it can sit in lists typed to that base. Most fields are plain strings;
 * episode number, season id and subtitle are Int and id is Long. Only video_link is declared
 * nullable, so code reading it must handle an episode that has no link.
 */
package com.app.monrotv.domain.models

import com.app.monrotv.ui.dashboard.generic.GenericMovieListItem
import com.google.gson.annotations.SerializedName

data class Episode(
    @SerializedName("a_language")
    val aLanguage: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("detail")
    val detail: String,
    @SerializedName("duration")
    val duration: String,
    @SerializedName("episode_no")
    val episodeNo: Int,
    @SerializedName("id")
    val id: Long,
    @SerializedName("poster_path")
    val posterPath: String,
    @SerializedName("released")
    val released: String,
    @SerializedName("seasons_id")
    val seasonsId: Int,
    @SerializedName("subtitle")
    val subtitle: Int,
    @SerializedName("subtitle_files")
    val subtitleFiles: String,
    @SerializedName("subtitle_list")
    val subtitleList: String,
    @SerializedName("thumbnail")
    val thumbnail: String,
    @SerializedName("thumbnail_path")
    val thumbnailPath: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("tmdb")
    val tmdb: String,
    @SerializedName("tmdb_id")
    val tmdbId: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("video_link")
    val videoLink: VideoLink?
): GenericMovieListItem()

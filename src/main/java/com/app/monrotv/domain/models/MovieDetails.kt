/*
 * Holds the full detail record for one title as a data class whose properties are filled from JSON
 * through Gson, with each @SerializedName naming the JSON key a property reads from. Nested lists
 * reuse the Director, Language, Genre, Movie and Series models, and SeriesInfo and VideoLink hold
 * single nested objects, so one parse builds the whole tree.
 */
package com.app.monrotv.domain.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is read-only except totalViews, a var that can be changed after the object is
 * built, and videoLink is the only property typed as nullable. The defaults on description, rating
 * and totalViews (an empty description, "0" and 0) apply when Kotlin code constructs the object
 * and omits those arguments. The key "user-rating" contains a hyphen, and the annotation maps it
 * to the legal Kotlin name userRating. Actors and directors share the Director type, and genres
 * and subtitles share the Genre type.
 */
data class MovieDetails(

    @SerializedName("a_language")
    val aLanguage: String,
    @SerializedName("actor_id")
    val actorId: String,
    @SerializedName("actors")
    val actors: List<Director>,
    @SerializedName("audio_files")
    val audioFiles: String,
    @SerializedName("audio_languages")
    val audioLanguages: List<Language>,
    @SerializedName("comments")
    val comments: List<Any>,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("created_by")
    val createdBy: Int,
    @SerializedName("customer_also_watched")
    val customerAlsoWatched: List<Movie>,
    @SerializedName("description")
    val description: String = "",
    @SerializedName("detail")
    val detail: String,
    @SerializedName("director_id")
    val directorId: String,
    @SerializedName("directors")
    val directors: List<Director>,
    @SerializedName("duration")
    val duration: String,
    @SerializedName("featured")
    val featured: Int,
    @SerializedName("fetch_by")
    val fetchBy: String,
    @SerializedName("genre_id")
    val genreId: String,
    @SerializedName("genres")
    val genres: List<Genre>,
    @SerializedName("id")
    val id: Long,
    @SerializedName("keyword")
    val keyword: String,
    @SerializedName("live")
    val live: Int,
    @SerializedName("maturity_rating")
    val maturityRating: String,
    @SerializedName("movie_series")
    val movieSeries: List<Any>,
    @SerializedName("poster")
    val poster: String,
    @SerializedName("poster_path")
    val posterPath: String,
    @SerializedName("publish_year")
    val publishYear: Int,
    @SerializedName("published")
    val published: Int,
    @SerializedName("published_date")
    val publishedDate: String,
    @SerializedName("rating")
    val rating: String = "0",
    @SerializedName("released")
    val released: String,
    @SerializedName("series")
    val series: List<Series>,
    @SerializedName("series_count")
    val seriesCount: Int,
    @SerializedName("series_id")
    val seriesId: Int,
    @SerializedName("series_info")
    val seriesInfo: SeriesInfo,
    @SerializedName("series_title")
    val seriesTitle: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("subtitle")
    val subtitle: Int,
    @SerializedName("subtitle_files")
    val subtitleFiles: String,
    @SerializedName("subtitle_list")
    val subtitleList: String,
    @SerializedName("subtitles")
    val subtitles: List<Genre>,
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
    @SerializedName("total_views")
    var totalViews: Int = 0,
    @SerializedName("trailer_url") val trailerUrl: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("unlock_key")
    val unlockKey: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("upload_video")
    val uploadVideo: String,
    @SerializedName("user-rating")
    val userRating: Int,
    @SerializedName("video_link")
    val videoLink: VideoLink?
)

/*
 * Holds one series record read from JSON by Gson. Each snake_case key is mapped through
 * @SerializedName onto a camelCase property. The class has no logic of its own, so callers get the
 * values as they arrive, with timestamps and ratings kept as plain strings. A property can be
 * renamed freely, but its SerializedName string must still match the JSON key or that field will
 * no longer be filled.
 */
package com.app.monrotv.domain.models

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode, toString and copy use all 38 constructor properties, so two
 * records are equal only when every field matches, including the three Any fields. For those Any
 * fields, Gson builds generic values from the JSON: a String, a Double for any number, an
 * ArrayList for an array or a LinkedTreeMap for an object. Callers must check the runtime type
 * before using them.
 */
data class SeriesInfo (

    @SerializedName("a_language"         ) val aLanguage        : String,
    @SerializedName("actor_id"           ) val actorId          : String,
    @SerializedName("audio_files"        ) val audioFiles       : String,
    @SerializedName("created_at"         ) val createdAt        : String,
    @SerializedName("created_by"         ) val createdBy        : Int,
    @SerializedName("description"        ) val description      : String,
    @SerializedName("detail"             ) val detail           : String,
    @SerializedName("director_id"        ) val directorId       : String,
    @SerializedName("duration"           ) val duration         : String,
    @SerializedName("featured"           ) val featured         : Int,
    @SerializedName("fetch_by"           ) val fetchBy          : Any,
    @SerializedName("genre_id"           ) val genreId          : String,
    @SerializedName("id"                 ) val id               : Int,
    @SerializedName("keyword"            ) val keyword          : String,
    @SerializedName("live"               ) val live             : Int,
    @SerializedName("maturity_rating"    ) val maturityRating   : String,
    @SerializedName("poster"             ) val poster           : String,
    @SerializedName("poster_path"        ) val posterPath       : String,
    @SerializedName("publish_year"       ) val publishYear      : Int,
    @SerializedName("published"          ) val published        : Int,
    @SerializedName("published_date"     ) val publishedDate    : String,
    @SerializedName("rating"             ) val rating           : String,
    @SerializedName("released"           ) val released         : String,
    @SerializedName("series"             ) val series           : Int,
    @SerializedName("status"             ) val status           : Int,
    @SerializedName("subtitle"           ) val subtitle         : Int,
    @SerializedName("subtitle_files"     ) val subtitleFiles    : Any,
    @SerializedName("subtitle_list"      ) val subtitleList     : Any,
    @SerializedName("thumbnail"          ) val thumbnail        : String,
    @SerializedName("thumbnail_path"     ) val thumbnailPath    : String,
    @SerializedName("title"              ) val title            : String,
    @SerializedName("tmdb"               ) val tmdb             : String,
    @SerializedName("tmdb_id"            ) val tmdbId           : Int,
    @SerializedName("trailer_url"        ) val trailerUrl       : String,
    @SerializedName("type"               ) val type             : String,
    @SerializedName("unlock_key"         ) val unlockKey        : String,
    @SerializedName("updated_at"         ) val updatedAt        : String,
    @SerializedName("upload_video"       ) val uploadVideo      : String

)

/*
 * Details of a TV show as Gson reads them from JSON. actors reuse the Director type, subtitles
 * reuse Genre, and audio languages use Language. maturityRating, rating and seasons may be null.
 */
package com.app.monrotv.domain.models

import com.google.gson.annotations.SerializedName

data class TvShowDetails(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("poster_path")
    val posterPath: String,
    @SerializedName("maturity_rating")
    val maturityRating: String?,
    @SerializedName("rating")
    val rating: String?,
    @SerializedName("actors")
    val actors: List<Director>,
    @SerializedName("directors")
    val directors: List<Director>,
    @SerializedName("genres")
    val genres: List<Genre>,
    @SerializedName("subtitles")
    val subtitles: List<Genre>,
    @SerializedName("audio_languages")
    val audioLanguages: List<Language>,
    @SerializedName("seasons")
    val seasons: List<Season>?
)

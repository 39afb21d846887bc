/*
 * Models a genre with its movie list via Gson names, plus companion ids and titles for rows that
 * are not genres, such as live TV, watch-next and popular rows.
 */
package com.app.monrotv.domain.models

import com.google.gson.annotations.SerializedName

data class MovieGenre(
    @SerializedName("id")
    var id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("movies")
    val movies: ArrayList<Movie> = arrayListOf(),
    var idGenre: Long
) {
    /**
     * All ids are negative and distinct, each paired with a display name.
     */
    companion object {
        val ID_LIVE_TV = -2540L
        val NAME_LIVE_TV = "LIVE TV"
        val ID_WATCH_NEXT_MOVIES = -2541L
        val NAME_WATCH_NEXT_MOVIES = "Watch Next Movies"
        val ID_WATCH_NEXT_TV_SERIES = -2542L
        val NAME_WATCH_NEXT_TV_SERIES = "Watch Next TV Series"
        val ID_WATCH_NEXT_TV_SERIES_AND_MOVIES = -2543L
        val NAME_WATCH_NEXT_TV_SERIES_AND_MOVIES = "Watch Next TV Series And Movies"
        val ID_WATCH_POPULAR= -2544L
        val NAME_WATCH_POPULAR = "Watch Popular TV Series And Movies"
    }
}

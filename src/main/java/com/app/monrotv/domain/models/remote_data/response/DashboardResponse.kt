/*
 * Gson fills this from the dashboard JSON reply: banners, genres and several movie lists, each
 * matched to its snake_case key by @SerializedName.
 */
package com.app.monrotv.domain.models.remote_data.response

import com.app.monrotv.domain.models.Banner
import com.app.monrotv.domain.models.Movie
import com.app.monrotv.domain.models.MovieGenre
import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor, so a key
 * absent from the JSON leaves that list as an empty ArrayList.
 */
data class DashboardResponse(
    @SerializedName("banners")
    val banners: ArrayList<Banner> = ArrayList(),
    @SerializedName("watch_next_tv_series_and_movies")
    val watchNextTvSeriesAndMovies: ArrayList<Movie> = ArrayList(),
    @SerializedName("watch_next_movies")
    val watchNextMovies: ArrayList<Movie> = ArrayList(),
    @SerializedName("popular_tv_series_and_movies")
    val popularTvSeriesAndMovies: ArrayList<Movie> = ArrayList(),
    @SerializedName("watch_next_tv_series")
    val watchNextTvSeries: ArrayList<Movie> = ArrayList(),
    @SerializedName("genre")
    val genre: ArrayList<MovieGenre> = ArrayList(),
    @SerializedName("live_tv")
    val liveTv: ArrayList<Movie> = ArrayList(),
)

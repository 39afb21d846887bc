/*
 * Retrofit declaration of the backend endpoints, each resolved against the base URL set in
 * ApiClient. Each returns a Deferred that the coroutine call adapter completes with the parsed
 * BaseResponse. GET calls take any path value through @Path substitution. Most POSTs send a
 * form-encoded map built by the caller, while the profile update sends multipart parts. Whether a
 * call carries the Authorization header depends on which ApiClient instance it is made through,
 * not on anything declared here.
 */
package com.app.monrotv.data.remote

import com.app.monrotv.AppManager
import com.app.monrotv.domain.model.remote.response.BaseResponse
import com.app.monrotv.domain.models.Movie
import com.app.monrotv.domain.models.MovieDetails
import com.app.monrotv.domain.models.PackagePlan
import com.app.monrotv.domain.models.TvShowDetails
import com.app.monrotv.domain.models.User
import com.app.monrotv.domain.models.remote_data.response.DashboardResponse
import kotlinx.coroutines.Deferred
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface ApiService {

    @GET("live-tv")
    fun getLiveTV(): Deferred<BaseResponse<DashboardResponse>>

    /**
     * The type value fills the path segment, so with type "sports" the request goes to
     * live-tv-genreviewall/sports.
     */
    @GET("live-tv-genreviewall/{type}")
    fun getLiveTvGenreViewAll(@Path("type") type: String): Deferred<BaseResponse<List<Movie>>>

    @GET("dashboard")
    fun getDashboard(): Deferred<BaseResponse<DashboardResponse>>

    @GET("movies")
    fun getMovies(): Deferred<BaseResponse<DashboardResponse>>

    @GET("latest")
    fun getLatestMoviesTvShows(): Deferred<BaseResponse<DashboardResponse>>

    @GET("moviedetail/{id}")
    fun getMovieDetails(@Path("id") movieId: String): Deferred<BaseResponse<MovieDetails>>

    @GET("tvshows")
    fun getTvShows(): Deferred<BaseResponse<DashboardResponse>>

    @GET("tvshowdetail/{id}")
    fun getTvShowDetails(@Path("id") tvShowId: String): Deferred<BaseResponse<TvShowDetails>>

    /**
     * Each map entry becomes one form field, so the keys the server expects are set by the caller.
     */
    @FormUrlEncoded
    @POST("viewupdate")
    fun updateViewsCount(@FieldMap requestMap: Map<String, String>): Deferred<BaseResponse<Any>>

    @GET("profile")
    fun getUserProfile(): Deferred<BaseResponse<User>>

    /**
     * Null parts are left out of the request, so only the fields passed are sent. The file part
     * has no name in its annotation, so the MultipartBody.Part must carry its own form name. The
     * device defaults are read from AppManager and trimmed on each call, and these Kotlin default
     * arguments apply only to Kotlin callers.
     */
    @Multipart
    @POST("updateprofile")
    fun updateUserProfile(
            @Part("name") name: RequestBody? = null,
            @Part("email") email: RequestBody? = null,
            @Part("mobile") mobile: RequestBody? = null,
            @Part file: MultipartBody.Part? = null,
            @Part("device_type") deviceType: RequestBody = AppManager.DEVICE_TYPE.trim()
                    .toRequestBody("multipart/form-data".toMediaTypeOrNull()),
            @Part("device_id") deviceId: RequestBody = AppManager.DEVICE_ID.trim()
                    .toRequestBody("multipart/form-data".toMediaTypeOrNull())
    ): Deferred<BaseResponse<User>>


    @FormUrlEncoded
    @POST("changepassword")
    fun changePassword(@FieldMap requestMap: Map<String, String>): Deferred<BaseResponse<Any>>

    @FormUrlEncoded
    @POST("register")
    fun registerUser(@FieldMap requestMap: Map<String, String>): Deferred<BaseResponse<User>>

    @FormUrlEncoded
    @POST("login")
    fun loginUser(@FieldMap requestMap: Map<String, String>): Deferred<BaseResponse<User>>

    @FormUrlEncoded
    @POST("forgotpassword")
    fun requestForgotPassword(@FieldMap requestMap: Map<String, String>): Deferred<BaseResponse<Any>>

    @FormUrlEncoded
    @POST("resetpassword")
    fun resetPassword(@FieldMap requestMap: Map<String, String>): Deferred<BaseResponse<Any>>

    @GET("dashboardviewall/{type}")
    fun getMoviesByCategoryType(@Path("type") type: String): Deferred<BaseResponse<List<Movie>>>

    /**
     * Unlike getMoviesByCategoryType, this one is keyed by a category id placed in the
     * genreviewall path.
     */
    @GET("genreviewall/{categoryId}")
    fun getMoviesByCategoryId(@Path("categoryId") categoryId: String): Deferred<BaseResponse<List<Movie>>>

    @FormUrlEncoded
    @POST("search")
    fun search(@FieldMap requestMap: Map<String, String>): Deferred<BaseResponse<List<Movie>>>

    @FormUrlEncoded
    @POST("contact")
    fun contactusapi(@FieldMap requestMap: Map<String, String>): Deferred<BaseResponse<JSONObject>>


    @GET("package")
    fun getSubscriptionPackages(): Deferred<BaseResponse<List<PackagePlan>>>

    @FormUrlEncoded
    @POST("purchase")
    fun purchasePlan(@FieldMap requestMap: Map<String, String>): Deferred<BaseResponse<JSONObject>>

    /**
     * Takes the same form-encoded map shape as purchasePlan but is posted to the separate
     * purchase-momo endpoint.
     */
    @FormUrlEncoded
    @POST("purchase-momo")
    fun purchaseMomo(@FieldMap requestMap: Map<String, String>): Deferred<BaseResponse<JSONObject>>

    /**
     * Replies with a User, so callers get the account back after the cancel.
     */
    @FormUrlEncoded
    @POST("cancel")
    fun cancelplanapi(@FieldMap requestMap: Map<String, String>): Deferred<BaseResponse<User>>


    /**
     * Like cancel, this replies with a User reflecting the account after the change.
     */
    @FormUrlEncoded
    @POST("resume")
    fun resumeplanapi(@FieldMap requestMap: Map<String, String>): Deferred<BaseResponse<User>>

}

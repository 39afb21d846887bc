/*
 * Fetches movie or TV show details from the authorized API and reports a view of a media item.
 * Each request method launches a coroutine in uiScope, wraps one ApiClient call in an anonymous
 * RemoteRepo that carries a DataRequestType and this view model's repoListener, and awaits
 * executeApiRequest. The detail calls post a true-status payload as an event on their own
 * LiveData, and the message of any other status on showToast. The view-count call ignores its
 * reply.
 */
package com.app.monrotv.ui.movie_details

import androidx.lifecycle.MutableLiveData
import com.app.monrotv.applyDefaultParams
import com.app.monrotv.data.RepoListener
import com.app.monrotv.data.remote.ApiClient
import com.app.monrotv.data.remote.RemoteRepo
import com.app.monrotv.domain.annotations.DataRequestType
import com.app.monrotv.domain.base.BaseViewModel
import com.app.monrotv.domain.base.SingleActionEvent
import com.app.monrotv.domain.model.remote.response.BaseResponse
import com.app.monrotv.domain.models.MovieDetails
import com.app.monrotv.domain.models.TvShowDetails
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

class MovieDetailsViewModel : BaseViewModel() {
    /**
     * Set only when a movie details reply has a true status; it stays untouched on failure or a
     * null result.
     */
    val onGetMovieDetailsSucceed = MutableLiveData<SingleActionEvent<MovieDetails>>()
    val onGetTvShowDetailsSucceed = MutableLiveData<SingleActionEvent<TvShowDetails>>()

    fun requestMovieDetails(movieId: Long) {
        uiScope.launch {
            val response = object : RemoteRepo<BaseResponse<MovieDetails>> {
                // Declared with get(), so each read of deferred calls getMovieDetails again rather
                // than reusing one Deferred.
                override val deferred: Deferred<BaseResponse<MovieDetails>>
                    get() = ApiClient.authorizedApiService.getMovieDetails(movieId.toString())
                override val repoListener: RepoListener
                    get() = this@MovieDetailsViewModel.repoListener
                // Passed with the listener so the request kind stays distinct from the view-count
                // and TV show calls.
                override val dataRequestType: Int = DataRequestType.MOVIE_DETAILS
            }.executeApiRequest()
            // A null result from executeApiRequest skips both branches, so neither LiveData is
            // set.
            response?.let {
                // A false status falls to the message branch.
                when (it.status) {
                    true -> {
                        onGetMovieDetailsSucceed.value = SingleActionEvent(it.data)
                    }
                    else -> {
                        showToast.value = SingleActionEvent(it.message)
                    }
                }
            }
        }
    }

    fun requestUpdateViewsCount(mediaId: Long, mediaType: String) {
        val params = HashMap<String, String>()
        // Defaults go in first, so the id and type puts below replace any default with the same
        // key.
        params.applyDefaultParams()
        params["id"] = mediaId.toString()
        params["type"] = mediaType

        // The reply is discarded; no LiveData or toast is set, whatever the status.
        uiScope.launch {
            object : RemoteRepo<BaseResponse<Any>> {
                override val deferred: Deferred<BaseResponse<Any>>
                    get() = ApiClient.authorizedApiService.updateViewsCount(params)
                override val repoListener: RepoListener
                    get() = this@MovieDetailsViewModel.repoListener
                override val dataRequestType: Int = DataRequestType.UPDATE_VIEW_COUNT
            }.executeApiRequest()
        }
    }

    /**
     * Follows requestMovieDetails step for step, with the TV show endpoint, request type and
     * LiveData.
     */
    fun requestTvShowDetails(tvShowId: Long) {
        uiScope.launch {
            val response = object : RemoteRepo<BaseResponse<TvShowDetails>> {
                override val deferred: Deferred<BaseResponse<TvShowDetails>>
                    get() = ApiClient.authorizedApiService.getTvShowDetails(tvShowId.toString())
                override val repoListener: RepoListener
                    get() = this@MovieDetailsViewModel.repoListener
                override val dataRequestType: Int = DataRequestType.TV_SHOW_DETAILS
            }.executeApiRequest()
            response?.let {
                when (it.status) {
                    true -> {
                        onGetTvShowDetailsSucceed.value = SingleActionEvent(it.data)
                    }
                    else -> {
                        showToast.value = SingleActionEvent(it.message)
                    }
                }
            }
        }
    }
}

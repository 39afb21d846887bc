/*
 * Loads movie lists from the authorized API by category id, by category type or by live TV genre,
 * and publishes each outcome as a one-shot event. Each request method launches a coroutine in
 * uiScope, builds an anonymous RemoteRepo whose deferred getter makes the service call, and
 * suspends on executeApiRequest. Successful lists from all three methods go to the same
 * onCategoryMoviesReceived LiveData, so an observer cannot tell which request produced a list. A
 * response with a false status sends its message to the inherited showToast instead.
 */
package com.app.monrotv.ui.movie_list

import androidx.lifecycle.MutableLiveData
import com.app.monrotv.data.RepoListener
import com.app.monrotv.data.remote.ApiClient
import com.app.monrotv.data.remote.RemoteRepo
import com.app.monrotv.domain.annotations.DataRequestType
import com.app.monrotv.domain.base.BaseViewModel
import com.app.monrotv.domain.base.SingleActionEvent
import com.app.monrotv.domain.model.remote.response.BaseResponse
import com.app.monrotv.domain.models.Movie
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

class MovieListViewModel : BaseViewModel() {

    val onCategoryMoviesReceived: MutableLiveData<SingleActionEvent<List<Movie>>> = MutableLiveData()

    /**
     * The numeric id is turned into a string because the service call takes text.
     */
    fun requestMovies(categoryId: Long) {
        uiScope.launch {
            val response = object : RemoteRepo<BaseResponse<List<Movie>>> {
                // As a getter, this starts the service call each time it is read, which happens
                // inside executeApiRequest rather than when the object is built.
                override val deferred: Deferred<BaseResponse<List<Movie>>>
                    get() = ApiClient.authorizedApiService.getMoviesByCategoryId(categoryId.toString())
                // The qualified this is needed because a plain this here would refer to the
                // anonymous RemoteRepo, not the view model.
                override val repoListener: RepoListener
                    get() = this@MovieListViewModel.repoListener
                // Request type code reported to the repo listener
                override val dataRequestType: Int
                    get() = DataRequestType.CATEGORY_MOVIES
            }.executeApiRequest()

            // A null result posts nothing, so neither observer fires.
            response?.let {
                // When status is false, data is never read and the server's message is shown
                // instead.
                if (it.status) {
                    onCategoryMoviesReceived.value = SingleActionEvent(it.data)
                } else {
                    showToast.value = SingleActionEvent(it.message)
                }
            }
        }
    }

 /**
  * This overload reports the same request type, CATEGORY_MOVIES, as the category-id overload, so the
  * listener cannot tell them apart by code.
  */
 fun requestMovies(type: String) {
        uiScope.launch {
            val response = object : RemoteRepo<BaseResponse<List<Movie>>> {
                override val deferred: Deferred<BaseResponse<List<Movie>>>
                    get() = ApiClient.authorizedApiService.getMoviesByCategoryType(type)
                override val repoListener: RepoListener
                    get() = this@MovieListViewModel.repoListener
                // Request type code reported to the repo listener
                override val dataRequestType: Int
                    get() = DataRequestType.CATEGORY_MOVIES
            }.executeApiRequest()

            response?.let {
                if (it.status) {
                    onCategoryMoviesReceived.value = SingleActionEvent(it.data)
                } else {
                    showToast.value = SingleActionEvent(it.message)
                }
            }
        }
    }

        /**
         * This request reports its own request type, but a successful result lands in the same
         * LiveData as the category lists.
         */
        fun requestLiveTvGenreViewAll(categoryId: String) {
        uiScope.launch {
            val response = object : RemoteRepo<BaseResponse<List<Movie>>> {
                override val deferred: Deferred<BaseResponse<List<Movie>>>
                    get() = ApiClient.authorizedApiService.getLiveTvGenreViewAll(categoryId)
                override val repoListener: RepoListener
                    get() = this@MovieListViewModel.repoListener
                // Request type code reported to the repo listener
                override val dataRequestType: Int
                    get() = DataRequestType.GET_LIVE_TV_GENRE_VIEW_ALL
            }.executeApiRequest()

            response?.let {
                if (it.status) {
                    onCategoryMoviesReceived.value = SingleActionEvent(it.data)
                } else {
                    showToast.value = SingleActionEvent(it.message)
                }
            }
        }
    }
}

/*
 * Fetches five home-screen data sets from the authorized API service and hands each result to the
 * UI through its own LiveData: the dashboard, movies, TV shows, latest titles and live TV. Every
 * request method launches a coroutine in uiScope and wraps the matching service call in an
 * anonymous RemoteRepo, together with the view model's repoListener and a request type, then waits
 * on executeApiRequest(). A non-null response with a true status is published as a
 * SingleActionEvent on that method's LiveData. A false status sends the message to the shared
 * showToast LiveData instead. The methods share only showToast and repoListener, so they can be
 * called in any order or together.
 */
package com.app.monrotv.ui.auth.register

import androidx.lifecycle.MutableLiveData
import com.app.monrotv.data.RepoListener
import com.app.monrotv.data.remote.ApiClient
import com.app.monrotv.data.remote.RemoteRepo
import com.app.monrotv.domain.annotations.DataRequestType
import com.app.monrotv.domain.base.BaseViewModel
import com.app.monrotv.domain.base.SingleActionEvent
import com.app.monrotv.domain.model.remote.response.BaseResponse
import com.app.monrotv.domain.models.remote_data.response.DashboardResponse
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

class DashboardViewModel : BaseViewModel() {
    /**
     * It is assigned with value, not postValue, so every publishing step here relies on uiScope
     * running on the main thread, as LiveData requires for setValue.
     */
    val onGetDashboardSucceed = MutableLiveData<SingleActionEvent<DashboardResponse>>()
    fun requestDashboardData() {
        // Each call starts a separate coroutine and nothing cancels an earlier one, so two calls
        // in a row can deliver two events, in whichever order their responses arrive.
        uiScope.launch {
            val response = object : RemoteRepo<BaseResponse<DashboardResponse>> {
                // Because this is a custom getter, the service call is made each time deferred is
                // read, not once when the object is built.
                override val deferred: Deferred<BaseResponse<DashboardResponse>> get() {
                    return ApiClient.getAuthorizedApiService().getDashboard()
                }

                // The label is required: inside the anonymous object a bare repoListener would
                // name this override itself, and the getter would call itself without end.
                override val repoListener: RepoListener
                    get() = this@DashboardViewModel.repoListener

                // Each request in this class sends its own request type: the dashboard here, then
                // movies, TV shows, latest and live TV.
                override val dataRequestType: Int
                    get() = DataRequestType.DASHBOARD
            }.executeApiRequest()
            // A null result from executeApiRequest is ignored, so neither this LiveData nor the
            // toast is touched.
            if (response != null) {
                if (response.status) {
                    onGetDashboardSucceed.value = SingleActionEvent(response.data)
                } else {
                    // 403 responses are not reported to the user
                    if (response.code != 403) {
                        showToast.value = SingleActionEvent(response.message)
                    }
                }
            }
        }
    }


    // Movie
    val onGetMoviesSucceed = MutableLiveData<SingleActionEvent<DashboardResponse>>()
    fun requestMovies() {
        uiScope.launch {
            val response = object : RemoteRepo<BaseResponse<DashboardResponse>> {
                override val deferred: Deferred<BaseResponse<DashboardResponse>> get() {
                    return ApiClient.getAuthorizedApiService().getMovies()
                }

                override val repoListener: RepoListener
                    get() = this@DashboardViewModel.repoListener

                override val dataRequestType: Int
                    get() = DataRequestType.GET_MOVIES
            }.executeApiRequest()
            if (response != null) {
                if (response.status) {
                    onGetMoviesSucceed.value = SingleActionEvent(response.data)
                } else {
                    // Unlike requestDashboardData, this path shows the message for every failed
                    // status, 403 included.
                    showToast.value = SingleActionEvent(response.message)
                }
            }
        }
    }


    // Tv Shows
    val onGetTvShowsSucceed = MutableLiveData<SingleActionEvent<DashboardResponse>>()
    /**
     * This follows the same flow as requestMovies and differs only in the service call, the
     * request type and the target LiveData.
     */
    fun requestTvShows() {
        uiScope.launch {
            val response = object : RemoteRepo<BaseResponse<DashboardResponse>> {
                override val deferred: Deferred<BaseResponse<DashboardResponse>> get() {
                    return ApiClient.getAuthorizedApiService().getTvShows()
                }

                override val repoListener: RepoListener
                    get() = this@DashboardViewModel.repoListener

                override val dataRequestType: Int
                    get() = DataRequestType.GET_TV_SHOWS
            }.executeApiRequest()
            if (response != null) {
                if (response.status) {
                    onGetTvShowsSucceed.value = SingleActionEvent(response.data)
                } else {
                    showToast.value = SingleActionEvent(response.message)
                }
            }
        }
    }

    // Latest
    val onGetLatestSucceed = MutableLiveData<SingleActionEvent<DashboardResponse>>()
    /**
     * This is the same flow again, for the latest movies and TV shows, and a failed status also
     * shows its toast for 403.
     */
    fun requestLatestMoviesTvShows() {
        uiScope.launch {
            val response = object : RemoteRepo<BaseResponse<DashboardResponse>> {
                override val deferred: Deferred<BaseResponse<DashboardResponse>> get() {
                    return ApiClient.getAuthorizedApiService().getLatestMoviesTvShows()
                }

                override val repoListener: RepoListener
                    get() = this@DashboardViewModel.repoListener

                override val dataRequestType: Int
                    get() = DataRequestType.GET_LATEST
            }.executeApiRequest()
            if (response != null) {
                if (response.status) {
                    onGetLatestSucceed.value = SingleActionEvent(response.data)
                } else {
                    showToast.value = SingleActionEvent(response.message)
                }
            }
        }
    }

    // Live Tv
    val onGetLIVE_TVSucceed = MutableLiveData<SingleActionEvent<DashboardResponse>>()
    fun requestLIVE_TV() {
        uiScope.launch {
            val response = object : RemoteRepo<BaseResponse<DashboardResponse>> {
                override val deferred: Deferred<BaseResponse<DashboardResponse>> get() {
                    return ApiClient.getAuthorizedApiService().getLiveTV()
                }

                override val repoListener: RepoListener
                    get() = this@DashboardViewModel.repoListener

                override val dataRequestType: Int
                    get() = DataRequestType.GET_LIVE_TV_GENRE_LIST
            }.executeApiRequest()
            if (response != null) {
                if (response.status) {
                    // All five methods publish the same DashboardResponse type, so observers tell
                    // the results apart by which LiveData fires, not by the payload type.
                    onGetLIVE_TVSucceed.value = SingleActionEvent(response.data)
                } else {
                    showToast.value = SingleActionEvent(response.message)
                }
            }
        }
    }

}

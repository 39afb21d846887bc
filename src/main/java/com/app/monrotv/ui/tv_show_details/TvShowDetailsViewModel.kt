/*
 * Sends two authorized API calls from TvShowDetails screen code, each inside a uiScope coroutine
 * through an anonymous RemoteRepo. Each repo supplies the call as a Deferred, the view model's
 * shared repoListener and a request-type code, then runs executeApiRequest. The view-count update
 * does not read its result here. The details request publishes either the show data or the server
 * message as a single-use event.
 */
package com.app.monrotv.ui.tv_show_details

import androidx.lifecycle.MutableLiveData
import com.app.monrotv.applyDefaultParams
import com.app.monrotv.data.RepoListener
import com.app.monrotv.data.remote.ApiClient
import com.app.monrotv.data.remote.RemoteRepo
import com.app.monrotv.domain.annotations.DataRequestType
import com.app.monrotv.domain.base.BaseViewModel
import com.app.monrotv.domain.base.SingleActionEvent
import com.app.monrotv.domain.model.remote.response.BaseResponse
import com.app.monrotv.domain.models.TvShowDetails
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

class TvShowDetailsViewModel : BaseViewModel() {

    val onGetTvShowDetailsSucceed = MutableLiveData<SingleActionEvent<TvShowDetails>>()

    fun requestUpdateViewsCount(mediaId: Long, mediaType: String) {
        val params = HashMap<String, String>()
        // Defaults are applied first, so if they set "id" or "type", the two puts below overwrite
        // them.
        params.applyDefaultParams()
        params["id"] = mediaId.toString()
        params["type"] = mediaType
        uiScope.launch {
            val repository: RemoteRepo<BaseResponse<Any>> = object : RemoteRepo<BaseResponse<Any>> {
                // This is a getter, so each read calls updateViewsCount again and returns a new
                // Deferred.
                override val deferred: Deferred<BaseResponse<Any>> get() {
                    return ApiClient.authorizedApiService.updateViewsCount(
                            params)
                }

                override val repoListener: RepoListener get() {
                    return this@TvShowDetailsViewModel.repoListener
                }

                override val dataRequestType: Int get() {
                    // Request-type code for repoListener; it differs from TV_SHOW_DETAILS, used by
                    // requestTvShowDetails.
                    return DataRequestType.UPDATE_VIEW_COUNT
                }
            }
            // The returned response is not read here.
            repository.executeApiRequest()
        }
    }

    fun requestTvShowDetails(tvShowId: Long) {
        uiScope.launch {
            val response = object : RemoteRepo<BaseResponse<TvShowDetails>> {
                override val deferred: Deferred<BaseResponse<TvShowDetails>> get() {
                    return ApiClient.authorizedApiService
                            .getTvShowDetails(tvShowId = tvShowId.toString())
                }

                override val repoListener: RepoListener get() {
                    return this@TvShowDetailsViewModel.repoListener
                }

                override val dataRequestType: Int get() {
                    return DataRequestType.TV_SHOW_DETAILS
                }
            }.executeApiRequest()

            // A null result changes no LiveData here; a false status sends the server message to
            // showToast, inherited from BaseViewModel.
            if (response != null) {
                if (response.status)
                    onGetTvShowDetailsSucceed.value = SingleActionEvent(response.data)
                else
                    showToast.value = SingleActionEvent(response.message)
            }
        }
    }
}

/*
 * Holds the search query and runs the search. search validates and trims searchTag, then
 * requestSearch calls the API in uiScope and publishes the outcome as one-shot events. The
 * fragment sets searchTag before each call to search and observes onSearchSucceed, showInputError
 * and showToast.
 */
package com.app.monrotv.ui.search

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.app.monrotv.AppManager
import com.app.monrotv.R
import com.app.monrotv.applyDefaultParams
import com.app.monrotv.data.RepoListener
import com.app.monrotv.data.remote.ApiClient
import com.app.monrotv.data.remote.RemoteRepo
import com.app.monrotv.domain.annotations.DataRequestType
import com.app.monrotv.domain.base.BaseFragment
import com.app.monrotv.domain.base.BaseViewModel
import com.app.monrotv.domain.base.SingleActionEvent
import com.app.monrotv.domain.model.remote.response.BaseResponse
import com.app.monrotv.domain.models.Movie
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

class SearchViewModel : BaseViewModel() {

    val onSearchSucceed = MutableLiveData<SingleActionEvent<List<Movie>>>()
    var searchTag: String

    fun search() {
        closeKeyBoard()
        // A query of only spaces counts as empty: it raises input error type 1 and no request is
        // sent.
        if (TextUtils.isEmpty(searchTag.trim())) {
            showInputError.value = SingleActionEvent(
                BaseFragment.InputError(1, AppManager.getString(R.string.err_search_empty))
            )
            return
        }
        val params = HashMap<String, String>()
        params.applyDefaultParams()
        // Set after applyDefaultParams, so this value wins if the defaults already hold a keyword
        // key.
        params["keyword"] = searchTag.trim()
        requestSearch(params)
    }

    fun requestSearch(params: Map<String, String>) {
        uiScope.launch {
            val response = object : RemoteRepo<BaseResponse<List<Movie>>?> {
                // A getter, so each read calls search(params) again.
                override val deferred: Deferred<BaseResponse<List<Movie>>?>
                    get() = ApiClient.getAuthorizedApiService().search(params)
                override val repoListener: RepoListener
                    get() = this@SearchViewModel.repoListener
                override val dataRequestType: Int
                    get() = DataRequestType.SEARCH
            }.executeApiRequest()

            // A null response updates nothing here; status false shows the server message instead
            // of a result.
            if (response != null) {
                if (response.status) {
                    onSearchSucceed.value = SingleActionEvent(response.data)
                } else {
                    showToast.value = SingleActionEvent(response.message)
                }
            }
        }
    }

    init {
        searchTag = ""
    }
}

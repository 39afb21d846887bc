/*
 * Loads subscription plans through an authorized API call and publishes them as a one-shot event
 * for the subscriptions screen. The request runs in uiScope through a RemoteRepo built for each
 * call, which also carries the shared repoListener and a request type tag.
 */
package com.app.monrotv.ui.subsciptions

import androidx.lifecycle.MutableLiveData
import com.app.monrotv.data.RepoListener
import com.app.monrotv.data.remote.ApiClient
import com.app.monrotv.data.remote.RemoteRepo
import com.app.monrotv.domain.annotations.DataRequestType
import com.app.monrotv.domain.base.BaseViewModel
import com.app.monrotv.domain.base.SingleActionEvent
import com.app.monrotv.domain.model.remote.response.BaseResponse
import com.app.monrotv.domain.models.PackagePlan
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

class SubscriptionsViewModel : BaseViewModel() {

    val packages = MutableLiveData<SingleActionEvent<List<PackagePlan>>>()

    fun getSubscriptionPackages() {
        uiScope.launch {
            val result = object : RemoteRepo<BaseResponse<List<PackagePlan>>?> {
                // This is a getter, so each read calls getSubscriptionPackages on the API service
                // again rather than reusing one Deferred.
                override val deferred: Deferred<BaseResponse<List<PackagePlan>>?>
                    get() = ApiClient.getAuthorizedApiService().getSubscriptionPackages()

                override val repoListener: RepoListener
                    get() = this@SubscriptionsViewModel.repoListener

                // Request type identifier for the subscription packages call
                override val dataRequestType: Int
                    get() = DataRequestType.SUB_PACKAGES
            }.executeApiRequest()
            // A null result or a false status posts nothing, so observers keep whatever list they
            // last received.
            result?.let {
                if (it.status) {
                    packages.setValue(SingleActionEvent(it.data))
                }
            }
        }
    }

}

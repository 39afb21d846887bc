/*
 * Sends plan and Momo purchase requests and turns each server reply into a LiveData event. Each
 * request method launches in uiScope and builds an anonymous RemoteRepo that names the request
 * type, the view model's repoListener and the API call, then awaits executeApiRequest. A null
 * result stops there; otherwise status decides whether message goes to onPlanPurchaseSucceed or to
 * showToast.
 */
package com.app.monrotv.ui.payment

import androidx.lifecycle.MutableLiveData
import com.app.monrotv.data.remote.ApiClient
import com.app.monrotv.data.remote.RemoteRepo
import com.app.monrotv.domain.annotations.DataRequestType
import com.app.monrotv.domain.base.BaseViewModel
import com.app.monrotv.domain.base.SingleActionEvent
import com.app.monrotv.domain.model.remote.response.BaseResponse
import kotlinx.coroutines.launch
import org.json.JSONObject

class PaymentViewModel : BaseViewModel() {

    /**
     * Both request methods post here on success, so observers cannot tell which purchase
     * succeeded.
     */
    val onPlanPurchaseSucceed = MutableLiveData<SingleActionEvent<String>>()


    fun requestPurchasePlan(params: Map<String, String>) {
        uiScope.launch {
            object : RemoteRepo<BaseResponse<JSONObject>> {

                override val dataRequestType get() = DataRequestType.PURCHASE_PLAN

                override val repoListener get() = this@PaymentViewModel.repoListener

                /**
                 * This is a getter, so purchasePlan(params) runs whenever the repo reads deferred,
                 * not when the object is created.
                 */
                override val deferred get() = ApiClient.authorizedApiService.purchasePlan(params)

            }.executeApiRequest()?.apply {
                if (status) {
                    onPlanPurchaseSucceed.value = SingleActionEvent(message)
                } else {
                    showToast.value = SingleActionEvent(message)

                }
            }
        }
    }

    fun requestPurchaseMomo(params: Map<String, String>) {
        uiScope.launch {
            object : RemoteRepo<BaseResponse<JSONObject>> {

                override val dataRequestType get() = DataRequestType.PURCHASE_MOMO

                override val repoListener get() = this@PaymentViewModel.repoListener

                override val deferred get() = ApiClient.authorizedApiService.purchaseMomo(params)

            }.executeApiRequest()?.apply {
                if (status) {
                    onPlanPurchaseSucceed.value = SingleActionEvent(message)
                } else {
                    showToast.value = SingleActionEvent(message)

                }
            }
        }
    }
}

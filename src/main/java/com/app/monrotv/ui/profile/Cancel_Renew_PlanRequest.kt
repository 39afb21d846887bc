/*
 * Gson request body holding one package_id, sent under the same JSON key.
 */
package com.app.monrotv.ui.profile

import com.google.gson.annotations.SerializedName

data class Cancel_Renew_PlanRequest(
    @SerializedName("package_id")
    val package_id: String
)

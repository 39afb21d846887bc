/*
 * Gson-mapped reply whose JSON "user" object is read into a User.
 */
package com.app.monrotv.ui.profile

import com.app.monrotv.domain.models.User
import com.google.gson.annotations.SerializedName

data class Cancel_Renew_PlanResponse(
    @SerializedName("user")
    val user: User
)

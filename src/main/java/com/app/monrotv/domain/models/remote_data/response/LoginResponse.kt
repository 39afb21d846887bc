/*
 * Gson parses the login reply into an error flag and message, the cid and uid ids, and badge and
 * organization strings.
 */
package com.app.monrotv.domain.models.remote_data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LoginResponse(

    @Expose
    @SerializedName("error")
    val error: Boolean = false,

    @Expose
    @SerializedName("errormsg")
    val errorMessage: String,

    @Expose
    @SerializedName("cid")
    val cid: Long,

    @Expose
    @SerializedName("uid")
    val uid: Long,

    @Expose
    @SerializedName("badgeId")
    val badgeId: String,

    @Expose
    @SerializedName("orgName")
    val orgName: String,

)

/*
 * A language id and name, read by Gson from JSON.
 */
package com.app.monrotv.domain.models

import com.google.gson.annotations.SerializedName

data class Language(
    @SerializedName("id")
    val id: Long,
    @SerializedName("language")
    val language: String
)

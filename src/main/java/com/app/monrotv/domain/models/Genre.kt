/*
 * A named genre read from JSON; the name may be null.
 */
package com.app.monrotv.domain.models

import com.google.gson.annotations.SerializedName

data class Genre(
    @SerializedName("name")
    val name: String?
)

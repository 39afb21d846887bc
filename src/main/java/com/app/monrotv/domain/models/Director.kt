/*
 * Carries a director's biography, DOB, id, image, name and place of birth, each read by Gson from
 * the JSON key in its annotation.
 */
package com.app.monrotv.domain.models

import com.google.gson.annotations.SerializedName

data class Director(
    @SerializedName("biography")
    val biography: String,
    @SerializedName("DOB")
    val dOB: String,
    @SerializedName("id")
    val id: Long,
    @SerializedName("image")
    val image: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("place_of_birth")
    val placeOfBirth: String
)

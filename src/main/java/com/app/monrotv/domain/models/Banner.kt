package com.app.monrotv.domain.models

import android.os.Parcelable
import com.app.monrotv.ui.dashboard.generic.GenericMovieListItem
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so BannerFragment can take it as an argument; only slideImagePath is written to the
 * parcel, not the adapter fields of GenericMovieListItem.
 */
@Parcelize
data class Banner(
    @SerializedName("slide_image_path")
    val slideImagePath: String
) : GenericMovieListItem(), Parcelable

/*
 * Holds one subscription plan as Gson reads it from JSON, with each property bound to its
 * snake_case key. It is Parcelable, so it can be passed whole in an Intent or a Bundle.
 */
package com.app.monrotv.domain.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcel write and read code and the CREATOR from the constructor properties,
 * so any property added there is carried across automatically.
 */
@Parcelize
data class PackagePlan(
    @SerializedName("id")
    val id                  : Long,

    @SerializedName("plan_id")
    val planId              : String,

    @SerializedName("name")
    val name                : String,

    @SerializedName("amount")
    val amount              : Double,

    @SerializedName("currency_symbol")
    val currencySymbol      : String,

    @SerializedName("interval")
    val interval            : String,

    @SerializedName("interval_count")
    val intervalCount       : Long,

    @SerializedName("trial_period_days")
    val trialPeriodDays     : Long,

    @SerializedName("color")
    val color               : String,

    @SerializedName("lrd_amount")
    val lrdAmount           : Double,
    ) : Parcelable

/*
 * Holds a user's plan record as Gson reads it from JSON, with each property bound to its
 * snake_case key.
 */
package com.app.monrotv.domain.models

import com.google.gson.annotations.SerializedName

/**
 * Not Parcelable, unlike PackagePlan, and the subscription_from and subscription_to values stay
 * unparsed strings.
 */
data class PlanInfo(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("subscription_from")
    val subscriptionFrom: String,
    @SerializedName("subscription_to")
    val subscriptionTo: String,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("stripe_plan")
    val stripe_plan: String
)

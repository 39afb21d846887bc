/*
 * Gson fills this user model from JSON, matching each property to the key in its SerializedName
 * annotation. Only imagePath, dob, mobile and planInfo are nullable. Only name, imagePath, mobile,
 * cancelled, planInfo and isAdmin can be reassigned after parsing.
 */
package com.app.monrotv.domain.models

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals and hashCode use every constructor property, mutable ones included, so
 * reassigning name or planInfo changes the hash of a User already stored in a hash-based set or
 * map.
 */
data class User(
        @SerializedName("id") val id: Long,
        @SerializedName("name") var name: String,
        @SerializedName("image_path") var imagePath: String?,
        @SerializedName("email") val email: String,
        @SerializedName("google_id") val googleId: String,
        @SerializedName("facebook_id") val facebookId: String,
        @SerializedName("dob") val dob: String?,
        @SerializedName("mobile") var mobile: String?,
        @SerializedName("braintree_id") val braintreeId: String,
        @SerializedName("stripe_id") val stripeId: String,
        @SerializedName("trial_ends_at") val trialEndsAt: String,
        @SerializedName("age") val age: String,
        @SerializedName("is_blocked") val isBlocked: Int,
        @SerializedName("token") val token: String,
        @SerializedName("device_id") val deviceId: String,
        @SerializedName("stripe_key") val stripeKey: String,
        @SerializedName("stripe_secret") val stripeSecret: String,
        @SerializedName("cancelled") var cancelled: Boolean,
        @SerializedName("next_billing_date") val next_billing_date : String,
        @SerializedName("plan_info") var planInfo : PlanInfo?,
        @SerializedName("is_admin") var isAdmin : Int = 0
)

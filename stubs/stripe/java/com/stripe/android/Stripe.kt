// Stand-in for Stripe's Android SDK (com.stripe:stripe-android), written for this project.
package com.stripe.android

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.stripe.android.model.Card
import com.stripe.android.model.Token

/**
 * Talks to no server and never issues a token: card payments are not available here, so every
 * token request fails (billing answers unpaid).
 */
class Stripe(context: Context, publishableKey: String) {

    fun createCardToken(
        card: Card,
        idempotencyKey: String? = null,
        stripeAccountId: String? = null,
        callback: ApiResultCallback<Token>
    ) {
        Handler(Looper.getMainLooper()).post {
            callback.onError(Exception("Card payments are not available"))
        }
    }
}

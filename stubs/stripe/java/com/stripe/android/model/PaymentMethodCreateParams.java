// Stand-in for Stripe's Android SDK (com.stripe:stripe-android), written for this project.
package com.stripe.android.model;

/**
 * The parameters for creating a card payment method, built by CardInputWidget from its card.
 */
public final class PaymentMethodCreateParams {
    private final Card card;

    public PaymentMethodCreateParams(Card card) {
        this.card = card;
    }
}

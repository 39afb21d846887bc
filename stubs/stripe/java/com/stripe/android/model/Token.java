// Stand-in for Stripe's Android SDK (com.stripe:stripe-android), written for this project.
package com.stripe.android.model;

/**
 * A card token. The stand-in Stripe never creates one.
 */
public final class Token {
    private final String id;

    public Token(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}

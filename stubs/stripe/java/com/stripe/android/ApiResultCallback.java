// Stand-in for Stripe's Android SDK (com.stripe:stripe-android), written for this project.
package com.stripe.android;

/**
 * Receives the result of a Stripe request.
 */
public interface ApiResultCallback<ResultType> {
    void onSuccess(ResultType result);

    void onError(Exception e);
}

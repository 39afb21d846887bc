/*
 * Static helpers for hiding the keyboard, opening the store page and checking email and phone
 * input.
 */
package com.app.monrotv.domain.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class Utils {

    /**
     * Hides the soft keyboard from the focused view, if any.
     */
    public static void closeKeyBoard(Activity activity) {
        // Without a focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Opens the app's store page.
     */
    public static void openAppInPlaystore(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }

    public static boolean isValidEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isValidPhoneNumber(String phoneNumber) {
        // Patterns.PHONE accepts separators such as spaces, dots and dashes, so "555-123 4567"
        // passes as well as plain digits.
        return Patterns.PHONE.matcher(phoneNumber).matches();
    }
}

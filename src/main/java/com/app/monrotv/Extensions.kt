/*
 * Kotlin helpers for views, dialogs and request parameters, callable from both Kotlin and Java.
 * The text, image and visibility helpers are small wrappers. Every dialog helper funnels into the
 * private showDialog, so all of these dialogs share the same button wiring and non-cancelable
 * behaviour. applyDefaultParams reads AppManager's device fields, so it needs AppManager.init to
 * have run.
 */
package com.app.monrotv

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide

/**
 * Shows the text, or an empty text when it is null.
 */
fun TextView.setTextOrEmpty(text: String?) {
    this.text = text ?: ""
}

/**
 * Plain-function twin with a distinct JVM name so Java code can call it without the receiver
 * syntax.
 */
@JvmName("setTextOrEmptyOf")
fun setTextOrEmpty(textView: TextView, text: String?) {
    textView.setTextOrEmpty(text)
}

/**
 * The OK button runs positiveClick; a Cancel button is shown only when negativeClick is given.
 */
private fun showDialog(context: Context, title: String, message: String, positiveClick: () -> Unit, negativeClick: (() -> Unit)?) {
    val builder = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { _, _ -> positiveClick() }
    // Without negativeClick no negative button is added, so a dialog that cannot be cancelled
    // offers only OK.
    negativeClick?.let { builder.setNegativeButton(R.string.cancel) { _, _ -> it() } }
    builder.create().show()
}

fun showMessageDialog(activity: Activity, title: String, message: String, positiveClick: () -> Unit) {
    showDialog(activity, title, message, positiveClick, null)
}

fun showMessageDialog(activity: Activity, title: String, message: String, positiveClick: () -> Unit, negativeClick: () -> Unit) {
    showDialog(activity, title, message, positiveClick, negativeClick)
}

fun showMessageDialog(fragment: Fragment, title: String, message: String, positiveClick: () -> Unit) {
    // requireContext throws if the fragment is not attached, so call these only while it is.
    showDialog(fragment.requireContext(), title, message, positiveClick, null)
}

fun showMessageDialog(fragment: Fragment, title: String, message: String, positiveClick: () -> Unit, negativeClick: () -> Unit) {
    showDialog(fragment.requireContext(), title, message, positiveClick, negativeClick)
}

fun Fragment.setShowToastShort(message: String?) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}

fun Fragment.setShowMessageDialog(message: String) {
    // The empty lambda makes OK merely dismiss; the title is the app name.
    showDialog(requireContext(), getString(R.string.app_name), message, {}, null)
}

fun setShowMessageDialog(activity: Activity, message: String) {
    showDialog(activity, activity.getString(R.string.app_name), message, {}, null)
}

/**
 * Puts the device fields every form request carries; callers add their own keys after it.
 */
fun MutableMap<String, String>.applyDefaultParams() {
    this["device_type"] = AppManager.DEVICE_TYPE
    // Read at call time, so it is empty until AppManager.init has loaded or created the id.
    this["device_id"] = AppManager.DEVICE_ID
}

@JvmName("applyDefaultParamsTo")
fun applyDefaultParams(map: MutableMap<String, String>) {
    map.applyDefaultParams()
}

fun ImageView.setImageLocalNoPlaceholders(@DrawableRes drawableId: Int) {
    setImageResource(drawableId)
}

fun ImageView.setImageUrlWithLoading(url: String?) {
    // centerCrop fills the view and trims the overflow; the Broad variant below uses fitCenter to
    // show the whole image.
    Glide.with(this).load(url).centerCrop().into(this)
}

fun ImageView.setImageUrlWithLoadingBroad(url: String?) {
    Glide.with(this).load(url).fitCenter().into(this)
}

fun View.setVisible(visible: Boolean) {
    // INVISIBLE keeps the view's layout space; setVisibleOrGone below frees that space with GONE.
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

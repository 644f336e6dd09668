package com.peldenix.gdny.util.extensions

import android.content.res.Resources
import android.net.Uri
import android.view.View
import android.widget.TextView

/**
 * Property and plain-call forms of helpers that the callers use in that form.
 */

var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)

val View?.widthOrZero: Int
    get() = getWidthOrZero()

val Uri.deepLinkScheme: String
    get() = getDeepLinkScheme()

/**
 * VISIBLE when true, GONE when false.
 */
var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) = setVisible(value)

/**
 * dp to pixels on this device.
 */
val Float.dp: Float
    get() = this * Resources.getSystem().displayMetrics.density

fun takeIfNotBlank(value: String?): String? = value?.takeIf { it.isNotBlank() }

/**
 * Runs block with what provider gives, and does nothing when it gives null (a fragment that has
 * lost its context, for one).
 */
fun <T> action(provider: () -> T?, block: (T) -> Unit) {
    provider()?.let { block(it) }
}
